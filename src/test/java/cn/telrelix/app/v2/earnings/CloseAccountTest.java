/*
 * Walks the account-closing flow end to end: the terms screen, its confirmation dialog, the reason
 * screen it starts, and then the stub server's state. The token is taken before sign-in so the
 * test can later check that the server no longer resolves it. The phone is kept so the account can
 * be looked up after it is gone.
 */
package cn.telrelix.app.v2.earnings;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.LogoutActivity;
import cn.telrelix.app.v2.module.mine.SubmitLogoutActivity;
import cn.telrelix.app.v2.util.LoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Cancelling the account: only after the wait and with the terms ticked; the reason
 * reaches customer service and the server closes the account, and the app signs out to the login.
 */
@RunWith(RobolectricTestRunner.class)
public class CloseAccountTest {

    @Test
    public void accountIsClosedAfterTheTermsAndReason() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("注销用户", 1, false, 0);
        String phone = me.phone;
        String token = server.tokenFor(me);
        TestServer.signIn(me);

        LogoutActivity terms = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        // The submit button is waited on until it is enabled and reads 申请注销, the point where the
        // wait has passed.
        TestServer.until(() -> terms.getBinding().btSubmit.isEnabled()
                && terms.getBinding().btSubmit.getText().toString().equals("申请注销"));
        terms.getBinding().btSubmit.performClick();
        // Tapping with the box unticked only shows this toast; the flow goes on once hitiTv is
        // ticked.
        assertEquals("请勾选上述条款", ShadowToast.getTextOfLatestToast());
        terms.getBinding().hitiTv.setChecked(true);
        terms.getBinding().btSubmit.performClick();
        TestServer.until(() -> {
            Fragment f = terms.getSupportFragmentManager().findFragmentByTag("applyLinkDialog");
            return f != null && f.getView() != null;
        });
        TestServer.clickText(terms.getSupportFragmentManager().findFragmentByTag("applyLinkDialog").getView(), "确定注销");
        // Confirming 确定注销 starts the reason screen, whose intent is then built into a live
        // activity.
        Intent next = TestServer.nextStarted();
        assertEquals(SubmitLogoutActivity.class.getName(), next.getComponent().getClassName());

        SubmitLogoutActivity submit = Robolectric.buildActivity(SubmitLogoutActivity.class, next).setup().get();
        submit.getBinding().etContent.setText("不想用了");
        submit.getBinding().btSubmit.performClick();
        TestServer.until(() -> "注销账户成功".equals(ShadowToast.getTextOfLatestToast()));
        // After success the app starts the login screen and clears the stored login.
        assertEquals("cn.telrelix.app.v2.module.start.NewLoginActivity", TestServer.nextStarted().getComponent().getClassName());
        assertNull(LoginUtil.getInstance().getLoginInfo());

        // The server files the closing as a complaint with reason id 4 and the reason text
        // prefixed by 客户端注销--, so 不想用了 becomes 客户端注销--不想用了.
        assertEquals("4", server.complaints.of(me).get(0).reasonId);
        assertEquals("客户端注销--不想用了", server.complaints.of(me).get(0).messages.get(0)[1]);
        // The phone and the old token no longer resolve, and the user object is left frozen.
        assertNull(server.state().userByPhone(phone));
        assertNull(server.state().userForToken(token));
        assertTrue(me.frozen);
    }
}
