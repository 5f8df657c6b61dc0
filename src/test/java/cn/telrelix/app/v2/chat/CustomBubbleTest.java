/*
 * Signs in a user, opens a one-to-one chat with another user, pushes a custom message into the
 * local message store as if the peer sent it, and waits until the chat's message list shows the
 * refusal text. The chat screen is built by Robolectric from the intent the session helper started
 * on a throwaway host activity, so its list exists before the message arrives.
 */
package cn.telrelix.app.v2.chat;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.module.message.chat.SessionHelper;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A custom message pushed into an open chat (the other side refusing the WeChat
 * exchange) is parsed by the app's attachment parser and shown through the app's own bubble.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomBubbleTest {

    @Test
    public void refusedWechatRequestShowsItsBubble() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000071", "pw123456", 1, false, false, 10);
        User anna = server.addUser("13800000072", "pw123456", 2, true, false, 0);
        TestServer.signIn(me);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Robolectric does not launch the chat by itself; its intent is taken from the host's
        // shadow and built by hand on the next lines.
        SessionHelper.startP2PSession(host, anna.id, 0, "Anna", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
        RecyclerView list = TestServer.find(chat.getWindow().getDecorView(), RecyclerView.class);

        // Delivered as coming from anna; the row is produced from this JSON body, whose data
        // object is empty.
        NimStore.get().receive(anna.id, "Anna", SessionTypeEnum.P2P, MsgTypeEnum.custom, "", "{\"type\":28,\"data\":{}}", null);

        // The rendered row texts become the failure message, so a miss shows what the list did
        // show; waitFor polls because the row may appear only after receive returns.
        assertTrue(TestServer.rows(list).toString(), TestServer.waitFor(() -> TestServer.rows(list).contains("对方已拒绝你的联系方式请求")));
    }
}
