/*
 * Checks that a password login from a device other than the account's last one goes to face
 * verification, and that a failed verification signs nobody in. Before the test, user and login
 * info are cleared and a device is set up as the welcome screen does. The test logs in on the
 * password screen and expects the face screen to be started with nothing signed in. It then
 * confirms on the face screen, waits for the refusal toast and checks the face login request in
 * the server's log. It also checks that no screen was started and the account's stored device is
 * unchanged.
 */
package cn.telrelix.app.v2.start;

import android.app.Activity;
import android.content.Intent;

import com.belraren.common.retrofit.model.DeviceAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.databinding.ActivityFaceAuthBinding;
import cn.telrelix.app.v2.databinding.ActivityPhonePasswordBinding;
import cn.telrelix.app.v2.idlface.FaceAuthActivity;
import cn.telrelix.app.v2.module.start.PhonePasswordActivity;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Face-verified login. A password login from a device the account did not last use is
 * sent to face verification; the verification stand-in never passes, so the face screen shows the
 * refusal and nobody is signed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FaceLoginTest {
    private StubServer server;

    @Before
    public void signedOut() {
        server = TestServer.get();
        UserUtil.getInstance().setUserInfo(null);
        // Clearing both makes the null login info checks mean that this test's steps signed nobody
        // in.
        LoginUtil.getInstance().setLoginInfo(null);
        // What the welcome screen does on start; without it the app cancels its requests.
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void loginFromANewDeviceNeedsTheFaceAndIsRefused() throws Exception {
        User u = server.addUser("13901010201", "secret201", 1, false, false, 0);
        // The account's last device differs from this device, so the password login counts as
        // coming from a new device.
        u.device = "another-phone-201";
        PhonePasswordActivity login = Robolectric.buildActivity(PhonePasswordActivity.class).setup().get();
        ActivityPhonePasswordBinding b = login.getBinding();
        b.phoneEdit.setText("13901010201");
        b.passwordEdit.setText("secret201");
        b.agreementCheck.setChecked(true);
        b.loginButton.performClick();

        Intent next = TestServer.nextStarted();
        assertEquals(FaceAuthActivity.class.getName(), next.getComponent().getClassName());
        // Face verification is required before any sign-in, so no login info exists yet.
        assertNull(LoginUtil.getInstance().getLoginInfo());

        FaceAuthActivity face = Robolectric.buildActivity(FaceAuthActivity.class, next).setup().get();
        ((ActivityFaceAuthBinding) face.getBinding()).btnConfirm.performClick();
        // The refusal arrives asynchronously, so the test waits for the toast instead of checking
        // right away.
        TestServer.until(() -> ShadowToast.showedToast("未认证成功"));

        // Shows that the confirm button did send the face login request, so the refusal follows
        // the server's answer.
        assertTrue(server.state().requests().stream().anyMatch(r -> r.startsWith("POST ") && r.contains("account/truefaceLogin/username")));
        assertNull(LoginUtil.getInstance().getLoginInfo());
        // The face screen stays open after the refusal and starts no other screen.
        assertFalse(face.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A refused login leaves the account's recorded device as it was.
        assertEquals("another-phone-201", u.device);
    }
}
