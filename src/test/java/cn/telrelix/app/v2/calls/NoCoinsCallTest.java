package cn.telrelix.app.v2.calls;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.call.UserEndCallActivity;
import cn.telrelix.app.v2.module.start.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import stubserver.Calls;
import static org.junit.Assert.assertEquals;
import cn.telrelix.app.v2.TestServer;

import android.content.Intent;

import cn.telrelix.app.v2.module.call.VideoCallActivity;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A user whose coins (and call cards) cannot pay a minute at the anchor's price calls her from
 * the chat: no call screen opens and the recharge prompt appears instead.
 */
@RunWith(RobolectricTestRunner.class)
public class NoCoinsCallTest {

    @Test
    public void callWithoutCoinsShowsRechargePrompt() throws Exception {
        StubServer server = TestServer.get();
        // Twenty coins against her voice price of 30 a minute, set below, cannot pay even the
        // first minute.
        User me = TestServer.user("少币08", 1, false, 20);
        me.payed = true;
        User anna = TestServer.user("Anna0811", 2, true, 0);
        // Voice 30 and video 60 a minute, as the call tests below charge them.
        server.calls.setPrices(anna, 30, 60);
        TestServer.signIn(me, i -> {
            i.payed = true;
            i.createdDate = "2026-01-01 10:00:00";
        });

        P2PMessageActivity chat = openChat("Anna0811", anna);
        TestServer.clickText(chat.getWindow().getDecorView(), "语音通话");
        // Waiting for the prompt first means any call screen started by the click is already
        // recorded for the check below.
        TestServer.until(() -> chat.getSupportFragmentManager().findFragmentByTag("noMoneyDialog") != null);
        // Drains every started activity until none is left; none of them may be the call screen.
        for (Intent started; (started = shadowOf(chat).getNextStartedActivity()) != null; ) {
            assertNotEquals(VideoCallActivity.class.getName(), started.getComponent().getClassName());
        }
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
            // Just over the two-second refresh limit, so each new message can trigger a refresh;
            // at most eight tries.
            Thread.sleep(2100);
            NimStore.get().receive(peer.id, name, SessionTypeEnum.P2P, MsgTypeEnum.text, "来聊聊", null, null);
            TestServer.settle(3000);
        }
        View root = shell.getWindow().getDecorView();
        // Waits for the row and her stored record together, since the loop above can end after
        // eight tries without either.
        TestServer.until(() -> TestServer.find(root, RecyclerView.class, v -> TestServer.rows(v).contains(name)) != null
                && MyApplication.getDaoSession().getDBUserInfoModelDao().load(Long.parseLong(peer.id)) != null);
        RecyclerView list = TestServer.find(root, RecyclerView.class, v -> TestServer.rows(v).contains(name));
        TestServer.rowOf(list, name).performClick();
        TestServer.rows(list);
        TestServer.rowOf(list, name).performClick();
        Intent intent;
        // Skips whatever else the shell started; if no chat was started the next intent is null
        // and the loop throws instead of returning.
        do {
            intent = shadowOf(shell).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().endsWith("P2PMessageActivity"));
        return Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
    }
}
