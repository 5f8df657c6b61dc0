package cn.telrelix.app.v2.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.DiamondRechargeActivity;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.view.dialog.PayDialog;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;
import stubserver.User;
import stubserver.Wallet;

import static org.junit.Assert.assertEquals;

/**
 * Recharging coins. A payment the user gives up leaves the balance as it was and
 * aborts the order; a paid one, once the payment platform tells the server, raises it.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void cancelledRechargeKeepsBalancePaidOneRaisesIt() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13811000001", "pw123456", 1, false, false, 5);
        TestServer.signIn(me);

        DiamondRechargeActivity screen = Robolectric.buildActivity(DiamondRechargeActivity.class).setup().get();
        // The test waits for at least three recharge items before laying the list out.
        TestServer.until(() -> screen.mRecycleView.getAdapter().getItemCount() >= 3);
        layOut(screen.mRecycleView);
        // The first tv_coin in the list shows the balance, which starts at the 5 given to addUser.
        TextView coins = screen.mRecycleView.findViewById(R.id.tv_coin);
        TestServer.until(() -> coins.getText().length() > 0);
        assertEquals("5.0", coins.getText().toString());
        TestServer.until(() -> TestServer.withText(layOut(screen.mRecycleView), "充值客服：400-601-2580") != null);

        // The user picks 60 coins, chooses Alipay and then backs out of paying.
        payFor(screen, "60金币");
        TestServer.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // get(0) is the latest order; the same index gives the second order after the next
        // payment.
        Wallet.Order first = server.wallet.orders(me).get(0);
        TestServer.until(() -> "ABORT".equals(first.status));
        assertEquals(5.0, me.balance, 0);

        // This time Alipay reports the payment, and its notice reaches the server.
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        paid.put("result", "");
        paid.put("memo", "");
        // The queued answer applies to the next PayTask call only. The first payment had none and
        // failed.
        PayTask.answerNextWith(paid);
        payFor(screen, "60金币");
        TestServer.until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        Wallet.Order second = server.wallet.orders(me).get(0);
        // A client-side success leaves the order waiting. Only the server's payment notice credits
        // the balance.
        assertEquals("WAIT", second.status);
        server.wallet.notifyPaid(server.state(), second.id);

        // The refresh reloads the balance that the notice raised.
        screen.getBinding().smartRefreshLayout.autoRefresh();
        // 5 + 60 = 65.
        TestServer.until(() -> coins.getText().toString().equals("65.0"));
        assertEquals(65.0, me.balance, 0);
    }

    private static void payFor(DiamondRechargeActivity screen, String name) throws InterruptedException {
        // The screen ignores a second tap within a second (DoubleClick); a person is slower.
        Thread.sleep(1100);
        RecyclerView list = layOut(screen.mRecycleView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows are matched by the name in their tag, and only the first match is tapped.
            if (row.getTag() instanceof RechargeInfo && name.equals(((RechargeInfo) row.getTag()).name)) {
                row.performClick();
                break;
            }
        }
        TestServer.until(() -> screen.getSupportFragmentManager().findFragmentByTag("payDialog") != null
                && ((PayDialog) screen.getSupportFragmentManager().findFragmentByTag("payDialog")).getView() != null);
        PayDialog dialog = (PayDialog) screen.getSupportFragmentManager().findFragmentByTag("payDialog");
        // The first payment option has to be chosen before the confirm button is pressed.
        dialog.getBinding().layoutFirst.performClick();
        dialog.getBinding().tvSign.performClick();
    }

    /** Lays the list out on a tall screen so all its rows are there. */
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }
}
