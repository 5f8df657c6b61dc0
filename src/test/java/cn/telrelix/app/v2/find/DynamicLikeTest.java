/*
 * Seeds the stub server with two posts by one user, opens the routed post-list fragment for her
 * inside a bare activity, checks the list order and then clicks the like button on the first post
 * row. Success is read three ways in turn: the stub server's request log gains a path containing
 * "assistant/" plus her id, the local greeting record for her id turns to 1, and the post object
 * the like button carries as its tag has its liked flag set.
 */
package cn.telrelix.app.v2.find;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.find.model.DynamicInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A man browses a woman's posts and likes one; with no coins and no card the assistant
 * greets her for him and the post shows as liked.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicLikeTest {
    private final StubServer server = TestServer.get();

    @Test
    public void browsePostsAndLikeOne() throws Exception {
        User me = server.addUser("13800000441", "pw123456", 1, false, false, 0);
        User nina = server.addUser("13800000442", "pw123456", 2, true, false, 0);
        nina.nickname = "Nina";
        // The older post is stamped 1000 ms before the newer one, so with newest-first ordering
        // the post added second is expected at index 0 of the adapter data.
        server.feed.addDynamic(nina, "周末去爬山", server.state().now() - 1000);
        server.feed.addDynamic(nina, "新的一周加油", server.state().now());
        TestServer.signIn(me);
        // An empty UserBalanceInfo is cached as the signed-in user's balance, which is the
        // no-coins condition this like flow runs under.
        CallUtil.getInstance().saveUserBalance(new UserBalanceInfo());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.DYNAMIC_FRAGMENT)
                .withString("userId", nina.id).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = host.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        assertTrue(TestServer.texts(root).toString(), TestServer.waitFor(() -> TestServer.texts(root).contains("周末去爬山")
                && TestServer.texts(root).contains("新的一周加油")));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals("新的一周加油", ((DynamicInfo) adapter.getData().get(0)).content);

        // Header views take the first RecyclerView children, so the first post row is the child at
        // the header count, and child 0 when there is no header.
        View row = list.getChildAt(adapter.getHeaderLayoutCount());
        // The tag is read before the click, so the final assertion checks the same DynamicInfo
        // instance the like button was bound to rather than a reloaded copy.
        DynamicInfo post = (DynamicInfo) row.findViewById(R.id.tv_like).getTag();
        row.findViewById(R.id.tv_like).performClick();

        assertTrue(TestServer.waitFor(() -> server.state().requests().stream().anyMatch(r -> r.contains("assistant/" + nina.id))));
        // The greeting is kept on the device, so her posts show as liked when the list reloads.
        assertTrue(TestServer.waitFor(() -> CommonUtil.getInstance().isStrikeUp(nina.id) == 1));
        assertEquals(1, post.liked);
    }
}
