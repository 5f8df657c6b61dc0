package cn.telrelix.app.v2.p08;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;

import cn.telrelix.app.v2.module.call.VideoCallActivity;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * P08: a user whose coins (and call cards) cannot pay a minute at the anchor's price calls her from
 * the chat: no call screen opens and the recharge prompt appears instead.
 */
@RunWith(RobolectricTestRunner.class)
public class NoCoinsCallTest {

    @Test
    public void callWithoutCoinsShowsRechargePrompt() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("少币08", 1, false, 20);
        me.payed = true;
        User anna = TestServer.user("Anna0811", 2, true, 0);
        server.calls.setPrices(anna, 30, 60);
        TestServer.signIn(me, i -> {
            i.payed = true;
            i.createdDate = "2026-01-01 10:00:00";
        });

        P2PMessageActivity chat = VoiceCallTest.openChat("Anna0811", anna);
        TestServer.clickText(chat.getWindow().getDecorView(), "语音通话");
        TestServer.until(() -> chat.getSupportFragmentManager().findFragmentByTag("noMoneyDialog") != null);
        for (Intent started; (started = shadowOf(chat).getNextStartedActivity()) != null; ) {
            assertNotEquals(VideoCallActivity.class.getName(), started.getComponent().getClassName());
        }
    }
}
