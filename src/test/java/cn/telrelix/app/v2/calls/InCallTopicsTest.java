package cn.telrelix.app.v2.calls;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.TopicBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.call.VideoCallActivity;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * During a voice call the topic button shows up to four suggested opening lines from
 * the server's list; with no lines loaded the button hides itself.
 */
@RunWith(RobolectricTestRunner.class)
public class InCallTopicsTest {

    @Test
    public void topicButtonShowsSuggestedLines() throws Exception {
        StubServer server = TestServer.get();
        server.addTopic("通话", "你今天过得怎么样？");
        User me = server.addUser("13808000091", "pw123456", 1, false, false, 100);
        User anchor = server.addUser("13808000092", "pw123456", 2, true, false, 0);
        server.calls.setPrices(anchor, 30, 60);
        TestServer.signIn(me);
        // the opening lines, loaded as the main screen loads them
        boolean[] loaded = new boolean[1];
        ARouter.getInstance().navigation(LangService.class).getCommonSentenceList().subscribe(o -> {
            MyApplication.topicCache.putAll((HashMap<String, ArrayList<TopicBean>>) o);
            loaded[0] = true;
        }, e -> { });
        TestServer.until(() -> loaded[0]);
        List<String> lines = new ArrayList<>();
        for (List<TopicBean> l : MyApplication.topicCache.values()) {
            for (TopicBean t : l) {
                lines.add(t.getContent());
            }
        }

        ActivityController<VideoCallActivity> call = connected(me, anchor);
        View audio = call.get().findViewById(R.id.avchat_audio_layout);
        audio.findViewById(R.id.rl_topic_select_group).performClick();
        assertEquals(View.VISIBLE, audio.findViewById(R.id.ll_call_topic_group).getVisibility());
        List<String> shown = TestServer.rows((RecyclerView) audio.findViewById(R.id.rv_topic));
        assertTrue(shown.toString(), shown.size() >= 1 && shown.size() <= 4 && lines.containsAll(shown));
        call.get().findViewById(R.id.rl_audio_close).performClick();
        call.destroy();
    }

    @Test
    public void withoutLinesTheButtonHides() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13808000093", "pw123456", 1, false, false, 100);
        User anchor = server.addUser("13808000094", "pw123456", 2, true, false, 0);
        server.calls.setPrices(anchor, 30, 60);
        TestServer.signIn(me);
        MyApplication.topicCache.clear();

        ActivityController<VideoCallActivity> call = connected(me, anchor);
        View audio = call.get().findViewById(R.id.avchat_audio_layout);
        View button = audio.findViewById(R.id.rl_topic_select_group);
        button.performClick();
        assertEquals(View.GONE, audio.findViewById(R.id.ll_call_topic_group).getVisibility());
        assertEquals(View.GONE, button.getVisibility());
        call.get().findViewById(R.id.rl_audio_close).performClick();
        call.destroy();
    }

    /** A voice call from me (signed in, 100 coins) to the anchor, answered by her. */
    static ActivityController<VideoCallActivity> connected(User me, User anchor) throws Exception {
        ARouter.getInstance().navigation(LangService.class).userBalance()
                .subscribe(b -> CallUtil.getInstance().saveUserBalance(b), e -> { });
        TestServer.until(() -> CallUtil.getInstance().getUserBalance() != null
                && CallUtil.getInstance().getUserBalance().canUserCoin == 100);
        UserInfo[] other = new UserInfo[1];
        ARouter.getInstance().navigation(LangService.class).getOtherUserInfo(anchor.id)
                .subscribe(u -> other[0] = u, e -> { });
        TestServer.until(() -> other[0] != null);
        other[0].voiceprice = 30;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CallUtil.getInstance().callClick(host, other[0], AVChatType.AUDIO.getValue(), "home_video");
        ActivityController<VideoCallActivity> call = Robolectric.buildActivity(VideoCallActivity.class, TestServer.nextStarted()).setup();
        TestServer.until(() -> AVChatManager.getInstance().getCurrentChat() != null);
        AVChatManager.getInstance().peerAck(AVChatManager.getInstance().getCurrentChat().getChatId(), true);
        View time = call.get().findViewById(R.id.avchat_audio_time);
        TestServer.until(() -> time.getVisibility() == View.VISIBLE);
        return call;
    }
}
