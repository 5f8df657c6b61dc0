/*
 * Drives the anchor's friend fragment in a bare host activity against the stub server, adding a
 * group through the long-press menu and its name dialog. The first add must land both on the
 * server and in the expandable list. A second add of the same name must leave both counts
 * unchanged while a toast carries the refusal. addGroup repeats the same menu, dialog and confirm
 * steps each time, so the two adds differ only in the server's answer.
 */
package cn.telrelix.app.v2.messages;

import cn.telrelix.app.v2.TestServer;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.constant.RoutConstants;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Anchor side: a group added from the group menu is kept by the server and listed; a
 * second group of the same name is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendGroupsTest {

    @Test
    public void groupIsAddedOnceByName() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000543", "pw123456", 2, true, false, 0);
        TestServer.signIn(me, i -> i.payed = true);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.ANCHOR_FRIEND_FRAGMENT).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ExpandableListView list = fragment.getView().findViewById(R.id.friend_list);
        // Before any add, the list holds exactly one group, expanded; checking the adapter for
        // null first avoids reading it while the first load is still running.
        assertTrue(TestServer.waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1 && list.isGroupExpanded(0)));

        addGroup(fragment, list, "同事");
        assertTrue(TestServer.waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2));
        // The server holds only the added group, so its count is 1 while the list shows 2: the
        // starting group plus the new one.
        assertEquals(1, server.friends.groupsOf(me.id).size());
        assertEquals("同事", server.friends.groupsOf(me.id).get(0).name);

        addGroup(fragment, list, "同事");
        // The refusal is seen only through the toast text; the asserts below prove that nothing
        // was stored or listed twice.
        assertTrue(TestServer.waitFor(() -> "分组已存在".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, server.friends.groupsOf(me.id).size());
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
    }

    private static void addGroup(Fragment fragment, ExpandableListView list, String name) {
        // A long press on the first group (我的好友) opens the group menu.
        list.getOnItemLongClickListener().onItemLongClick(list, list, 0, 0);
        // Robolectric records the last popup window shown in the application, which here is the
        // menu the long press just opened.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.add_grouping).performClick();
        // Idling the main looper runs the dialog fragment's pending transaction, without which
        // findFragmentByTag below would find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up in the fragment's child manager under this tag, while
        // FriendsTest finds its dialog under the same tag in the host's manager.
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("applyLinkDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.grouping_name)).setText(name);
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
    }
}
