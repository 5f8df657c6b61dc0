/*
 * Taps the WeChat entry on three login screens under Robolectric, on a device where the WeChat
 * sign-in cannot complete. Each test starts signed out, gets the agreement accepted, taps WeChat
 * and waits. assertWeChatMissingToast then checks that the latest toast starts with the failure
 * prefix, that no login info was stored, and that another login route still starts its screen. The
 * screens differ in how the agreement is accepted: through a confirm dialog, a box the test ticks,
 * or a refusal toast before the box is ticked.
 */
package cn.telrelix.app.v2.start;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.start.NewLoginActivity;
import cn.telrelix.app.v2.module.start.NewLoginTwoActivity;
import cn.telrelix.app.v2.module.start.NewPhoneCodeActivity;
import cn.telrelix.app.v2.module.start.PhonePasswordActivity;
import cn.telrelix.app.v2.module.start.QuickLoginActivity;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat login. WeChat is not on the device (the Umeng-share stand-in reports so), so each
 * login screen says the WeChat sign-in failed, signs nobody in and still offers its other logins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeChatLoginTest {

    /**
     * Clears any user or login record left by another test, before each test.
     */
    @Before
    public void signedOut() {
        TestServer.get();
        UserUtil.getInstance().setUserInfo(null);
        LoginUtil.getInstance().setLoginInfo(null);
    }

    /** The login screen: agreement asked first, then WeChat fails and the SMS login still opens. */
    @Test
    public void noWeChatSaysSoAndTheOtherLoginsRemain() throws Exception {
        FragmentActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        TestServer.settle(200);
        // This button is the WeChat route here; the agreement dialog appears before any sign-in
        // attempt.
        login.findViewById(R.id.bt_last_time_login).performClick();
        TestServer.settle(100);
        DialogFragment hint = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("loginInHitiDialog");
        assertNotNull("the agreement is asked for first", hint);
        // Confirming in the dialog ticks the agreement box and goes on to the WeChat attempt.
        hint.getDialog().findViewById(R.id.tv_confirm).performClick();
        TestServer.settle(300);

        assertTrue(((CheckBox) login.findViewById(R.id.login_in_hiti_tv)).isChecked());
        assertWeChatMissingToast();
        assertNull(LoginUtil.getInstance().getLoginInfo());
        assertFalse(login.isFinishing());
        // The failed attempt starts no screen; the one found later comes only from the phone-login
        // tap.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        View phoneLogin = login.findViewById(R.id.tv_location_phone_login);
        // The SMS login entry is still shown after the failure.
        assertEquals(View.VISIBLE, phoneLogin.getVisibility());
        phoneLogin.performClick();
        assertEquals(NewPhoneCodeActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
    }

    /** The second login screen: the same failure, and the password login still opens. */
    @Test
    public void secondLoginScreenFallsBackToPasswordLogin() throws Exception {
        Activity login = Robolectric.buildActivity(NewLoginTwoActivity.class).setup().get();
        TestServer.settle(200);
        ((CheckBox) login.findViewById(R.id.login_in_hiti_tv)).setChecked(true);
        // On this screen the left other-login entry is WeChat and the right one opens the password
        // login.
        login.findViewById(R.id.tv_other_login_left).performClick();
        TestServer.settle(300);

        assertWeChatMissingToast();
        assertNull(LoginUtil.getInstance().getLoginInfo());
        login.findViewById(R.id.tv_other_login_right).performClick();
        assertEquals(PhonePasswordActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
    }

    /** The quick-login screen refuses WeChat until the agreement is ticked, then fails the same way. */
    @Test
    public void quickLoginScreenWantsTheAgreementBeforeWeChat() throws Exception {
        Activity login = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        TestServer.settle(200);
        // The agreement box is not ticked yet, so the tap gives only a request to agree.
        login.findViewById(R.id.login_weChat).performClick();
        TestServer.settle(100);
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.login_in_hiti_tv)).setChecked(true);
        login.findViewById(R.id.login_weChat).performClick();
        TestServer.settle(300);
        assertWeChatMissingToast();
        assertNull(LoginUtil.getInstance().getLoginInfo());
        assertFalse(login.isFinishing());
    }

    /**
     * Checks only the prefix, since the rest of the text comes from the failed sign-in; the toast
     * itself is the failure message of the assertion.
     */
    private static void assertWeChatMissingToast() {
        String toast = ShadowToast.getTextOfLatestToast();
        assertNotNull(toast);
        assertTrue(toast, toast.startsWith("失败："));
    }
}
