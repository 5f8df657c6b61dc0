package cn.telrelix.app.v2.calls;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.UserEndCallActivity;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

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
 * After a charged voice call the anchor's summary shows the call's length and what it
 * earned her (price per minute times the seconds talked); a session not yet finished closes the
 * summary.
 */
@RunWith(RobolectricTestRunner.class)
public class CallSummaryTest {

    @Test
    public void anchorSeesWhatTheCallEarned() throws Exception {
        StubServer server = TestServer.get();
        User caller = server.addUser("13808000051", "pw123456", 1, false, false, 100);
        User me = server.addUser("13808000052", "pw123456", 2, true, false, 0);
        server.calls.setPrices(me, 30, 60);
        String session = "8000051";
        // the caller's app charges a voice call, talks 95 seconds and hangs up
        TestServer.signIn(caller);
        call(lang -> lang.startCharge("voice", me.id, session, new HashMap<>()));
        server.state().advanceClock(95_000);
        call(lang -> lang.finishIm(session, "normal"));

        TestServer.signIn(me);
        ActivityController<UserEndCallActivity> summary = open(session, caller);
        TextView coin = summary.get().findViewById(R.id.tv_call_coin);
        TestServer.until(() -> coin.getText().length() > 0);
        assertEquals("语音通话结束", ((TextView) summary.get().findViewById(R.id.tv_call_type)).getText().toString());
        assertEquals("47币", coin.getText().toString());
        assertEquals("本次通话收益", ((TextView) summary.get().findViewById(R.id.tv_coin_content)).getText().toString());
        assertEquals("00:01:35", ((TextView) summary.get().findViewById(R.id.tv_call_time)).getText().toString());
        summary.pause().stop().destroy();
    }

    @Test
    public void unfinishedSessionClosesTheSummary() throws Exception {
        StubServer server = TestServer.get();
        User caller = server.addUser("13808000053", "pw123456", 1, false, false, 100);
        User me = server.addUser("13808000054", "pw123456", 2, true, false, 0);
        server.calls.setPrices(me, 30, 60);
        String session = "8000053";
        TestServer.signIn(caller);
        call(lang -> lang.startCharge("voice", me.id, session, new HashMap<>()));

        TestServer.signIn(me);
        ActivityController<UserEndCallActivity> summary = open(session, caller);
        TestServer.until(() -> summary.get().isFinishing());
        summary.pause().stop().destroy();
    }

    /** The summary as the anchor's call screen opens it when the call ends. */
    private static ActivityController<UserEndCallActivity> open(String session, User caller) throws Exception {
        UserInfo other = new UserInfo();
        other.id = caller.id;
        other.nickname = caller.nickname;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/activity/UserEndCallActivity")
                .withString("sessionid", session)
                .withParcelable("mOtherUserInfo", other)
                .withString("callType", "voice")
                .withBoolean("discountCard", false)
                .navigation(host);
        Intent intent = TestServer.nextStarted();
        return Robolectric.buildActivity(UserEndCallActivity.class, intent).setup();
    }

    private interface Request {
        io.reactivex.Observable<?> on(LangService lang);
    }

    private static void call(Request r) {
        boolean[] done = new boolean[1];
        r.on(ARouter.getInstance().navigation(LangService.class)).subscribe(o -> done[0] = true, e -> {
            throw new AssertionError(e);
        });
        TestServer.until(() -> done[0]);
    }
}
