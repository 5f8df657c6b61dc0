/*
 * Robolectric test that gives a new user one paid order for item 2 and one unpaid order for item
 * 3. It then checks the recharge breakdown screen's total, its rows and the user's balance.
 */
package cn.telrelix.app.v2.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.RechargeBreakdownActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;
import stubserver.Wallet;

import static org.junit.Assert.assertEquals;

/**
 * The recharge history shows this month's paid recharges and their total; orders
 * given up or never paid are not recharges.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeRecordTest {

    @Test
    public void historyListsOnlyPaidRecharges() {
        StubServer server = TestServer.get();
        User me = server.addUser("13811000002", "pw123456", 1, false, false, 0);
        long now = server.state().now();
        Wallet.Order paid = server.wallet.newOrder(me, server.wallet.item(2), "ALIPAY", now);
        // Only this order is reported paid. The order for item 3 stays unpaid and must not appear.
        server.wallet.notifyPaid(server.state(), paid.id);
        server.wallet.newOrder(me, server.wallet.item(3), "ALIPAY", now);
        TestServer.signIn(me);

        RechargeBreakdownActivity screen = Robolectric.buildActivity(RechargeBreakdownActivity.class).setup().get();
        TestServer.until(() -> screen.getBinding().tvIncomeCount.getText().length() > 0);
        // The total 30.0 and the single +300 row both come from the paid order alone, and the
        // balance moves from 0 to 300.
        assertEquals("30.0", screen.getBinding().tvIncomeCount.getText().toString());

        RecyclerView list = screen.mRecycleView;
        // The tall 720 by 4000 layout gives every row a view. Children without tv_count are not
        // rows and are skipped when counting.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView count = list.getChildAt(i).findViewById(R.id.tv_count);
            if (count != null) {
                rows++;
                assertEquals("+300", count.getText().toString());
            }
        }
        assertEquals(1, rows);
        assertEquals(300.0, me.balance, 0);
    }
}
