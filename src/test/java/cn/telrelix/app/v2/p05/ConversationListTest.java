package cn.telrelix.app.v2.p05;

import cn.telrelix.app.v2.TestServer;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.base.IMBaseFragment;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.databinding.FragmentConversationBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * P05 job 1: messages pushed to a signed-in (paying) user show up in the recent conversations as
 * one row with the sender, the latest text and the unread count; they are not another account's.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void pushedMessageIsListedWithUnreadCount() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000051", "pw123456", 1, false, false, 10);
        User anna = server.addUser("13800000052", "pw123456", 2, true, false, 0);
        TestServer.signIn(me, i -> i.payed = true);

        // Pushed while the list is not open, so both count as unread.
        NimStore.get().receive(anna.id, "Anna", SessionTypeEnum.P2P, MsgTypeEnum.text, "are you there?", null, null);
        NimStore.get().receive(anna.id, "Anna", SessionTypeEnum.P2P, MsgTypeEnum.text, "hello again", null, null);

        RecyclerView list = open();
        assertTrue(TestServer.waitFor(() -> TestServer.rows(list).contains("hello again")));
        List<String> rows = TestServer.rows(list);
        assertTrue(rows.toString(), rows.contains("2"));
        assertFalse(rows.toString(), rows.contains("are you there?"));

        // Another account signed in on the same phone has none of these conversations.
        TestServer.signIn(server.addUser("13800000053", "pw123456", 1, false, false, 10), i -> i.payed = true);
        RecyclerView theirs = open();
        TestServer.settle(300);
        assertFalse(TestServer.rows(theirs).contains("hello again"));
    }

    private static RecyclerView open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment conversations = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.CONVERSATION_FRAGMENT).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, conversations).commitNow();
        return ((FragmentConversationBinding) ((IMBaseFragment<?>) conversations).getBinding()).recyclerView;
    }
}
