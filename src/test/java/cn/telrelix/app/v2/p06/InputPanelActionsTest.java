package cn.telrelix.app.v2.p06;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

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
 * P06 job 6: the chat's input panel offers a voice call, a video call and a gift; the gift button
 * opens the gift keyboard for the peer, the call button starts the call screen, and a peer marked
 * blocked or a service account gets a refusal instead.
 */
@RunWith(RobolectricTestRunner.class)
public class InputPanelActionsTest {

    @Test
    public void giftButtonOpensKeyboardAndCallButtonStartsCall() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800006601", "pw123456", 1, false, false, 100);
        User anna = server.addUser("13800006602", "pw123456", 2, true, false, 0);
        server.calls.setPrices(anna, 30, 60);
        TestServer.signIn(me);
        TestServer.loadBalance(100);

        P2PMessageActivity chat = TestServer.openChat(anna);
        TestServer.find(chat.getWindow().getDecorView(), Button.class, v -> TestServer.hasText(v, "赠送")).performClick();
        TestServer.settle(100);
        Fragment dialog = chat.getSupportFragmentManager().findFragmentByTag("sendGiftDialog");
        assertTrue(dialog instanceof SendGiftDialog);
        ((SendGiftDialog) dialog).dismissAllowingStateLoss();
        TestServer.settle(100);

        TestServer.find(chat.getWindow().getDecorView(), Button.class, v -> TestServer.hasText(v, "语音通话")).performClick();
        Intent started = TestServer.nextStarted();
        assertEquals(VideoCallActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void blockedPeerAndServiceAccountAreRefused() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800006611", "pw123456", 1, false, false, 100);
        User bob = server.addUser("13800006612", "pw123456", 2, true, false, 0);
        TestServer.signIn(me);
        TestServer.loadBalance(100);
        String[] done = new String[1];
        ARouter.getInstance().navigation(LangService.class).black(bob.id).subscribe(s -> done[0] = s, e -> done[0] = "");
        assertTrue(TestServer.waitFor(() -> done[0] != null));

        P2PMessageActivity chat = TestServer.openChat(bob);
        TestServer.find(chat.getWindow().getDecorView(), Button.class, v -> TestServer.hasText(v, "视频通话")).performClick();
        TestServer.settle(200);
        assertEquals("你已被对方拉黑", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SessionHelper.startP2PSession(host, "yfl_customerservice", 0, "客服", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        P2PMessageActivity service = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
        TestServer.find(service.getWindow().getDecorView(), Button.class, v -> TestServer.hasText(v, "赠送")).performClick();
        TestServer.settle(100);
        assertEquals("客服暂无此功能", ShadowToast.getTextOfLatestToast());
        assertNull(service.getSupportFragmentManager().findFragmentByTag("sendGiftDialog"));
    }
}
