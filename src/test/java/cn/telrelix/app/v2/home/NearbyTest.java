/*
 * Exercises the nearby list three ways: as a routed fragment on a bare activity, through the main
 * activity's home tab, and with the one-tap greeting dialog turned on by an app setting. Each test
 * adds users to the shared stub server, signs one in and waits for asynchronous loading. It then
 * reads the list's adapter data through names, which takes the nickname of each row's first user.
 * The two tests that build MainActivity drive it to destroy at the end.
 */
package cn.telrelix.app.v2.home;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.module.homepage.UserNearByFragment;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.module.start.MainActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A man browsing "nearby" is shown the women anchors the server holds; the home tab's 附近的人 shows their cards. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {
    private final StubServer server = TestServer.get();

    @Test
    public void listsNearbyAnchorsOfTheOtherSex() throws Exception {
        // Of the three users below, only the first is expected in the list, and each of the other
        // two differs from it in exactly one addUser argument, so each negative assertion isolates
        // a single rule.
        User me = server.addUser("13800000031", "pw123456", 1, false, false, 100);
        User anna = server.addUser("13800000032", "pw123456", 2, true, false, 0);
        anna.nickname = "Anna";
        User carl = server.addUser("13800000033", "pw123456", 1, true, false, 0);
        carl.nickname = "Carl";
        User dora = server.addUser("13800000034", "pw123456", 2, false, false, 0);
        dora.nickname = "Dora";
        TestServer.signIn(me);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // ARouter builds the fragment from its route and hands it the mSex value 2 as an argument;
        // the fragment is then attached with commitNow so its view exists at once.
        Fragment nearby = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.NEAR_BY_FRAGMENT)
                .withInt("mSex", 2).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, nearby).commitNow();
        View root = host.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recyclerView);

        // The server holds other tests' users too, so the list the screen got is read, not only its
        // first rows.
        assertTrue(TestServer.waitFor(() -> names(list).contains("Anna")));
        // These run only after the expected user has appeared, so the data has loaded, and an
        // absent name means that user was left out rather than still loading.
        assertFalse(names(list).contains("Carl"));
        assertFalse(names(list).contains("Dora"));
        // The failure message prints every text found on screen, which shows what was drawn if the
        // root holds none.
        assertTrue(TestServer.texts(root).toString(), TestServer.texts(root).size() > 0);
    }

    @Test
    public void homeTabsPeopleNearbyShowsTheirCards() throws Exception {
        User me = TestServer.user("附近03", 1, false, 0);
        TestServer.user("Nina03", 2, true, 0);
        // The second argument edits the sign-in info before it is used; here it fixes the
        // account's creation time.
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The home tab lives inside the navigation host fragment, so the title is searched in the
        // host's view, and the home fragment is taken as the host's primary navigation fragment
        // after the tap.
        Fragment host = controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        TestServer.until(() -> TestServer.withText(host.getView(), "附近的人") != null);
        TestServer.withText(host.getView(), "附近的人").performClick();
        Fragment home = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The nearby page is created by the home fragment's own child manager; waiting for its
        // view keeps the test from reading a list that has not been inflated.
        TestServer.until(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserNearByFragment && f.getView() != null));
        Fragment nearby = home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof UserNearByFragment).findFirst().get();
        RecyclerView list = nearby.getView().findViewById(R.id.recyclerView);
        TestServer.until(() -> !names(list).isEmpty());
        // This ties the adapter data to what is drawn: the first nickname in the data must be
        // among the laid-out rows.
        assertTrue(TestServer.rows(list).contains(names(list).get(0)));
        // Pausing, stopping and destroying the controller ends MainActivity inside the test.
        controller.pause().stop().destroy();
    }

    /** With the one-tap greeting on, a man shown fewer than six women nearby is offered all of them to greet. */
    @Test
    public void oneTapGreetingOffersFewerThanSixNearby() throws Exception {
        User me = TestServer.user("一键03", 1, false, 0);
        TestServer.user("Ivy03", 2, true, 0);
        TestServer.user("Joy03", 2, true, 0);
        server.state().appSetting.put("sayHello", 1);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment host = controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        TestServer.until(() -> TestServer.withText(host.getView(), "附近的人") != null);
        TestServer.withText(host.getView(), "附近的人").performClick();
        Fragment home = host.getChildFragmentManager().getPrimaryNavigationFragment();
        TestServer.until(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserNearByFragment && f.getView() != null));
        Fragment nearby = home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof UserNearByFragment).findFirst().get();
        // The greeting dialog is added under the nearby fragment's child manager with the tag
        // oneButtonGreeting, and both the fragment and its Dialog must exist before the dialog's
        // list can be read.
        TestServer.until(() -> nearby.getChildFragmentManager().findFragmentByTag("oneButtonGreeting") instanceof DialogFragment
                && ((DialogFragment) nearby.getChildFragmentManager().findFragmentByTag("oneButtonGreeting")).getDialog() != null);
        DialogFragment greeting = (DialogFragment) nearby.getChildFragmentManager().findFragmentByTag("oneButtonGreeting");
        RecyclerView offered = greeting.getDialog().findViewById(R.id.recyclerView);
        // The count of 2 matches the two users added in this test for the greeting to offer.
        assertEquals(2, offered.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }

    /**
     * Needs a list whose adapter is already set. Each item is cast to NearbyUserBean.ContentBean,
     * and the nickname comes from its getFirst user.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((NearbyUserBean.ContentBean) o).getFirst().nickname);
        }
        return names;
    }
}
