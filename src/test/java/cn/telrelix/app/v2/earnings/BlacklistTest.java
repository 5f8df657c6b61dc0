/*
 * Runs the blacklist screen against the stub server. The test signs in and blocks two accounts
 * through the app's own API, waiting for the server to record each block. It then opens the screen
 * and works through its rows. Removal goes through a row's button, a confirmation dialog and the
 * server, and the test checks both the server's block set and the adapter afterwards. The rows
 * helper forces a layout pass before reading children, so each call reflects the adapter's current
 * data.
 */
package cn.telrelix.app.v2.earnings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.anchor.module.activity.mine.RelieveBlacklistActivity;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.view.ApplyLinkDialog;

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
 * The settings' blacklist lists whom I blacked; taking one off asks first, then the
 * server forgets the block and the row goes.
 */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {

    @Test
    public void takingSomeoneOffTheBlacklist() {
        StubServer server = TestServer.get();
        User me = server.addUser("13812000011", "pw123456", 1, false, false, 0);
        User bob = server.addUser("13812000012", "pw123456", 2, true, false, 0);
        User carl = server.addUser("13812000013", "pw123456", 2, true, false, 0);
        TestServer.signIn(me);
        // Blacked earlier from their profiles.
        LangService api = ARouter.getInstance().navigation(LangService.class);
        // The call runs asynchronously and its outcome is ignored. The next line therefore waits
        // on the server's own record of the block before the second block is made, which puts
        // bob's block ahead of carl's.
        api.black(bob.id).subscribe(ok -> { }, e -> { });
        TestServer.until(() -> server.people.blocked(me, bob));
        api.black(carl.id).subscribe(ok -> { }, e -> { });
        TestServer.until(() -> server.people.blocked(me, carl));

        RelieveBlacklistActivity screen = Robolectric.buildActivity(RelieveBlacklistActivity.class).setup().get();
        RecyclerView list = screen.mRecycleView;
        // Two rows appear once the screen's load reaches the adapter, and the account blocked
        // first, bob, is expected on top.
        TestServer.until(() -> rows(list).size() == 2);
        assertEquals(bob.nickname, ((TextView) rows(list).get(0).findViewById(R.id.nick_name)).getText().toString());

        rows(list).get(0).findViewById(R.id.new_message).performClick();
        ApplyLinkDialog ask = (ApplyLinkDialog) screen.getSupportFragmentManager().findFragmentByTag("applyLinkDialog");
        // The dialog's root holds the button row as its third child, and that row's second child
        // is the confirm button. The assert on its 确定 label guards against tapping the wrong view
        // if the layout shifts.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ask.getView()).getChildAt(2);
        assertEquals("确定", ((TextView) buttons.getChildAt(1)).getText().toString());
        buttons.getChildAt(1).performClick();

        TestServer.until(() -> !server.people.blocked(me, bob));
        // Only the tapped row's block goes: carl stays blocked and becomes the single remaining
        // row.
        assertTrue(server.people.blocked(me, carl));
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(rows(list).isEmpty());
        assertEquals(carl.nickname, ((TextView) rows(list).get(0).findViewById(R.id.nick_name)).getText().toString());
    }

    /** The laid-out rows that hold a blacked account. */
    private static java.util.List<View> rows(RecyclerView list) {
        // Measuring and laying out at a fixed 720 by 4000 pixels makes the RecyclerView create its
        // child views without a drawn window. The tall height leaves room for every row this test
        // uses.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        java.util.List<View> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without a nick_name view are skipped, so only account rows are returned. An
            // empty result means no account row is laid out yet.
            if (list.getChildAt(i).findViewById(R.id.nick_name) != null) {
                out.add(list.getChildAt(i));
            }
        }
        return out;
    }
}
