/*
 * Tests the anchor wallet page against wallet records put on the stub server; its MyCoinFragment
 * is found among the activity's fragments. The first test seeds income for today and yesterday
 * plus an expense, follows the income breakdown link, and checks which lines the statement counts.
 * The second test signs in four anchors in turn, differing in balance, verification or bound
 * phone, and reads what a withdraw tap does. withdrawPrompt, openWallet, prompts and coinFragment
 * wrap the open, wait, tap and read steps, and each wallet is destroyed before the next is built.
 */
package cn.telrelix.app.v2.earnings;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.IncomeBreakdownActivity;
import cn.telrelix.app.v2.module.mine.MyAnchorWalletActivity;
import cn.telrelix.app.v2.module.mine.MyCoinFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An anchor's wallet shows the coin balance and today's invite income; the income
 * statement lists today's income lines and their total, and nothing of other days.
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {

    @Test
    public void walletShowsBalanceAndStatementListsTodaysIncome() throws Exception {
        StubServer server = TestServer.get();
        // The last argument gives the anchor 1234 coins, which the wallet shows both as 金币余额：1234
        // and as 1234.0元.
        User me = TestServer.user("收益主播", 2, true, 1234);
        long now = System.currentTimeMillis();
        server.wallet.record(me, "coin", 12.5, 0, "promotion", "邀请用户充值", now);
        server.wallet.record(me, "coin", 30, 0, "gift", "收到礼物", now);
        // Dated 24 hours back, so it falls outside today's figures.
        server.wallet.record(me, "coin", 99, 0, "gift", "昨天的礼物", now - 24L * 3600 * 1000);
        // An expense of 7 rather than income, so it must not appear in the income statement.
        server.wallet.record(me, "coin", 0, 7, "call", "通话支出", now);
        TestServer.signIn(me, info -> info.realpersonauthok = true);

        ActivityController<MyAnchorWalletActivity> wallet = Robolectric.buildActivity(MyAnchorWalletActivity.class).setup();
        // The coin fragment is added after setup, so the wait covers both its presence and its
        // view being created.
        TestServer.until(() -> coinFragment(wallet.get()) != null && coinFragment(wallet.get()).getView() != null);
        MyCoinFragment coins = coinFragment(wallet.get());
        TestServer.until(() -> coins.getBinding().tvDayTotalIncome.getText().length() > 0
                && coins.getBinding().tvBalanceCoin.getText().length() > 0);
        assertEquals("金币余额：1234", coins.getBinding().tvBalanceCoin.getText().toString());
        assertEquals("1234.0元", coins.getBinding().tvBalanceMoney.getText().toString());
        // Only the promotion line counts as invite income: 12.5, not 42.5.
        assertEquals("今日邀请收益：12.5", coins.getBinding().tvDayTotalIncome.getText().toString());

        coins.getBinding().tvIncomeBreakdown.performClick();
        Intent next = TestServer.nextStarted();
        assertEquals(IncomeBreakdownActivity.class.getName(), next.getComponent().getClassName());
        IncomeBreakdownActivity statement = Robolectric.buildActivity(IncomeBreakdownActivity.class, next).setup().get();
        TestServer.until(() -> statement.getBinding().tvIncomeCount.getText().length() > 0);
        // Today's income total is 12.5 plus 30, giving 42.5. The 99 from yesterday and the expense
        // of 7 are left out.
        assertEquals("42.5", statement.getBinding().tvIncomeCount.getText().toString());
        List<String> rows = TestServer.rows(statement.getBinding().recyclerView);
        // A promotion line is shown with the prefix 推荐邀请分成---, and the row texts go into the
        // failure message.
        assertTrue(rows.toString(), rows.contains("推荐邀请分成---邀请用户充值") && rows.contains("+12.5"));
        assertTrue(rows.toString(), rows.contains("收到礼物") && rows.contains("+30"));
        assertTrue(rows.toString(), !rows.contains("昨天的礼物") && !rows.contains("通话支出"));
        // Destroying the controller ends the activity before anything else builds one.
        wallet.pause().stop().destroy();
    }

    @Test
    public void withdrawTapChecksMinimumVerificationAndPhone() throws Exception {
        // Below the minimum (100 coins in the app settings, i.e. 5 yuan), nothing opens.
        User poor = TestServer.user("余额不足主播", 2, true, 3);
        // 3 coins is below the minimum, so the first check stops the tap.
        TestServer.signIn(poor, info -> info.realpersonauthok = true);
        assertEquals("余额达到5元（100)以上可以提现，加油获取更多的金币奖励吧", withdrawPrompt(poor));

        // Enough coins but not verified: to verification.
        User unverified = TestServer.user("未认证主播", 2, true, 800);
        // 800 coins passes the minimum, which leaves verification as the check that fails.
        TestServer.signIn(unverified, info -> info.realpersonauthok = false);
        assertEquals("您还未实名认证，认证之后可提现", withdrawPrompt(unverified));

        // Verified without a bound phone: to phone binding.
        User noPhone = TestServer.user("无手机主播", 2, true, 800);
        TestServer.signIn(noPhone, info -> info.realpersonauthok = true);
        assertEquals("您还未绑定手机号，绑定后可提现", withdrawPrompt(noPhone));

        // Verified with a phone: the withdrawal screen opens.
        User ready = TestServer.user("可提现主播", 2, true, 800);
        TestServer.signIn(ready, info -> {
            info.realpersonauthok = true;
            // Setting mobile is what counts as a bound phone here; the other anchors leave it
            // unset.
            info.mobile = ready.phone;
        });
        ActivityController<MyAnchorWalletActivity> wallet = openWallet();
        MyCoinFragment coins = coinFragment(wallet.get());
        coins.getBinding().tvWithdraw.performClick();
        // With every check passed no prompt shows, and the withdrawal screen is started instead.
        assertEquals("cn.telrelix.app.v2.anchor.module.activity.wallet.WithdrawCashActivity",
                TestServer.nextStarted().getComponent().getClassName());
        wallet.pause().stop().destroy();
    }

    /** Opens the wallet once the balance is in, taps withdraw and returns the prompt shown. */
    private static String withdrawPrompt(User u) {
        ActivityController<MyAnchorWalletActivity> wallet = openWallet();
        MyCoinFragment coins = coinFragment(wallet.get());
        // Counting the prompts before the tap makes the wait below end on the prompt this tap
        // adds, not an earlier one, and the last entry is then that prompt.
        int before = prompts(coins).size();
        coins.getBinding().tvWithdraw.performClick();
        TestServer.until(() -> prompts(coins).size() > before);
        String last = prompts(coins).get(prompts(coins).size() - 1);
        // The wallet is destroyed before returning so the next anchor's wallet starts fresh.
        wallet.pause().stop().destroy();
        return last;
    }

    private static ActivityController<MyAnchorWalletActivity> openWallet() {
        ActivityController<MyAnchorWalletActivity> wallet = Robolectric.buildActivity(MyAnchorWalletActivity.class).setup();
        // Waiting for tvBalanceMoney to have text means the balance has loaded, so the withdraw
        // tap checks the real balance.
        TestServer.until(() -> coinFragment(wallet.get()) != null && coinFragment(wallet.get()).getView() != null
                && coinFragment(wallet.get()).getBinding().tvBalanceMoney.getText().length() > 0);
        return wallet;
    }

    /** The texts of the prompts the wallet page has shown, in order. */
    private static List<String> prompts(MyCoinFragment coins) {
        List<String> out = new java.util.ArrayList<>();
        for (Fragment f : coins.getChildFragmentManager().getFragments()) {
            // Only fragments with a titlename argument count as prompts, kept in the child
            // manager's order.
            if (f.getArguments() != null && f.getArguments().getString("titlename") != null) {
                out.add(f.getArguments().getString("titlename"));
            }
        }
        return out;
    }

    private static MyCoinFragment coinFragment(MyAnchorWalletActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCoinFragment) {
                return (MyCoinFragment) f;
            }
        }
        // Returns null while the fragment is not added yet, which callers poll for.
        return null;
    }
}
