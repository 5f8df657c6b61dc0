/*
 * Seeds a pending request from Carl to an anchor on the stub server, opens the request screen
 * signed in as the anchor, and accepts by clicking the row's status area. The test then checks
 * that the friendship exists on the server in both directions, that the success toast appears, and
 * that the status control is no longer visible.
 */
package cn.telrelix.app.v2.messages;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.AddFriendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A friend request sent to me is listed; agreeing makes us friends on the server. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {

    @Test
    public void agreeingToARequestMakesFriends() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000551", "pw123456", 2, true, false, 0);
        User carl = server.addUser("13800000552", "pw123456", 1, false, false, 10);
        carl.nickname = "Carl";
        server.friends.request(carl, me, "hi");
        TestServer.signIn(me, i -> i.payed = true);

        AddFriendActivity screen = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.everyday_recycler);
        // The row is found by Carl's nickname, which is set before sign-in so the listed request
        // already carries it.
        assertTrue(TestServer.waitFor(() -> FriendsTest.row(list, "Carl") != null));
        View row = FriendsTest.row(list, "Carl");
        assertTrue(TestServer.texts(row).contains("同意"));

        row.findViewById(R.id.ll_item_status).performClick();
        // Only one direction is awaited; the other is then checked at once, so both must be stored
        // by the time the first shows up.
        assertTrue(TestServer.waitFor(() -> server.friends.friend(me, carl) != null));
        assertNotNull(server.friends.friend(carl, me));
        assertTrue(TestServer.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
        assertNotEquals(View.VISIBLE, FriendsTest.row(list, "Carl").findViewById(R.id.ll_item_status).getVisibility());
    }
}
