/*
 * Drives the more menu on another user's page under Robolectric, against the stub server. open
 * builds the page for a user and waits until her nickname is shown. more taps the menu button and
 * waits until the bottom dialog's view exists. One test turns a block on and back off through the
 * centre entry, opening a fresh page between the taps. The other checks that the bottom entry
 * refuses to follow a user who is not an anchor, leaving no follow on the server.
 */
package cn.telrelix.app.v2.users;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.OtherPersonPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Blocking a user from the more menu of her page, and unblocking her there later. */
@RunWith(RobolectricTestRunner.class)
public class BlockUserTest {

    @Test
    public void blocksAndUnblocks() {
        User me = TestServer.user("Ming", 1, false, 0);
        User anna = TestServer.user("Anna", 2, true, 0);
        TestServer.signIn(me);

        ActivityController<OtherPersonPageActivity> first = open(anna);
        View menu = more(first.get());
        // The centre entry reads 拉黑 while she is not blocked.
        assertEquals("拉黑", ((android.widget.TextView) menu.findViewById(R.id.tv_center)).getText().toString());
        menu.findViewById(R.id.tv_center).performClick();
        // Waits on the server record, since the block request answers later.
        TestServer.until(() -> TestServer.get().people.blocked(me, anna));
        // The first page is destroyed and a new one opened, so the label below comes from a fresh
        // load.
        first.pause().stop().destroy();

        View again = more(open(anna).get());
        // On the new page the entry has turned into the unblock action.
        assertEquals("取消拉黑", ((android.widget.TextView) again.findViewById(R.id.tv_center)).getText().toString());
        again.findViewById(R.id.tv_center).performClick();
        TestServer.until(() -> !TestServer.get().people.blocked(me, anna));
    }

    @Test
    public void userCannotFollowUser() throws Exception {
        User me = TestServer.user("Ming", 1, false, 0);
        // Lei, like Ming, is not an anchor, which is the case the follow entry turns down.
        User lei = TestServer.user("Lei", 1, false, 0);
        TestServer.signIn(me);

        View menu = more(open(lei).get());
        menu.findViewById(R.id.tv_bottom).performClick();
        TestServer.settle(300);

        assertTrue(ShadowToast.showedToast("对方是用户，暂不能关注"));
        // The refusal leaves no follow on the server.
        assertFalse(TestServer.get().people.follows(me, lei));
    }

    private static ActivityController<OtherPersonPageActivity> open(User u) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherPersonPageActivity.class)
                .putExtra("userId", u.id).putExtra("anchor", u.anchor);
        ActivityController<OtherPersonPageActivity> c = Robolectric.buildActivity(OtherPersonPageActivity.class, intent).setup();
        View root = c.get().getWindow().getDecorView();
        // The nickname shows once the profile has loaded, so the menu is used only after that.
        TestServer.until(() -> TestServer.texts(root).contains(u.nickname));
        return c;
    }

    /** Opens the page's more menu; returns its view. */
    private static View more(OtherPersonPageActivity page) {
        page.findViewById(R.id.iv_more).performClick();
        // Both checks are needed: the fragment is added before its view exists.
        TestServer.until(() -> page.getSupportFragmentManager().findFragmentByTag("commonBottomDialog") != null
                && page.getSupportFragmentManager().findFragmentByTag("commonBottomDialog").getView() != null);
        Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("commonBottomDialog");
        return dialog.getView();
    }
}
