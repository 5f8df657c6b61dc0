/*
 * Builds FindFragment in a bare activity and checks which tab titles its view shows, as set by the
 * cached UI and app settings and by the signed-in user's level. The first test seeds one post and
 * waits for the NearbyDynamicFragment child to render it before reading the titles. The second
 * edits the settings singletons after each sign-in and before show(), so they are in place when
 * the fragment is built.
 */
package cn.telrelix.app.v2.find;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import cn.telrelix.app.v2.module.find.FindFragment;
import cn.telrelix.app.v2.module.find.NearbyDynamicFragment;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.UiSettingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Find tab shows the tabs the settings turn on; its first tab lists the posts
 * around. The UI settings hide tabs, and the wallpaper tab is only for users of a high enough level.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest {
    private final StubServer server = TestServer.get();

    @Test
    public void showsTheTabsAndTheNearbyPosts() throws Exception {
        User me = server.addUser("13804100001", "pw123456", 1, false, false, 0);
        User tina = server.addUser("13804100002", "pw123456", 2, true, false, 0);
        server.feed.addDynamic(tina, "山顶的日出0410", server.state().now());
        TestServer.signIn(me);

        FindFragment find = show();
        View root = find.getView();
        // The first tab is the nearby posts.
        TestServer.until(() -> nearby(find) != null && nearby(find).getView() != null);
        RecyclerView posts = nearby(find).getView().findViewById(R.id.recyclerView);
        TestServer.until(() -> TestServer.rows(posts).contains("山顶的日出0410"));
        List<String> texts = TestServer.texts(root);
        // Tab titles are checked as literal texts anywhere in the view tree; with default settings
        // the wallpaper title must be absent.
        assertTrue(texts.toString(), texts.containsAll(List.of("附近动态", "最新榜单", "缘吧")));
        assertFalse(texts.contains("精选壁纸"));
    }

    @Test
    public void settingsHideTabsAndLevelOpensWallpapers() throws Exception {
        User me = server.addUser("13804100003", "pw123456", 1, false, false, 0);
        // The lambda edits the signed-in user's info, setting level 5, equal to the threshold set
        // below, so with the CMS flag on the wallpaper tab is expected.
        TestServer.signIn(me, info -> info.userLevel = 5);
        // Setting hiddenYuanba to "1" is what removes that tab's title, checked by the assertFalse
        // below.
        UiSettingUtil.getInstance().getUiSettingInfo().params.hiddenYuanba = "1";
        AppSettingUtil.getInstance().getAppSettingBean().setClient_isShowCmsFragment(true);
        AppSettingUtil.getInstance().getAppSettingBean().setClient_ShowCmsFragmentLevel(5);
        View root = show().getView();
        TestServer.until(() -> TestServer.texts(root).contains("精选壁纸"));
        assertFalse(TestServer.texts(root).contains("缘吧"));
        // Exactly one occurrence of the ranking title is expected, so a duplicated tab would fail
        // as well as a missing one.
        assertEquals(1, TestServer.texts(root).stream().filter("最新榜单"::equals).count());

        User anchor = server.addUser("13804100004", "pw123456", 2, true, false, 0);
        // Signing in again replaces the current user; this user's level 9 is above the threshold
        // of 5, yet the wallpaper tab is expected to stay hidden, so level alone does not decide
        // it for this user.
        TestServer.signIn(anchor, info -> info.userLevel = 9);
        AppSettingUtil.getInstance().getAppSettingBean().setClient_isShowCmsFragment(true);
        AppSettingUtil.getInstance().getAppSettingBean().setClient_ShowCmsFragmentLevel(5);
        View anchorRoot = show().getView();
        TestServer.until(() -> TestServer.texts(anchorRoot).contains("最新榜单"));
        assertFalse(TestServer.texts(anchorRoot).contains("精选壁纸"));
    }

    /**
     * Returns the first NearbyDynamicFragment among the child fragments, or null while none has
     * been added yet.
     */
    private static Fragment nearby(FindFragment find) {
        return find.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NearbyDynamicFragment).findFirst().orElse(null);
    }

    /** The Find tab, shown in a screen of its own. */
    private static FindFragment show() {
        // Each call builds a fresh host activity, so two show() calls in one test never share a
        // fragment manager.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FindFragment find = new FindFragment();
        // commitNow attaches the fragment synchronously, so getView() is non-null once this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        return find;
    }
}
