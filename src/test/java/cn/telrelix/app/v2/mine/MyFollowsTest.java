/*
 * Makes the user follow one anchor and opens the follows screen. It waits for the anchor's name,
 * then taps the view with id new_message and waits until the server no longer records the follow.
 */
package cn.telrelix.app.v2.mine;

import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.AttentionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.User;

/** My follows list the users I follow, and unfollowing one tells the server. */
@RunWith(RobolectricTestRunner.class)
public class MyFollowsTest {

    @Test
    public void listsAndUnfollows() {
        User me = TestServer.user("Ming", 1, false, 0);
        User anna = TestServer.user("Anna", 2, true, 0);
        TestServer.get().people.follow(me, anna);
        TestServer.signIn(me);

        AttentionActivity activity = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        TestServer.until(() -> TestServer.texts(root).contains("Anna"));

        // With a single follow, the first new_message view found from the root belongs to the one
        // listed row.
        root.findViewById(R.id.new_message).performClick();
        TestServer.until(() -> !TestServer.get().people.follows(me, anna));
    }
}
