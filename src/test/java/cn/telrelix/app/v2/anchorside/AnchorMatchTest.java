/*
 * Tests the match button in the anchor shell. shell() is shared with AnchorHomeTest: it grants
 * location, builds the anchor main activity and settles 500 ms. Both tests sign in an anchor and
 * click the match group, then the video option, and read the outcome from the fragment manager,
 * the latest toast and the server's recorded requests. Only the first test sets
 * anchorInfo.quality, and only the first has an online user to reach.
 */
package cn.telrelix.app.v2.anchorside;

import cn.telrelix.app.v2.TestServer;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the anchor shell's match button a quality anchor offers a video call to the
 * online users and waits in the matching dialog; an anchor not rated quality is told to raise her
 * activity first and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorMatchTest {

    @Test
    public void qualityAnchorOffersVideoAndWaits() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13813000041", "pw123456", 2, true, false, 0);
        User viewer = server.addUser("13813000042", "pw123456", 1, false, false, 0);
        viewer.online = "free";
        // the operators rated her a quality anchor
        me.anchorInfo = new JSONObject();
        // The second test leaves anchorInfo unset, and that is the only difference in her setup.
        me.anchorInfo.put("quality", true);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");

        ActivityController<? extends Activity> controller = shell();
        FragmentActivity shell = (FragmentActivity) controller.get();
        shell.findViewById(R.id.rl_main_match_call_group).performClick();
        shell.findViewById(R.id.ll_match_video_group).performClick();
        // The message joins the latest toast with the server's requests, so a timeout shows what
        // happened. waitFor gives up after thirty seconds.
        assertTrue(ShadowToast.getTextOfLatestToast() + server.state().requests(), TestServer.waitFor(() -> shell.getSupportFragmentManager().findFragmentByTag("matchingDialog") != null));
        // Matches the request prefix "sayhello <her id> video ", so the offer must be for video
        // and come from her.
        assertTrue(server.state().requests().stream().anyMatch(r -> r.startsWith("sayhello " + me.id + " video ")));
        controller.pause().stop().destroy();
    }

    @Test
    public void anchorWithoutQualityIsRefused() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13813000043", "pw123456", 2, true, false, 0);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");

        ActivityController<? extends Activity> controller = shell();
        FragmentActivity shell = (FragmentActivity) controller.get();
        shell.findViewById(R.id.rl_main_match_call_group).performClick();
        shell.findViewById(R.id.ll_match_video_group).performClick();
        // Checked right after the click with no looper run, so the test expects the toast to be
        // shown within the click itself.
        assertEquals("请提高账户活跃度，联系客服开启权限", ShadowToast.getTextOfLatestToast());
        // Gives any delayed request or dialog time to appear before their absence is checked.
        TestServer.settle(300);
        assertNull(shell.getSupportFragmentManager().findFragmentByTag("matchingDialog"));
        // The prefix has no call type, so any sayhello from her, of any kind, fails the test.
        assertTrue(server.state().requests().stream().noneMatch(r -> r.startsWith("sayhello " + me.id)));
        controller.pause().stop().destroy();
    }

    static ActivityController<? extends Activity> shell() throws Exception {
        // Granted before the shell is built, so it starts with fine location already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Loaded by name and cast to Activity, so a missing class fails at run time with
        // ClassNotFoundException.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName("cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity")
                        .asSubclass(Activity.class)).setup();
        // Lets the shell's startup requests return before callers click or read its views.
        TestServer.settle(500);
        return controller;
    }
}
