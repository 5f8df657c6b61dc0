package cn.telrelix.app.v2.shell;

import cn.telrelix.app.v2.TestServer;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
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
 * A signed-in man lands on the user shell's home tab and can switch to the messages
 * tab; only the chosen tab's page shows. (The shell and its tabs are named, not imported, so this
 * compiles while they are still left out of the build.)
 */
@RunWith(RobolectricTestRunner.class)
public class UserShellTest {
    private StubServer server;

    @Before
    public void start() {
        server = cn.telrelix.app.v2.TestServer.get();
    }


    @Test
    public void opensOnHomeAndSwitchesToMessages() throws Exception {
        User me = server.addUser("13800000201", "pw123456", 1, false, false, 100);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");

        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName("cn.telrelix.app.v2.module.start.MainActivity").asSubclass(Activity.class)).setup();
        FragmentActivity shell = (FragmentActivity) controller.get();
        // The home page is waited for rather than looked up at once, since the tab pages may be
        // added after setup returns.
        assertTrue(TestServer.waitFor(() -> tab(shell, "NewHomeFragment") != null));
        BottomNavigationView nav = shell.findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        // the bar's own tab, not a look-alike in the unread badge's layout
        assertTrue(nav.findViewById(R.id.navigation_mine) instanceof BottomNavigationItemView);
        assertTrue(tab(shell, "NewHomeFragment").isVisible());
        // only the chosen tab's page shows: the find and message pages made on the way are hidden
        assertFalse(tab(shell, "FindFragment").isVisible());
        assertFalse(tab(shell, "MessageFragment").isVisible());

        // setSelectedItemId goes through the bar's listener as a tap would, so the shell switches
        // pages.
        nav.setSelectedItemId(R.id.navigation_message);
        assertTrue(TestServer.waitFor(() -> tab(shell, "MessageFragment") != null && tab(shell, "MessageFragment").isVisible()));
        assertFalse(tab(shell, "NewHomeFragment").isVisible());
        assertFalse(tab(shell, "FindFragment").isVisible());
        // the shell lets go of the IM observers it registered, as when the user leaves it
        controller.pause().stop().destroy();
    }

    /** The shell's tab fragment of the given class name, or null. */
    private static Fragment tab(FragmentActivity shell, String simpleName) {
        // The tab pages live in the nav host's child fragment manager, not the activity's own.
        Fragment host = shell.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // Matched by simple name because the classes are not imported. The first match wins.
            if (f.getClass().getSimpleName().equals(simpleName)) {
                return f;
            }
        }
        // Also returned while the tab's page has not been added yet.
        return null;
    }
}
