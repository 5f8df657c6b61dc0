package cn.telrelix.app.v2.anchorside;

import cn.telrelix.app.v2.TestServer;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * An anchor lands on the anchor shell's home (the user list) and its task tab opens the
 * message tab's third page. (The shell and its tabs are named, not imported.)
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorShellTest {
    private StubServer server;

    @Before
    public void start() {
        server = cn.telrelix.app.v2.TestServer.get();
    }


    @Test
    public void taskTabOpensTheWaitingTasks() throws Exception {
        User me = server.addUser("13800001301", "pw123456", 2, true, false, 0);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");

        // Built without the settle that AnchorMatchTest.shell() adds. The waits below take its
        // place.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName("cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity")
                        .asSubclass(Activity.class)).setup();
        FragmentActivity shell = (FragmentActivity) controller.get();
        // The home fragment exists only once navigation has run, so the test waits rather than
        // looking it up at once.
        assertTrue(TestServer.waitFor(() -> tab(shell, "NewUserFragment") != null));
        BottomNavigationView nav = shell.findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        // the graph's start page (messages) is hidden behind home
        assertFalse(tab(shell, "MessageFragment").isVisible());

        // Selecting the task tab's id shows the message fragment, not a fragment of its own.
        nav.setSelectedItemId(R.id.navigation_null);
        // Both checks are needed: the fragment can exist before it is shown.
        assertTrue(TestServer.waitFor(() -> tab(shell, "MessageFragment") != null && tab(shell, "MessageFragment").isVisible()));
        ViewPager pages = tab(shell, "MessageFragment").getView().findViewById(R.id.view_pager);
        // Counted from 0, so 2 is the third page.
        assertEquals(2, pages.getCurrentItem());
        // the shell lets go of the IM observers it registered, as when the user leaves it
        controller.pause().stop().destroy();
    }

    /** The shell's tab fragment of the given class name, or null. */
    private static Fragment tab(FragmentActivity shell, String simpleName) {
        // Tabs live in the nav host's child manager, not the activity's, so the lookup goes
        // through the host.
        Fragment host = shell.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // Matched by simple name, since the tab classes are not imported. The first match
            // wins, and a renamed class gives null.
            if (f.getClass().getSimpleName().equals(simpleName)) {
                return f;
            }
        }
        return null;
    }
}
