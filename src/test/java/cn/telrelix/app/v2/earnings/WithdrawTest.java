/*
 * Checks anchor coin withdrawals to Alipay against the stub server's wallet. It covers a
 * successful request, refusals made by the screen itself, and refusals the server sends back. It
 * also follows the path from the anchor shell's Mine tab through the wallet and Alipay binding to
 * the withdraw screen. Users are seeded with a coin balance, mostly marked as real-person
 * approved, and signed in before each screen is built. The open helper builds the withdraw screen
 * for the "coin" type, and the refusal helper waits for the server's error text in the screen's
 * dialog arguments.
 */
package cn.telrelix.app.v2.earnings;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity;
import cn.telrelix.app.v2.anchor.module.activity.wallet.AlipayWithDrawActivity;
import cn.telrelix.app.v2.anchor.module.activity.wallet.WithdrawCashActivity;
import cn.telrelix.app.v2.module.mine.BindBankActivity;
import cn.telrelix.app.v2.module.mine.MyAnchorWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;
import stubserver.Wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An anchor withdraws coins to Alipay. The server takes a withdrawal of at least the
 * minimum that the balance covers from a verified anchor, and refuses the rest; an anchor the operators
 * verified reaches it from the Mine tab, binding Alipay on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Test
    public void verifiedAnchorWithdrawsAndBalanceDrops() {
        StubServer server = TestServer.get();
        // The last argument is the coin balance: 1000 coins show as 100 yuan available, ten coins
        // to the yuan.
        User me = server.addUser("13812000001", "pw123456", 2, true, false, 1000);
        server.wallet.approveRealPerson(me);
        TestServer.signIn(me);

        AlipayWithDrawActivity screen = open();
        TestServer.until(() -> screen.getBinding().tvMayMoney.getText().toString().equals("100元"));
        screen.getBinding().etCoin.setText("60");
        screen.getBinding().btnCommit.performClick();

        TestServer.until(() -> screen.getSupportFragmentManager().findFragmentByTag("SinglePromptDialog") != null);
        // A 60-yuan withdrawal takes 600 coins at ten to the yuan, leaving 1000 - 600 = 400.
        assertEquals(400.0, me.balance, 0);
        Wallet.Withdrawal w = server.wallet.withdrawals(me).get(0);
        assertEquals(60.0, w.money, 0);
        // The withdrawal is recorded for the amount in yuan with a status of under review.
        assertEquals("审核中", w.status);
        TestServer.until(() -> screen.getBinding().tvMayCoin.getText().toString().equals("当前可提现 0金币"));
    }

    @Test
    public void belowMinimumMoreThanBalanceOrUnverifiedIsRefused() {
        StubServer server = TestServer.get();
        User me = server.addUser("13812000002", "pw123456", 2, true, false, 1000);
        TestServer.signIn(me);
        AlipayWithDrawActivity screen = open();
        TestServer.until(() -> screen.getBinding().tvMayMoney.getText().toString().equals("100元"));

        // More than the balance: the screen itself refuses.
        int before = server.state().requests().size();
        screen.getBinding().etCoin.setText("150");
        screen.getBinding().btnCommit.performClick();
        // 150 yuan exceeds the 100 available, so the toast states the limit and no apply request
        // reaches the server.
        assertEquals("当前可提现100.0元", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state().requests().subList(before, server.state().requests().size()).stream()
                .noneMatch(r -> r.endsWith("pay/withdraw/apply")));

        // Not yet verified as a real person: the server refuses.
        screen.getBinding().etCoin.setText("60");
        screen.getBinding().btnCommit.performClick();
        // The screen passes 60 yuan locally, but the server refuses a user not approved as a real
        // person, and its message appears in the dialog.
        assertEquals("请先完成真人认证", refusal(screen));

        // Once verified (the user leaves to verify and comes back), below the minimum.
        server.wallet.approveRealPerson(me);
        // A fresh screen is opened so the approval is seen, as if the user returned from
        // verifying.
        AlipayWithDrawActivity again = open();
        TestServer.until(() -> again.getBinding().tvMayMoney.getText().toString().equals("100元"));
        again.getBinding().etCoin.setText("20");
        again.getBinding().btnCommit.performClick();
        // 20 yuan is within the balance but below the server's minimum of 50, so nothing is
        // debited and no withdrawal is recorded.
        assertEquals("单次提现金额不能低于50元", refusal(again));
        assertEquals(1000.0, me.balance, 0);
        assertTrue(server.wallet.withdrawals(me).isEmpty());
    }

    @Test
    public void aLonePointIsRefusedOnTheScreen() {
        StubServer server = TestServer.get();
        User me = TestServer.user("小数点", 2, true, 1000);
        server.wallet.approveRealPerson(me);
        TestServer.signIn(me);
        AlipayWithDrawActivity screen = open();
        TestServer.until(() -> screen.getBinding().tvMayMoney.getText().toString().equals("100元"));
        // A lone decimal point gives no amount, so the screen asks for one and nothing is sent.
        screen.getBinding().etCoin.setText(".");
        screen.getBinding().btnCommit.performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertTrue(server.wallet.withdrawals(me).isEmpty());
    }

    @Test
    public void approvedAnchorBindsAlipayFromTheWithdrawScreenThenWithdraws() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("绑定后提现", 2, true, 800);
        server.wallet.approveRealPerson(me);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        ActivityController<AnchorMainActivity> shell = Robolectric.buildActivity(AnchorMainActivity.class).setup();
        // Waiting for the user request and then settling lets the Mine tab see the fetched user
        // data.
        TestServer.until(() -> server.state().requests().contains("GET /user/me"));
        TestServer.settle(300);
        TestServer.tapTab(shell.get(), R.id.navigation_mine).getView().findViewById(R.id.mine_wallet_ll).performClick();
        MyAnchorWalletActivity wallet = TestServer.follow(MyAnchorWalletActivity.class).get();
        TestServer.until(() -> wallet.findViewById(R.id.tv_balance_money) != null
                && ((TextView) wallet.findViewById(R.id.tv_balance_money)).length() > 0);
        // The balance text is non-empty only once the wallet has loaded, and only then is its
        // withdraw button tapped.
        wallet.findViewById(R.id.tv_withdraw).performClick();

        // No Alipay account yet: the withdraw screen sends the anchor to bind one first.
        ActivityController<WithdrawCashActivity> cash = TestServer.follow(WithdrawCashActivity.class);
        assertEquals("绑定支付宝", cash.get().getBinding().btnCommit.getText().toString());
        cash.get().getBinding().btnCommit.performClick();
        BindBankActivity bank = TestServer.follow(BindBankActivity.class).get();
        // The bind screen now covers the withdraw screen, so the withdraw screen is paused and
        // stopped as the system would do.
        cash.pause().stop();
        TestServer.until(() -> bank.getBinding().tvPhoneNumber.length() > 0);
        bank.getBinding().etAlipayNum.setText("cash@example.com");
        bank.getBinding().etBankNum.setText("6222020200112233447");
        bank.getBinding().etBankName.setText("农业银行");
        bank.getBinding().tvGetVerify.performClick();
        TestServer.until(() -> server.state().lastSmsCode(me.phone) != null);
        bank.getBinding().etVerificationCode.setText(server.state().lastSmsCode(me.phone));
        Thread.sleep(1100);
        bank.getBinding().btnBind.performClick();
        // The bind screen finishes itself once the server accepts the account.
        TestServer.until(bank::isFinishing);

        // Back on the withdraw screen, the bound account is shown and the button withdraws.
        cash.restart().resume();
        assertEquals("提现", cash.get().getBinding().btnCommit.getText().toString());
        assertEquals("cash@example.com", cash.get().getBinding().tvAlipayNum.getText().toString());
        cash.get().getBinding().btnCommit.performClick();
        assertEquals(AlipayWithDrawActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        shell.pause().stop().destroy();
    }

    /**
     * Builds the withdraw screen for the "coin" type through a full setup. Each call gives a new
     * screen that loads its balance afresh.
     */
    private static AlipayWithDrawActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlipayWithDrawActivity.class);
        intent.putExtra("coinType", "coin");
        return Robolectric.buildActivity(AlipayWithDrawActivity.class, intent).setup().get();
    }

    /** The text of the error dialog the screen shows for a refused withdrawal. */
    private static String refusal(AlipayWithDrawActivity screen) {
        // Polls until the dialog exists and carries its content argument, since the server's
        // refusal arrives after the tap returns.
        TestServer.until(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("drawGoldBeansDialog");
            return f != null && f.getArguments() != null && f.getArguments().getString("content") != null;
        });
        return screen.getSupportFragmentManager().findFragmentByTag("drawGoldBeansDialog").getArguments().getString("content");
    }
}
