/*
 * Drives BindPhoneActivity and BindBankActivity through Robolectric against the stub server. The
 * server records each SMS code it sends, and the test types that code back. Users whose phone must
 * be bound first have their phone cleared. Real-person verification is set both on the server's
 * wallet and in the signed-in info. Each step polls with TestServer.until for the request or toast
 * that marks it done, and only then asserts on the user record the server holds.
 */
package cn.telrelix.app.v2.earnings;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.anchor.module.activity.mine.BindPhoneActivity;
import cn.telrelix.app.v2.module.mine.BindBankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An anchor binds a phone, then (real-person verified) Alipay and a bank card, each
 * confirmed by the code the server sent; unverified users and wrong codes bind nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BindAccountTest {

    @Test
    public void bindsPhoneThenAlipayAndBankCard() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("绑定主播", 2, true, 0);
        // With no phone on record, the phone screen has a number to bind, and the later assertion
        // sees the server store the typed one.
        me.phone = null;
        // Verification is set on the server and in the client's login info, so both the screen and
        // the server treat the user as verified.
        server.wallet.approveRealPerson(me);
        TestServer.signIn(me, info -> info.realpersonauthok = true);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class);
        // isRegister marks the phone screen as part of sign-up, which is the case where the bank
        // screen follows the binding.
        intent.putExtra("isRegister", true);
        ActivityController<BindPhoneActivity> phoneScreen = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup();
        BindPhoneActivity bindPhone = phoneScreen.get();
        bindPhone.getBinding().etNumber.setText("13812300001");
        bindPhone.getBinding().tvGetVerify.performClick();
        // The code is known only after the server has recorded the SMS, so the test waits for it
        // instead of typing a fixed value.
        TestServer.until(() -> server.state().lastSmsCode("13812300001") != null);
        bindPhone.getBinding().etVerifyCode.setText(server.state().lastSmsCode("13812300001"));
        bindPhone.getBinding().tvLogin.performClick();
        TestServer.until(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13812300001", me.phone);
        assertTrue(bindPhone.isFinishing());
        phoneScreen.pause().stop().destroy();

        // Coming from registration, the bank-card binding follows.
        Intent next = TestServer.nextStarted();
        assertEquals(BindBankActivity.class.getName(), next.getComponent().getClassName());
        BindBankActivity bank = Robolectric.buildActivity(BindBankActivity.class, next).setup().get();
        // The bank screen loads the bound number itself; seeing it there shows the earlier binding
        // reached this screen.
        TestServer.until(() -> bank.getBinding().tvPhoneNumber.getText().toString().equals("13812300001"));
        bank.getBinding().etAlipayNum.setText("bind@example.com");
        bank.getBinding().etBankNum.setText("6222020200112233445");
        // The field groups the digits in fours as they are typed, while the card number the server
        // stores has no spaces.
        assertEquals("6222 0202 0011 2233 445", bank.getBinding().etBankNum.getText().toString());
        bank.getBinding().etBankName.setText("工商银行");
        bank.getBinding().tvGetVerify.performClick();
        TestServer.until(() -> server.state().lastSmsCode("13812300001") != null);
        bank.getBinding().etVerificationCode.setText(server.state().lastSmsCode("13812300001"));
        Thread.sleep(1100);
        bank.getBinding().btnBind.performClick();
        TestServer.until(bank::isFinishing);
        assertEquals("bind@example.com", me.alipay);
        assertEquals("6222020200112233445", me.bankCard);
        assertEquals("工商银行", me.bankName);
    }

    @Test
    public void turningThePhoneScreenOpensNoBankCardScreen() throws Exception {
        User me = TestServer.user("旋转绑定", 2, true, 0);
        me.phone = null;
        TestServer.signIn(me);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class);
        intent.putExtra("isRegister", true);
        ActivityController<BindPhoneActivity> phoneScreen = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup();
        // A copy of the current configuration, switched to landscape, makes configurationChange
        // recreate the screen.
        Configuration turned = new Configuration(phoneScreen.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        phoneScreen.configurationChange(turned);
        // settle gives the recreated screen time to start anything it would start.
        TestServer.settle(200);
        // No number is bound yet: the recreated phone screen stays, with nothing opened over it.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(phoneScreen.get().isFinishing());
    }

    @Test
    public void unverifiedOrWrongCodeBindsNothing() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("未认证绑定", 2, true, 0);
        TestServer.signIn(me, info -> info.realpersonauthok = false);

        BindBankActivity bank = Robolectric.buildActivity(BindBankActivity.class).setup().get();
        // A non-empty phone label shows the screen has loaded the user before bind is tapped.
        TestServer.until(() -> bank.getBinding().tvPhoneNumber.getText().length() > 0);
        bank.getBinding().etAlipayNum.setText("nobody@example.com");
        bank.getBinding().btnBind.performClick();
        // The dialog is waited on until its arguments are set, since its title is read from them.
        TestServer.until(() -> {
            Fragment f = bank.getSupportFragmentManager().findFragmentByTag("applyLinkDialog");
            return f != null && f.getArguments() != null;
        });
        assertEquals("您还未实名认证", bank.getSupportFragmentManager().findFragmentByTag("applyLinkDialog")
                .getArguments().getString("titlename"));

        // Verified now, but the code typed is not the one sent.
        server.wallet.approveRealPerson(me);
        TestServer.signIn(me, info -> info.realpersonauthok = true);
        BindBankActivity again = Robolectric.buildActivity(BindBankActivity.class).setup().get();
        TestServer.until(() -> again.getBinding().tvPhoneNumber.getText().length() > 0);
        again.getBinding().etAlipayNum.setText("nobody@example.com");
        again.getBinding().etBankNum.setText("6222020200112233446");
        again.getBinding().etBankName.setText("建设银行");
        again.getBinding().tvGetVerify.performClick();
        // This user kept the phone given at creation, so codes are looked up under me.phone.
        TestServer.until(() -> server.state().lastSmsCode(me.phone) != null);
        // Picks a code that differs from the one sent: a sent 000000 gives 111111, and anything
        // else gives 000000.
        String wrong = server.state().lastSmsCode(me.phone).equals("000000") ? "111111" : "000000";
        again.getBinding().etVerificationCode.setText(wrong);
        Thread.sleep(1100);
        again.getBinding().btnBind.performClick();
        TestServer.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Both values stay null because the server refused the bind.
        assertNull(me.alipay);
        assertNull(me.bankCard);
    }
}
