/*
 * Robolectric test that buys the first VIP tier with a canned Alipay success and checks that an
 * order for 会员月卡 exists while the user is not yet VIP. It then sends the platform notice and
 * checks the VIP status and how long it lasts.
 */
package cn.telrelix.app.v2.wallet;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.VipActivity;
import cn.telrelix.app.v2.view.dialog.PayDialog;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;
import stubserver.User;
import stubserver.Wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Buying VIP. Alipay reporting success alone makes no one VIP; the server grants the
 * tier's days when the payment platform's notice arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Test
    public void paidTierMakesTheUserVipOnlyOnThePlatformsNotice() {
        StubServer server = TestServer.get();
        User me = server.addUser("13811000003", "pw123456", 1, false, false, 0);
        TestServer.signIn(me);

        VipActivity screen = Robolectric.buildActivity(VipActivity.class).setup().get();
        TestServer.until(() -> screen.getBinding().recyclerVip.getAdapter() != null
                && screen.getBinding().recyclerVip.getAdapter().getItemCount() == 2);
        screen.getBinding().tvPay.performClick();
        TestServer.until(() -> screen.getSupportFragmentManager().findFragmentByTag("payDialog") != null
                && screen.getSupportFragmentManager().findFragmentByTag("payDialog").getView() != null);

        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        paid.put("result", "");
        paid.put("memo", "");
        // The canned answer is queued before the pay tap. A resultStatus of 9000 is the answer
        // that leads to the success toast.
        PayTask.answerNextWith(paid);
        PayDialog dialog = (PayDialog) screen.getSupportFragmentManager().findFragmentByTag("payDialog");
        // layoutFirst picks the first payment option, and tvSign confirms the payment.
        dialog.getBinding().layoutFirst.performClick();
        dialog.getBinding().tvSign.performClick();
        TestServer.until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));

        Wallet.Order order = server.wallet.orders(me).get(0);
        assertEquals("会员月卡", order.item.name);
        // A success reported by Alipay alone creates only the order, and the user is not yet VIP.
        assertFalse(me.isVip(server.state().now()));
        server.wallet.notifyPaid(server.state(), order.id);
        long now = server.state().now();
        assertTrue(me.isVip(now));
        // 29 days is 29 × 24 × 3600 × 1000 = 2,505,600,000 ms. The 29L keeps this in long
        // arithmetic, since the value is above the int maximum of 2,147,483,647.
        assertTrue(me.vipUntil > now + 29L * 24 * 3600 * 1000);
    }
}
