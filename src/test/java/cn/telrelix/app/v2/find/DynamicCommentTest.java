/*
 * Opens a post's detail screen by id under the "liveid" extra in two tests. The first sends a
 * comment, which the server stores under the signed-in user and the list then shows. The second
 * slows the post's detail request so that a pull-to-refresh starts before the first load has
 * answered. Both tests poll the window's visible texts until the post or the comment appears.
 */
package cn.telrelix.app.v2.find;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.view.View;

import cn.telrelix.app.v2.databinding.ActDynamicDetailBinding;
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

/** Open a post by its id, write a comment and send it; the server keeps it and it is listed. */
@RunWith(RobolectricTestRunner.class)
public class DynamicCommentTest {
    /**
     * JUnit creates a new test instance for each test method, so this field is set once per test.
     */
    private final StubServer server = TestServer.get();

    @Test
    public void commentOnPost() throws Exception {
        User me = server.addUser("13800000011", "pw123456", 1, false, false, 100);
        User anna = server.addUser("13800000012", "pw123456", 2, true, false, 0);
        anna.nickname = "Anna";
        Feed.Dynamic post = server.feed.addDynamic(anna, "今天天气很好", server.state().now());
        TestServer.signIn(me);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("liveid", post.id);
        DynamicDetailActivity activity = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The comment is typed only after the post text shows, so the screen has loaded the post
        // first.
        assertTrue(TestServer.texts(root).toString(), TestServer.waitFor(() -> TestServer.texts(root).contains("今天天气很好")));

        ActDynamicDetailBinding binding = activity.getBinding();
        binding.inputText.setText("写得真好");
        binding.sendLayout.performClick();

        // The input is emptied once the server has answered; the text then shows only in the list.
        assertTrue(TestServer.waitFor(() -> binding.inputText.getText().length() == 0
                && TestServer.texts(root).contains("写得真好")));
        // The server stores the comment with the text sent and the id of the signed-in user, as
        // the first comment on the post.
        assertEquals("写得真好", post.comments.get(0).content);
        assertEquals(me.id, post.comments.get(0).userId);
    }

    @Test
    public void pullToRefreshWhileThePostLoads() throws Exception {
        User me = server.addUser("13800000013", "pw123456", 1, false, false, 100);
        User anna = server.addUser("13800000014", "pw123456", 2, true, false, 0);
        Feed.Dynamic post = server.feed.addDynamic(anna, "海边散步", server.state().now());
        TestServer.signIn(me);
        // a slow network: the post's details take a while to come
        server.router().slow("GET", "user/lives/" + post.id, 1500);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("liveid", post.id);
        DynamicDetailActivity activity = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        // pulled down before they have come
        activity.getBinding().smartRefreshLayout.autoRefresh();
        View root = activity.getWindow().getDecorView();
        // The post still appears once the delayed answer arrives, even though the refresh and the
        // first load overlapped.
        assertTrue(TestServer.texts(root).toString(), TestServer.waitFor(() -> TestServer.texts(root).contains("海边散步")));
    }
}
