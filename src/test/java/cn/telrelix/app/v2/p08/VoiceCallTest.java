package cn.telrelix.app.v2.p08;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.call.UserEndCallActivity;
import cn.telrelix.app.v2.module.call.VideoCallActivity;
import cn.telrelix.app.v2.module.start.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.Calls;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * P08 jobs 1 and 5: a VIP user opens his chat with an anchor from the conversation list and calls
 * her by voice; once she answers the call is charged at her price per minute, and after he hangs up
 * the summary shows the call's length from the server's session.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {

    @Test
    public void voiceCallFromTheChatIsChargedThenSummed() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("呼叫者08", 1, false, 100);
        me.vipUntil = System.currentTimeMillis() + 86_400_000L;
        me.payed = true;
        User anna = TestServer.user("Anna08", 2, true, 0);
        server.calls.setPrices(anna, 30, 60);
        TestServer.signIn(me, i -> {
            i.payed = true;
            i.viplevel = 1;
            i.createdDate = "2026-01-01 10:00:00";
        });

        P2PMessageActivity chat = openChat("Anna08", anna);
        TestServer.clickText(chat.getWindow().getDecorView(), "语音通话");
        Intent started = TestServer.nextStarted();
        ActivityController<VideoCallActivity> call = Robolectric.buildActivity(VideoCallActivity.class, started).setup();
        assertEquals("Anna08", ((TextView) call.get().findViewById(R.id.avchat_audio_nickname)).getText().toString());
        TestServer.until(() -> AVChatManager.getInstance().getCurrentChat() != null);
        AVChatData ringing = AVChatManager.getInstance().getCurrentChat();
        assertEquals(anna.id, ringing.getAccount());

        // she answers: the first minute is charged at her voice price
        AVChatManager.getInstance().peerAck(ringing.getChatId(), true);
        String sessionId = String.valueOf(ringing.getChatId());
        TestServer.until(() -> server.calls.session(sessionId) != null && me.balance == 70);
        assertEquals(View.VISIBLE, call.get().findViewById(R.id.avchat_audio_time).getVisibility());

        // 95 seconds later he hangs up; the summary reads the finished session
        server.state().advanceClock(95_000);
        call.get().findViewById(R.id.rl_audio_close).performClick();
        TestServer.until(() -> call.get().isFinishing());
        call.destroy();
        Calls.Session session = server.calls.session(sessionId);
        TestServer.until(() -> session.finish != 0);
        Intent end = shadowOf(call.get()).getNextStartedActivity();
        assertEquals(UserEndCallActivity.class.getName(), end.getComponent().getClassName());
        UserEndCallActivity summary = Robolectric.buildActivity(UserEndCallActivity.class, end).setup().get();
        TextView time = summary.findViewById(R.id.tv_call_time);
        TestServer.until(() -> time.getText().length() > 0);
        assertEquals("00:01:35", time.getText().toString());
        assertEquals("语音通话结束", ((TextView) summary.findViewById(R.id.tv_call_type)).getText().toString());
    }

    /**
     * The shell's message tab; the peer writes while it is open, and once the conversation list has her
     * record the row's first tap only dismisses the hint, the next opens the chat.
     */
    static P2PMessageActivity openChat(String name, User peer) throws Exception {
        MainActivity shell = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) shell.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_message);
        TestServer.settle(1000);
        // the list refreshes its contacts at most once in two seconds (another screen's refresh counts),
        // so she writes again until it has loaded her record
        for (int i = 0; i < 8 && MyApplication.getDaoSession().getDBUserInfoModelDao().load(Long.parseLong(peer.id)) == null; i++) {
            Thread.sleep(2100);
            NimStore.get().receive(peer.id, name, SessionTypeEnum.P2P, MsgTypeEnum.text, "来聊聊", null, null);
            TestServer.settle(3000);
        }
        View root = shell.getWindow().getDecorView();
        TestServer.until(() -> TestServer.find(root, RecyclerView.class, v -> TestServer.rows(v).contains(name)) != null
                && MyApplication.getDaoSession().getDBUserInfoModelDao().load(Long.parseLong(peer.id)) != null);
        RecyclerView list = TestServer.find(root, RecyclerView.class, v -> TestServer.rows(v).contains(name));
        TestServer.rowOf(list, name).performClick();
        TestServer.rows(list);
        TestServer.rowOf(list, name).performClick();
        Intent intent;
        do {
            intent = shadowOf(shell).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().endsWith("P2PMessageActivity"));
        return Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
    }
}
