package cn.telrelix.app.v2.shell;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.util.ReceiveMessageUtil;

import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A system push of a kind the app does not know reaches the push handling and is
 * ignored: the shell stays as it was, no screen opens and no dialog appears.
 */
@RunWith(RobolectricTestRunner.class)
public class UnknownPushTest {

    @Test
    public void unknownPushIsIgnored() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000205", "pw123456", 1, false, false, 100);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        // the launcher sets up the SDKs (and the push handling) before the shell opens
        MyApplication.getInstance().initSDK();
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName("cn.telrelix.app.v2.module.start.MainActivity").asSubclass(Activity.class)).setup();
            FragmentActivity shell = (FragmentActivity) controller.get();
            ShadowLooper.idleMainLooper();
            // Fragment count before the push. A dialog shown because of the push would raise it.
            int fragments = shell.getSupportFragmentManager().getFragments().size();
            // This empties the start queue, so the check below only sees what the push opens.
            while (shadowOf(shell).getNextStartedActivity() != null) {
                // what the shell opened while starting
            }

            // No type the app knows is "mystery". The log check below looks for this same word.
            NimStore.get().receive("10000", "系统", SessionTypeEnum.P2P, MsgTypeEnum.tip,
                    "{\"type\":\"mystery\",\"messagetype\":\"none\",\"content\":\"?\"}", null, null);
            // Ten rounds of idling with 30 ms pauses, about 300 ms, give background delivery time
            // to reach the main thread.
            for (int i = 0; i < 10; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(30);
            }
            // the push handling read it
            assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains("mystery")));
            assertFalse(shell.isFinishing());
            assertNull(shadowOf(shell).getNextStartedActivity());
            assertEquals(fragments, shell.getSupportFragmentManager().getFragments().size());
            controller.pause().stop().destroy();
        } finally {
            // Runs even when an assertion fails, so these observers do not keep receiving messages
            // in later tests.
            ReceiveMessageUtil.getInstance().registerObservers(false);
        }
    }
}
