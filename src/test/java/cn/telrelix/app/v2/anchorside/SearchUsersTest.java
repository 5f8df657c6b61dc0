/*
 * Drives FiltrateAndSearchActivity, which hosts FilterFragment and SearchFragment, against the
 * stub server. page() finds a hosted fragment by type and waits for its view. The first test
 * enters a known user's id on the filter page and inspects the next started intent; the second
 * enters an unknown number on the search page and waits for the not-found toast.
 */
package cn.telrelix.app.v2.anchorside;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.start.FiltrateAndSearchActivity;
import cn.telrelix.app.v2.module.start.FilterFragment;
import cn.telrelix.app.v2.module.start.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An anchor looks a user up by number on the filter page and lands on that user's page;
 * a number nobody has, entered on the search page, finds nobody and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchUsersTest {

    @Test
    public void anchorFindsUserByNumber() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13813000011", "pw123456", 2, true, false, 0);
        User wanted = server.addUser("13813000012", "pw123456", 1, false, false, 0);
        TestServer.signIn(me);

        ActivityController<FiltrateAndSearchActivity> screen = Robolectric.buildActivity(FiltrateAndSearchActivity.class).setup();
        Fragment filter = page(screen.get(), FilterFragment.class);
        ((EditText) filter.getView().findViewById(R.id.et_search_id)).setText(wanted.id);
        filter.getView().findViewById(R.id.tv_search).performClick();

        // The lookup starts OtherPersonPageActivity with the user's id as userId.
        Intent page = TestServer.nextStarted();
        assertTrue(page.getComponent().getClassName().endsWith("OtherPersonPageActivity"));
        assertEquals(wanted.id, page.getStringExtra("userId"));
        // The default passed to getBooleanExtra is true, so this passes only if the anchor extra
        // is present and false.
        assertTrue(!page.getBooleanExtra("anchor", true));
        screen.pause().stop().destroy();
    }

    @Test
    public void unknownNumberFindsNobody() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13813000013", "pw123456", 2, true, false, 0);
        TestServer.signIn(me);

        ActivityController<FiltrateAndSearchActivity> screen = Robolectric.buildActivity(FiltrateAndSearchActivity.class).setup();
        Fragment search = page(screen.get(), SearchFragment.class);
        ((EditText) search.getView().findViewById(R.id.et_yuanfenhao)).setText("99999999");
        search.getView().findViewById(R.id.search_text).performClick();

        // Polls because the answer comes back from the stub server after the click.
        TestServer.until(() -> "暂未找到该缘分号".equals(ShadowToast.getTextOfLatestToast()));
        screen.pause().stop().destroy();
    }

    private static Fragment page(FragmentActivity screen, Class<? extends Fragment> type) {
        // Two waits: the fragment may be added after setup returns, and its view exists only once
        // it is created; findFirst cannot come back empty after the first wait, because a match
        // was already seen.
        TestServer.until(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        Fragment f = screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        TestServer.until(() -> f.getView() != null);
        return f;
    }
}
