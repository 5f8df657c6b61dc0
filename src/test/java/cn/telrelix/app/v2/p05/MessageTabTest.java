package cn.telrelix.app.v2.p05;

import cn.telrelix.app.v2.TestServer;

import androidx.appcompat.app.AppCompatActivity;

import cn.telrelix.app.v2.databinding.FragmentMessageBinding;
import cn.telrelix.app.v2.module.message.MessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;

/**
 * P05 job 10: the Message tab pages the conversations and the friends, the titles switching the
 * page; an anchor's tab has a third page for her waiting tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Test
    public void titlesSwitchBetweenConversationsAndFriends() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800005101", "pw123456", 1, false, false, 10);
        TestServer.signIn(me, i -> i.payed = true);

        FragmentMessageBinding tab = open();
        assertEquals(List.of("消息", "好友"), TestServer.texts(tab.magicIndicator));
        assertEquals(0, tab.viewPager.getCurrentItem());
        TestServer.withText(tab.magicIndicator, "好友").performClick();
        TestServer.settle(100);
        assertEquals(1, tab.viewPager.getCurrentItem());
        TestServer.withText(tab.magicIndicator, "消息").performClick();
        TestServer.settle(100);
        assertEquals(0, tab.viewPager.getCurrentItem());
    }

    @Test
    public void anchorsTabAlsoPagesHerTasks() throws Exception {
        StubServer server = TestServer.get();
        User anna = server.addUser("13800005102", "pw123456", 2, true, false, 0);
        TestServer.signIn(anna);

        FragmentMessageBinding tab = open();
        assertEquals(List.of("消息", "好友", "任务"), TestServer.texts(tab.magicIndicator));
        TestServer.withText(tab.magicIndicator, "任务").performClick();
        TestServer.settle(100);
        assertEquals(2, tab.viewPager.getCurrentItem());
    }

    /** The Message tab as the shell shows it. */
    private static FragmentMessageBinding open() {
        AppCompatActivity shell = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MessageFragment tab = new MessageFragment();
        shell.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getBinding();
    }
}
