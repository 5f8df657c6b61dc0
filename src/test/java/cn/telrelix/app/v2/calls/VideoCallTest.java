/*
 * Runs a whole video call from a plain host activity against the stub server and the IM SDK's call
 * manager, with RxJava's computation scheduler swapped for a TestScheduler so the per-minute
 * billing tick advances only when the test moves it. The steps depend on order: the balance is
 * cached in CallUtil, the anchor's profile is loaded, callClick starts VideoCallActivity, the
 * peer's acknowledgement opens a billed session on the server, and one advanced minute ends the
 * call. resetClock puts back the default schedulers after each test.
 */
package cn.telrelix.app.v2.calls;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.call.VideoCallActivity;
import cn.telrelix.app.v2.module.message.chat.DemoCache;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.Calls;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A user video-calls an anchor; once she answers the first minute is charged at
 * her video price, each further minute by a tick, and the call ends when the coins run out.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    @After
    public void resetClock() {
        // RxJavaPlugins hooks are global, so without the reset the TestScheduler would stay
        // installed for later tests and their computation work would never run.
        RxJavaPlugins.reset();
    }

    @Test
    public void videoCallEndsWhenCoinsRunOut() throws Exception {
        StubServer server = TestServer.get();
        // the minute ticks run on a clock the test moves
        TestScheduler minutes = new TestScheduler();
        // Every request for the computation scheduler now returns minutes, so timers on it fire
        // only on advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> minutes);
        // The last argument seeds the balance: 100 coins, as the canUserCoin == 100 check below
        // confirms.
        User me = server.addUser("13808000031", "pw123456", 1, false, false, 100);
        User anchor = server.addUser("13808000032", "pw123456", 2, true, false, 0);
        anchor.nickname = "Vera";
        // Prices 30 and 60; the drop from 100 to 40 after the answer shows 60 is what the video
        // call's first minute costs.
        server.calls.setPrices(anchor, 30, 60);
        TestServer.signIn(me);
        // the IM account the shell records after its IM login
        DemoCache.setAccount(me.id);

        // The balance is fetched and stored in CallUtil before calling, and the wait confirms the
        // cached copy reads 100.
        ARouter.getInstance().navigation(LangService.class).userBalance()
                .subscribe(b -> CallUtil.getInstance().saveUserBalance(b), e -> { });
        assertTrue(TestServer.waitFor(() -> CallUtil.getInstance().getUserBalance() != null
                && CallUtil.getInstance().getUserBalance().canUserCoin == 100));
        // The anchor's profile is loaded the same way, through a one-slot array, because callClick
        // takes a UserInfo.
        UserInfo[] loaded = new UserInfo[1];
        ARouter.getInstance().navigation(LangService.class).getOtherUserInfo(anchor.id)
                .subscribe(u -> loaded[0] = u, e -> { });
        assertTrue(TestServer.waitFor(() -> loaded[0] != null));
        UserInfo other = loaded[0];

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // callClick gets the VIDEO type value and a source tag and starts the call screen through
        // host; nextStarted picks up that intent to build VideoCallActivity.
        CallUtil.getInstance().callClick(host, other, AVChatType.VIDEO.getValue(), "home_video");
        Intent started = TestServer.nextStarted();
        ActivityController<VideoCallActivity> call = Robolectric.buildActivity(VideoCallActivity.class, started).setup();
        assertEquals(View.VISIBLE, call.get().findViewById(R.id.avchat_video_layout).getVisibility());
        assertTrue(TestServer.waitFor(() -> AVChatManager.getInstance().getCurrentChat() != null));
        AVChatData chat = AVChatManager.getInstance().getCurrentChat();
        assertEquals(AVChatType.VIDEO, chat.getChatType());

        // she answers: the first minute is charged at the video price
        AVChatManager.getInstance().peerAck(chat.getChatId(), true);
        // The server keys the billed session by the chat id as a string.
        String sessionId = String.valueOf(chat.getChatId());
        assertTrue(TestServer.waitFor(() -> server.calls.session(sessionId) != null));
        Calls.Session session = server.calls.session(sessionId);
        assertEquals("video", session.type);
        // 100 − 60 = 40 once the first minute is charged.
        assertTrue(TestServer.waitFor(() -> CallUtil.getInstance().getUserBalance().canUserCoin == 40));

        // a minute later the next tick cannot be paid: the call ends
        minutes.advanceTimeBy(1, TimeUnit.MINUTES);
        // With 40 coins left and a 60-coin minute the tick cannot be paid, so the call screen
        // finishes, the balance stays 40 and the session counts one minute.
        assertTrue(TestServer.waitFor(() -> call.get().isFinishing()));
        assertEquals(40, me.balance, 0.001);
        assertEquals(1, session.minutes);
        call.destroy();
        // The session's finish time is awaited only after the call activity is destroyed; by then
        // the manager has no current chat.
        assertTrue(TestServer.waitFor(() -> session.finish != 0));
        assertEquals(null, AVChatManager.getInstance().getCurrentChat());
    }
}
