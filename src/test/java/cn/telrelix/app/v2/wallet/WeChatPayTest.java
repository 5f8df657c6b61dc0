/*
 * Drives the diamond recharge screen under Robolectric against the test server: it clicks the
 * "300金币" row, picks the option under layoutSecond in the pay dialog and confirms with tvSign. It
 * then checks that the next started intent targets WXPayEntryActivity and that the user's first
 * server order is a WXPAY order for that item. Building the entry screen from that intent must
 * toast "支付失败" and finish it. After TestServer.settle(200), the balance must still be 7.0 and the
 * order must not be PAID.
 */
package cn.telrelix.app.v2.wallet;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.DiamondRechargeActivity;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.view.dialog.PayDialog;
import cn.telrelix.app.v2.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;
import stubserver.Wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * WeChat Pay: the order goes to the WeChat entry screen, which cannot pay here; the
 * user is told so and no coins arrive.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayTest {

    @Test
    public void weChatOrderIsNotPaidAndBalanceStays() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("微信支付", 1, false, 7);
        TestServer.signIn(me);

        DiamondRechargeActivity screen = Robolectric.buildActivity(DiamondRechargeActivity.class).setup().get();
        // Rows load asynchronously, so the test waits for at least three adapter items before it
        // looks for the row to click.
        TestServer.until(() -> screen.mRecycleView.getAdapter().getItemCount() >= 3);
        RecyclerView list = screen.mRecycleView;
        TestServer.rows(list);
        // Only children that are currently attached are visited, so the 300金币 row must be among
        // the rows on screen; every child tagged with that name is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getTag() instanceof RechargeInfo && "300金币".equals(((RechargeInfo) row.getTag()).name)) {
                row.performClick();
            }
        }
        // The dialog's binding is read from its view, so the wait covers both the fragment being
        // added under the tag payDialog and its view being created.
        TestServer.until(() -> screen.getSupportFragmentManager().findFragmentByTag("payDialog") != null
                && screen.getSupportFragmentManager().findFragmentByTag("payDialog").getView() != null);
        PayDialog dialog = (PayDialog) screen.getSupportFragmentManager().findFragmentByTag("payDialog");
        dialog.getBinding().layoutSecond.performClick();
        dialog.getBinding().tvSign.performClick();

        Intent wx = TestServer.nextStarted();
        assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());
        Wallet.Order order = server.wallet.orders(me).get(0);
        assertEquals("WXPAY", order.platform);
        assertEquals("300金币", order.item.name);
        // The entry screen is built from the captured intent so that it receives the same extras
        // the pay flow put on it.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, wx).setup().get();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        TestServer.settle(200);
        assertEquals(7.0, me.balance, 0);
        // The literal comes first, so a null status also passes: any status but "PAID" is
        // accepted.
        assertTrue(!"PAID".equals(order.status));
    }
}
