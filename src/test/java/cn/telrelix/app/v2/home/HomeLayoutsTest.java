/*
 * Mounts each home-tab fragment, built through ARouter with its label or tag arguments, in a fresh
 * AppCompatActivity. It then polls TestServer.texts of the window for the names the stub server
 * lists. The shows helpers hold the shared check: wait for the expected name, assert the left-out
 * name is absent, then finish the host. The auto-play test instead drives the RecyclerView with
 * synthetic touch events and compares the video the top card's player was given with the video of
 * the user whose name that card shows.
 */
package cn.telrelix.app.v2.home;

import cn.telrelix.app.v2.TestServer;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.model.UiParamsInfo;
import cn.telrelix.app.v2.model.UiTagInfo;
import cn.telrelix.app.v2.module.labelselection.model.Label;
import cn.telrelix.app.v2.view.listvideo.ListVideoView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The home tab's other layouts (large pictures, waterfall, auto-play video, swipe cards)
 * each show the women anchors the server holds to a man, and never the men.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLayoutsTest {
    private final StubServer server = TestServer.get();

    @Test
    public void eachLayoutShowsTheAnchorsOfTheOtherSex() throws Exception {
        // Olaf is registered with the same arguments as me apart from the phone, so he stands for
        // the viewer's own sex and must stay off every list.
        User me = server.addUser("13803040001", "pw123456", 1, false, false, 100);
        User iris = server.addUser("13803040002", "pw123456", 2, true, false, 0);
        iris.nickname = "Iris0304";
        iris.online = "free";
        User olaf = server.addUser("13803040003", "pw123456", 1, false, false, 0);
        olaf.nickname = "Olaf0304";
        TestServer.signIn(me);

        Label optimization = new Label();
        optimization.setId(1);
        optimization.setName("优选");
        optimization.setType(3);
        shows(ARouter.getInstance().build(RoutConstants.Fragment.LARGE_PIC_FRAGMENT)
                .withParcelable("label", optimization).withInt("mSex", 2).navigation(), "");

        Label waterfall = new Label();
        waterfall.setId(5);
        waterfall.setName("瀑布");
        waterfall.setType(5);
        shows(ARouter.getInstance().build(RoutConstants.Fragment.PINTEREST_FRAGMENT)
                .withParcelable("label", waterfall).withInt("mSex", 2).navigation(), "");

        // The auto-play list is given only the label, with no mSex extra.
        shows(ARouter.getInstance().build(RoutConstants.Fragment.SUPERIOR_GIRL_FRAGMENT)
                .withParcelable("label", optimization).navigation(), "");

        UiTagInfo cards = new UiTagInfo();
        cards.key = "recommend";
        cards.url = "viewer/anchor";
        cards.params = new UiParamsInfo();
        // The swipe cards write each name with an @ prefix, so the expected text is @Iris0304 and
        // the left-out text is @Olaf0304.
        shows(ARouter.getInstance().build(RoutConstants.Fragment.JI_MU_FRAGMENT)
                .withParcelable("uiTagInfo", cards).navigation(), "@");
    }

    @Test
    public void theAutoPlayListPlaysTheTopCardsOwnVideo() throws Exception {
        User me = server.addUser("13803050001", "pw123456", 1, false, false, 100);
        User ada = server.addUser("13803050002", "pw123456", 2, true, false, 0);
        ada.nickname = "Ada0305";
        // Each anchor gets a distinct video URL, so the played source shows whose card it belongs
        // to.
        ada.headerVideo = server.baseUrl() + "files/ada0305.mp4";
        User bea = server.addUser("13803050003", "pw123456", 2, true, false, 0);
        bea.nickname = "Bea0305";
        bea.headerVideo = server.baseUrl() + "files/bea0305.mp4";
        User cai = server.addUser("13803050004", "pw123456", 2, true, false, 0);
        cai.nickname = "Cai0305";
        cai.headerVideo = server.baseUrl() + "files/cai0305.mp4";
        TestServer.signIn(me);

        Label optimization = new Label();
        optimization.setId(1);
        optimization.setName("优选");
        optimization.setType(3);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.SUPERIOR_GIRL_FRAGMENT)
                .withParcelable("label", optimization).navigation();
        // commitNow attaches the fragment at once, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // Waits for all three anchors in the adapter and at least one laid-out card before any
        // drag.
        TestServer.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3 && list.getChildCount() > 0);

        // A short drag lets the list come to rest: the card on top plays its owner's video.
        drag(list, 10);
        assertEquals(videoOf(list.getChildAt(0), ada, bea, cai), playing(list.getChildAt(0)));
        // Dragged up by one card, the next card plays its owner's video.
        drag(list, list.getChildAt(0).getHeight());
        // Right after the drag the new top card's player may not have a source yet, so the test
        // waits for one before comparing.
        TestServer.until(() -> playing(list.getChildAt(0)) != null);
        assertEquals(videoOf(list.getChildAt(0), ada, bea, cai), playing(list.getChildAt(0)));
        host.finish();
    }

    /** Drags the list up by about dy pixels with a slow finger, so it comes to rest where it is let go. */
    private static void drag(RecyclerView list, int dy) throws InterruptedException {
        // All events share the down time t; the moves are 100 ms apart, so the finger travels for
        // two seconds.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 20f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        int steps = 20;
        for (int i = 1; i <= steps; i++) {
            // Step i puts the finger (dy + 30) * i / 20 px above the start. For dy = 10 that is 2
            // px per step, ending 40 px up.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - (dy + 30f) * i / steps, 0));
        }
        // The lift comes a second after the last move, at the same point, so the list sees no
        // speed and does not fling.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + steps * 100 + 1000, MotionEvent.ACTION_UP, x, y - dy - 30f, 0));
        TestServer.settle(200);
    }

    /** The video the card's player was given, or null when no player is in the card. */
    private static String playing(View card) {
        ListVideoView player = TestServer.find(card, ListVideoView.class);
        // A player that exists but is not visible counts as not playing and gives null.
        return player == null || player.getVisibility() != View.VISIBLE ? null : player.getMediaPlayer().getDataSource();
    }

    /** The own video of the user whose name the card shows. */
    private static String videoOf(View card, User... users) {
        for (User u : users) {
            // Matched by nickname among all texts in the card; the first listed user found wins.
            if (TestServer.texts(card).contains(u.nickname)) {
                return u.headerVideo;
            }
        }
        // A card with none of the names fails the test and lists what the card held.
        throw new AssertionError("no user's card: " + TestServer.texts(card));
    }

    @Test
    public void theWaterfallLeavesOutAnchorsOfTheOwnSex() throws Exception {
        User me = server.addUser("13803040011", "pw123456", 1, false, false, 100);
        User ines = server.addUser("13803040012", "pw123456", 2, true, false, 0);
        ines.nickname = "Ines0305";
        ines.online = "free";
        // Otto is an anchor of the viewer's own sex; the waterfall, here given no mSex, must still
        // leave him out.
        User otto = server.addUser("13803040013", "pw123456", 1, true, false, 0);
        otto.nickname = "Otto0305";
        otto.online = "free";
        TestServer.signIn(me);

        Label waterfall = new Label();
        waterfall.setId(5);
        waterfall.setName("瀑布");
        waterfall.setType(5);
        shows(ARouter.getInstance().build(RoutConstants.Fragment.PINTEREST_FRAGMENT)
                .withParcelable("label", waterfall).navigation(), "Ines0305", "Otto0305");
    }

    /** The fragment, shown, lists Iris (names written with the layout's prefix) and not Olaf. */
    private static void shows(Object fragment, String prefix) {
        // Iris and Olaf are the first test's anchors; the prefix covers layouts that write names
        // with a mark in front.
        shows(fragment, prefix + "Iris0304", prefix + "Olaf0304");
    }

    /** The fragment, shown, lists the name shown and not the name left out. */
    private static void shows(Object fragment, String shown, String leftOut) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) fragment).commitNow();
        View root = host.getWindow().getDecorView();
        // Absence is checked once, at the moment the expected name first appears.
        TestServer.until(() -> TestServer.texts(root).contains(shown));
        assertFalse(TestServer.texts(root).contains(leftOut));
        // Finishing the host lets the next call of shows mount its fragment in a fresh activity.
        host.finish();
    }
}
