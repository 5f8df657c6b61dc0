package cn.telrelix.app.v2.p10;

import android.content.Intent;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.OtherPersonPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.User;

import static org.junit.Assert.assertFalse;

/** P10 rule: following a user who blocked me is refused, and the page says so. */
@RunWith(RobolectricTestRunner.class)
public class BlockedFollowTest {

    @Test
    public void followRefused() {
        User me = Profile.user("Lei", 1, false, 0);
        User anna = Profile.user("Anna", 2, true, 0);
        TestServer.get().people.block(anna, me);
        Profile.signIn(me);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherPersonPageActivity.class)
                .putExtra("userId", anna.id).putExtra("anchor", true);
        OtherPersonPageActivity activity = Robolectric.buildActivity(OtherPersonPageActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TestServer.until(() -> Profile.texts(root).contains("Anna"));

        root.findViewById(R.id.bt_add_attention).performClick();
        TestServer.until(() -> "对方已将你拉黑".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(TestServer.get().people.follows(me, anna));
    }
}
