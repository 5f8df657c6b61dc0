/*
 * Covers guard gifts to an anchor under Robolectric against the stub server. Tests open her guard
 * list (open) or her page (page), tap the guard entry, and call sendFirstGift. sendFirstGift waits
 * until the gift dialog is up and the app's cached balance equals the server's, picks the first
 * gift and the receiver, and sends. Results are read from server balances, the guard list views,
 * the guard dialog text and the request log. One test also signs Anna in, to check her own guard
 * list.
 */
package cn.telrelix.app.v2.users;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.gift.SendGiftDialog;
import cn.telrelix.app.v2.module.message.gift.optimize.GiftWrapper;
import cn.telrelix.app.v2.module.mine.GuardListActivity;
import cn.telrelix.app.v2.module.mine.OtherPersonPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A guard gift to an anchor, from her guard list or her page, is paid in coins and puts me on her guard ranking, which she sees too. */
@RunWith(RobolectricTestRunner.class)
public class GuardListTest {

    @Test
    public void guardGiftRanksMe() throws Exception {
        User anna = TestServer.user("Anna", 2, true, 0);
        User me = TestServer.user("Ming", 1, false, 1000);
        // The price used by the checks is the one read from the clicked gift cell, not the value
        // given here.
        TestServer.get().addGift("玫瑰", 10);
        TestServer.signIn(me);

        ActivityController<GuardListActivity> first = open(anna);
        first.get().getBinding().btChangeGuard.performClick();
        int price = sendFirstGift(first.get(), me);
        // For a price p the balance goes from 1000 to 1000 - p and the anchor's diamonds rise by
        // p; a price of 10 gives 990 and 10.
        TestServer.until(() -> me.balance == 1000 - price);
        assertEquals(price, anna.diamond, 0.001);
        TestServer.until(() -> ShadowToast.showedToast("赠送成功"));
        first.pause().stop().destroy();

        GuardListActivity page = open(anna).get();
        TestServer.until(() -> "Ming".contentEquals(page.getBinding().tvGuardName.getText()));
        // The heat equals the coins given, printed as a double: a price of 10 gives 热度：10.0°C.
        assertEquals("已守护：0天  热度：" + (double) price + "°C", page.getBinding().tvGuardInfo.getText().toString());

        page.getBinding().btChangeGuard.performClick();
        TestServer.until(() -> page.getSupportFragmentManager().findFragmentByTag("mGuardDialog") != null
                && page.getSupportFragmentManager().findFragmentByTag("mGuardDialog").getView() != null);
        View guardDialog = page.getSupportFragmentManager().findFragmentByTag("mGuardDialog").getView();
        // The dialog names the current top value, here the price just given, as the amount to
        // beat.
        assertTrue(TestServer.texts(guardDialog).contains("守护值超过" + price + "即可成为Anna的守护"));
        guardDialog.findViewById(R.id.tv_guard_dialog_confirm).performClick();
        // Confirming reopens the gift dialog.
        TestServer.until(() -> page.getSupportFragmentManager().findFragmentByTag("sendGiftDialog") != null);

        // Anna's own guard list, from her Mine tab, ranks Ming as well.
        TestServer.signIn(anna, i -> i.createdDate = "2026-01-01 10:00:00");
        ActivityController<AnchorMainActivity> shell = Robolectric.buildActivity(AnchorMainActivity.class).setup();
        // tapTab returns the Mine tab's fragment; its guard row opens her own list.
        TestServer.tapTab(shell.get(), R.id.navigation_mine).getView().findViewById(R.id.ll_guard).performClick();
        // Builds the guard list from the screen the tap just started.
        GuardListActivity hers = TestServer.follow(GuardListActivity.class).get();
        TestServer.until(() -> "Ming".contentEquals(hers.getBinding().tvGuardName.getText()));
        shell.pause().stop().destroy();
    }

    @Test
    public void becomesGuardianFromHerPage() throws Exception {
        User anna = TestServer.user("Anna", 2, true, 0);
        User me = TestServer.user("Ming", 1, false, 1000);
        TestServer.get().addGift("玫瑰", 10);
        TestServer.signIn(me);

        ActivityController<OtherPersonPageActivity> first = page(anna);
        first.get().getBinding().otherHeadView.rlGuardGroup.performClick();
        int price = sendFirstGift(first.get(), me);
        TestServer.until(() -> me.balance == 1000 - price);
        first.pause().stop().destroy();

        OtherPersonPageActivity again = page(anna).get();
        // After a reload her page shows Ming as her guard.
        TestServer.until(() -> "Ming".contentEquals(again.getBinding().otherHeadView.tvGuardName.getText()));
        again.getBinding().otherHeadView.rlGuardGroup.performClick();
        // Tapping the guard group now starts her guard list instead of the gift dialog.
        Intent list = TestServer.nextStarted();
        assertEquals(GuardListActivity.class.getName(), list.getComponent().getClassName());
    }

    @Test
    public void withoutCoinsNothingIsGiven() throws Exception {
        User anna = TestServer.user("Anna", 2, true, 0);
        // Balance 0 cannot pay for any gift.
        User me = TestServer.user("Ming", 1, false, 0);
        TestServer.get().addGift("玫瑰", 10);
        TestServer.signIn(me);

        GuardListActivity page = open(anna).get();
        page.getBinding().btChangeGuard.performClick();
        sendFirstGift(page, me);

        Fragment gifts = page.getSupportFragmentManager().findFragmentByTag("sendGiftDialog");
        // The no-money dialog is a child of the gift dialog, not of the activity.
        TestServer.until(() -> gifts.getChildFragmentManager().findFragmentByTag("noMoneyDialog") != null);
        TestServer.settle(300);
        assertEquals(0, anna.diamond, 0.001);
        // No give-gift request reached the server.
        assertFalse(TestServer.get().state().requests().toString().contains("anchorguard/givegift"));
    }

    private static ActivityController<GuardListActivity> open(User anchor) {
        UserInfo info = new UserInfo();
        info.id = anchor.id;
        info.nickname = anchor.nickname;
        info.anchor = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuardListActivity.class)
                .putExtra("mOtherUserInfo", (Parcelable) info);
        return Robolectric.buildActivity(GuardListActivity.class, intent).setup();
    }

    private static ActivityController<OtherPersonPageActivity> page(User u) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherPersonPageActivity.class)
                .putExtra("userId", u.id).putExtra("anchor", u.anchor);
        ActivityController<OtherPersonPageActivity> c = Robolectric.buildActivity(OtherPersonPageActivity.class, intent).setup();
        View root = c.get().getWindow().getDecorView();
        TestServer.until(() -> TestServer.texts(root).contains(u.nickname));
        return c;
    }

    /**
     * Picks the first gift of the guard gift panel and the anchor, if not chosen yet, and sends it once the
     * panel's balance request has answered; returns its price.
     */
    private static int sendFirstGift(FragmentActivity page, User me) {
        // Waits until the cached balance equals the server's, so the panel's balance answer has
        // come in before the gift is sent.
        TestServer.until(() -> page.getSupportFragmentManager().findFragmentByTag("sendGiftDialog") != null
                && CallUtil.getInstance().getUserBalance().canUserCoin == me.balance);
        Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("sendGiftDialog");
        assertTrue(dialog instanceof SendGiftDialog);
        View[] cell = new View[1];
        // The one-slot array lets the lambda store the found cell, since a lambda can only use
        // effectively final locals.
        TestServer.until(() -> (cell[0] = TestServer.tagged(dialog.getView(), GiftWrapper.class)) != null);
        cell[0].performClick();
        View receiver = TestServer.tagged(dialog.getView(), SendUserInfo.class);
        // The receiver is tapped only while its tag reports it unselected, so it is selected when
        // the gift is sent.
        if (!((SendUserInfo) receiver.getTag()).select) {
            receiver.performClick();
        }
        // Runs the main-thread work queued by the clicks before the send tap.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(R.id.bag_send).performClick();
        // The price comes from the clicked cell's tag, the gift info wrapped in its GiftWrapper.
        return ((GiftInfo) ((GiftWrapper) cell[0].getTag()).keyBoardInfo).coinPrice;
    }
}
