/*
 * Signs in a woman who is not an anchor, opens the mine tab of the user shell, follows the
 * certification-centre tile, and taps self verification to reach a page that shows an apply
 * dialog. Each screen is built from the intent the previous tap started, through open. In the
 * first pass she taps apply; the test waits until the server has recorded the application and the
 * dialog is gone, and the page stays open. In the second pass she cancels, and the page must
 * finish.
 */
package cn.telrelix.app.v2.earnings;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.start.MainActivity;
import stubserver.User;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A newly registered woman (user shell, not yet an anchor) opens self verification from
 * the certification centre; the page first asks her to apply to be an anchor. Applying sends the
 * application and keeps the page; cancelling closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyAnchorTest {

    @Test
    public void applyingKeepsTheVerificationPageAndCancellingClosesIt() throws Exception {
        User she = TestServer.user("申请02", 2, false, 0);
        TestServer.signIn(she, i -> i.createdDate = "2026-01-01 10:00:00");
        MainActivity shell = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settling lets the shell's startup work run before the tab is switched.
        TestServer.settle(500);
        ((BottomNavigationView) shell.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        TestServer.settle(500);
        RecyclerView tiles = shell.findViewById(R.id.rv_mine_fun);
        TestServer.rows(tiles);
        TestServer.rowOf(tiles, "认证中心").performClick();
        Activity centre = open();

        Activity page = openApplyDialog(centre);
        TestServer.clickText(dialog(page), "立即申请");
        // Both conditions must hold: the stub user shows the application and the dialog has been
        // removed.
        TestServer.until(() -> she.anchorApplied && dialogOf(page) == null);
        assertFalse(page.isFinishing());

        TestServer.settle(2000); // the centre's button takes one tap a second
        // A fresh page is opened from the same centre; the first page is left open.
        Activity again = openApplyDialog(centre);
        // clickText reports whether the label was found and tapped.
        assertTrue(TestServer.clickText(dialog(again), "取消"));
        TestServer.until(again::isFinishing);
    }

    /**
     * Taps self verification on the centre, builds the page that this starts, and waits for its
     * apply dialog.
     */
    private static Activity openApplyDialog(Activity centre) throws Exception {
        centre.findViewById(R.id.bt_authenticate_self).performClick();
        Activity page = open();
        TestServer.until(() -> dialogOf(page) != null);
        return page;
    }

    /**
     * Returns null while the dialog is absent, which is what the waits poll on.
     */
    private static DialogFragment dialogOf(Activity page) {
        return (DialogFragment) ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("applyAnchorDialog");
    }

    private static View dialog(Activity page) {
        return dialogOf(page).getDialog().getWindow().getDecorView();
    }

    /**
     * Builds whichever activity was started next, found by its class name, so the test follows
     * navigation without naming screens. A name that is not an Activity fails with
     * ClassCastException from asSubclass.
     */
    private static Activity open() throws Exception {
        String name = TestServer.nextStarted().getComponent().getClassName();
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
    }
}
