package cn.telrelix.app.v2.shell;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.view.dialog.NewSignInDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The user shell shows the daily sign-in dialog to a man registered before today; its
 * button signs him in once (five greeting cards go into his bag), and a second sign-in the same day
 * is refused by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DailySignInTest {

    @Test
    public void signsInOnceADay() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000202", "pw123456", 1, false, false, 100);
        // A date before today makes him registered before today, which the dialog requires.
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");

        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName("cn.telrelix.app.v2.module.start.MainActivity").asSubclass(Activity.class)).setup();
        FragmentActivity shell = (FragmentActivity) controller.get();
        TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("signInDialog") != null);
        DialogFragment dialog = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("signInDialog");
        assertNotNull(dialog);

        // tv_text4 is the dialog's sign-in button.
        dialog.getDialog().findViewById(R.id.tv_text4).performClick();
        TestServer.until(() -> ShadowToast.showedToast("签到成功，搭讪卡+5"));
        // The bag must hold the five "搭讪卡" as one entry of count 5.
        assertTrue(server.calls.bag(me.id).stream().anyMatch(c -> c.name.equals("搭讪卡") && c.count == 5));
        // A successful sign-in also closes the dialog.
        TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("signInDialog") == null);

        // the same dialog opened again the same day: the server refuses the second sign-in
        NewSignInDialog again = new NewSignInDialog();
        // A second dialog under its own tag, so its closing is told apart from the first.
        again.show(shell.getSupportFragmentManager(), "again");
        TestServer.until(() -> again.getDialog() != null && again.getDialog().isShowing());
        again.getDialog().findViewById(R.id.tv_text4).performClick();
        TestServer.until(() -> ShadowToast.showedToast("今天已经签到过了"));
        // A refused sign-in closes its dialog too.
        TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("again") == null);
        assertTrue(ShadowToast.showedToast("今天已经签到过了"));
        controller.pause().stop().destroy();
    }
}
