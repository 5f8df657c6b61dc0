package cn.telrelix.app.v2.messages;

import cn.telrelix.app.v2.TestServer;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.fragment.message.ConversationFragment;
import cn.telrelix.app.v2.base.IMBaseFragment;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.databinding.FragmentConversationBinding;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.module.start.MainActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.IMMessageImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.User;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Messages pushed to a signed-in (paying) user show up in the recent conversations as
 * one row with the sender, the latest text and the unread count; they are not another account's.
 * Once the list's profile refresh has a peer, it keeps her conversation of today (intimacy 0) and
 * deletes one older than three days.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void pushedMessageIsListedWithUnreadCount() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000051", "pw123456", 1, false, false, 10);
        User anna = server.addUser("13800000052", "pw123456", 2, true, false, 0);
        // Messages are only expected for a paying user, so payed is set on sign-in.
        TestServer.signIn(me, i -> i.payed = true);

        // Pushed while the list is not open, so both count as unread.
        NimStore.get().receive(anna.id, "Anna", SessionTypeEnum.P2P, MsgTypeEnum.text, "are you there?", null, null);
        NimStore.get().receive(anna.id, "Anna", SessionTypeEnum.P2P, MsgTypeEnum.text, "hello again", null, null);

        RecyclerView list = open();
        assertTrue(TestServer.waitFor(() -> TestServer.rows(list).contains("hello again")));
        List<String> rows = TestServer.rows(list);
        // "2" is the unread count for the two pushed messages.
        assertTrue(rows.toString(), rows.contains("2"));
        // A row shows only the latest text, so the earlier message must not appear.
        assertFalse(rows.toString(), rows.contains("are you there?"));

        // Another account signed in on the same phone has none of these conversations.
        TestServer.signIn(server.addUser("13800000053", "pw123456", 1, false, false, 10), i -> i.payed = true);
        RecyclerView theirs = open();
        // Absence has nothing to wait for, so the list is given a fixed time before the check.
        TestServer.settle(300);
        assertFalse(TestServer.rows(theirs).contains("hello again"));
    }

    @Test
    public void cachedPeerOfTodayStaysAndOneOfFourDaysAgoGoes() throws Exception {
        User me = TestServer.user("Max0512", 1, false, 10);
        me.payed = true;
        User anna = TestServer.user("Anna0512", 2, true, 0);
        User bea = TestServer.user("Bea0512", 2, true, 0);
        TestServer.signIn(me, i -> {
            i.payed = true;
            i.createdDate = "2026-01-01 10:00:00";
        });
        // Bea wrote four days ago, Anna today
        ((IMMessageImpl) NimStore.get().receive(bea.id, "Bea0512", SessionTypeEnum.P2P, MsgTypeEnum.text, "long ago", null, null))
                .setTime(System.currentTimeMillis() - 4L * 24 * 3600 * 1000);
        NimStore.get().receive(anna.id, "Anna0512", SessionTypeEnum.P2P, MsgTypeEnum.text, "hello", null, null);
        DBUserInfoModelDao saved = MyApplication.getDaoSession().getDBUserInfoModelDao();

        // the list refreshes profiles two seconds after it shows (at most once in two seconds): it saves both
        Thread.sleep(2100);
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        conversations(shell);
        // Peer ids are numeric strings used as the saved profile keys; parseLong throws otherwise.
        TestServer.until(() -> saved.load(Long.parseLong(anna.id)) != null && saved.load(Long.parseLong(bea.id)) != null);
        // The first shell is torn down so only one list is refreshing when the next opens.
        shell.pause().stop().destroy();
        // opened again, its refresh takes both from there; then Anna writes
        Thread.sleep(2100);
        RecyclerView list = conversations(Robolectric.buildActivity(MainActivity.class).setup());
        // 2500 ms covers the refresh that runs two seconds after the list shows.
        TestServer.settle(2500);
        // Anna writes after that refresh, so her conversation must still be listed with the new
        // text.
        NimStore.get().receive(anna.id, "Anna0512", SessionTypeEnum.P2P, MsgTypeEnum.text, "are you there?", null, null);
        TestServer.settle(300);
        List<String> rows = TestServer.rows(list);
        assertTrue(rows.toString(), rows.contains("are you there?"));
        // Bea's conversation, older than three days, must be gone.
        assertFalse(rows.toString(), rows.contains("long ago"));
    }

    /** The conversation list under the shell's message tab. */
    private static RecyclerView conversations(ActivityController<MainActivity> shell) throws InterruptedException {
        Fragment tab = MessageTabTest.open(shell.get());
        // The page is found by its class under the message tab.
        return MessageTabTest.page(tab, ConversationFragment.class).getView().findViewById(R.id.recyclerView);
    }

    private static RecyclerView open() {
        // A new host on every call, so each signed-in account gets a list of its own.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment conversations = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.CONVERSATION_FRAGMENT).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, conversations).commitNow();
        return ((FragmentConversationBinding) ((IMBaseFragment<?>) conversations).getBinding()).recyclerView;
    }
}
