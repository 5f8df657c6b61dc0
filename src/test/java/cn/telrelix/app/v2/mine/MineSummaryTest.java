/*
 * Makes the user follow one anchor, signs in with the returned info's nickname blanked, and hosts
 * the Mine fragment in a bare activity. After a pull-down refresh it waits until the name view
 * shows the server nickname and the follow count reads 1.
 */
package cn.telrelix.app.v2.mine;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.anchor.module.fragment.mine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.User;

/** The Mine tab shows my profile from the server and how many I follow. */
@RunWith(RobolectricTestRunner.class)
public class MineSummaryTest {

    @Test
    public void showsMySummary() {
        User me = TestServer.user("Ming", 1, false, 0);
        User anna = TestServer.user("Anna", 2, true, 0);
        TestServer.get().people.follow(me, anna);
        // The local nickname is blanked, so the name check can pass only once the refresh has
        // filled it in from the server.
        TestServer.signIn(me).nickname = "";

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Pulling the page down refreshes it from the server.
        fragment.getBinding().smartRefreshLayout.autoRefresh();
        // One follow was made above, so the count must read exactly 1.
        TestServer.until(() -> "Ming".contentEquals(fragment.getBinding().mineUsernameTv.getText())
                && "1".contentEquals(fragment.getBinding().tvAttentionCount.getText()));
    }
}
