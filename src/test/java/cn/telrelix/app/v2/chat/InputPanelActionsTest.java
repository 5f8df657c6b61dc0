/*
 * Drives the chat input panel's gift, voice-call and video-call buttons against the stub server.
 * Each test seeds users, prices and bag cards on the server, signs in, and uses loadBalance to put
 * the signed-in user's balance into CallUtil before the chat opens. Buttons are found by their
 * label with the recursive find helper. Each tap's outcome is read back from the intent it
 * started, its target screen and its extras, or, for a refusal, from the latest toast together
 * with no started activity or no dialog.
 */
package cn.telrelix.app.v2.chat;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.call.VideoCallActivity;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.gift.SendGiftDialog;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat's input panel offers a voice call, a video call and a gift; the gift button
 * opens the gift keyboard for the peer, the call buttons start the call screen at the peer's price or
 * on a card from the bag, and a peer marked blocked or a service account gets a refusal instead.
 */
@RunWith(RobolectricTestRunner.class)
public class InputPanelActionsTest {

    @Test
    public void giftButtonOpensKeyboardAndCallButtonStartsCall() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800006601", "pw123456", 1, false, false, 100);
        User anna = server.addUser("13800006602", "pw123456", 2, true, false, 0);
        anna.nickname = "Anna";
        // Voice 30 and video 600: the voice call later carries 30, and 600 is more than the 100
        // coins loaded below.
        server.calls.setPrices(anna, 30, 600);
        server.calls.giveCard(me, "视频卡", 1);
        TestServer.signIn(me);
        // Blocks until CallUtil holds 100 usable coins, so the call buttons run against a known
        // cached balance rather than an empty one.
        loadBalance(100);

        // no conversation list has loaded her: the chat itself loads her record with her prices
        P2PMessageActivity chat = TestServer.chatFromProfile(anna);
        find(chat.getWindow().getDecorView(), "赠送").performClick();
        // Lets the fragment transaction run; the dialog cannot be found by tag until it has.
        TestServer.settle(100);
        Fragment dialog = chat.getSupportFragmentManager().findFragmentByTag("sendGiftDialog");
        assertTrue(dialog instanceof SendGiftDialog);
        ((SendGiftDialog) dialog).dismissAllowingStateLoss();
        // Settled again so the gift dialog is gone before the call buttons are tapped.
        TestServer.settle(100);

        find(chat.getWindow().getDecorView(), "语音通话").performClick();
        // Each call button starts one activity; nextStarted reads them in the order they were
        // started.
        Intent started = TestServer.nextStarted();
        assertEquals(VideoCallActivity.class.getName(), started.getComponent().getClassName());
        // The price is compared as a double with a 0.001 tolerance.
        assertEquals(30, ((UserInfo) started.getParcelableExtra(VideoCallActivity.KEY_OTHER_USER_INFO)).voiceprice, 0.001);

        // her video is dearer than the balance: the call goes on the video card from the bag
        find(chat.getWindow().getDecorView(), "视频通话").performClick();
        started = TestServer.nextStarted();
        assertEquals(VideoCallActivity.class.getName(), started.getComponent().getClassName());
        // The card is identified by its goods name, matching the one 视频卡 given to me above.
        assertEquals("视频卡", ((BagGiftInfo) started.getParcelableExtra(VideoCallActivity.KEY_BAG_GIFT_INFO)).goodsInfo.name);
    }

    @Test
    public void blockedPeerAndServiceAccountAreRefused() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800006611", "pw123456", 1, false, false, 100);
        User bob = server.addUser("13800006612", "pw123456", 2, true, false, 0);
        bob.nickname = "Bob";
        TestServer.signIn(me);
        loadBalance(100);
        String[] done = new String[1];
        // Blocking bob goes through the app's own LangService, obtained from ARouter; an error
        // stores an empty string, so either outcome ends the wait below.
        ARouter.getInstance().navigation(LangService.class).black(bob.id).subscribe(s -> done[0] = s, e -> done[0] = "");
        assertTrue(TestServer.waitFor(() -> done[0] != null));

        P2PMessageActivity chat = TestServer.chatFromProfile(bob);
        find(chat.getWindow().getDecorView(), "视频通话").performClick();
        TestServer.settle(200);
        // The refusal says the caller has been blocked by the other side.
        assertEquals("你已被对方拉黑", ShadowToast.getTextOfLatestToast());
        // The application-wide queue is checked, so a call screen started from any activity would
        // show up here.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The service account is opened through the session helper by its fixed account id rather
        // than from a profile.
        SessionHelper.startP2PSession(host, "yfl_customerservice", 0, "客服", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        P2PMessageActivity service = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
        find(service.getWindow().getDecorView(), "赠送").performClick();
        TestServer.settle(100);
        // For this account the gift button answers with a toast and no gift dialog.
        assertEquals("客服暂无此功能", ShadowToast.getTextOfLatestToast());
        assertNull(service.getSupportFragmentManager().findFragmentByTag("sendGiftDialog"));
    }

    /**
     * Fetches the balance through LangService and stores it in the CallUtil singleton, ignoring
     * errors, then waits until the stored usable coins equal coins. The comparison is exact, which
     * holds for whole figures such as 100, and a failed fetch leaves the wait unsatisfied.
     */
    private static void loadBalance(double coins) {
        ARouter.getInstance().navigation(LangService.class).userBalance()
                .subscribe(b -> CallUtil.getInstance().saveUserBalance(b), e -> { });
        TestServer.until(() -> CallUtil.getInstance().getUserBalance() != null
                && CallUtil.getInstance().getUserBalance().canUserCoin == coins);
    }

    /**
     * Depth-first search for the first Button whose text equals the label exactly. It returns null
     * when nothing matches, so a missing label fails as a NullPointerException at performClick.
     */
    private static Button find(View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) {
            return (Button) v;
        }
        // Only groups are descended into; any other view that is not the matching Button ends its
        // branch.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
