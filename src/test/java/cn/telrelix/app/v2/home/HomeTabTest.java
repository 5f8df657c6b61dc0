/*
 * Checks, under Robolectric, that the home fragment builds one child page per channel and that
 * tapping a channel title moves the pager. The test signs a viewer in on the shared stub server
 * and attaches the home fragment to a bare activity. It then waits until each expected page
 * fragment has a view, reads the titles, taps one, and checks both the pager index and that page's
 * list. The private lookup scans the home fragment's child fragments and backs every wait.
 */
package cn.telrelix.app.v2.home;

import cn.telrelix.app.v2.TestServer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.homepage.LargePicFragment;
import cn.telrelix.app.v2.module.homepage.NewHomeFragment;
import cn.telrelix.app.v2.module.homepage.RecommendFragment;
import cn.telrelix.app.v2.module.homepage.UserNearByFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home tab holds one page per channel, each of the layout its label type names;
 * tapping the "preferred" title turns to its page, which lists the promoted anchors.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * A single stub server is obtained through TestServer, so users from other tests can be
     * present in it; each user here gets its own phone number.
     */
    private final StubServer server = TestServer.get();

    @Test
    public void channelsArePagesOfTheirTypeAndTitlesTurnThem() throws Exception {
        User me = server.addUser("13803100001", "pw123456", 1, false, false, 0);
        User pia = server.addUser("13803100002", "pw123456", 2, true, false, 0);
        pia.nickname = "Pia0310";
        pia.online = "free";
        TestServer.signIn(me);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewHomeFragment home = new NewHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The pages load asynchronously, so the test waits until all three page types have views
        // before reading the pager; page returns null until a fragment's view exists.
        TestServer.until(() -> page(home, LargePicFragment.class) != null && page(home, UserNearByFragment.class) != null
                && page(home, RecommendFragment.class) != null);
        ViewPager pager = home.getView().findViewById(R.id.view_pager);
        // Index 0 is the first channel, and the title tap below must move the pager to index 1.
        assertEquals(0, pager.getCurrentItem());

        List<String> texts = TestServer.texts(home.getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("推荐", "优选", host.getString(R.string.people_nearby))));
        TestServer.withText(home.getView(), "优选").performClick();
        assertEquals(1, pager.getCurrentItem());
        // The list is read from the LargePicFragment page, so the preferred title must lead to a
        // page of that layout.
        RecyclerView preferred = page(home, LargePicFragment.class).getView().findViewById(R.id.recyclerView);
        TestServer.until(() -> TestServer.rows(preferred).contains("Pia0310"));
    }

    /**
     * Returns the first child fragment of the home tab that is an instance of type and already has
     * a view, or null when none does yet, so the until conditions can keep asking it.
     */
    private static Fragment page(NewHomeFragment home, Class<?> type) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }
}
