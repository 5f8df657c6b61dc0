/*
 * Opens the chat's gift keyboard through openGiftKeyboard against the stub server and sends from
 * it, checking both the server's ledger and the messages the chat was asked to send.
 * openGiftKeyboard loads the shelf and balance into the shared GiftUtil and CallUtil singletons,
 * waits for them, and builds a chat Container whose ModuleProxy records each message before
 * passing it to MsgService. One test picks from the bag page and checks that the card count drops
 * while the coins stay. The other picks a shelf gift above the balance and checks that the
 * recharge hint opens and no give request reaches the server.
 */
package cn.telrelix.app.v2.gifts;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.GiftOutInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.module.message.gift.SendGiftDialog;
import cn.telrelix.app.v2.module.message.gift.optimize.GiftWrapper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.ShowGiftKeyUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.Calls;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The bag tab and the balance rule: a gift from the bag is given from the bag (no coins
 * taken) and its message goes into the chat; a gift beyond the balance opens the recharge hint and
 * nothing is sent; more than the bag holds is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftBagAndBalanceTest {

    @Test
    public void bagGiftIsGivenFromTheBag() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13807000041", "pw123456", 1, false, false, 5);
        User anchor = server.addUser("13807000042", "pw123456", 2, true, false, 0);
        server.addGift("玫瑰", 10);
        // The user holds 2 of this bag card; after one is given its count must read 1.
        Calls.Card bagGift = server.calls.giveGoods(me, "棒棒糖", "gift", 20, 2);
        TestServer.signIn(me);
        List<IMMessage> sent = new ArrayList<>();
        // Waits for a loaded balance of 5, the same 5 asserted unchanged after giving from the
        // bag.
        Fragment dialog = openGiftKeyboard(anchor, 5, sent);

        ViewPager pages = dialog.getView().findViewById(R.id.frag_gift_pager);
        // Once loaded, the keyboard has two pages, and index 1 is the bag.
        TestServer.until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        pages.setCurrentItem(1);
        TestServer.settle(100);
        // The bag page's fragment is taken from the adapter so that its own view, not the whole
        // dialog, is searched for a cell.
        Fragment bagPage = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1);
        View[] cell = new View[1];
        TestServer.until(() -> (cell[0] = TestServer.tagged(bagPage.getView(), GiftWrapper.class)) != null);
        cell[0].performClick();
        TestServer.settle(50);
        dialog.getView().findViewById(R.id.bag_send).performClick();

        TestServer.until(() -> sent.size() == 1);
        // 2 less the one given leaves 1; the balance stays at 5, and the anchor gains the 20 the
        // card was given with.
        assertEquals(1, bagGift.count);
        assertEquals(5, me.balance, 0.001);
        assertEquals(20, anchor.diamond, 0.001);
        assertEquals("棒棒糖", ((GiftAttachment) sent.get(0).getAttachment()).gift.name);
    }

    @Test
    public void giftBeyondTheBalanceOpensRechargeAndSendsNothing() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13807000051", "pw123456", 1, false, false, 5);
        User anchor = server.addUser("13807000052", "pw123456", 2, true, false, 0);
        // The only shelf gift costs 10, double the balance of 5, so the send must stop before any
        // request.
        server.addGift("玫瑰", 10);
        TestServer.signIn(me);
        List<IMMessage> sent = new ArrayList<>();
        Fragment dialog = openGiftKeyboard(anchor, 5, sent);

        View[] cell = new View[1];
        TestServer.until(() -> (cell[0] = TestServer.tagged(dialog.getView(), GiftWrapper.class)) != null);
        cell[0].performClick();
        TestServer.settle(50);
        dialog.getView().findViewById(R.id.bag_send).performClick();
        // No event marks a send that never happens, so a fixed settle runs before the checks.
        TestServer.settle(300);

        // The recharge hint is a child fragment of the gift dialog under this tag.
        assertNotNull(dialog.getChildFragmentManager().findFragmentByTag("noMoneyDialog"));
        assertTrue(sent.isEmpty());
        assertEquals(5, me.balance, 0.001);
        // No request to the direct-give endpoint may appear in the server log.
        assertFalse(server.state().requests().toString().contains("gift/directgive"));
    }

    /** The chat's gift keyboard, the gift shelf and balance loaded as the main screen loads them. */
    private static Fragment openGiftKeyboard(User anchor, double balance, List<IMMessage> sent) throws Exception {
        // Resetting the cached shelf to null makes the wait depend on this fetch; fetch errors are
        // ignored and only leave the wait unmet.
        GiftUtil.getInstance().setGiftInfoList(null);
        LangService api = ARouter.getInstance().navigation(LangService.class);
        api.giftList().subscribe(list -> {
            GiftOutInfo out = new GiftOutInfo();
            out.giftInfoList = list;
            GiftUtil.getInstance().setGiftInfoList(out);
        }, e -> { });
        api.userBalance().subscribe(b -> CallUtil.getInstance().saveUserBalance(b), e -> { });
        TestServer.until(() -> GiftUtil.getInstance().getGiftInfoList() != null
                && CallUtil.getInstance().getUserBalance().canUserCoin == balance);

        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The proxy records each message before forwarding it to MsgService, so the test sees
        // exactly what the dialog asked the chat to send.
        Container container = new Container(chat, anchor.id, SessionTypeEnum.P2P, new ModuleProxy() {
            @Override
            public boolean sendMessage(IMMessage msg) {
                sent.add(msg);
                NIMClient.getService(MsgService.class).sendMessage(msg, false);
                return true;
            }

            @Override
            public void refreshMessage(IMMessage msg) {
            }
        });
        // showGiftKey must add the gift dialog to the activity's fragment manager under the tag
        // sendGiftDialog, which is where it is looked up next.
        ShowGiftKeyUtil.getInstance().showGiftKey(anchor.id, container, chat);
        Fragment dialog = chat.getSupportFragmentManager().findFragmentByTag("sendGiftDialog");
        assertTrue(dialog instanceof SendGiftDialog);
        return dialog;
    }
}
