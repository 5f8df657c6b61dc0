/*
 * Opens the routed post list for another user's post, taps the share icon on the first row and, in
 * the share dialog, taps the copy-link item. The clipboard must then hold the stub server's base
 * URL, then invite?yfh= and the sharer's own id, not the author's. A second share waits for the
 * dialog to reappear, and the count of /user/myinviteurl requests must match the count taken
 * before it, so the link fetched the first time is reused.
 */
package cn.telrelix.app.v2.find;

import cn.telrelix.app.v2.TestServer;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.constant.RoutConstants;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Sharing a post opens the share sheet with the user's invite link; "copy link" puts
 * that link on the clipboard. The link is fetched once: sharing again reuses it.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePostTest {
    private final StubServer server = TestServer.get();

    @Test
    public void copiesTheInviteLinkOfTheSharer() throws Exception {
        User me = server.addUser("13804040001", "pw123456", 1, false, false, 0);
        User nora = server.addUser("13804040002", "pw123456", 2, true, false, 0);
        server.feed.addDynamic(nora, "春天的花0404", server.state().now());
        TestServer.signIn(me);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.DYNAMIC_FRAGMENT)
                .withString("userId", nora.id).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = host.getWindow().getDecorView().findViewById(R.id.recyclerView);
        TestServer.until(() -> TestServer.rows(list).contains("春天的花0404"));
        // The first post row follows any header views, so it is the child at the header count.
        View row = list.getChildAt(((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount());

        row.findViewById(R.id.iv_share).performClick();
        // The dialog fragment and its Dialog appear asynchronously; both are polled before a view
        // inside the dialog is clicked.
        TestServer.until(() -> sheet(fragment) != null && sheet(fragment).getDialog() != null);
        sheet(fragment).getDialog().findViewById(R.id.tv_share_five).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.baseUrl() + "invite?yfh=" + me.id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying is expected to dismiss the sheet; waiting for it to go lets the second share add
        // a fresh one under the same tag.
        TestServer.until(() -> sheet(fragment) == null);

        // Requests are counted by path suffix; the second share must add no new invite-link
        // request.
        long fetched = server.state().requests().stream().filter(r -> r.endsWith("/user/myinviteurl")).count();
        row.findViewById(R.id.iv_share).performClick();
        TestServer.until(() -> sheet(fragment) != null);
        assertEquals(fetched, server.state().requests().stream().filter(r -> r.endsWith("/user/myinviteurl")).count());
        assertTrue(sheet(fragment).isAdded());
    }

    private static DialogFragment sheet(Fragment fragment) {
        // The sheet is looked up by its fragment tag in the post list's child fragment manager;
        // null means no sheet is showing.
        return (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("liveShareDialog");
    }
}
