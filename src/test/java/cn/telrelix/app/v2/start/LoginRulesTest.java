/*
 * Drives the app's sign-in screens under Robolectric against a shared stub server. It checks which
 * screen a successful SMS-code login opens, what a refused agreement or a wrong code leaves
 * behind, and how the phone field treats typed input. Every test starts signed out through
 * signedOut. The helpers chain: codeScreen fills the phone screen and requests a code, login types
 * the server's last issued code into the resulting code screen, and landing reduces the intent
 * started next to a class name. Results are read back from the server's user records, its issued
 * codes and its request log.
 */
package cn.telrelix.app.v2.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.belraren.common.retrofit.model.DeviceAgent;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.king.view.splitedittext.SplitEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity;
import cn.telrelix.app.v2.anchor.module.activity.start.ServiceMainActivity;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.module.start.NewComplementInfoActivity;
import cn.telrelix.app.v2.module.start.NewPhoneCodeActivity;
import cn.telrelix.app.v2.module.start.YoungsterActivity;
import cn.telrelix.app.v2.module.start.VerificationCodeActivity;
import cn.telrelix.app.v2.module.start.WelcomeActivity;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ClearEditText;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login rules: where a code login lands (anchor, woman, frozen account), a refused agreement, a
 * wrong SMS code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginRulesTest {
    /**
     * Server from TestServer.get(); tests add users to it and read back their records, the SMS
     * codes it issued and the requests it saw.
     */
    private StubServer server;

    /**
     * Runs before every test, so none inherits a user or login record left by an earlier one.
     */
    @Before
    public void signedOut() {
        server = TestServer.get();
        UserUtil.getInstance().setUserInfo(null);
        LoginUtil.getInstance().setLoginInfo(null);
        // What the welcome screen does on start; without it the app cancels its requests.
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(RuntimeEnvironment.getApplication()));
    }

    /** Anchor before sex, a woman who is not an anchor applies and goes to her shell, a frozen account goes there too. */
    @Test
    public void codeLoginRoutesByAnchorSexAndFreeze() throws Exception {
        // Three accounts exist before any login, so each code login finds an account instead of
        // registering a new one as the new-phone test does.
        server.addUser("13907710111", null, 2, true, false, 0);
        server.addUser("13907710112", null, 2, false, false, 0);
        server.addUser("13907710113", null, 1, false, true, 0);

        // Each landing call clears the sign-in itself, so the three logins in one test do not
        // affect each other.
        assertEquals(AnchorMainActivity.class.getName(), landing("13907710111"));
        assertEquals(ServiceMainActivity.class.getName(), landing("13907710112"));
        // The application is checked on the server record, since it is a request the app sends and
        // not a screen it opens.
        assertTrue("the woman applied to be an anchor", server.user("13907710112").anchorApplied);
        assertEquals(ServiceMainActivity.class.getName(), landing("13907710113"));
    }

    /** Youngster mode overrides every other route, at login and at the next launch. */
    @Test
    public void codeLoginInYoungsterModeOpensTheYoungsterScreen() throws Exception {
        server.addUser("13907710114", null, 2, true, false, 0);
        // Set before the login so the routing sees it; the finally block turns it off again.
        SharedPreferenceUtil.putBoolean("openYoungster", true);
        try {
            assertEquals(YoungsterActivity.class.getName(), landing("13907710114"));
            // The next launch locks again; the lock screen shows the service line from the app settings.
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            Intent next = TestServer.nextStarted();
            assertEquals(YoungsterActivity.class.getName(), next.getComponent().getClassName());
            Activity locked = Robolectric.buildActivity(YoungsterActivity.class, next).setup().get();
            assertEquals("400-601-2580", ((TextView) locked.findViewById(R.id.tv_kefu)).getText().toString());
        } finally {
            // The app's preference holder outlives a test.
            SharedPreferenceUtil.putBoolean("openYoungster", false);
        }
    }

    /** A new phone gets an account of unknown sex; the profile screen sets sex and birthday, then routes as a login does. */
    @Test
    public void newPhoneCompletesItsProfileThenOpensTheUserShell() throws Exception {
        Intent next = login("13907710181");
        assertEquals(NewComplementInfoActivity.class.getName(), next.getComponent().getClassName());
        // The server holds sex 0 until the profile screen saves a choice.
        assertEquals(0, server.user("13907710181").sex);

        Activity profile = Robolectric.buildActivity(NewComplementInfoActivity.class, next).setup().get();
        // Tapping woman, then man, leaves man selected: the server then records sex 1, so the last
        // tap wins.
        profile.findViewById(R.id.sl_woman).performClick();
        profile.findViewById(R.id.sl_man).performClick();
        profile.findViewById(R.id.btn_save_info).performClick();
        assertEquals(MainActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        assertEquals(1, server.user("13907710181").sex);
        // A birthday is saved although the test picks no date, so the screen sends one by itself.
        assertNotNull(server.user("13907710181").birthday);
    }

    /**
     * Refusing the agreement on the welcome screen finishes it without starting another screen or
     * asking the server for the app settings.
     */
    @Test
    public void refusedAgreementGoesNoFurther() throws Exception {
        // Request count before the welcome screen starts, so only requests made during this test
        // are searched below.
        int before = server.state().requests().size();
        FragmentActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Lets the welcome screen post the agreement dialog before it is looked up by its tag.
        TestServer.settle(200);
        DialogFragment protocol = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("protocolDialog");
        protocol.getDialog().findViewById(R.id.tv_not_use).performClick();
        TestServer.settle(300);

        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // No request ending in app/setting appears after the refusal, so the app stopped before
        // loading its settings.
        assertFalse(server.state().requests().subList(before, server.state().requests().size()).stream()
                .anyMatch(r -> r.endsWith("app/setting")));
    }

    /**
     * A wrong code shows an error toast, starts nothing, keeps the code screen open and leaves no
     * login record, while the issued code stays valid.
     */
    @Test
    public void wrongSmsCodeIsRefusedOnTheCodeScreen() throws Exception {
        server.addUser("13907710121", null, 1, false, false, 0);
        Activity code = codeScreen("13907710121");
        String sms = server.lastSmsCode("13907710121");
        // Picks a code that must differ from the real one: if the server sent 000000 the wrong
        // code is 111111, otherwise it is 000000.
        String wrong = sms.equals("000000") ? "111111" : "000000";
        // Cut to the real code's length so the split field is filled completely, which is what
        // submits it; a four-digit code, for example, gives 0000.
        wrong = wrong.substring(0, sms.length());
        ((SplitEditText) code.findViewById(R.id.et_verify_code)).setText(wrong);
        // Gives the verification request time to answer before the toast is checked.
        TestServer.settle(1500);

        assertTrue(ShadowToast.showedToast("验证码错误"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(code.isFinishing());
        assertNull(LoginUtil.getInstance().getLoginInfo());
        // The server still holds the same code, so the failed attempt neither used it up nor
        // replaced it.
        assertEquals("the right code still works", sms, server.lastSmsCode("13907710121"));
    }

    /** A space typed after the number is dropped, and the code is still sent. */
    @Test
    public void spaceTypedAfterTheNumberIsDropped() throws Exception {
        Activity screen = Robolectric.buildActivity(NewPhoneCodeActivity.class).setup().get();
        ClearEditText phone = screen.findViewById(R.id.et_phone_num);
        phone.setText("13907710122");
        phone.append(" ");
        // The field groups the digits 3-4-4 itself and keeps no trailing space.
        assertEquals("139 0771 0122", phone.getText().toString());
        ((CheckBox) screen.findViewById(R.id.login_in_hiti_tv)).setChecked(true);
        // Even with the grouped text, the server issues a code for the plain number 13907710122.
        screen.findViewById(R.id.bt_get_verification_code).performClick();
        assertEquals(VerificationCodeActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        assertNotNull(server.lastSmsCode("13907710122"));
    }

    /** Code login of an existing account; returns the class of the screen the app then opens. */
    private String landing(String phone) throws Exception {
        return login(phone).getComponent().getClassName();
    }

    /** Code login; returns what the app starts next. */
    private Intent login(String phone) throws Exception {
        // Cleared here as well as in signedOut because one test logs in several accounts in turn.
        UserUtil.getInstance().setUserInfo(null);
        LoginUtil.getInstance().setLoginInfo(null);
        Activity code = codeScreen(phone);
        ((SplitEditText) code.findViewById(R.id.et_verify_code)).setText(server.lastSmsCode(phone));
        // Filling the code field submits it; the intent started next is the screen chosen for this
        // account.
        return TestServer.nextStarted();
    }

    /**
     * Enters the phone on the phone-code screen, ticks the agreement, requests a code, asserts
     * that the code screen is started and a code was issued, and returns that code screen built
     * from the started intent.
     */
    private Activity codeScreen(String phone) throws Exception {
        Activity screen = Robolectric.buildActivity(NewPhoneCodeActivity.class).setup().get();
        ((ClearEditText) screen.findViewById(R.id.et_phone_num)).setText(phone);
        ((CheckBox) screen.findViewById(R.id.login_in_hiti_tv)).setChecked(true);
        screen.findViewById(R.id.bt_get_verification_code).performClick();
        Intent next = TestServer.nextStarted();
        assertEquals(VerificationCodeActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(server.lastSmsCode(phone));
        // Built from the captured intent, so the code screen gets whatever extras the phone screen
        // put there.
        return Robolectric.buildActivity(VerificationCodeActivity.class, next).setup().get();
    }


}
