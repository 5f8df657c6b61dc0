/*
 * Checks that the quality strip inside the routed same-city fragment starts a VideoCallActivity
 * for the anchor whose call button is tapped. The test builds a same-city Label, routes to the
 * fragment with it and waits until the strip helper finds the strip with rows. It then reads the
 * tapped user from the call button's tag and compares it with the next started intent.
 */
package cn.telrelix.app.v2.home;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.VideoCallActivity;
import cn.telrelix.app.v2.module.homepage.model.SameCityInfo;
import cn.telrelix.app.v2.module.labelselection.model.Label;
import cn.telrelix.app.v2.view.SameCityView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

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
 * The same-city list carries a strip of quality anchors online now; tapping the call
 * button on one starts a call to that anchor.
 */
@RunWith(RobolectricTestRunner.class)
public class QualityStripCallTest {
    private final StubServer server = TestServer.get();

    @Test
    public void callsTheAnchorTappedInTheStrip() throws Exception {
        User me = server.addUser("13803090001", "pw123456", 1, false, false, 0);
        User quinn = server.addUser("13803090002", "pw123456", 2, true, false, 0);
        quinn.nickname = "Quinn0309";
        quinn.online = "free";
        server.feed.markQuality(quinn);
        TestServer.signIn(me);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The label reaches the fragment as a parcelable argument, and its id, name and type are
        // set by hand.
        Label label = new Label();
        label.setId(1);
        label.setName("同城");
        label.setType(1);
        Fragment fragment = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.SAME_CITY_FRAGMENT)
                .withParcelable("label", label).withInt("mSex", 2).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = host.getWindow().getDecorView().findViewById(R.id.recyclerView);
        // strip returns null until the row holding the strip is laid out, so the wait covers both
        // a missing strip and an empty one.
        TestServer.until(() -> strip(list) != null && TestServer.rows(strip(list)).size() > 0);

        RecyclerView strip = strip(list);
        View call = strip.getChildAt(0).findViewById(R.id.rrl_call);
        // The call button's tag holds the UserInfo it calls, and the intent is compared against
        // its id.
        UserInfo tapped = (UserInfo) call.getTag();
        assertTrue(server.state().userById(tapped.id).anchor);
        call.performClick();

        // The started intent must target VideoCallActivity and carry the same id under
        // KEY_ACCOUNT.
        Intent started = TestServer.nextStarted();
        assertEquals(VideoCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(tapped.id, started.getStringExtra(VideoCallActivity.KEY_ACCOUNT));
        host.finish();
    }

    /** The strip's own list, once the same-city list has laid out the row holding it. */
    private static RecyclerView strip(RecyclerView list) {
        // Scrolls to each row whose itemType is 0, adding the header count because adapter
        // positions place headers before data rows; data index 3 with one header is position 4.
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (((SameCityInfo) rows.get(i)).itemType == 0) {
                list.scrollToPosition(i + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount());
            }
        }
        TestServer.rows(list);
        // Only laid-out children are scanned, so this returns the first one holding a
        // SameCityView, giving that view's own RecyclerView, or null when none is on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            SameCityView view = list.getChildAt(i).findViewById(R.id.view_same_optimization);
            if (view != null) {
                return view.findViewById(R.id.recyclerView);
            }
        }
        return null;
    }
}
