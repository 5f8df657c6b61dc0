/*
 * Drives one signed-in user through the Mine tab into settings and then the feedback screen,
 * checking each step against the stub server's records. A blank entry is caught by the screen
 * before any request is made. A real entry is stored under the user and the input is emptied.
 * Finally, sign-out is tapped on the settings screen, which is still open: it clears the saved
 * user and starts the login screen, which is why the settings activity is kept in a variable.
 */
package cn.telrelix.app.v2.earnings;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.FeedbackActivity;
import cn.telrelix.app.v2.module.mine.SettingActivity;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Feedback and signing out, from the settings of the Mine tab. Blank feedback is refused
 * on the screen; a real one reaches the server and the box is cleared. Signing out ends the session
 * and opens the login.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void blankFeedbackIsRefusedRealFeedbackIsKeptThenSignOut() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13812000003", "pw123456", 1, false, false, 0);
        // The creation date is set on the stored user info before the main screen is built from
        // it.
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView tiles = TestServer.tapTab(shell.get(), R.id.navigation_mine).getView().findViewById(R.id.rv_mine_fun);
        TestServer.rows(tiles);
        TestServer.rowOf(tiles, "系统设置").performClick();
        SettingActivity settings = TestServer.follow(SettingActivity.class).get();
        settings.findViewById(R.id.tv_feedback).performClick();
        FeedbackActivity screen = TestServer.follow(FeedbackActivity.class).get();

        // The text is three spaces only, and the screen treats it as empty: the toast appears and
        // the server's feedback list for the user stays empty.
        screen.getBinding().tvContent.setText("   ");
        screen.getBinding().tvSubmit.performClick();
        assertEquals("请输入反馈的内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.support.feedback(me).isEmpty());

        screen.getBinding().tvContent.setText("视频通话偶尔没有声音");
        screen.getBinding().tvSubmit.performClick();
        TestServer.until(() -> "感谢您的反馈意见，我们将尽快改进".equals(ShadowToast.getTextOfLatestToast()));
        // There is exactly one entry, so the blank attempt sent nothing and the real text arrived
        // once.
        assertEquals(List.of("视频通话偶尔没有声音"), server.support.feedback(me));
        assertEquals("", screen.getBinding().tvContent.getText().toString());

        settings.findViewById(R.id.tv_exit_account).performClick();
        // A short settle lets the sign-out finish before the saved user and the next started
        // screen are checked.
        TestServer.settle(100);
        assertNull(UserUtil.getInstance().getUserInfo());
        assertTrue(settings.isFinishing());
        assertEquals("cn.telrelix.app.v2.module.start.NewLoginActivity", TestServer.nextStarted().getComponent().getClassName());
    }
}
