package cn.telrelix.app.v2.chat;

import cn.telrelix.app.v2.TestServer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Text typed on the chat screen passes the server's check (which bills it), is stored,
 * listed in the chat and shown in recent contacts; a text the server refuses shows its reason in
 * the chat and stays there, and in recent contacts, as a failed copy.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSendTextTest {

    @Test
    public void typedTextIsBilledStoredListedAndRecent() throws Exception {
        StubServer server = TestServer.get();
        // Each text costs 2 coins.
        server.state().appSetting.put("imMessagePrice", 2);
        User me = server.addUser("13800000061", "pw123456", 1, false, false, 10);
        User anna = server.addUser("13800000062", "pw123456", 2, true, false, 0);
        anna.nickname = "Anna";
        TestServer.signIn(me);

        View root = TestServer.chatFromProfile(anna).getWindow().getDecorView();
        EditText input = TestServer.find(root, EditText.class);
        input.setText("hello Anna");
        // The send button is found by its label, in any letter case.
        TestServer.find(root, Button.class, b -> "OK".equalsIgnoreCase(b.getText().toString())).performClick();

        RecyclerView list = TestServer.find(root, RecyclerView.class);
        assertTrue(TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1));
        RecentContact recent = NimStore.get().queryRecentContact(anna.id, SessionTypeEnum.P2P);
        assertNotNull(recent);
        assertEquals("hello Anna", recent.getContent());
        // 10 - 2 = 8 coins for the sender; the 2 go to Anna as diamonds.
        assertEquals(8, me.balance, 0.001);
        assertEquals(2, anna.diamond, 0.001);
        // The input clears after a successful send.
        assertEquals("", input.getText().toString());

        // coins spent elsewhere: the server refuses and the chat says why
        me.balance = 1;
        input.setText("still there?");
        TestServer.find(root, Button.class, b -> "OK".equalsIgnoreCase(b.getText().toString())).performClick();
        assertTrue(TestServer.waitFor(() -> TestServer.rows(list).contains("余额不足，请先充值")));
        // A refused text costs nothing.
        assertEquals(1, me.balance, 0.001);
        // the refused text stays as a failed copy, in the chat and as the recent message
        assertTrue(TestServer.waitFor(() -> TestServer.rows(list).contains("still there?")));
        assertEquals("still there?", NimStore.get().queryRecentContact(anna.id, SessionTypeEnum.P2P).getContent());
    }
}
