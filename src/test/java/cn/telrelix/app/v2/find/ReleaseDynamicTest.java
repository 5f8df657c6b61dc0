/*
 * Covers the checks ReleaseDynamicsActivity makes before publishing: submitting with no text shows
 * one toast, and text with no media shows another, while the activity stays open and the server
 * holds no post. A second test opens the emoji panel and taps its first item, which must put that
 * emoji into the text field.
 */
package cn.telrelix.app.v2.find;

import cn.telrelix.app.v2.TestServer;

import android.widget.EditText;
import android.widget.GridView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.adddynamic.ReleaseDynamicsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Publishing a post with neither text nor media, or with text but no media, is refused. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseDynamicTest {
    private final StubServer server = TestServer.get();

    @Test
    public void postWithoutMediaIsRefused() throws Exception {
        User me = server.addUser("13800000451", "pw123456", 1, false, false, 0);
        TestServer.signIn(me);
        ReleaseDynamicsActivity activity = Robolectric.buildActivity(ReleaseDynamicsActivity.class).setup().get();

        activity.findViewById(R.id.search_back).performClick();
        // The result of waitFor is not asserted here; the assertEquals that follows is what fails
        // if the toast never appears.
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.roomInfo_edit)).setText("今天的晚霞");
        activity.findViewById(R.id.search_back).performClick();
        // The wait is on this exact text because the earlier toast stays the latest one until the
        // new one shows.
        TestServer.waitFor(() -> "请添加图片或者视频".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请添加图片或者视频", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The stub feed has no post for the user, so the refused publish left nothing on the
        // server.
        assertTrue(server.feed.dynamicsBy(me.id).isEmpty());
    }

    @Test
    public void emojiIconOpensThePanelAndPutsTheEmojiInThePost() throws Exception {
        TestServer.signIn(TestServer.user("表情", 1, false, 0));
        ReleaseDynamicsActivity activity = Robolectric.buildActivity(ReleaseDynamicsActivity.class).setup().get();

        activity.findViewById(R.id.iv_image_em).performClick();
        GridView panel = TestServer.find(activity.findViewById(R.id.emoticon_picker_view), GridView.class);
        assertTrue(panel.isShown());
        // Position 0 selects the panel's first emoji; the field, empty before, must then hold
        // exactly that one surrogate pair.
        panel.performItemClick(null, 0, 0);
        assertEquals("\uD83D\uDE00", ((EditText) activity.findViewById(R.id.roomInfo_edit)).getText().toString());
    }
}
