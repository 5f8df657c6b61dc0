/*
 * Drives the account screens under Robolectric against the stub server. Each test seeds an account
 * with server.addUser, builds one activity, fills the fields of its binding and clicks. It then
 * waits with TestServer.settle or TestServer.until and checks four things: the toast, the next
 * started activity, the server's stored User and the LoginUtil and UserUtil singletons. The
 * @Before step empties both singletons so every test starts signed out, and signIn puts a session
 * back before a screen that needs one is built. Youngster-mode state lives in
 * SharedPreferenceUtil, which the last test resets in a finally block.
 */
package cn.telrelix.app.v2.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.belraren.common.retrofit.model.DeviceAgent;
import com.belraren.common.utils.SharedPreferenceUtil;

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
import cn.telrelix.app.v2.databinding.ActivityEnterUserNameBinding;
import cn.telrelix.app.v2.databinding.ActivityInputYoungsterBinding;
import cn.telrelix.app.v2.databinding.ActivityNewForgetPassWordBinding;
import cn.telrelix.app.v2.databinding.ActivityNewRegisterBinding;
import cn.telrelix.app.v2.databinding.ActivityPhonePasswordBinding;
import cn.telrelix.app.v2.databinding.ActivitySetYoungsterBinding;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.EnterUserNameActivity;
import cn.telrelix.app.v2.module.start.InputYoungsterActivity;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.module.start.NewForgetPassWordActivity;
import cn.telrelix.app.v2.module.start.NewUserRegisterActivity;
import cn.telrelix.app.v2.module.start.OpenYoungsterActivity;
import cn.telrelix.app.v2.module.start.PhonePasswordActivity;
import cn.telrelix.app.v2.module.start.SelectMeetFriendActivity;
import cn.telrelix.app.v2.module.start.SelectSexActivity;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.SetYoungsterActivity;
import cn.telrelix.app.v2.module.start.YoungsterActivity;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account screens: password login, registration, password reset, the sex and nickname steps
 * of sign-up and the youngster mode lock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountFormsTest {
    /**
     * Fetched again before each test; every test seeds accounts under its own phone numbers (131,
     * 133, 141/142, 151, 161, 171, 181), so no two tests touch the same account.
     */
    private StubServer server;

    @Before
    public void signedOut() {
        server = TestServer.get();
        // Both holders are process-wide singletons, so a session left by an earlier test is
        // cleared here; the assertNull on getLoginInfo after a refused login depends on it.
        UserUtil.getInstance().setUserInfo(null);
        LoginUtil.getInstance().setLoginInfo(null);
        // What the welcome screen does on start; without it the app cancels its requests.
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordAndTakesTheRightOne() throws Exception {
        // The stored password secret131 is what the screen's input is compared against on the
        // server.
        server.addUser("13907710131", "secret131", 1, false, false, 0);
        PhonePasswordActivity screen = Robolectric.buildActivity(PhonePasswordActivity.class).setup().get();
        ActivityPhonePasswordBinding b = screen.getBinding();
        b.phoneEdit.setText("13907710131");
        b.passwordEdit.setText("wrong131");
        b.agreementCheck.setChecked(true);
        b.loginButton.performClick();
        TestServer.settle(1500);

        // Three checks together show the refusal: the server's error text is shown as a toast, no
        // login info is stored and no screen is started.
        assertTrue(ShadowToast.showedToast("密码错误"));
        assertNull(LoginUtil.getInstance().getLoginInfo());
        // getNextStartedActivity removes and returns the oldest intent not yet read, so null here
        // means the wrong password started nothing at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        b.passwordEdit.setText("secret131");
        TestServer.settle(1100); // the login button takes one tap a second
        b.loginButton.performClick();
        // The same screen now accepts the corrected password and moves on to MainActivity with a
        // login stored.
        assertEquals(MainActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        assertNotNull(LoginUtil.getInstance().getLoginInfo());
    }

    @Test
    public void passwordLoginTakesAPasswordWithAQuote() throws Exception {
        // The double quote checks that the typed password reaches the server unchanged and still
        // matches the stored se"cret133.
        server.addUser("13907710133", "se\"cret133", 1, false, false, 0);
        PhonePasswordActivity screen = Robolectric.buildActivity(PhonePasswordActivity.class).setup().get();
        ActivityPhonePasswordBinding b = screen.getBinding();
        b.phoneEdit.setText("13907710133");
        b.passwordEdit.setText("se\"cret133");
        b.agreementCheck.setChecked(true);
        b.loginButton.performClick();

        assertEquals(MainActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        assertNotNull(LoginUtil.getInstance().getLoginInfo());
    }

    @Test
    public void registerRefusesATakenPhoneAndSignsUpANewOne() throws Exception {
        server.addUser("13907710141", "secret141", 1, false, false, 0);
        // The register screen gets sex and birthday from its intent; sexType 1 here is what
        // appears as created.sex at the end of the test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewUserRegisterActivity.class)
                .putExtra("sexType", 1).putExtra("age", "1998-01-01");
        NewUserRegisterActivity screen = Robolectric.buildActivity(NewUserRegisterActivity.class, intent).setup().get();
        ActivityNewRegisterBinding b = screen.getBinding();
        b.agreementCheckBox.setChecked(true);

        b.numberEdit.setText("13907710141");
        b.getVerifyButton.performClick();
        TestServer.settle(1000);
        // The code is read back from the server for this number rather than guessed, so the form
        // passes the SMS check and only the taken number can fail.
        b.verifyCodeEdit.setText(server.lastSmsCode("13907710141"));
        b.passwordEdit.setText("another141");
        b.tvSign.performClick();
        TestServer.settle(1500);
        // The refusal leaves the existing account untouched (still secret141) and shows no success
        // dialog.
        assertTrue(ShadowToast.showedToast("该手机号已注册"));
        assertEquals("secret141", server.user("13907710141").password);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("succeedDialog"));

        // The same screen is reused with a fresh number; a new code has to be requested for it.
        b.numberEdit.setText("13907710142");
        b.getVerifyButton.performClick();
        TestServer.settle(1000);
        b.verifyCodeEdit.setText(server.lastSmsCode("13907710142"));
        b.passwordEdit.setText("secret142");
        b.tvSign.performClick();
        // Waits until the account exists on the server, then allows 500 ms more before looking for
        // the success dialog.
        TestServer.until(() -> server.user("13907710142") != null);
        TestServer.settle(500);
        User created = server.user("13907710142");
        assertEquals("secret142", created.password);
        assertEquals(1, created.sex);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("succeedDialog"));
    }

    @Test
    public void forgotPasswordSetsANewOneWithTheSmsCode() throws Exception {
        server.addUser("13907710151", "old151", 1, false, false, 0);
        NewForgetPassWordActivity screen = Robolectric.buildActivity(NewForgetPassWordActivity.class).setup().get();
        ActivityNewForgetPassWordBinding b = screen.getBinding();
        b.etPhoneNum.setText("13907710151");
        b.tvGetVerify.performClick();
        TestServer.settle(1000);
        String sms = server.lastSmsCode("13907710151");
        // Fails early here if no code was sent, rather than later with a confusing password
        // mismatch.
        assertNotNull(sms);

        b.etVerificationCode.setText(sms);
        b.etNewPassword.setText("new151x");
        b.btSuccess.performClick();
        TestServer.settle(1500);

        // The reset replaces old151 with new151x on the server and ends with the success dialog.
        assertEquals("new151x", server.user("13907710151").password);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("succeedDialog"));
    }

    @Test
    public void signUpNicknameStepSavesTheNameAndGoesOn() throws Exception {
        // A password-less account is enough, because signIn below sets the session directly
        // instead of going through a login screen.
        User u = server.addUser("13907710161", null, 1, false, false, 0);
        signIn(u);
        EnterUserNameActivity screen = Robolectric.buildActivity(EnterUserNameActivity.class).setup().get();
        ActivityEnterUserNameBinding b = screen.getBinding();
        b.etUserName.setText("小林161");
        b.ivNext.performClick();

        // One tap on next saves the nickname in two places, the server's account and the local
        // UserUtil copy, and opens SelectMeetFriendActivity.
        assertEquals(SelectMeetFriendActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        assertEquals("小林161", server.user("13907710161").nickname);
        assertEquals("小林161", UserUtil.getInstance().getUserInfo().nickname);
    }

    /** The sex step of a phone sign-up lights the picture of the sex tapped and greys the other. */
    @Test
    public void sexStepShowsThePictureOfTheChosenSex() throws Exception {
        // The sex step is entered as a phone sign-up: a register action for this number together
        // with loginType 0.
        QuickPhoneNumModel phone = new QuickPhoneNumModel();
        phone.action = "register";
        phone.phonenum = "13907710181";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectSexActivity.class)
                .putExtra("loginType", 0).putExtra("quickPhoneNumModel", phone);
        FragmentActivity screen = Robolectric.buildActivity(SelectSexActivity.class, intent).setup().get();
        ImageView man = screen.findViewById(R.id.iv_man);
        ImageView woman = screen.findViewById(R.id.iv_woman);

        // Tapping the man group swaps the man picture to ic_select_man and shows the background
        // behind the woman option.
        screen.findViewById(R.id.ll_man_group).performClick();
        assertNotNull(man.getDrawable());
        assertEquals(R.drawable.ic_select_man, shadowOf(man.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_select_woman_bg).getVisibility());
        // the warning that the sex can't be changed later is taken away first
        DialogFragment warning = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("singleSystemDialog");
        // The warning dialog is confirmed before the second tap.
        warning.getDialog().findViewById(R.id.btn_confirm).performClick();
        TestServer.settle(100);

        screen.findViewById(R.id.ll_woman_group).performClick();
        // After the woman group is tapped, the man picture goes back to ic_no_select_man and the
        // woman picture becomes ic_select_woman.
        assertEquals(R.drawable.ic_no_select_man, shadowOf(man.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_select_woman, shadowOf(woman.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void youngsterModeLocksWithItsPasswordAndUnlocksOnlyWithIt() throws Exception {
        User u = server.addUser("13907710171", null, 1, false, false, 0);
        signIn(u);
        SharedPreferenceUtil.putString("youngsterPassword", "");
        OpenYoungsterActivity open = Robolectric.buildActivity(OpenYoungsterActivity.class).setup().get();
        // With the stored youngster password emptied just before, opening the mode leads to the
        // step that sets a password.
        open.findViewById(R.id.open_youngster_button).performClick();
        Intent next = TestServer.nextStarted();
        assertEquals(SetYoungsterActivity.class.getName(), next.getComponent().getClassName());

        // The intent SetYoungsterActivity really received is passed on, so any extras put there by
        // the open screen reach it.
        SetYoungsterActivity set = Robolectric.buildActivity(SetYoungsterActivity.class, next).setup().get();
        ((ActivitySetYoungsterBinding) set.getBinding()).passwordInput.setText("135790");
        // Typing the six digits is enough with no button tap: YoungsterActivity starts and the
        // openYoungster flag is stored as true.
        assertEquals(YoungsterActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        assertTrue(SharedPreferenceUtil.getBoolean("openYoungster", false));

        InputYoungsterActivity unlock = Robolectric.buildActivity(InputYoungsterActivity.class).setup().get();
        ActivityInputYoungsterBinding b = (ActivityInputYoungsterBinding) unlock.getBinding();
        // 246802 is not the password set above, so the lock stays on, a toast is shown and nothing
        // is started.
        b.splitEditText.setText("246802");
        TestServer.settle(100);
        assertTrue(ShadowToast.showedToast("密码输入错误"));
        assertTrue(SharedPreferenceUtil.getBoolean("openYoungster", false));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        try {
            b.splitEditText.setText("135790");
            assertEquals(MainActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
            // The default passed to getBoolean is true, so this only passes if false was really
            // written on unlock.
            assertFalse(SharedPreferenceUtil.getBoolean("openYoungster", true));
        } finally {
            // The app's preference holder outlives a test.
            SharedPreferenceUtil.putBoolean("openYoungster", false);
        }
    }

    /** The state a login leaves: the token and the user the server holds. */
    private void signIn(User u) {
        // Copies only the token from the server and id, nickname and sex from the account; screens
        // that need more user fields would not find them here.
        LoginSussInfo login = new LoginSussInfo();
        login.token = server.tokenFor(u);
        LoginUtil.getInstance().setLoginInfo(login);
        UserInfo info = new UserInfo();
        info.id = u.id;
        info.nickname = u.nickname;
        info.sex = u.sex;
        UserUtil.getInstance().setUserInfo(info);
    }


}
