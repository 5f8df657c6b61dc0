package cn.telrelix.app.v2.p08;

import cn.telrelix.app.v2.TestServer;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * P08: a user without coins (and without a call card) who calls an anchor is refused: no call
 * screen opens and the recharge prompt appears instead.
 */
@RunWith(RobolectricTestRunner.class)
public class NoCoinsCallTest {

    @Test
    public void callWithoutCoinsShowsRechargePrompt() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000811", "pw123456", 1, false, false, 0);
        User anchor = server.addUser("13800000812", "pw123456", 2, true, false, 0);
        server.calls.setPrices(anchor, 30, 60);
        TestServer.signIn(me);

        // the balance the app keeps, loaded as the main screen loads it
        ARouter.getInstance().navigation(LangService.class).userBalance()
                .subscribe(b -> CallUtil.getInstance().saveUserBalance(b), e -> { });
        assertTrue(TestServer.waitFor(() -> CallUtil.getInstance().getUserBalance() != null
                && CallUtil.getInstance().getUserBalance().canUserCoin == 0));
        UserInfo[] loaded = new UserInfo[1];
        ARouter.getInstance().navigation(LangService.class).getOtherUserInfo(anchor.id)
                .subscribe(u -> loaded[0] = u, e -> { });
        assertTrue(TestServer.waitFor(() -> loaded[0] != null));
        UserInfo other = loaded[0];
        other.voiceprice = 30;

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CallUtil.getInstance().callClick(host, other, AVChatType.AUDIO.getValue(), "home_video");
        assertTrue(TestServer.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("noMoneyDialog") != null));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("noMoneyDialog"));
    }
}
