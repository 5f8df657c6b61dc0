/*
 * Shows the quick-message dialog on a bare host activity, with a hand-built UserInfo for the peer,
 * then types a line and taps send. It then checks three effects: the line is the peer's latest
 * recent-contact content in the local store, the host is finishing, and the next started activity
 * is the chat with the peer's account.
 */
package cn.telrelix.app.v2.chat;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.telrelix.app.v2.databinding.DialogP2pInputMessageBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.view.dialog.P2PInputMessageDialog;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * After a call, the quick message typed in the dialog is sent to the other side, the
 * calling screen closes and the chat with that user opens.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickMessageTest {

    @Test
    public void quickMessageIsSentAndChatOpens() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000091", "pw123456", 1, false, false, 10);
        User anna = server.addUser("13800000092", "pw123456", 2, true, false, 0);
        TestServer.signIn(me);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Only id and nickname are filled; the dialog receives the peer under the userInfo
        // argument key.
        UserInfo other = new UserInfo();
        other.id = anna.id;
        other.nickname = "Anna";
        Bundle args = new Bundle();
        args.putParcelable("userInfo", other);
        P2PInputMessageDialog dialog = new P2PInputMessageDialog();
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "p2pInputMessageDialog");
        // Showing commits asynchronously, so the test waits until the dialog is added before
        // reaching into its binding.
        TestServer.waitFor(dialog::isAdded);

        DialogP2pInputMessageBinding binding = dialog.getBinding();
        binding.etInputMessage.setText("nice talking to you");
        binding.btSend.performClick();

        // Read straight after the click with no wait, so the send must already have reached the
        // store.
        RecentContact recent = NimStore.get().queryRecentContact(anna.id, SessionTypeEnum.P2P);
        assertNotNull(recent);
        assertEquals("nice talking to you", recent.getContent());
        assertTrue(host.isFinishing());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), next.getComponent().getClassName());
        // The chat intent names the peer under the account extra.
        assertEquals(anna.id, next.getStringExtra("account"));
    }
}
