/*
 * Checks the user's friend list against the stub server. One test renames and removes a friend
 * through the long-press popup menu; the other holds a real touch on a friend's name inside the
 * Message tab and expects only the menu, with no activity started. The helper row finds a laid-out
 * row by any of its texts, and menu long-presses that row and returns the popup Robolectric last
 * saw. Both tests seed the friendship on the server before signing in, so the first list load
 * already has it.
 */
package cn.telrelix.app.v2.messages;

import cn.telrelix.app.v2.TestServer;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentCommonBinding;
import cn.telrelix.app.v2.module.message.FriendFragment;
import cn.telrelix.app.v2.module.start.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A friend is listed; a long press renames (remark kept by the server) and removes it. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    @Test
    public void friendIsRemarkedThenDeleted() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000541", "pw123456", 1, false, false, 10);
        User bella = server.addUser("13800000542", "pw123456", 2, true, false, 0);
        bella.nickname = "Bella";
        server.friends.befriend(me, bella, server.state().now());
        TestServer.signIn(me, i -> i.payed = true);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FriendFragment fragment = new FriendFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The binding's recycler can be read straight away because commitNow has already created
        // the fragment's view.
        RecyclerView list = ((FragmentCommonBinding) fragment.getBinding()).recyclerView;
        assertTrue(TestServer.waitFor(() -> row(list, "Bella") != null));

        // The rename dialog opens pre-filled with the current name, which the assert below checks
        // before the text is replaced.
        menu(list, "Bella").getContentView().findViewById(R.id.change_friend).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Unlike the group dialog in FriendGroupsTest, this one is found in the host activity's
        // manager, not in the fragment's child manager.
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("applyLinkDialog");
        EditText name = dialog.getDialog().findViewById(R.id.grouping_name);
        assertEquals("Bella", name.getText().toString());
        name.setText("Bella from work");
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(TestServer.waitFor(() -> row(list, "Bella from work") != null));
        // The server keeps the new name as the friendship's alias, not as Bella's nickname.
        assertEquals("Bella from work", server.friends.friend(me, bella).alias);

        menu(list, "Bella from work").getContentView().findViewById(R.id.delete_friend).performClick();
        // Deleting removes the friendship on both sides, as the two null checks below confirm.
        assertTrue(TestServer.waitFor(() -> row(list, "Bella from work") == null));
        assertNull(server.friends.friend(me, bella));
        assertNull(server.friends.friend(bella, me));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void holdingAFriendOpensOnlyItsMenu() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("Max054", 1, false, 10);
        User iris = TestServer.user("Iris054", 2, true, 0);
        server.friends.befriend(me, iris, server.state().now());
        TestServer.signIn(me, i -> {
            i.payed = true;
            i.createdDate = "2026-01-01 10:00:00";
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment tab = MessageTabTest.open(controller.get());
        assertTrue(TestServer.clickText(tab.getView(), "好友"));
        RecyclerView list = MessageTabTest.page(tab, FriendFragment.class).getView().findViewById(R.id.recyclerView);
        assertTrue(TestServer.waitFor(() -> row(list, "Iris054") != null));
        // Clearing earlier started intents means the null check at the end sees only what the
        // touch itself started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // a finger held on the friend's name past the long-press time, then lifted
        View row = row(list, "Iris054");
        View name = TestServer.withText(row, "Iris054");
        // The touch point is 1px inside the name view, but MotionEvent coordinates are relative to
        // the row, so the left and top of each ancestor between the name and the row are added; a
        // name at left 10 inside a layout at left 40 gives x = 51.
        float x = name.getLeft() + 1;
        float y = name.getTop() + 1;
        for (View v = (View) name.getParent(); v != row; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the looper past the long-press timeout plus a margin, while the finger is
        // still down, lets the long-press callback fire before the ACTION_UP arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        // No started activity shows that lifting the finger after the long press did not also
        // count as a tap.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        controller.pause().stop().destroy();
    }

    /**
     * Fails when no popup was ever shown, or when the last one has already been dismissed.
     */
    static PopupWindow menu(RecyclerView list, String name) {
        row(list, name).performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertFalse(popup == null || !popup.isShowing());
        return popup;
    }

    /**
     * rows is called first and its result dropped; the search then covers only the attached child
     * views, so a row that is not laid out is not found and null is returned.
     */
    static View row(RecyclerView list, String text) {
        TestServer.rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestServer.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
