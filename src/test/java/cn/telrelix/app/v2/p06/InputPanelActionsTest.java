package cn.telrelix.app.v2.p06;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.call.VideoCallActivity;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.gift.SendGiftDialog;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.purview.GetConcernListener;
import com.netease.nim.uikit.purview.SendAuthAgent;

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
        loadBalance(100);

        P2PMessageActivity chat = openChat(anna);
        find(chat.getWindow().getDecorView(), "赠送").performClick();
        TestServer.settle(100);
        Fragment dialog = chat.getSupportFragmentManager().findFragmentByTag("sendGiftDialog");
        assertTrue(dialog instanceof SendGiftDialog);
        ((SendGiftDialog) dialog).dismissAllowingStateLoss();
        TestServer.settle(100);

        find(chat.getWindow().getDecorView(), "语音通话").performClick();
        Intent started = TestServer.nextStarted();
        assertEquals(VideoCallActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void blockedPeerAndServiceAccountAreRefused() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800006611", "pw123456", 1, false, false, 100);
        User bob = server.addUser("13800006612", "pw123456", 2, true, false, 0);
        TestServer.signIn(me);
        loadBalance(100);
        String[] done = new String[1];
        ARouter.getInstance().navigation(LangService.class).black(bob.id).subscribe(s -> done[0] = s, e -> done[0] = "");
        assertTrue(TestServer.waitFor(() -> done[0] != null));

        P2PMessageActivity chat = openChat(bob);
        find(chat.getWindow().getDecorView(), "视频通话").performClick();
        TestServer.settle(200);
        assertEquals("你已被对方拉黑", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SessionHelper.startP2PSession(host, "yfl_customerservice", 0, "客服", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        P2PMessageActivity service = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
        find(service.getWindow().getDecorView(), "赠送").performClick();
        TestServer.settle(100);
        assertEquals("客服暂无此功能", ShadowToast.getTextOfLatestToast());
        assertNull(service.getSupportFragmentManager().findFragmentByTag("sendGiftDialog"));
    }

    private static void loadBalance(double coins) {
        ARouter.getInstance().navigation(LangService.class).userBalance()
                .subscribe(b -> CallUtil.getInstance().saveUserBalance(b), e -> { });
        TestServer.until(() -> CallUtil.getInstance().getUserBalance() != null
                && CallUtil.getInstance().getUserBalance().canUserCoin == coins);
    }

    /** Opens the chat from a chat button, the peer loaded into the local store as the chat loads it. */
    private static P2PMessageActivity openChat(User peer) throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SessionHelper.startP2PSession(host, peer.id, 0, peer.nickname, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        SendAuthAgent.getUserInfo(peer.id, new GetConcernListener() {
            @Override
            public void getUserState(boolean a, int b, boolean c, String d, String e, double f, boolean g) {
            }

            @Override
            public void getValidState(boolean a, boolean b, String c, String d, String e, double f, String g) {
            }
        });
        DBUserInfoModelDao peers = MyApplication.getDaoSession().getDBUserInfoModelDao();
        TestServer.until(() -> peers.load(Long.parseLong(peer.id)) != null);
        return Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
    }

    private static Button find(View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) {
            return (Button) v;
        }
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
