/*
 * Makes a viewer follow the anchor, signs in as the anchor, and polls the followers screen's view
 * tree until the viewer's name appears.
 */
package cn.telrelix.app.v2.mine;

import android.view.View;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.FollowedMeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.User;

/** An anchor sees who follows her. */
@RunWith(RobolectricTestRunner.class)
public class FollowedMeTest {

    @Test
    public void listsFollowers() {
        User anna = TestServer.user("Anna", 2, true, 0);
        User ming = TestServer.user("Ming", 1, false, 0);
        // follow(a, b) makes a follow b, so the viewer shows up among the anchor's followers.
        TestServer.get().people.follow(ming, anna);
        TestServer.signIn(anna);

        FollowedMeListActivity activity = Robolectric.buildActivity(FollowedMeListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        TestServer.until(() -> TestServer.texts(root).contains("Ming"));
    }
}
