package cn.telrelix.app.v2.p08;

import cn.telrelix.app.v2.TestServer;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertNull;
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
        User anna = TestServer.user("Anna0811", 2, true, 0);
        server.calls.setPrices(anna, 30, 60);
        TestServer.signIn(me, i -> {
            i.payed = true;
            i.createdDate = "2026-01-01 10:00:00";
        });
        NimStore.get().receive(anna.id, "Anna0811", SessionTypeEnum.P2P, MsgTypeEnum.text, "在吗", null, null);

        P2PMessageActivity chat = VoiceCallTest.openChat("Anna0811", anna);
        TestServer.clickText(chat.getWindow().getDecorView(), "语音通话");
        TestServer.until(() -> chat.getSupportFragmentManager().findFragmentByTag("noMoneyDialog") != null);
        assertNull(shadowOf(chat).getNextStartedActivity());
    }
}
