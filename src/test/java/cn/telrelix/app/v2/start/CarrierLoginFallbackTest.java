/*
 * Checks one-tap login and one-tap phone binding on screens where the carrier check cannot pass.
 * Before each test, the user and login info are cleared and the app settings served by the test
 * server gain a secretInfo key; after each test the key is removed. One test expects one-tap login
 * to open the phone login screen and signs in there by password. Another, with the key removed,
 * expects a refusal toast and no new screen. The binding test expects a fallback toast, then binds
 * through an SMS code to the shell.
 */
package cn.telrelix.app.v2.start;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.After;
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
import cn.telrelix.app.v2.module.start.LoginPhoneActivity;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.module.start.PhoneCodeActivity;
import cn.telrelix.app.v2.module.start.QuickLoginActivity;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One-tap carrier login and one-tap phone binding. The carrier stand-in has no mobile
 * network, so login falls back to the phone login screen (where the password signs in) and binding
 * falls back to an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CarrierLoginFallbackTest {
    private StubServer server;

    @Before
    public void carrierKeyServed() {
        server = TestServer.get();
        // Both are cleared so each test starts signed out; the null checks on the login info
        // depend on it.
        UserUtil.getInstance().setUserInfo(null);
        LoginUtil.getInstance().setLoginInfo(null);
        // The backend hands the app the carrier SDK's key with the app settings.
        server.state().appSetting.put("secretInfo", "carrier-key");
    }

    @After
    public void noCarrierKey() {
        // Keeps the key from leaking into later tests that read the same app settings.
        server.state().appSetting.remove("secretInfo");
    }

    @Test
    public void oneTapLoginFallsBackToPhoneLogin() throws Exception {
        server.addUser("13901010111", "secret111", 1, false, false, 0);
        Activity login = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        // Lets the app settings, key included, load before the one-tap button is pressed.
        TestServer.settle(300);
        ((CheckBox) login.findViewById(R.id.login_in_hiti_tv)).setChecked(true);
        login.findViewById(R.id.bt_quick_login).performClick();

        // The one-tap attempt does not sign in; it starts the phone login screen with the screen's
        // choices as extras.
        Intent next = TestServer.nextStarted();
        assertEquals(LoginPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("当前运营商不支持一键登录,请使用其他登录方式"));
        // the sex and age chosen on the screen go along
        assertEquals(1, next.getIntExtra("sexType", 0));
        // Only the ending is checked, so the year part of the age value is not fixed.
        assertTrue(next.getStringExtra("age").endsWith("-01-01"));
        assertNull(LoginUtil.getInstance().getLoginInfo());

        // the phone login the user falls back to signs him in
        Activity phone = Robolectric.buildActivity(LoginPhoneActivity.class, next).setup().get();
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13901010111");
        ((EditText) phone.findViewById(R.id.et_password)).setText("secret111");
        ((CheckBox) phone.findViewById(R.id.cb_agreement)).setChecked(true);
        // Phone, password and the ticked agreement are all set before this click.
        phone.findViewById(R.id.tv_login).performClick();
        assertEquals(MainActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        assertNotNull(LoginUtil.getInstance().getLoginInfo());
    }

    /** Without the carrier key the one-tap login is refused on the spot. */
    @Test
    public void oneTapLoginWithoutCarrierKeyIsRefused() throws Exception {
        // With the key removed before the screen opens, the settings it loads carry no key.
        server.state().appSetting.remove("secretInfo");
        Activity login = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        TestServer.settle(300);
        ((CheckBox) login.findViewById(R.id.login_in_hiti_tv)).setChecked(true);
        login.findViewById(R.id.bt_quick_login).performClick();
        TestServer.settle(300);

        assertTrue(ShadowToast.showedToast("认证参数错误"));
        // Nothing is started, so the refusal happens on the login screen itself.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void oneTapBindingFallsBackToAnSmsCode() throws Exception {
        User me = TestServer.user("绑定01", 1, false, 0);
        TestServer.signIn(me);
        // loginType 1 opens the code screen in the one-tap binding flow this test covers.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), PhoneCodeActivity.class).putExtra("loginType", 1);
        Activity screen = Robolectric.buildActivity(PhoneCodeActivity.class, bind).setup().get();
        TestServer.settle(300);
        // The fallback happens as soon as the screen opens, before any tap, and starts no other
        // screen.
        assertTrue(ShadowToast.showedToast("一键登录失败切换到其他登录方式"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((EditText) screen.findViewById(R.id.et_phone_num)).setText("13901010101");
        screen.findViewById(R.id.tv_get_verify).performClick();
        // Gives the code request time to reach the server, which records the code sent.
        TestServer.settle(1000);
        // The code is read back from the server's record of what it sent to this number.
        String sms = server.lastSmsCode("13901010101");
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText(sms);
        ((CheckBox) screen.findViewById(R.id.login_in_hiti_tv)).setChecked(true);
        screen.findViewById(R.id.btn_commit).performClick();

        assertEquals(MainActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        // The server's user object now holds the bound number, so the binding reached the account.
        assertEquals("13901010101", me.phone);
    }
}
