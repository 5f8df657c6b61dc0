package cn.telrelix.app.v2.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.king.view.splitedittext.SplitEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.module.start.NewLoginActivity;
import cn.telrelix.app.v2.module.start.NewPhoneCodeActivity;
import cn.telrelix.app.v2.module.start.VerificationCodeActivity;
import cn.telrelix.app.v2.module.start.WelcomeActivity;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ClearEditText;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first run goes through the agreement dialog and the app settings to the
 * login screen; a phone number and the SMS code the backend stand-in sent log a man in to the
 * user shell; the next launch takes him there by itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FirstRunTest {
    private StubServer server;

    @Before
    public void firstRun() {
        // Nothing is signed out here, since the relaunch at the end relies on the login this test
        // makes.
        server = TestServer.get();
    }

    /**
     * One journey: the agreement, the app settings, the login screen, then the code login.
     */
    @Test
    public void firstRunAgreesThenCodeLoginOpensUserShell() throws Exception {
        // The IM binding answers after the settings do: the login still waits for it.
        server.router().slow("GET", "user/bindim/" + server.addUser("13907710101", null, 1, false, false, 0).id, 1500);
        FragmentActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The agreement dialog appears after start; let it be added.
        TestServer.settle(200);
        DialogFragment protocol = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("protocolDialog");
        assertNotNull("first run shows the agreement", protocol);

        // Agreeing fetches the app settings and then opens the login screen.
        protocol.getDialog().findViewById(R.id.rtv_agree).performClick();
        Intent next = TestServer.nextStarted();
        // The stub records each request as its method, a space and its path.
        assertTrue(server.state().requests().stream().anyMatch(r -> r.startsWith("GET ") && r.endsWith("app/setting")));
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(NewLoginActivity.class, next).setup().get();
        TestServer.settle(200);
        login.findViewById(R.id.tv_location_phone_login).performClick();
        next = TestServer.nextStarted();
        assertEquals(NewPhoneCodeActivity.class.getName(), next.getComponent().getClassName());

        Activity phone = Robolectric.buildActivity(NewPhoneCodeActivity.class, next).setup().get();
        ClearEditText number = phone.findViewById(R.id.et_phone_num);
        number.setText("13907710101");
        ((CheckBox) phone.findViewById(R.id.login_in_hiti_tv)).setChecked(true);
        // Asking for a code opens the code entry screen; the stub records the code it sent.
        phone.findViewById(R.id.bt_get_verification_code).performClick();
        next = TestServer.nextStarted();
        assertEquals(VerificationCodeActivity.class.getName(), next.getComponent().getClassName());

        Activity code = Robolectric.buildActivity(VerificationCodeActivity.class, next).setup().get();
        String sms = server.lastSmsCode("13907710101");
        assertNotNull("the stand-in sent a code", sms);
        ((SplitEditText) code.findViewById(R.id.et_verify_code)).setText(sms);
        // Filling in every digit submits the code; no button is pressed.
        next = TestServer.nextStarted();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The code screen closes once the user shell starts.
        assertTrue(code.isFinishing());
        // what the shell reads on start: the signed-in user with the IM token the binding handed out
        assertEquals(server.user("13907710101").imToken, UserUtil.getInstance().getUserInfoNeedLogin().imToken);

        // The next launch signs in by itself: app settings, then straight to the user shell.
        Activity relaunch = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With the stored login, the relaunch skips the agreement and the login screens.
        next = TestServer.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(relaunch.isFinishing());
    }

    /** Lets the main looper and the network threads run until the app starts another activity. */

}
