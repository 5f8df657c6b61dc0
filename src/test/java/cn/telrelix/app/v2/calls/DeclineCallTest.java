package cn.telrelix.app.v2.calls;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AnchorInfoModel;
import cn.telrelix.app.v2.module.call.VideoCallActivity;
import cn.telrelix.app.v2.util.UserUtil;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An anchor declines a user's video call: the call ends, its screen closes and no summary
 * opens (only the caller's side logs how a call ended). An anchor without a star may not answer: she is asked to add the service and the
 * call keeps ringing.
 */
@RunWith(RobolectricTestRunner.class)
public class DeclineCallTest {

    @Test
    public void anchorDeclines() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13808000081", "pw123456", 2, true, false, 0);
        User caller = server.addUser("13808000082", "pw123456", 1, false, false, 100);
        ActivityController<VideoCallActivity> call = ring(me, caller, 1, AVChatType.VIDEO);
        View video = call.get().findViewById(R.id.avchat_video_layout);
        assertEquals(View.VISIBLE, video.getVisibility());

        video.findViewById(R.id.refuse).performClick();
        TestServer.until(() -> call.get().isFinishing());
        assertNull(AVChatManager.getInstance().getCurrentChat());
        call.destroy();
        assertNull(shadowOf(call.get()).getNextStartedActivity());
    }

    @Test
    public void anchorWithoutStarCannotAnswer() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13808000083", "pw123456", 2, true, false, 0);
        User caller = server.addUser("13808000084", "pw123456", 1, false, false, 100);
        ActivityController<VideoCallActivity> call = ring(me, caller, 0, AVChatType.AUDIO);

        call.get().findViewById(R.id.receive).performClick();
        TestServer.until(() -> call.get().getSupportFragmentManager().findFragmentByTag("addServiceDialog") != null);
        TestServer.settle(300);
        assertEquals(View.VISIBLE, call.get().findViewById(R.id.avchat_audio_refuse_receive).getVisibility());
        assertTrue(!call.get().isFinishing());
        call.get().findViewById(R.id.refuse).performClick();
        TestServer.until(() -> call.get().isFinishing());
        call.destroy();
    }

    /** The anchor's device rings with the caller's call, delivered by the IM server to the app's call observer. */
    private static ActivityController<VideoCallActivity> ring(User me, User caller, int star, AVChatType type) throws Exception {
        TestServer.signIn(me);
        AnchorInfoModel anchorInfo = new AnchorInfoModel();
        anchorInfo.star = star;
        UserUtil.getInstance().getUserInfo().anchorInfoVO = anchorInfo;
        MyApplication.getInstance().initSDK();
        AVChatManager.getInstance().incomingCall(caller.id, type, null);
        return Robolectric.buildActivity(VideoCallActivity.class, TestServer.nextStarted()).setup();
    }
}
