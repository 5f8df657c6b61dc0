package cn.telrelix.app.v2.shell;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.start.MainActivity;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The user shell's start-up work. Opening it reports the user online (heart) and loads the
 * balance, the gift shelf, the common sentences and the confessions from the backend; a message from
 * someone then shows on the message tab's unread badge. An IM token the backend no longer holds is
 * refused and the user goes back to the login.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellStartupTest {

    @Test
    public void startUpReportsOnlineLoadsItsDataAndBadgesUnreadMessages() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("启动02", 1, false, 88);
        User anna = TestServer.user("Anna02", 2, true, 0);
        // a paying user: his conversation list counts strangers' messages too (no greeting strip)
        TestServer.signIn(me, i -> {
            i.createdDate = "2026-01-01 10:00:00";
            i.payed = true;
        });
        server.state().confessions.add(JSON.parseObject("{\"fromUserName\":\"Anna02\",\"toUserName\":\"Ben02\",\"confessionContent\":\"喜结良缘\"}"));
        // Requests are counted from here on, so calls made while signing in or by earlier tests do
        // not satisfy the checks below.
        int before = server.state().requests().size();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity shell = controller.get();

        // lastHeart only becomes positive once the shell's online report has reached the stub
        // server.
        TestServer.until(() -> me.lastHeart > 0);
        assertEquals("free", me.online);
        TestServer.until(() -> asked(server, before, "GET", "/user/balance")
                && asked(server, before, "GET", "/gift") && asked(server, before, "GET", "/utils/commonsentencelist"));

        // a message that comes while the user is on the home tab shows on the message tab's badge
        TextView badge = shell.findViewById(R.id.chatMsgCount);
        TestServer.settle(500);
        // The badge may already show a count from start-up, and a hidden badge counts as 0. The
        // expected text is that count plus one: 2 shown before means "3" after.
        int unread = badge.getVisibility() == View.VISIBLE ? Integer.parseInt(badge.getText().toString()) : 0;
        // Delivered through the IM store as an incoming one-to-one text from Anna, while the home
        // tab is still selected.
        NimStore.get().receive(anna.id, "Anna02", SessionTypeEnum.P2P, MsgTypeEnum.text, "在吗", null, null);
        String more = String.valueOf(unread + 1);
        TestServer.until(() -> badge.getVisibility() == View.VISIBLE && more.equals(badge.getText().toString()));

        // the confessions the conversation list scrolls come from the backend (converConfession.json)
        assertTrue(asked(server, before, "GET", "/converConfession.json"));
        // Exactly one confession was seeded above, so the list must hold that one and no other.
        TestServer.until(() -> MyApplication.confessionModels.size() == 1
                && "喜结良缘".equals(MyApplication.confessionModels.get(0).getConfessionContent()));
        controller.pause().stop().destroy();
    }

    @Test
    public void aStaleImTokenIsRefused() throws Exception {
        User me = TestServer.user("旧令牌02", 1, false, 0);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        // Changed after signing in, so the token the app cached no longer matches the one the
        // server holds.
        me.imToken = "renewed-on-another-phone";
        // the shell as the login opens it (type 1), signing in to the IM with the cached token
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The refusal shows this toast, and only then is the login screen opened.
        TestServer.until(() -> ShadowToast.showedToast("登录失败"));
        assertEquals("cn.telrelix.app.v2.module.start.NewLoginActivity", TestServer.nextStarted().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /**
     * An entry matches when it starts with the method and a space and ends with pathEnd, e.g. "GET
     * /user/balance". Entries before index from are ignored.
     */
    private static boolean asked(StubServer server, int from, String method, String pathEnd) {
        List<String> requests = server.state().requests();
        // from must not exceed the current number of requests, or subList throws.
        return requests.subList(from, requests.size()).stream()
                .anyMatch(r -> r.startsWith(method + " ") && r.endsWith(pathEnd));
    }
}
