/*
 * Feeds messages into the stubbed NIM store as if the system account had pushed them, then checks
 * that they surface in the UI. The first test pushes a text notice and opens the system message
 * screen for that sender. It polls the window for a RecyclerView with items that contains the
 * notice. The second test turns on a server app setting, signs in as an anchor and initialises the
 * SDKs so push handling is registered. It pushes two tip messages carrying JSON, and the anchor
 * shell's conversation list must show each title and an unread count of 2. A finally block removes
 * the setting and the observers so later tests do not inherit them.
 */
package cn.telrelix.app.v2.messages;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity;
import cn.telrelix.app.v2.anchor.module.fragment.message.ConversationFragment;
import cn.telrelix.app.v2.module.message.SystemMessageActivity;
import cn.telrelix.app.v2.util.ReceiveMessageUtil;

import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A notice the system account pushed is listed on the system message screen; a
 * recharge notice pushed while an anchor's conversation list is open shows in its head.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeTest {

    @Test
    public void systemNoticeIsListed() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000081", "pw123456", 1, false, false, 10);
        TestServer.signIn(me);
        // The notice is stored before the screen exists, so the screen has to pick it up when it
        // loads rather than through a live push.
        NimStore.get().receive("yfl_system", "系统消息", SessionTypeEnum.P2P, MsgTypeEnum.text, "您的资料已通过审核", null, null);

        // The userId extra names the account whose messages the screen lists; it must equal the
        // sender id passed to receive above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class).putExtra("userId", "yfl_system");
        SystemMessageActivity screen = Robolectric.buildActivity(SystemMessageActivity.class, intent).setup().get();

        assertTrue(TestServer.waitFor(() -> {
            // The list is looked up anew on each poll because the predicate accepts only a
            // RecyclerView whose adapter already has rows; until then find yields null and the
            // poll returns false.
            RecyclerView list = TestServer.find(screen.getWindow().getDecorView(), RecyclerView.class,
                    v -> v.getAdapter() != null && v.getAdapter().getItemCount() > 0);
            return list != null && TestServer.rows(list).contains("您的资料已通过审核");
        }));
    }

    @Test
    public void rechargeNoticePushedWhileTheListIsOpenShowsInItsHead() throws Exception {
        StubServer server = TestServer.get();
        User anna = TestServer.user("Anna057", 2, true, 0);
        // The setting goes in before sign-in and is removed in finally, so a failure midway still
        // leaves the shared stub server without it.
        server.state().appSetting.put("rechargeStartNotifyAnchor", 1);
        try {
            TestServer.signIn(anna, i -> i.createdDate = "2026-01-01 10:00:00");
            // the launcher sets up the SDKs (and the push handling) before the shell opens
            MyApplication.getInstance().initSDK();
            // This first notice arrives before the shell is built, so the list must show it once
            // it opens; the second push below arrives while the list is open.
            push("Carl057 想充值");
            ActivityController<AnchorMainActivity> shell = Robolectric.buildActivity(AnchorMainActivity.class).setup();
            RecyclerView list = MessageTabTest.page(MessageTabTest.open(shell.get()), ConversationFragment.class)
                    .getView().findViewById(R.id.recyclerView);
            TestServer.until(() -> TestServer.rows(list).contains("Carl057 想充值"));

            push("Dan057 想充值");
            TestServer.until(() -> TestServer.rows(list).contains("Dan057 想充值"));
            // Each of the two pushes adds one to the badge: 1 + 1 = 2. findViewById returns the
            // first badge view inside the list, the one in its head.
            assertEquals("2", ((TextView) list.findViewById(R.id.match_message_unread)).getText().toString());
            shell.pause().stop().destroy();
        } finally {
            server.state().appSetting.remove("rechargeStartNotifyAnchor");
            // Registering observers with false undoes the registration made through initSDK, so
            // pushes in later tests are not handled by this test's receiver.
            ReceiveMessageUtil.getInstance().registerObservers(false);
        }
    }

    /**
     * Builds a tip message whose content is a JSON object with the title spliced in unescaped, so
     * a title must not contain a double quote or a backslash.
     */
    private static void push(String title) {
        NimStore.get().receive("yfl_system", "系统消息", SessionTypeEnum.P2P, MsgTypeEnum.tip,
                "{\"type\":\"info\",\"messagetype\":\"none\",\"contentType\":\"startrecharge\",\"title\":\"" + title + "\"}", null, null);
    }
}
