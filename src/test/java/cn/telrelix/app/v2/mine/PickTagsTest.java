/*
 * Drives the tag-picking screen against the stub server. A signed-in user opens it with one tag
 * already chosen and waits for the server's tag list. The test picks a second tag and leaves
 * through the header's back button. It then expects both tags, in order, in the user's server-side
 * settings, and expects the screen to finish.
 */
package cn.telrelix.app.v2.mine;

import android.content.Intent;
import android.view.View;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.SelectIdentityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.User;

import static org.junit.Assert.assertEquals;

/** My tags are picked from the server's attribute dictionary and saved as my setting. */
@RunWith(RobolectricTestRunner.class)
public class PickTagsTest {

    @Test
    public void savesPickedTags() {
        User me = TestServer.user("Ming", 1, false, 0);
        TestServer.signIn(me);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectIdentityActivity.class)
                .putExtra("name", "mytag")
                .putStringArrayListExtra("myTagList", new ArrayList<>(Arrays.asList("阳光")));
        SelectIdentityActivity activity = Robolectric.buildActivity(SelectIdentityActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The list arrives from the server asynchronously, so the row cannot be clicked until its
        // text has appeared.
        TestServer.until(() -> TestServer.texts(root).contains("幽默"));

        TestServer.rowOf(root, "幽默").performClick();
        activity.getBinding().commonHeadBinding.back.performClick();

        TestServer.until(() -> me.settings != null && me.settings.containsKey("mytag"));
        // The tag passed in the intent stays first, and the newly picked one is appended after it.
        assertEquals(Arrays.asList("阳光", "幽默"), me.settings.getJSONArray("mytag").toJavaList(String.class));
        TestServer.until(activity::isFinishing);
    }
}
