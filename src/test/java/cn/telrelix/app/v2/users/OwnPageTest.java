/*
 * Robolectric test that opens the user page with the signed-in user's own id and checks that the
 * follow and like buttons are hidden.
 */
package cn.telrelix.app.v2.users;

import android.content.Intent;
import android.view.View;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.OtherPersonPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.User;

import static org.junit.Assert.assertEquals;

/** On my own page there is no follow, like or more action (one cannot follow oneself). */
@RunWith(RobolectricTestRunner.class)
public class OwnPageTest {

    @Test
    public void ownPageOffersNoFollow() {
        User me = TestServer.user("Lei", 1, false, 0);
        TestServer.signIn(me);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherPersonPageActivity.class)
                .putExtra("userId", me.id).putExtra("anchor", false);
        OtherPersonPageActivity activity = Robolectric.buildActivity(OtherPersonPageActivity.class, intent).setup().get();
        // Waiting for the title to show the own nickname means the profile has loaded before the
        // buttons' visibility is checked.
        TestServer.until(() -> "Lei".contentEquals(activity.getBinding().tvCenterTitle.getText()));

        assertEquals(View.GONE, activity.getBinding().btAddAttention.getVisibility());
        assertEquals(View.GONE, activity.getBinding().btLike.getVisibility());
    }
}
