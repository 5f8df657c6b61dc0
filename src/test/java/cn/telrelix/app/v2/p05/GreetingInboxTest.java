package cn.telrelix.app.v2.p05;

import cn.telrelix.app.v2.TestServer;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.fragment.message.GreetMessageActivity;
import cn.telrelix.app.v2.anchor.module.fragment.message.GreetMessageFragment;
import cn.telrelix.app.v2.databinding.FragmentGreetMessageBinding;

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

/**
 * P05 job 3: a greeting from someone the (non-paying) user never wrote to lands in the greeting
 * inbox.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetingInboxTest {

    @Test
    public void greetingIsListedInTheInbox() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000111", "pw123456", 1, false, false, 10);
        User anna = server.addUser("13800000112", "pw123456", 2, true, false, 0);
        TestServer.signIn(me);
        NimStore.get().receive(anna.id, "Anna", SessionTypeEnum.P2P, MsgTypeEnum.text, "hi, nice to meet you", null, null);

        GreetMessageActivity inbox = Robolectric.buildActivity(GreetMessageActivity.class).setup().get();
        TestServer.waitFor(() -> inbox.getSupportFragmentManager().findFragmentById(R.id.frame_layout) != null);
        GreetMessageFragment fragment = (GreetMessageFragment) inbox.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        RecyclerView list = ((FragmentGreetMessageBinding) fragment.getBinding()).recyclerView;

        assertTrue(TestServer.rows(list).toString(), TestServer.waitFor(() -> TestServer.rows(list).contains("hi, nice to meet you")));
        assertTrue(TestServer.rows(list).toString(), TestServer.rows(list).contains("Anna"));
    }
}
