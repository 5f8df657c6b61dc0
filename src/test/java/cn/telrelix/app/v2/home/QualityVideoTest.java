/*
 * Drives QualityVideoActivity against the stub server, where one anchor's public album video makes
 * up the feed. The first test follows and comments through the page's buttons and the
 * commentDialog fragment. It checks the results in the server's follow state, its request log and
 * the comment list. The second sends a synthetic pull gesture and checks that the refresh reloads
 * the videos without duplicating the single page.
 */
package cn.telrelix.app.v2.home;

import cn.telrelix.app.v2.TestServer;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.homepage.QualityVideoActivity;
import cn.telrelix.app.v2.module.homepage.model.QualityVideoInfoModel;
import cn.telrelix.app.v2.view.dialog.QualityVideoCommentDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.People;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The quality video feed shows an anchor's album video; the viewer follows her, opens
 * the comments and adds one; an empty comment is refused on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class QualityVideoTest {
    private final StubServer server = TestServer.get();

    @Test
    public void followAndCommentOnAVideo() throws Exception {
        User me = server.addUser("13803080001", "pw123456", 1, false, false, 0);
        me.nickname = "Max0308";
        User vera = server.addUser("13803080002", "pw123456", 2, true, false, 0);
        vera.nickname = "Vera0308";
        People.Album album = server.people.createAlbum(vera, "夏天", "public", 0);
        // The album item's URL points at the stub server's own files path, giving the feed one
        // video entry.
        server.people.addPhoto(album, server.baseUrl() + "files/vera0308.mp4");
        TestServer.signIn(me);

        QualityVideoActivity activity = Robolectric.buildActivity(QualityVideoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        TestServer.until(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // The first adapter item must belong to the anchor whose album was created.
        QualityVideoInfoModel video = (QualityVideoInfoModel) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals(vera.id, video.getAnchor().id);
        TestServer.rows(list);
        View page = list.getChildAt(0);

        page.findViewById(R.id.iv_add_attention).performClick();
        // Following is checked on the server side, not in the UI.
        TestServer.until(() -> server.people.follows(me, vera));

        page.findViewById(R.id.iv_comment).performClick();
        TestServer.until(() -> activity.getSupportFragmentManager().findFragmentByTag("commentDialog") != null);
        Dialog dialog = ((QualityVideoCommentDialog) activity.getSupportFragmentManager().findFragmentByTag("commentDialog")).getDialog();
        RecyclerView comments = dialog.findViewById(R.id.recycler_view);
        // Sending with an empty input must show the toast and post nothing for this video's
        // resource id.
        dialog.findViewById(R.id.send_message).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state().requests().stream().noneMatch(r -> r.startsWith("POST") && r.contains("resource/" + video.getResourceid())));
        ((EditText) dialog.findViewById(R.id.input_text)).setText("真好看");
        Thread.sleep(1100); // the send button takes one tap a second
        dialog.findViewById(R.id.send_message).performClick();
        TestServer.until(() -> TestServer.rows(comments).contains("真好看"));
        // A successful send clears the input field.
        assertTrue(((EditText) dialog.findViewById(R.id.input_text)).getText().toString().isEmpty());
    }

    @Test
    public void pullToRefreshShowsTheFeedAgainOnce() throws Exception {
        User me = server.addUser("13803080003", "pw123456", 1, false, false, 0);
        User vera = server.addUser("13803080004", "pw123456", 2, true, false, 0);
        People.Album album = server.people.createAlbum(vera, "秋天", "public", 0);
        server.people.addPhoto(album, server.baseUrl() + "files/vera0308b.mp4");
        TestServer.signIn(me);

        QualityVideoActivity activity = Robolectric.buildActivity(QualityVideoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Waits for exactly one laid-out page, the single video.
        TestServer.until(() -> list.getChildCount() == 1);
        // Counts the ablum/videos requests so far, and the refresh must push the count above this.
        long loads = server.state().requests().stream().filter(r -> r.contains("ablum/videos")).count();

        // pull the feed down from its top
        View pull = activity.findViewById(R.id.smartRefreshLayout);
        // Down at y 100, a move to y 300 at 50 ms, and up at 100 ms make a 200-pixel downward drag
        // from the top, which the refresh layout treats as a pull.
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
        TestServer.until(() -> server.state().requests().stream().filter(r -> r.contains("ablum/videos")).count() > loads);
        // settle(300) lets the reloaded data arrive before counting, so a duplicated append would
        // show in the counts below.
        TestServer.settle(300);
        TestServer.rows(list);
        // One item and one child show that the refresh replaced the feed rather than appending a
        // second copy.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, list.getChildCount());
    }
}
