/*
 * Robolectric test that seeds one post for the signed-in user and one for another user, then
 * checks that the dynamics screen shows only the first.
 */
package cn.telrelix.app.v2.users;

import android.view.View;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.UserDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertFalse;

/** A user's dynamics page lists that user's posts and no one else's. */
@RunWith(RobolectricTestRunner.class)
public class UserDynamicsTest {

    @Test
    public void listsOwnPosts() {
        StubServer server = TestServer.get();
        User me = TestServer.user("Lei", 1, false, 0);
        User anna = TestServer.user("Anna", 2, true, 0);
        server.feed.addDynamic(me, "周末去爬山了", server.state().now());
        server.feed.addDynamic(anna, "新买的花开了", server.state().now());
        TestServer.signIn(me);

        UserDynamicActivity activity = Robolectric.buildActivity(UserDynamicActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Waiting for the own post first means the list has loaded, so the other user's post being
        // absent is a real result and not an empty list.
        TestServer.until(() -> TestServer.texts(root).contains("周末去爬山了"));
        assertFalse(TestServer.texts(root).contains("新买的花开了"));
    }
}
