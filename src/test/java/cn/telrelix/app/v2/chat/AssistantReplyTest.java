/*
 * Tests the assistant prompt in a one-to-one chat. A custom message whose JSON holds a title, a
 * message id and two keyed answers goes into the local IM store while the chat is open, and the
 * list must show the title and both answers. Tapping one answer must send its key and the message
 * id to the stub server, keep that answer once and remove the other. A chat opened afresh with the
 * same peer must still show the question but offer no replies. openChat builds each chat screen
 * from the intent SessionHelper queues.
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

import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The assistant's question arrives in the chat with its replies; picking one tells the
 * server, puts the reply into the chat and takes the choices away, also when the chat is opened
 * again.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantReplyTest {
    /** The assistant's question as the IM server pushes it: its fields on the message body itself. */
    private static final String PROMPT = "{\"type\":103,\"title\":\"想和她聊点什么？\","
            + "\"sessionid\":\"s5\",\"msgid\":\"m5001\",\"step\":1,\"answers\":["
            + "{\"key\":\"movie\",\"answer\":\"聊聊电影\"},{\"key\":\"trip\",\"answer\":\"聊聊旅行\"}]}";

    @Test
    public void pickedReplyIsSentAndTheChoicesGo() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800006651", "pw123456", 1, false, false, 10);
        User anna = server.addUser("13800006652", "pw123456", 2, true, false, 0);
        TestServer.signIn(me);

        // The chat is already open when the prompt arrives, so it is delivered into a live list.
        RecyclerView list = openChat(anna);
        // The text argument is empty and the JSON goes in the next slot, which a plain text
        // message leaves null.
        NimStore.get().receive(anna.id, "Anna", SessionTypeEnum.P2P, MsgTypeEnum.custom, "", PROMPT, null);
        // The failure message shows the rows that were seen and the adapter's item count.
        assertTrue(TestServer.rows(list).toString() + list.getAdapter().getItemCount(), TestServer.waitFor(() -> TestServer.rows(list).containsAll(List.of("想和她聊点什么？", "聊聊电影", "聊聊旅行"))));

        TestServer.rowOf(list, "聊聊旅行").performClick();
        // The count settling at 2 marks the pick as handled before the request log and rows are
        // checked.
        TestServer.until(() -> list.getAdapter().getItemCount() == 2);
        // The logged request joins the user id, the prompt's msgid m5001 and the chosen key trip.
        assertTrue(server.state().requests().contains("assistant answer " + me.id + " m5001 trip"));
        List<String> rows = TestServer.rows(list);
        assertEquals(rows.toString(), 1, rows.stream().filter("聊聊旅行"::equals).count());
        assertFalse(rows.toString(), rows.contains("聊聊电影"));

        // opened again, the answered question offers no replies
        RecyclerView again = openChat(anna);
        // The test first waits for the question in the new list, so an empty list cannot pass the
        // absence check that follows.
        TestServer.until(() -> TestServer.rows(again).contains("想和她聊点什么？"));
        assertFalse(TestServer.rows(again).contains("聊聊电影"));
    }

    /**
     * Each call builds a new host and a new chat activity, so the second open shows only what
     * outlived the first screen.
     */
    private static RecyclerView openChat(User peer) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SessionHelper.startP2PSession(host, peer.id, 0, peer.nickname, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
        return TestServer.find(chat.getWindow().getDecorView(), RecyclerView.class);
    }
}
