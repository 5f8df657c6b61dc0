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

import stubserver.User;

/** P10 job 1: another user's page shows her profile, and following her tells the server. */
@RunWith(RobolectricTestRunner.class)
public class OtherProfileTest {

    @Test
    public void showsAndFollows() {
        User me = TestServer.user("Ming", 1, false, 0);
        User anna = TestServer.user("Anna", 2, true, 0);
        TestServer.signIn(me);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherPersonPageActivity.class)
                .putExtra("userId", anna.id).putExtra("anchor", true);
        OtherPersonPageActivity activity = Robolectric.buildActivity(OtherPersonPageActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TestServer.until(() -> TestServer.texts(root).contains("Anna"));

        root.findViewById(R.id.bt_add_attention).performClick();
        TestServer.until(() -> TestServer.get().people.follows(me, anna));
    }
}
