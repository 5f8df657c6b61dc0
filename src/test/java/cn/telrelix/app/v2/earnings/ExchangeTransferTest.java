/*
 * Tests exchanging gold beans for coins on ChangeCoinActivity and sending coins from
 * TransferActivity. Toasts are checked against the balances the stub server holds on each User.
 * The first test reaches the transfer screen through the anchor shell, the Mine tab and the
 * wallet, then opens the sent-transfers list; the other tests build TransferActivity directly.
 * exchangeOption taps the option needing a given number of beans and confirms the dialog it opens.
 * Refusals made in the app are checked by the request count not moving, and server refusals by
 * balances and the transfer record staying unchanged.
 */
package cn.telrelix.app.v2.earnings;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity;
import cn.telrelix.app.v2.anchor.module.activity.wallet.ChangeCoinActivity;
import cn.telrelix.app.v2.anchor.module.activity.wallet.ChangeCoinModel;
import cn.telrelix.app.v2.module.mine.ConvertIncomeOrExpendActivity;
import cn.telrelix.app.v2.module.mine.MyAnchorWalletActivity;
import cn.telrelix.app.v2.module.mine.TransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Gold beans exchanged for coins at the shown rate, and coins transferred (from the
 * wallet's 转账) to another user by number; beans or coins that aren't there, an unknown number or a zero amount move nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTransferTest {

    @Test
    public void beansBecomeCoinsAndCoinsReachTheOtherUser() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("兑换者", 2, true, 100);
        // gameCoin holds the gold beans shown in tvGoldBeans, while balance holds the coins.
        me.gameCoin = 300;
        User friend = TestServer.user("收款人", 1, false, 0);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");

        ChangeCoinActivity exchange = Robolectric.buildActivity(ChangeCoinActivity.class).setup().get();
        TestServer.until(() -> exchange.getBinding().tvGoldBeans.getText().toString().equals("300"));
        // Spending 200 of the 300 beans leaves 100, and the coin balance goes from 100 to 250, so
        // this option yields 150 coins.
        exchangeOption(exchange, 200);
        TestServer.until(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.until(() -> exchange.getBinding().tvGoldBeans.getText().toString().equals("100"));
        assertEquals(250.0, me.balance, 0);

        // The transfer opens from the wallet's title bar, as the Mine tab shows the wallet.
        ActivityController<AnchorMainActivity> shell = Robolectric.buildActivity(AnchorMainActivity.class).setup();
        // tapTab returns the Mine tab's fragment, whose wallet entry starts MyAnchorWalletActivity
        // for follow to build.
        TestServer.tapTab(shell.get(), R.id.navigation_mine).getView().findViewById(R.id.mine_wallet_ll).performClick();
        MyAnchorWalletActivity wallet = TestServer.follow(MyAnchorWalletActivity.class).get();
        // The 转账 entry is found by its text on the wallet window, and clickText reports whether
        // one was found and tapped.
        assertTrue(TestServer.clickText(wallet.getWindow().getDecorView(), "转账"));
        TransferActivity transfer = TestServer.follow(TransferActivity.class).get();
        transfer.getBinding().etDataHao.setText(friend.id);
        transfer.getBinding().etPriceCount.setText("80");
        transfer.getBinding().tvSureTransfer.performClick();
        // 80 coins move: 250 minus 80 leaves 170, and the friend goes from 0 to 80.
        TestServer.until(() -> "您已转账成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(170.0, me.balance, 0);
        assertEquals(80.0, friend.balance, 0);
        // The number field is cleared after a successful transfer.
        assertEquals("", transfer.getBinding().etDataHao.getText().toString());

        Thread.sleep(1100);
        transfer.getBinding().tvDetailsExpenditures.performClick();
        Intent next = TestServer.nextStarted();
        ConvertIncomeOrExpendActivity sent = Robolectric.buildActivity(ConvertIncomeOrExpendActivity.class, next).setup().get();
        // The sent list shows each transfer as 转给, the receiver's id, a space, then the amount
        // followed by 金币.
        TestServer.until(() -> TestServer.rows(sent.getBinding().recyclerView).contains("转给" + friend.id + " 80金币"));
        shell.pause().stop().destroy();
    }

    @Test
    public void missingBeansUnknownNumberOrZeroAmountMoveNothing() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("少豆者", 2, true, 50);
        me.gameCoin = 150;
        TestServer.signIn(me);

        ChangeCoinActivity exchange = Robolectric.buildActivity(ChangeCoinActivity.class).setup().get();
        TestServer.until(() -> exchange.getBinding().tvGoldBeans.getText().toString().equals("150"));
        // 200 beans is more than the 150 held, so the server answers 金豆不足 and neither beans nor
        // coins change.
        exchangeOption(exchange, 200);
        TestServer.until(() -> "金豆不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(150.0, me.gameCoin, 0);
        assertEquals(50.0, me.balance, 0);

        TransferActivity transfer = Robolectric.buildActivity(TransferActivity.class).setup().get();
        // An id with no user behind it is refused by the server with 用户不存在.
        transfer.getBinding().etDataHao.setText("999999999");
        transfer.getBinding().etPriceCount.setText("10");
        transfer.getBinding().tvSureTransfer.performClick();
        TestServer.until(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));

        Thread.sleep(1100);
        int before = server.state().requests().size();
        // The receiver here is the sender's own id, but the zero amount is refused first, by
        // toast, with no request sent.
        transfer.getBinding().etDataHao.setText(me.id);
        transfer.getBinding().etPriceCount.setText("0");
        transfer.getBinding().tvSureTransfer.performClick();
        assertEquals("金币数量需大于零", ShadowToast.getTextOfLatestToast());
        TestServer.settle(200);
        assertEquals(before, server.state().requests().size());

        // More than the balance: the server refuses the transfer.
        User other = TestServer.user("另一人", 1, false, 0);
        Thread.sleep(1100);
        transfer.getBinding().etDataHao.setText(other.id);
        // 60 coins against a balance of 50: the server refuses and records no transfer.
        transfer.getBinding().etPriceCount.setText("60");
        transfer.getBinding().tvSureTransfer.performClick();
        TestServer.until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(50.0, me.balance, 0);
        assertEquals(0.0, other.balance, 0);
        assertTrue(server.wallet.transfers(me, true).isEmpty());
    }

    @Test
    public void anAmountBeyondReadingGetsTheWarningAndMovesNothing() throws Exception {
        User me = TestServer.user("大额者", 2, true, 50);
        User other = TestServer.user("收款人", 1, false, 0);
        TestServer.signIn(me);

        TransferActivity transfer = Robolectric.buildActivity(TransferActivity.class).setup().get();
        transfer.getBinding().etDataHao.setText(other.id);
        // Ten billion is more than an int can hold. It gets the same toast as zero, and neither
        // balance changes.
        transfer.getBinding().etPriceCount.setText("10000000000");
        transfer.getBinding().tvSureTransfer.performClick();
        assertEquals("金币数量需大于零", ShadowToast.getTextOfLatestToast());
        TestServer.settle(200);
        assertEquals(50.0, me.balance, 0);
        assertEquals(0.0, other.balance, 0);
    }

    /** Taps the option needing the given beans and confirms in the dialog that follows. */
    private static void exchangeOption(ChangeCoinActivity screen, int beans) {
        RecyclerView list = screen.getBinding().recyclerView;
        // The returned texts are unused; the call comes before the loop reads the list's children.
        TestServer.rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(R.id.bt_change);
            // Each option row's bt_change carries its ChangeCoinModel as the tag, so the match is
            // on the bean cost. With no match, no option is tapped.
            if (button != null && ((ChangeCoinModel) button.getTag()).getGoldBeans() == beans) {
                button.performClick();
                break;
            }
        }
        TestServer.until(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("applyLinkDialog");
            return f != null && f.getView() != null;
        });
        // The tapped option opens the dialog tagged applyLinkDialog, and its 确认 text confirms the
        // exchange.
        TestServer.clickText(screen.getSupportFragmentManager().findFragmentByTag("applyLinkDialog").getView(), "确认");
    }
}
