package cn.telrelix.app.v2.calls;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;


import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.call.VideoCallActivity;
import cn.telrelix.app.v2.module.rom.AudioFloatWindow;

import com.yhao.floatwindow.FloatWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * During a voice call the "small window" button shrinks the call into a floating
 * window when the app may draw over others, and a tap on the window brings the call back; without that permission it opens the system screen
 * that grants it.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    @Test
    public void callShrinksIntoFloatingWindow() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<VideoCallActivity> call = connected("13808000101", "13808000102");
        call.get().findViewById(R.id.avchat_audio_layout).findViewById(R.id.iv_small).performClick();
        View window = FloatWindow.get("audio");
        assertTrue(window instanceof AudioFloatWindow);

        // a tap on the window closes it and brings the call screen back
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertNull(FloatWindow.get("audio"));
        Intent back = TestServer.nextStarted();
        assertEquals(VideoCallActivity.class.getName(), back.getComponent().getClassName());
        call.get().findViewById(R.id.rl_audio_close).performClick();
        call.destroy();
    }

    @Test
    public void withoutOverlayPermissionItIsAskedFor() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<VideoCallActivity> call = connected("13808000103", "13808000104");
        call.get().findViewById(R.id.avchat_audio_layout).findViewById(R.id.iv_small).performClick();
        Intent asked = TestServer.nextStarted();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals(View.VISIBLE, call.get().findViewById(R.id.avchat_audio_layout).getVisibility());
        call.get().findViewById(R.id.rl_audio_close).performClick();
        call.destroy();
    }

    /** A voice call from a new user to a new anchor, answered by her. */
    private static ActivityController<VideoCallActivity> connected(String userPhone, String anchorPhone) throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser(userPhone, "pw123456", 1, false, false, 100);
        User anchor = server.addUser(anchorPhone, "pw123456", 2, true, false, 0);
        server.calls.setPrices(anchor, 30, 60);
        TestServer.signIn(me);
        return InCallTopicsTest.connected(me, anchor);
    }
}
