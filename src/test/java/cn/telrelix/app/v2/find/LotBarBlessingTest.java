/*
 * Seeds one lot-bar entry between two other users, opens the routed newest-lot-bar fragment as a
 * signed-in third user and clicks the bless control. Success is checked twice: the stub server's
 * entry records the user's id in blessedBy, and the displayed blessing count goes from zero to
 * one.
 */
package cn.telrelix.app.v2.find;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.constant.RoutConstants;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Feed;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertTrue;

/** The newest lot-bar entries are listed, and blessing one is kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class LotBarBlessingTest {
    private final StubServer server = TestServer.get();

    @Test
    public void blessAnEntry() throws Exception {
        User me = server.addUser("13800000041", "pw123456", 1, false, false, 100);
        User bob = server.addUser("13800000042", "pw123456", 1, false, false, 100);
        bob.nickname = "Bob";
        User anna = server.addUser("13800000043", "pw123456", 2, true, false, 0);
        anna.nickname = "Anna";
        // The entry is kept so its blessedBy set can be polled after the click; its gift amount of
        // 10 is not checked here.
        Feed.LotBarEntry entry = server.feed.addLotBarEntry(bob, anna, "玫瑰", 10, server.state().now());
        TestServer.signIn(me);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment lotBar = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.NEW_LOT_BAR_FRAGMENT).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, lotBar).commitNow();
        View root = host.getWindow().getDecorView();

        assertTrue(TestServer.texts(root).toString(), TestServer.waitFor(() -> TestServer.texts(root).contains("玫瑰")
                && TestServer.texts(root).contains("0人祝福")));
        // findViewById returns the first praise_text in the tree, which with a single seeded entry
        // is the only row's control.
        root.findViewById(R.id.praise_text).performClick();

        assertTrue(TestServer.waitFor(() -> entry.blessedBy.contains(me.id)));
        // The count is asserted without polling, only after the server-side check has already
        // passed.
        assertTrue(TestServer.texts(root).toString(), TestServer.texts(root).contains("1人祝福"));
    }
}
