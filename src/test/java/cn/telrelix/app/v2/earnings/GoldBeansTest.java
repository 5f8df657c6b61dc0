/*
 * Exercises the gold-bean wallet's withdraw button. Until the user has an Alipay account it starts
 * a binding screen, and afterwards it starts the withdraw screen. A second test checks that a bind
 * answered while the binding screen is stopped still shows its result prompt when the screen comes
 * back. Both tests seed a stub server user, sign in with extra fields on the user info, and drive
 * screens through Robolectric controllers. Each reads the SMS code the server last sent to the
 * user's phone to complete the bind.
 */
package cn.telrelix.app.v2.earnings;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.anchor.module.activity.wallet.AlipayWithDrawActivity;
import cn.telrelix.app.v2.module.mine.InviteAwardActivity;
import cn.telrelix.app.v2.module.mine.MyGoldBeansFragment;
import cn.telrelix.app.v2.module.mine.MyGoldBeansWalletActivity;
import cn.telrelix.app.v2.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Gold beans: the bean wallet shows the beans; without an Alipay account its
 * withdraw button binds one first (code from the bound phone), after which it withdraws.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldBeansTest {

    @Test
    public void beanWalletBindsAlipayBeforeWithdrawing() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("金豆主播", 2, true, 0);
        // The bean balance is the user's game coins, so 500 here is expected on the wallet as a
        // balance of 500.
        me.gameCoin = 500;
        server.wallet.approveRealPerson(me);
        TestServer.signIn(me, info -> {
            info.realpersonauthok = true;
            // The bind screen's code goes to the phone on the user info, so it must match the
            // phone the server records codes for.
            info.mobile = me.phone;
        });

        ActivityController<MyGoldBeansWalletActivity> wallet = Robolectric.buildActivity(MyGoldBeansWalletActivity.class).setup();
        // The bean fragment and its view may not exist right after setup, so the test polls for
        // both before touching its binding.
        TestServer.until(() -> beans(wallet.get()) != null && beans(wallet.get()).getView() != null);
        MyGoldBeansFragment beans = beans(wallet.get());
        TestServer.until(() -> beans.getBinding().tvBalanceCoin.getText().toString().equals("金豆余额：500"));
        assertEquals("绑定支付宝", beans.getBinding().tvWithdraw.getText().toString());
        beans.getBinding().tvWithdraw.performClick();
        Intent bind = TestServer.nextStarted();
        assertEquals(InviteAwardActivity.class.getName(), bind.getComponent().getClassName());

        // The started intent is only recorded, so the bind screen is built from it by hand.
        InviteAwardActivity award = Robolectric.buildActivity(InviteAwardActivity.class, bind).setup().get();
        award.getBinding().tvAccount.setEditText("beans@example.com");
        award.getBinding().tvGetVerify.performClick();
        TestServer.until(() -> server.state().lastSmsCode(me.phone) != null);
        award.getBinding().etVerifyCode.setText(server.state().lastSmsCode(me.phone));
        award.getBinding().tvBindNow.performClick();
        TestServer.until(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The bind updates both the server's user and the locally saved user info.
        assertEquals("beans@example.com", me.alipay);
        assertEquals("beans@example.com", UserUtil.getInstance().getUserInfo().getAlipay());

        // Back on the wallet, the button now withdraws the beans.
        wallet.pause().resume();
        assertEquals("提现", beans.getBinding().tvWithdraw.getText().toString());
        Thread.sleep(1100);
        beans.getBinding().tvWithdraw.performClick();
        Intent withdraw = TestServer.nextStarted();
        assertEquals(AlipayWithDrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // The extra is "gamecoin" here, while the anchor withdraw tests open the same screen with
        // "coin".
        assertEquals("gamecoin", withdraw.getStringExtra("coinType"));
        wallet.pause().stop().destroy();
    }

    @Test
    public void bindAnsweredWhileAwayShowsItsPromptOnReturn() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("金豆离开", 2, true, 0);
        server.wallet.approveRealPerson(me);
        TestServer.signIn(me, info -> info.mobile = me.phone);
        Intent bind = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), InviteAwardActivity.class).putExtra("type", "1");
        ActivityController<InviteAwardActivity> award = Robolectric.buildActivity(InviteAwardActivity.class, bind).setup();
        award.get().getBinding().tvAccount.setEditText("away@example.com");
        award.get().getBinding().tvGetVerify.performClick();
        TestServer.until(() -> server.state().lastSmsCode(me.phone) != null);
        award.get().getBinding().etVerifyCode.setText(server.state().lastSmsCode(me.phone));

        // The user taps bind and leaves the app before the answer comes.
        award.get().getBinding().tvBindNow.performClick();
        // Once instance state is saved, fragment transactions are no longer allowed, so the prompt
        // for the answer has to wait until the screen is started again.
        award.pause().saveInstanceState(new Bundle()).stop();
        TestServer.until(() -> "away@example.com".equals(me.alipay));
        // The server has stored the account, and settling lets the app's response handling run
        // while the screen is still stopped.
        TestServer.settle(300);
        award.start().resume();
        // The prompt is found on the restarted screen, so the result was not lost while the user
        // was away.
        assertNotNull(award.get().getSupportFragmentManager().findFragmentByTag("SinglePromptDialog"));
        award.pause().stop().destroy();
    }

    /**
     * Returns the first bean fragment the wallet's fragment manager holds, or null while none is
     * attached. Callers poll on it.
     */
    private static MyGoldBeansFragment beans(MyGoldBeansWalletActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyGoldBeansFragment) {
                return (MyGoldBeansFragment) f;
            }
        }
        return null;
    }
}
