package cn.telrelix.app.v2.anchorside;

import cn.telrelix.app.v2.TestServer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.util.UserUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The anchor shell counts the reply tasks users' messages opened for her on its task
 * tab; a customer-service account gets the service menu, without the task tab or the match button.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorShellTasksTest {

    @Test
    public void taskTabCountsOpenReplyTasks() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13813000071", "pw123456", 2, true, false, 0);
        // The messages are stamped with the stub's clock, so their time agrees with the server's
        // notion of now.
        long now = server.state().now();
        // two users wrote to her and wait for an answer
        server.tasks.message(server.addUser("13813000072", "pw123456", 1, false, false, 0), me, now);
        server.tasks.message(server.addUser("13813000073", "pw123456", 1, false, false, 0), me, now);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");

        ActivityController<? extends Activity> controller = AnchorMatchTest.shell();
        FragmentActivity shell = (FragmentActivity) controller.get();
        // the badge on the third (task) tab
        BottomNavigationView nav = shell.findViewById(R.id.nav_view);
        // The menu view is the nav's first child, and index 2 in it is the third tab. Reordering
        // the menu moves the badge away from this lookup.
        TextView badge = ((ViewGroup) ((ViewGroup) nav.getChildAt(0)).getChildAt(2)).findViewById(R.id.chatMsgCount);
        // The count arrives after start. The test waits until the badge is visible and reads "2",
        // one for each message above.
        TestServer.until(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()));
        controller.pause().stop().destroy();
    }

    @Test
    public void serviceAccountGetsTheServiceMenu() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13813000074", "pw123456", 2, true, false, 0);
        TestServer.signIn(me, i -> {
            i.createdDate = "2026-01-01 10:00:00";
            i.kf = true;
        });

        ActivityController<? extends Activity> controller = AnchorMatchTest.shell();
        FragmentActivity shell = (FragmentActivity) controller.get();
        BottomNavigationView nav = shell.findViewById(R.id.nav_view);
        // navigation_null is the task tab's item. The service menu lacks it but keeps home.
        assertNull(nav.getMenu().findItem(R.id.navigation_null));
        assertNotNull(nav.getMenu().findItem(R.id.navigation_home));
        // GONE, not merely invisible, for a service account.
        assertEquals(View.GONE, shell.findViewById(R.id.rl_main_match_call_group).getVisibility());
        controller.pause().stop().destroy();
        // the app keeps a service flag until the profile is cleared, as signing out does
        UserUtil.getInstance().setUserInfo(null);
    }
}
