/*
 * Shows the customer-service WeChat accounts that the app settings deliver at sign-in, lets
 * refresh step through them, and copies the current one. It also checks the anti-fraud notice
 * title. Without configured accounts, the screen toasts and closes itself.
 */
package cn.telrelix.app.v2.earnings;

import android.content.ClipboardManager;
import android.content.Context;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.AnnouncementActivity;
import cn.telrelix.app.v2.module.mine.ServiceWeChatActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Support: the customer-service WeChat screen shows the accounts the app settings name,
 * one after another, and copies the one shown; with none configured it sends the user back.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @Test
    public void serviceWeChatCyclesAccountsAndCopiesTheShownOne() {
        StubServer server = TestServer.get();
        JSONArray accounts = new JSONArray();
        accounts.add(account("kefu_a"));
        accounts.add(account("kefu_b"));
        // The accounts are in the app settings only for this sign-in. The finally block removes
        // them even if sign-in throws, so later tests see no configured accounts.
        server.state().appSetting.put("customerServiceWX", accounts);
        try {
            TestServer.signIn(TestServer.user("找客服", 1, false, 0));
        } finally {
            server.state().appSetting.remove("customerServiceWX");
        }

        ServiceWeChatActivity service = Robolectric.buildActivity(ServiceWeChatActivity.class).setup().get();
        assertEquals("kefu_a", service.getBinding().tvWxCode.getText().toString());
        // Refresh steps to the next account and wraps after the last: a, then b, then back to a
        // below.
        service.getBinding().btRefresh.performClick();
        assertEquals("kefu_b", service.getBinding().tvWxCode.getText().toString());
        service.getBinding().btCopyCode.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the account shown at the moment of copying, not the first one.
        assertEquals("kefu_b", clip.getPrimaryClip().getItemAt(0).getText().toString());
        service.getBinding().btRefresh.performClick();
        assertEquals("kefu_a", service.getBinding().tvWxCode.getText().toString());

        AnnouncementActivity notice = Robolectric.buildActivity(AnnouncementActivity.class).setup().get();
        assertEquals("防骗公告", notice.getBinding().titleBar.titleText.getText().toString());
    }

    @Test
    public void noServiceAccountSendsTheUserBack() {
        TestServer.signIn(TestServer.user("无客服", 1, false, 0));
        // No accounts were set before this sign-in, so the screen refuses during setup.
        ServiceWeChatActivity service = Robolectric.buildActivity(ServiceWeChatActivity.class).setup().get();
        assertEquals("请联系客服", ShadowToast.getTextOfLatestToast());
        assertTrue(service.isFinishing());
    }

    private static JSONObject account(String wx) {
        // The true flag keeps keys in insertion order, so each account serialises as wx then
        // codeUrl.
        JSONObject j = new JSONObject(true);
        j.put("wx", wx);
        j.put("codeUrl", "http://127.0.0.1/qr/" + wx + ".png");
        return j;
    }
}
