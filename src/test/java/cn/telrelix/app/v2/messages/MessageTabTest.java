/*
 * Opens the Message tab in the user shell and in the anchor shell, checking which pages each one
 * offers and where their entry rows lead. open selects the tab in the bottom bar and waits until
 * the message fragment becomes the nav host's primary fragment. page then searches the child
 * fragments depth-first for a page of the wanted class that already has its view. Started
 * activities are read from the intents Robolectric records and are never launched.
 */
package cn.telrelix.app.v2.messages;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.AddFriendActivity;
import cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity;
import cn.telrelix.app.v2.anchor.module.fragment.message.AnchorFriendFragment;
import cn.telrelix.app.v2.module.message.ExchangeMessageFragment;
import cn.telrelix.app.v2.module.message.FriendFragment;
import cn.telrelix.app.v2.module.message.MessageFragment;
import cn.telrelix.app.v2.module.start.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * From the shells' Message tab: a user's tab pages his conversations with the
 * private letters (全部消息, 互动过) and his friends, whose head row opens the friend requests; an
 * anchor's tab pages her conversations, her grouped friends, whose new-friend row opens the
 * requests, and her waiting tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Test
    public void usersTabListsPrivateLettersAndFriendsLeadToRequests() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("Max051", 1, false, 10);
        User iris = TestServer.user("Iris051", 2, true, 0);
        iris.online = "free";
        server.friends.befriend(me, iris, server.state().now());
        TestServer.signIn(me, i -> {
            i.payed = true;
            i.createdDate = "2026-01-01 10:00:00";
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment tab = open(controller.get());
        // The indicator's texts are the page titles in order; the user shell shows two where the
        // anchor shell shows three.
        assertEquals(List.of("消息", "好友"), TestServer.texts(tab.getView().findViewById(R.id.magic_indicator)));

        // Iris is expected here because the setup made her both a friend and online.
        assertTrue(TestServer.clickText(tab.getView(), "互动过"));
        RecyclerView letters = page(tab, ExchangeMessageFragment.class).getView().findViewById(R.id.recyclerView);
        TestServer.until(() -> TestServer.rows(letters).contains("Iris051"));

        assertTrue(TestServer.clickText(tab.getView(), "好友"));
        View friends = page(tab, FriendFragment.class).getView();
        // The head row must both carry the 加好友 text and start the request screen when clicked.
        assertTrue(friends.findViewById(R.id.tv_chat_suggestion).performClick());
        assertTrue(TestServer.texts(friends.findViewById(R.id.tv_chat_suggestion)).contains("加好友"));
        assertEquals(AddFriendActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void anchorsTabLeadsFromNewFriendToRequestsAndPagesHerTasks() throws Exception {
        StubServer server = TestServer.get();
        User anna = TestServer.user("Anna051", 2, true, 0);
        // Carl's request is seeded before sign-in so the first friend load already has a pending
        // request for the new-friend row.
        server.friends.request(TestServer.user("Carl051", 1, false, 10), anna, "hi");
        TestServer.signIn(anna, i -> i.createdDate = "2026-01-01 10:00:00");
        ActivityController<AnchorMainActivity> controller = Robolectric.buildActivity(AnchorMainActivity.class).setup();
        Fragment tab = open(controller.get());
        assertEquals(List.of("消息", "好友", "任务"), TestServer.texts(tab.getView().findViewById(R.id.magic_indicator)));

        assertTrue(TestServer.clickText(tab.getView(), "好友"));
        View friends = page(tab, AnchorFriendFragment.class).getView();
        // Waits for both the new-friend row to be shown and Carl's name to appear somewhere in the
        // page.
        TestServer.until(() -> friends.findViewById(R.id.apply_item).isShown() && TestServer.withText(friends, "Carl051") != null);
        friends.findViewById(R.id.apply_item).performClick();
        assertEquals(AddFriendActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());

        assertTrue(TestServer.clickText(tab.getView(), "任务"));
        TestServer.settle(100);
        // The third title maps to index 2 of the view pager; the short settle lets the page switch
        // land before the index is read.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) tab.getView().findViewById(R.id.view_pager)).getCurrentItem());
        controller.pause().stop().destroy();
    }

    /** The shell's Message tab, selected in its bottom bar. */
    static Fragment open(FragmentActivity shell) throws InterruptedException {
        // A short settle lets the shell finish starting up before its bottom bar is driven.
        TestServer.settle(500);
        ((BottomNavigationView) shell.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_message);
        Fragment host = shell.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The navigation switch does not finish at once, so the primary navigation fragment is
        // polled until it is the message fragment.
        TestServer.until(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MessageFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The page of the given class under the tab (its own pages, or theirs), once it has its view. */
    static Fragment page(Fragment parent, Class<?> type) {
        TestServer.until(() -> find(parent, type) != null);
        return find(parent, type);
    }

    private static Fragment find(Fragment parent, Class<?> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            // A fragment matches only if it has the type and already has a view; otherwise its own
            // children are searched, which reaches pages nested inside pages, and the first match
            // in list order wins.
            Fragment found = type.isInstance(f) && f.getView() != null ? f : find(f, type);
            if (found != null) {
                return found;
            }
        }
        // null tells page to keep waiting.
        return null;
    }
}
