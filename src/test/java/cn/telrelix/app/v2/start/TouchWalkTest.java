/*
 * Drives the app under Robolectric from the welcome screen to the main shell using only synthetic
 * touches, and on each screen along the way walks the view tree for clickable controls a finger
 * could not reach. The test moves from screen to screen, and checkControls records each screen's
 * findings in the shared faults list, so every screen is checked before one assertion at the end.
 * touch fails at once instead, because the walk cannot go on past a control it cannot press. fault
 * judges a control by its size, its position and a hit test that copies draw-order touch dispatch.
 */
package cn.telrelix.app.v2.start;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.king.view.splitedittext.SplitEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.module.start.NewLoginActivity;
import cn.telrelix.app.v2.module.start.NewPhoneCodeActivity;
import cn.telrelix.app.v2.module.start.VerificationCodeActivity;
import cn.telrelix.app.v2.module.start.WelcomeActivity;
import cn.telrelix.app.v2.view.ClearEditText;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The way in from the first screen on a phone of 360 x 740 dp, by touch alone: the agreement, the login screen,
 * the phone number, the SMS code, then each tab of the user shell. Every control that a screen on the way listens
 * to must have a size, lie on the screen (or in something that scrolls) and be the one a touch on it reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class TouchWalkTest {
    /**
     * Findings from all screens gather here so that one run reports every unreachable control, not
     * just the first.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void firstRunReachesEveryTabByTouch() throws Exception {
        StubServer server = TestServer.get();
        // The same number is typed on the phone screen and used to read back the SMS code, so the
        // three must stay in step.
        server.addUser("13907710202", null, 1, false, false, 0);
        FragmentActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestServer.settle(200);
        // The agreement is a dialog fragment with its own window, so that window's decor view is
        // checked instead of the activity's.
        View agreement = ((DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("protocolDialog"))
                .getDialog().getWindow().getDecorView();
        checkControls("agreement", agreement);
        touch(agreement.findViewById(R.id.rtv_agree));

        Activity login = TestServer.follow(NewLoginActivity.class).get();
        TestServer.settle(200);
        checkControls("login", login.getWindow().getDecorView());
        touch(login.findViewById(R.id.tv_location_phone_login));

        Activity phone = TestServer.follow(NewPhoneCodeActivity.class).get();
        checkControls("phone number", phone.getWindow().getDecorView());
        touch(phone.findViewById(R.id.et_phone_num));
        ((ClearEditText) phone.findViewById(R.id.et_phone_num)).setText("13907710202");
        touch(phone.findViewById(R.id.login_in_hiti_tv));
        // The agreement box must be ticked before a code is requested.
        assertTrue(((CheckBox) phone.findViewById(R.id.login_in_hiti_tv)).isChecked());
        touch(phone.findViewById(R.id.bt_get_verification_code));

        Activity code = TestServer.follow(VerificationCodeActivity.class).get();
        checkControls("SMS code", code.getWindow().getDecorView());
        ((SplitEditText) code.findViewById(R.id.et_verify_code)).setText(server.lastSmsCode("13907710202"));

        // No touch follows code entry: filling the split field is what moves the flow on to the
        // shell.
        FragmentActivity shell = TestServer.follow(MainActivity.class).get();
        TestServer.settle(500);
        for (int tab : new int[]{R.id.navigation_home, R.id.navigation_find, R.id.navigation_message, R.id.navigation_mine}) {
            touch(shell.findViewById(tab));
            TestServer.settle(500);
            assertEquals(tab, ((BottomNavigationView) shell.findViewById(R.id.nav_view)).getSelectedItemId());
            // The screen is labelled with the tab's resource entry name, for example
            // navigation_home.
            checkControls(shell.getResources().getResourceEntryName(tab), shell.getWindow().getDecorView());
        }
        assertTrue("controls a user can't touch: " + faults, faults.isEmpty());
    }

    /** Every shown control under root that takes clicks: not 0 px, on the screen, the one a touch at its centre reaches. */
    private void checkControls(String screen, View root) {
        // A local list keeps screens without faults out of the report; a faulty screen adds one
        // entry, such as "login: [x is 0x0 px]".
        List<String> found = new ArrayList<>();
        check(root, root, found);
        if (!found.isEmpty()) {
            faults.add(screen + ": " + found);
        }
    }

    private static void check(View v, View root, List<String> faults) {
        // isShown is false if this view or any ancestor is hidden, so returning here skips the
        // whole subtree.
        if (!v.isShown()) {
            return;
        }
        // the bar's centre slot is left empty under the match button, which takes its touches
        if (v != root && v.isClickable() && v.getId() != View.NO_ID && v.getId() != R.id.navigation_null) {
            String fault = fault(v, root);
            if (fault != null) {
                faults.add(v.getResources().getResourceEntryName(v.getId()) + " " + fault);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                check(((ViewGroup) v).getChildAt(i), root, faults);
            }
        }
    }

    /** Why a touch can't reach the view, or null if it can. */
    private static String fault(View v, View root) {
        // Size is checked first because a 0-wide view can never hold the hit point, since x >=
        // left + 0 always holds.
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            return "is " + v.getWidth() + "x" + v.getHeight() + " px";
        }
        int[] at = centre(v, root);
        // Views with a scrolling ancestor may sit off screen and still be reached by scrolling, so
        // only the bounds test is waived for them. At w360dp xhdpi a full-screen root is 720 px
        // wide, so a centre x of 720 is already off screen.
        if (!scrolls(v) && (at[0] < 0 || at[1] < 0 || at[0] >= root.getWidth() || at[1] >= root.getHeight())) {
            return "lies off the screen at " + at[0] + "," + at[1];
        }
        View hit = hit(root, root, at[0], at[1]);
        // A hit inside v, or an ancestor holding v, still counts as reaching it. Any other
        // clickable view on top covers it, and a null hit is not reported.
        if (hit != null && !within(hit, v) && !within(v, hit)) {
            return "is covered by " + hit.getClass().getSimpleName()
                    + (hit.getId() != View.NO_ID ? " " + hit.getResources().getResourceEntryName(hit.getId()) : "");
        }
        return null;
    }

    /** Touches the view at its centre, as a finger does, after checking that a touch there reaches it. */
    private static void touch(View v) throws InterruptedException {
        // getRootView gives the top of the view's own window, so a dialog's controls get touches
        // in the dialog's coordinates.
        View root = v.getRootView();
        String fault = fault(v, root);
        if (fault != null) {
            fail(v.getResources().getResourceEntryName(v.getId()) + " " + fault);
        }
        int[] at = centre(v, root);
        // A 600 px check box with a 48 px box moves by 24 - 300 = -276, so the tap lands on the
        // box rather than on the text.
        if (v instanceof CompoundButton && ((CompoundButton) v).getButtonDrawable() != null) {
            // a check box is ticked on its box: its words may hold links
            at[0] += ((CompoundButton) v).getButtonDrawable().getIntrinsicWidth() / 2 - v.getWidth() / 2;
        }
        long t = SystemClock.uptimeMillis();
        // Coordinates are relative to root because the events go to root. The up event comes 60 ms
        // after the shared down time, which reads as a tap and not a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, at[0], at[1], 0));
        TestServer.settle(100);
    }

    private static int[] centre(View v, View root) {
        int[] at = new int[2];
        int[] origin = new int[2];
        v.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        // A view at 100,300 in the window that is 200x80, under a root at 0,0, gets the centre
        // 200,340. Odd sizes round down.
        return new int[]{at[0] - origin[0] + v.getWidth() / 2, at[1] - origin[1] + v.getHeight() / 2};
    }

    /** The view a touch at x,y (in root) goes to: the last drawn shown child holding the point, deepest first, that takes clicks. */
    private static View hit(View v, View root, int x, int y) {
        if (!v.isShown()) {
            return null;
        }
        int[] at = centre(v, root);
        int left = at[0] - v.getWidth() / 2;
        int top = at[1] - v.getHeight() / 2;
        // The bounds are rebuilt from the centre. Right and bottom edges are exclusive, as in hit
        // testing.
        if (x < left || y < top || x >= left + v.getWidth() || y >= top + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            // children are touched in the order they are drawn: by elevation, then by place in the layout
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                children.add(((ViewGroup) v).getChildAt(i));
            }
            // List.sort is stable, so children with equal Z keep their index order. Walking
            // backwards then tries the topmost child first.
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View h = hit(children.get(i), root, x, y);
                if (h != null) {
                    return h;
                }
            }
        }
        // A view that holds the point but does not take clicks returns null. The parent loop then
        // goes on to siblings below it, so such a view never counts as a cover.
        return v.isClickable() ? v : null;
    }

    private static boolean within(View v, View ancestor) {
        // The walk starts at v itself, so a view is within itself. It stops at the first parent
        // that is not a View.
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static boolean scrolls(View v) {
        // The walk starts at the parent, so a scroll container is not exempt because of itself.
        // Pages of a ViewPager count as scrollable.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }
}
