package cn.telrelix.app.v2.calls;

import cn.telrelix.app.v2.TestServer;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AnchorInfoModel;
import cn.telrelix.app.v2.module.call.UserEndCallActivity;
import cn.telrelix.app.v2.module.call.VideoCallActivity;
import cn.telrelix.app.v2.util.UserUtil;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An anchor answers a user's voice call, rung through the IM stand-in, and sees who calls; when the user hangs up the call screen closes
 * and the end-of-call summary opens.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private StubServer server;

    @Before
    public void start() {
        server = TestServer.get();
    }

    @Test
    public void anchorAnswersAndCallerHangsUp() throws Exception {
        User me = server.addUser("13808000021", "pw123456", 2, true, false, 0);
        User caller = server.addUser("13808000022", "pw123456", 1, false, false, 100);
        caller.nickname = "Caller";
        TestServer.signIn(me);
        // a one-star anchor, the lowest level that may answer calls
        AnchorInfoModel anchorInfo = new AnchorInfoModel();
        anchorInfo.star = 1;
        UserUtil.getInstance().getUserInfo().anchorInfoVO = anchorInfo;

        // the IM server rings this device; the app's call observer opens the call screen
        MyApplication.getInstance().initSDK();
        AVChatData chat = AVChatManager.getInstance().incomingCall(caller.id, AVChatType.AUDIO, null);
        ActivityController<VideoCallActivity> call = Robolectric.buildActivity(VideoCallActivity.class, TestServer.nextStarted()).setup();
        View receive = call.get().findViewById(R.id.receive);
        assertEquals(View.VISIBLE, call.get().findViewById(R.id.avchat_audio_refuse_receive).getVisibility());
        // the ringing screen shows who calls once the caller's profile arrives
        TextView name = call.get().findViewById(R.id.avchat_audio_nickname);
        assertTrue(TestServer.waitFor(() -> caller.nickname.equals(name.getText().toString())));

        receive.performClick();
        View callTime = call.get().findViewById(R.id.avchat_audio_time);
        assertTrue(TestServer.waitFor(() -> callTime.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, call.get().findViewById(R.id.avchat_audio_refuse_receive).getVisibility());
        // the caller's profile, who gave no location
        assertEquals(caller.nickname, name.getText().toString());
        assertEquals("", ((TextView) call.get().findViewById(R.id.tv_user_location)).getText().toString());

        // the caller hangs up
        AVChatManager.getInstance().peerHangUp(chat.getChatId());
        assertTrue(TestServer.waitFor(() -> call.get().isFinishing()));
        call.destroy();
        Intent summary = shadowOf(call.get()).getNextStartedActivity();
        assertNotNull(summary);
        assertEquals(new ComponentName(call.get(), UserEndCallActivity.class), summary.getComponent());
        assertEquals(String.valueOf(chat.getChatId()), summary.getStringExtra("sessionid"));
    }

    /** A user holding a trial voice card answers an anchor's voice call free: nothing is charged. */
    @Test
    public void userWithATrialCardAnswersFree() throws Exception {
        User me = server.addUser("13808000023", "pw123456", 1, false, false, 100);
        User anna = server.addUser("13808000024", "pw123456", 2, true, false, 0);
        server.calls.setPrices(anna, 30, 60);
        server.calls.giveCard(me, "语音卡", 1);
        TestServer.signIn(me);
        MyApplication.getInstance().initSDK();
        AVChatData chat = AVChatManager.getInstance().incomingCall(anna.id, AVChatType.AUDIO, null);
        ActivityController<VideoCallActivity> call = Robolectric.buildActivity(VideoCallActivity.class, TestServer.nextStarted()).setup();

        call.get().findViewById(R.id.receive).performClick();
        View callTime = call.get().findViewById(R.id.avchat_audio_time);
        TestServer.until(() -> callTime.getVisibility() == View.VISIBLE);
        TestServer.settle(500);
        assertNull(server.calls.session(String.valueOf(chat.getChatId())));
        assertEquals(100, me.balance, 0.001);
        call.get().findViewById(R.id.rl_audio_close).performClick();
        call.destroy();
    }
}
