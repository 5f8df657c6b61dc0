/*
 * Checks the anchor's home tabs. An anchor and two non-anchor users are made, only one with an
 * online value, and the anchor shell is opened through AnchorMatchTest.shell(). The test then
 * waits, with TestServer.until, for the home fragment, for a pager with two pages, and for each
 * tab's rows. rows() finds a tab's fragment by the URL in its arguments rather than by its pager
 * position, so the page must be selected before that tab's fragment gets a view.
 */
package cn.telrelix.app.v2.anchorside;

import cn.telrelix.app.v2.TestServer;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UiTagInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The anchor's home lists the users she may greet under the tabs the server gives
 * anchors; the "online" tab leaves out those who are offline.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorHomeTest {

    @Test
    public void homeTabsListUsersAndOnlineOnesApart() throws Exception {
        StubServer server = TestServer.get();
        // The fourth argument makes her an anchor. The other two accounts pass false, so they are
        // ordinary users.
        User me = server.addUser("13813000061", "pw123456", 2, true, false, 0);
        User away = server.addUser("13813000062", "pw123456", 1, false, false, 0);
        away.nickname = "离线小李";
        User here = server.addUser("13813000063", "pw123456", 1, false, false, 0);
        here.nickname = "在线小张";
        // Only this user gets an online value, and the other keeps none, so only this user should
        // appear under the online tab.
        here.online = "free";
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");

        ActivityController<? extends Activity> controller = AnchorMatchTest.shell();
        FragmentActivity shell = (FragmentActivity) controller.get();
        TestServer.until(() -> home(shell) != null && home(shell).getView() != null);
        ViewPager pages = home(shell).getView().findViewById(R.id.viewPager);
        TestServer.until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() >= 2);

        // A one-element array lets the lambda keep the last rows it read, so the assertion message
        // can print them.
        List<String>[] all = new List[1];
        TestServer.until(() -> (all[0] = rows(home(shell), 0)) != null && all[0].contains("在线小张"));
        assertTrue(all[0].toString(), all[0].contains("离线小李"));

        // Selecting the second page gives that tab's fragment a view. Until then rows(home, 1)
        // returns null and the wait goes on.
        pages.setCurrentItem(1);
        List<String>[] online = new List[1];
        TestServer.until(() -> (online[0] = rows(home(shell), 1)) != null && online[0].contains("在线小张"));
        assertFalse(online[0].toString(), online[0].contains("离线小李"));
        controller.pause().stop().destroy();
    }

    /** The rows of the home's tab at the given position, or null before it has a view. */
    private static List<String> rows(Fragment home, int position) {
        // The child manager can hold fragments for several pages at once, so each is checked.
        List<Fragment> tabs = home.getChildFragmentManager().getFragments();
        for (Fragment f : tabs) {
            // A fragment without a view is skipped. Position 0 selects the "anchor/users" URL, and
            // any other position selects the online URL.
            if (f.getView() != null && f.getClass().getSimpleName().equals("CommonTagFragment")
                    && ((UiTagInfo) f.getArguments().getParcelable("uiTagInfo")).url.equals(position == 0 ? "anchor/users" : "anchor/users?online=true")) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                // TestServer.rows lays the list out 720 × 4000, so rows past the visible screen
                // are bound too.
                return TestServer.rows(list);
            }
        }
        return null;
    }

    private static Fragment home(FragmentActivity shell) {
        Fragment host = shell.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // Matches by simple class name, and returns null while the nav host has no such page
            // yet.
            if (f.getClass().getSimpleName().equals("NewUserFragment")) {
                return f;
            }
        }
        return null;
    }
}
