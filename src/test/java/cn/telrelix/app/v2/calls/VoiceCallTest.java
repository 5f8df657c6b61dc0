/*
 * Runs a voice call end to end against the stub server. A user with 100 coins calls an anchor, and
 * the call screen is built by hand from the intent that the call helper queues. The peer's
 * acknowledgement then has to bring both the app's cached balance and the server's balance down to
 * 70. Pressing the screen's close control must finish the activity, give the server session a
 * finish time and leave no current chat. Order matters: the balance is cached in the call helper
 * before calling, and the server session is only awaited after the answer.
 */
package cn.telrelix.app.v2.calls;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.call.VideoCallActivity;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.Calls;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A user calls an anchor by voice; once the anchor answers the call is charged at the
 * anchor's price per minute, and hanging up ends the charged session.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {
    /**
     * Set by start before each test; the test adds its users to it and reads sessions and balances
     * back from it.
     */
    private StubServer server;

    @Before
    public void start() {
        server = TestServer.get();
    }

    @Test
    public void voiceCallIsChargedUntilHangUp() throws Exception {
        // The last argument is the starting coin balance, 100, which the cached balance is awaited
        // to reach below.
        User me = server.addUser("13808000011", "pw123456", 1, false, false, 100);
        User anchor = server.addUser("13808000012", "pw123456", 2, true, false, 0);
        anchor.nickname = "Anna";
        // The 30 is the price the voice call is charged at, as the later drop from 100 to 70
        // shows.
        server.calls.setPrices(anchor, 30, 60);
        TestServer.signIn(me);

        // the balance the app keeps, loaded as the main screen loads it
        ARouter.getInstance().navigation(LangService.class).userBalance()
                .subscribe(b -> CallUtil.getInstance().saveUserBalance(b), e -> { });
        // waitFor's result is asserted, so a balance that never loads fails the test here instead
        // of being read stale later.
        assertTrue(TestServer.waitFor(() -> CallUtil.getInstance().getUserBalance().canUserCoin == 100));

        // the anchor as her profile page loads her
        UserInfo[] loaded = new UserInfo[1];
        ARouter.getInstance().navigation(LangService.class).getOtherUserInfo(anchor.id)
                .subscribe(u -> loaded[0] = u, e -> { });
        assertTrue(TestServer.waitFor(() -> loaded[0] != null));
        UserInfo other = loaded[0];
        // The price is set on the loaded copy, so callClick works with a voice price of 30
        // whatever the profile request returned for it.
        other.voiceprice = 30;

        // A bare activity is enough to host callClick; the call screen it asks for is taken from
        // nextStarted and built with Robolectric in the next steps.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CallUtil.getInstance().callClick(host, other, AVChatType.AUDIO.getValue(), "home_video");
        Intent started = TestServer.nextStarted();
        ActivityController<VideoCallActivity> call = Robolectric.buildActivity(VideoCallActivity.class, started).setup();
        // Setting up the call screen places the outgoing call; the test waits for the AV manager
        // to report it before reading its account.
        assertTrue(TestServer.waitFor(() -> AVChatManager.getInstance().getCurrentChat() != null));
        AVChatData chat = AVChatManager.getInstance().getCurrentChat();
        assertEquals(anchor.id, chat.getAccount());

        // the anchor answers
        AVChatManager.getInstance().peerAck(chat.getChatId(), true);
        // Server sessions are keyed by the chat id as a string.
        String sessionId = String.valueOf(chat.getChatId());
        // On failure the message lists the requests the stub server received, which shows the step
        // that never reached it.
        assertTrue(server.state().requests().toString(), TestServer.waitFor(() -> server.calls.session(sessionId) != null));
        // 100 - 30 = 70: the answer leads to one charge at the voice price, seen first in the
        // app's cached balance and then on the server's user record.
        assertTrue(TestServer.waitFor(() -> CallUtil.getInstance().getUserBalance().canUserCoin == 70));
        assertEquals(70, me.balance, 0.001);
        View callTime = call.get().findViewById(R.id.avchat_audio_time);
        assertEquals(View.VISIBLE, callTime.getVisibility());

        // hang up from the call screen
        call.get().findViewById(R.id.rl_audio_close).performClick();
        // Drains the main looper so any work the click posted runs before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call.get().isFinishing());
        // Destroying the controller runs the screen's teardown; the session looked up next is then
        // polled until its finish time is set.
        call.destroy();
        Calls.Session session = server.calls.session(sessionId);
        // finish stays 0 until the server records that the session ended.
        assertTrue(TestServer.waitFor(() -> session.finish != 0));
        assertEquals(null, AVChatManager.getInstance().getCurrentChat());
    }
}
