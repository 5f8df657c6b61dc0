/*
 * Robolectric tests that raise the low-balance and VIP prompts through CallUtil over a wallet
 * screen. They tap through the prompts and check which screen is started and with what eventId.
 * The second test first drains the activities started while opening the wallet, so the closing
 * check sees only what the prompt starts. shown waits until a dialog fragment with the given tag
 * is added and has its view, because the tests use its binding right after.
 */
package cn.telrelix.app.v2.wallet;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.mine.DiamondRechargeActivity;
import cn.telrelix.app.v2.module.mine.MyWalletActivity;
import cn.telrelix.app.v2.module.mine.VipActivity;
import cn.telrelix.app.v2.view.dialog.NoMoneyDialog;
import cn.telrelix.app.v2.view.dialog.PayVipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The upsell prompts. "Not enough coins" leads to the recharge screen with the
 * event that raised it, "VIP needed" to the VIP screen; closing the prompt leads nowhere.
 */
@RunWith(RobolectricTestRunner.class)
public class UpsellTest {

    @Test
    public void lowBalancePromptLeadsToRechargeVipPromptToVip() throws Exception {
        User me = TestServer.user("缺钱用户", 1, false, 0);
        TestServer.signIn(me);
        FragmentActivity screen = Robolectric.buildActivity(MyWalletActivity.class).setup().get();

        // The third argument becomes the eventId extra of the recharge screen, as the assertion
        // below checks.
        CallUtil.getInstance().showHintRecharge(screen.getSupportFragmentManager(), "", "home_gift", false);
        NoMoneyDialog noMoney = (NoMoneyDialog) shown(screen, "noMoneyDialog");
        noMoney.getBinding().btnCommit.performClick();
        Intent recharge = TestServer.nextStarted();
        assertEquals(DiamondRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("home_gift", recharge.getStringExtra("eventId"));

        // The VIP prompt takes the eventId as its second argument, and search comes back as the
        // VIP screen's eventId.
        CallUtil.getInstance().showHintRechargeVip(screen.getSupportFragmentManager(), "search");
        PayVipDialog vip = (PayVipDialog) shown(screen, "payVipDialog");
        vip.getBinding().ivPay.performClick();
        Intent vipScreen = TestServer.nextStarted();
        assertEquals(VipActivity.class.getName(), vipScreen.getComponent().getClassName());
        assertEquals("search", vipScreen.getStringExtra("eventId"));
    }

    @Test
    public void closingThePromptOpensNothing() throws Exception {
        User me = TestServer.user("关闭提示", 1, false, 0);
        TestServer.signIn(me);
        FragmentActivity screen = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TestServer.settle(100);
        // The loop body is empty. Each call removes one started intent, so the loop ends with the
        // queue empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what opening the wallet started is not the prompt's doing
        }

        CallUtil.getInstance().showHintRecharge(screen.getSupportFragmentManager(), "", "private_letters", true);
        NoMoneyDialog noMoney = (NoMoneyDialog) shown(screen, "noMoneyDialog");
        noMoney.getBinding().btnClose.performClick();
        // The pause lets the dismissal complete before the test checks that the fragment is gone
        // and that no screen was started.
        TestServer.settle(200);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("noMoneyDialog"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static Object shown(FragmentActivity screen, String tag) {
        TestServer.until(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
                && screen.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        // The fragment is returned as Object, so callers cast it to the dialog class they expect.
        return screen.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
