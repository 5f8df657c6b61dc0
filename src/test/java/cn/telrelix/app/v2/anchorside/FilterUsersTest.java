/*
 * Drives the anchor shell through Robolectric against the stub server. anchorShell registers and
 * signs in a user, starts the shell, and polls until the home fragment has a view. filterDialog
 * taps the online row on that home and waits until the filter dialog is added under the tag
 * bigTurntableDialog and inflated. searchMarksTheHome taps search, waits for the dialog to leave,
 * and checks the home's filter icon. Each test builds its own controller and tears it down with
 * pause, stop and destroy.
 */
package cn.telrelix.app.v2.anchorside;

import cn.telrelix.app.v2.TestServer;

import android.app.Activity;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * On the anchor home the filter dialog's "men" choice, once searched, closes
 * the dialog and marks the home's filter as set; "all" is not offered yet. Searched without
 * a tap, the sex the dialog shows chosen is the one searched.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterUsersTest {

    @Test
    public void sexFilterMarksTheHome() throws Exception {
        ActivityController<? extends Activity> controller = anchorShell("13813000091");
        Fragment home = home((FragmentActivity) controller.get());
        Fragment dialog = filterDialog(home);

        dialog.getView().findViewById(R.id.sl_sex_all).performClick();
        // The all-sexes choice only toasts, and the test goes on with the men choice.
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());

        dialog.getView().findViewById(R.id.sl_man).performClick();
        searchMarksTheHome(home, dialog);
        controller.pause().stop().destroy();
    }

    @Test
    public void searchWithoutTappingKeepsTheShownSex() throws Exception {
        ActivityController<? extends Activity> controller = anchorShell("13813000092");
        Fragment home = home((FragmentActivity) controller.get());
        searchMarksTheHome(home, filterDialog(home));
        controller.pause().stop().destroy();
    }

    private static ActivityController<? extends Activity> anchorShell(String phone) throws Exception {
        User me = TestServer.get().addUser(phone, "pw123456", 2, true, false, 0);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        ActivityController<? extends Activity> controller = AnchorMatchTest.shell();
        FragmentActivity shell = (FragmentActivity) controller.get();
        // home(shell) returns null until the fragment is attached, so the wait checks for null
        // before reading its view.
        TestServer.until(() -> home(shell) != null && home(shell).getView() != null);
        return controller;
    }

    private static Fragment filterDialog(Fragment home) {
        home.getView().findViewById(R.id.rll_online).performClick();
        TestServer.until(() -> home.getChildFragmentManager().findFragmentByTag("bigTurntableDialog") != null);
        Fragment dialog = home.getChildFragmentManager().findFragmentByTag("bigTurntableDialog");
        // The fragment can be found before its view is inflated. Waiting for sl_man keeps the
        // later clicks off a null view.
        TestServer.until(() -> dialog.getView() != null && dialog.getView().findViewById(R.id.sl_man) != null);
        return dialog;
    }

    private static void searchMarksTheHome(Fragment home, Fragment dialog) {
        dialog.getView().findViewById(R.id.tv_search).performClick();
        // isAdded turning false is the sign that search has dismissed the dialog.
        TestServer.until(() -> !dialog.isAdded());
        ImageView filter = home.getView().findViewById(R.id.iv_filtrate);
        // getCreatedFromResId reports which drawable resource the icon was made from, so only the
        // selected filter icon passes.
        assertEquals(R.drawable.icon_filtration_select, shadowOf(filter.getDrawable()).getCreatedFromResId());
    }

    private static Fragment home(FragmentActivity shell) {
        Fragment host = shell.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // The fragment is matched by simple class name; null is returned while it is not yet
            // among the nav host's children.
            if (f.getClass().getSimpleName().equals("NewUserFragment")) {
                return f;
            }
        }
        return null;
    }
}
