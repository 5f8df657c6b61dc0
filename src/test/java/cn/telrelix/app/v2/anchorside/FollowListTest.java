/*
 * Checks the followed list by hosting FollowFragment alone in a bare FragmentActivity, with the
 * signed-in anchor following one user, Kim, on the stub server. The test waits for Kim's row, then
 * taps the row's button twice, checking after each tap both the label the row shows and the follow
 * state the server records.
 */
package cn.telrelix.app.v2.anchorside;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.fragment.user.FollowFragment;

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
 * The followed list shows whom I follow; a row's button unfollows, and follows again.
 * (Nothing in the app hosts this list, so the test hosts it in a plain screen.)
 */
@RunWith(RobolectricTestRunner.class)
public class FollowListTest {

    @Test
    public void listShowsFollowsAndTogglesThem() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13813000081", "pw123456", 2, true, false, 0);
        User kim = server.addUser("13813000082", "pw123456", 1, false, false, 0);
        kim.nickname = "Kim";
        // The follow is made on the server before sign-in, so the fragment's first load already
        // lists Kim.
        server.people.follow(me, kim);
        TestServer.signIn(me);

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FollowFragment list = new FollowFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        TestServer.until(() -> TestServer.rows(rows).contains("Kim"));
        assertTrue(TestServer.rows(rows).contains("已关注"));

        // Kim is the only follow, so her row is child 0 of the list.
        View button = rows.getChildAt(0).findViewById(R.id.new_message);
        button.performClick();
        TestServer.until(() -> TestServer.rows(rows).contains("关注"));
        // After the first tap the server no longer records the follow, and a toast confirms the
        // unfollow.
        assertFalse(server.people.follows(me, kim));
        assertEquals("已取消关注", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // The second tap follows Kim back; the label returns and the server records the follow
        // again.
        rows.getChildAt(0).findViewById(R.id.new_message).performClick();
        TestServer.until(() -> TestServer.rows(rows).contains("已关注"));
        assertTrue(server.people.follows(me, kim));
        host.pause().stop().destroy();
    }
}
