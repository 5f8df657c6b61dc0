/*
 * Signs in a user without setting payed, pushes a text from an anchor, and follows the 感兴趣的人 row
 * on the Message tab's conversation page to the greeting inbox. The inbox activity is built from
 * the intent the click started. Its fragment is read from the frame layout once one is attached.
 * The test then waits for the greeting text and the sender's name among the inbox rows.
 */
package cn.telrelix.app.v2.messages;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.fragment.message.ConversationFragment;
import cn.telrelix.app.v2.anchor.module.fragment.message.GreetMessageActivity;
import cn.telrelix.app.v2.anchor.module.fragment.message.GreetMessageFragment;
import cn.telrelix.app.v2.databinding.FragmentGreetMessageBinding;
import cn.telrelix.app.v2.module.start.MainActivity;

import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A greeting from someone the (non-paying) user never wrote to lands in the greeting
 * inbox, which the Message tab's 感兴趣的人 row opens.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetingInboxTest {

    @Test
    public void greetingIsListedInTheInbox() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000111", "pw123456", 1, false, false, 10);
        User anna = server.addUser("13800000112", "pw123456", 2, true, false, 0);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        NimStore.get().receive(anna.id, "Anna", SessionTypeEnum.P2P, MsgTypeEnum.text, "hi, nice to meet you", null, null);

        // the Message tab's 感兴趣的人 row opens the inbox
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView conversations = MessageTabTest.page(MessageTabTest.open(shell.get()), ConversationFragment.class)
                .getView().findViewById(R.id.recyclerView);
        TestServer.until(() -> TestServer.rows(conversations).contains("感兴趣的人"));
        // The click goes to the label's parent rather than the label itself; performClick returns
        // true only when a click listener was set and called.
        assertTrue(((View) TestServer.withText(conversations, "感兴趣的人").getParent()).performClick());
        // Robolectric records a started intent but does not launch the activity, so the inbox is
        // built by hand from this intent.
        Intent next = TestServer.nextStarted();
        assertEquals(GreetMessageActivity.class.getName(), next.getComponent().getClassName());
        GreetMessageActivity inbox = Robolectric.buildActivity(GreetMessageActivity.class, next).setup().get();
        // Polls until some fragment sits in the frame layout, because the cast on the next line
        // needs it.
        TestServer.waitFor(() -> inbox.getSupportFragmentManager().findFragmentById(R.id.frame_layout) != null);
        GreetMessageFragment fragment = (GreetMessageFragment) inbox.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        RecyclerView list = ((FragmentGreetMessageBinding) fragment.getBinding()).recyclerView;

        assertTrue(TestServer.rows(list).toString(), TestServer.waitFor(() -> TestServer.rows(list).contains("hi, nice to meet you")));
        // The row is expected to carry the name given with the pushed message.
        assertTrue(TestServer.rows(list).toString(), TestServer.rows(list).contains("Anna"));
        shell.pause().stop().destroy();
    }
}
