package cn.telrelix.app.v2.home;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.model.UiParamsInfo;
import cn.telrelix.app.v2.model.UiTagInfo;
import cn.telrelix.app.v2.module.labelselection.model.Label;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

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
        // Iris is the online anchor every layout must show. Olaf has the same sex value as me and
        // must never appear.
        User me = server.addUser("13803040001", "pw123456", 1, false, false, 100);
        User iris = server.addUser("13803040002", "pw123456", 2, true, false, 0);
        iris.nickname = "Iris0304";
        iris.online = "free";
        User olaf = server.addUser("13803040003", "pw123456", 1, false, false, 0);
        olaf.nickname = "Olaf0304";
        TestServer.signIn(me);

        // The same label is used for both the large-picture page and the superior-girl page below.
        Label optimization = new Label();
        optimization.setId(1);
        optimization.setName("优选");
        optimization.setType(3);
        // Each layout gets a fresh host activity from shows(), so rows left by one page cannot
        // satisfy the next page's check.
        shows(ARouter.getInstance().build(RoutConstants.Fragment.LARGE_PIC_FRAGMENT)
                .withParcelable("label", optimization).withInt("mSex", 2).navigation(), "");

        Label waterfall = new Label();
        waterfall.setId(5);
        waterfall.setName("瀑布");
        waterfall.setType(5);
        shows(ARouter.getInstance().build(RoutConstants.Fragment.PINTEREST_FRAGMENT)
                .withParcelable("label", waterfall).withInt("mSex", 2).navigation(), "");

        shows(ARouter.getInstance().build(RoutConstants.Fragment.SUPERIOR_GIRL_FRAGMENT)
                .withParcelable("label", optimization).navigation(), "");

        UiTagInfo cards = new UiTagInfo();
        cards.key = "recommend";
        cards.url = "viewer/anchor";
        cards.params = new UiParamsInfo();
        // The card layout writes names with an "@" prefix, while the other layouts show them bare.
        shows(ARouter.getInstance().build(RoutConstants.Fragment.JI_MU_FRAGMENT)
                .withParcelable("uiTagInfo", cards).navigation(), "@");
    }

    /** The fragment, shown, lists Iris (names written with the layout's prefix) and not Olaf. */
    private static void shows(Object fragment, String prefix) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) fragment).commitNow();
        View root = host.getWindow().getDecorView();
        // Olaf's absence is checked only after Iris appears, so a page still loading cannot pass
        // it.
        TestServer.until(() -> TestServer.texts(root).contains(prefix + "Iris0304"));
        assertFalse(TestServer.texts(root).contains(prefix + "Olaf0304"));
        // The host is finished so the next layout does not share it.
        host.finish();
    }
}
