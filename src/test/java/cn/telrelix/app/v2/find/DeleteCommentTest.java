/*
 * Adds a post by one user with a comment by another, then opens the post detail as each user in
 * turn. As the commenter, the comment's delete icon stays hidden. As the post's author, the icon
 * shows, and tapping it removes the comment from both the server and the list.
 */
package cn.telrelix.app.v2.find;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.find.DynamicDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Feed;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The author of a post deletes a comment on it, which goes from the list and the server;
 * a reader of someone else's post is offered no delete.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteCommentTest {
    private final StubServer server = TestServer.get();

    @Test
    public void authorDeletesACommentReaderCannot() throws Exception {
        User ruth = server.addUser("13804020001", "pw123456", 2, true, false, 0);
        User me = server.addUser("13804020002", "pw123456", 1, false, false, 0);
        me.nickname = "Mo0402";
        Feed.Dynamic post = server.feed.addDynamic(ruth, "湖边散步0402", server.state().now());
        server.feed.addComment(post, me, "路过0402", server.state().now());

        TestServer.signIn(me);
        RecyclerView readerList = open(post).getBinding().scrollRecyclerView;
        TestServer.until(() -> TestServer.rows(readerList).contains("路过0402"));
        // The comment is the only row, so its delete icon is looked up on child 0.
        assertTrue(readerList.getChildAt(0).findViewById(R.id.iv_delete).getVisibility() != View.VISIBLE);

        // Signing in again switches the current user, and a fresh screen is opened under that
        // user.
        TestServer.signIn(ruth);
        RecyclerView list = open(post).getBinding().scrollRecyclerView;
        TestServer.until(() -> TestServer.rows(list).contains("路过0402"));
        View delete = list.getChildAt(0).findViewById(R.id.iv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // The server's comment list and the shown rows are checked together, so the deletion must
        // reach both.
        TestServer.until(() -> post.comments.isEmpty() && !TestServer.rows(list).contains("路过0402"));
    }

    /**
     * Opens the detail screen for a post by passing its id under the "liveid" extra.
     */
    private static DynamicDetailActivity open(Feed.Dynamic post) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("liveid", post.id);
        return Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
    }
}
