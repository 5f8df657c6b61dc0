/*
 * A non-VIP user who is followed by an anchor opens the followers list. Once the anchor's name
 * shows, the unlock button must be visible. Tapping the follower's row must start nothing, which
 * is checked after a short settle. Tapping the unlock button must start an activity whose class
 * name ends with VipActivity.
 */
package cn.telrelix.app.v2.mine;

import android.view.View;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.FollowedMeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user who is not VIP sees the list locked: rows open no profile, the unlock button leads to VIP. */
@RunWith(RobolectricTestRunner.class)
public class FollowedMeLockedTest {

    @Test
    public void nonVipIsSentToVip() throws Exception {
        User ming = TestServer.user("Ming", 1, false, 0);
        User anna = TestServer.user("Anna", 2, true, 0);
        // follow(a, b) makes a follow b, so the anchor follows the signed-in user and appears in
        // that user's followers list.
        TestServer.get().people.follow(anna, ming);
        TestServer.signIn(ming);

        FollowedMeListActivity activity = Robolectric.buildActivity(FollowedMeListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        TestServer.until(() -> TestServer.texts(root).contains("Anna"));
        assertEquals(View.VISIBLE, activity.getBinding().unlockButton.getVisibility());

        TestServer.rowOf(root, "Anna").performClick();
        // The settle gives a delayed start time to happen, so a row click that opened a profile
        // late would still be caught by the null check.
        TestServer.settle(300);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        activity.getBinding().unlockButton.performClick();
        assertTrue(TestServer.nextStarted().getComponent().getClassName().endsWith(".VipActivity"));
    }
}
