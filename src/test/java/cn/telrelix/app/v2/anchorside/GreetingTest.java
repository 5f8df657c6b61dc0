/*
 * Exercises the automatic greeting dialog the anchor shell opens from its match button: open()
 * reaches the dialog and waits for its views, and touch() builds the presses that hold the record
 * button. The first test records a clip, types a line and sends, then looks for the audio-check
 * request and the random-select request on the stub server. The other two send with no clip, or
 * with a clip deleted, and check the refusal toast and that no greeting goes out.
 */
package cn.telrelix.app.v2.anchorside;

import cn.telrelix.app.v2.TestServer;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the anchor shell an anchor records a voice greeting (checked by the
 * content-check service) with its line and sends it to users drawn at random; without a recording nothing is sent and the dialog stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetingTest {

    @Test
    public void voiceGreetingGoesToRandomUsers() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13813000051", "pw123456", 2, true, false, 0);
        // A second user exists so the random selection has someone to draw.
        server.addUser("13813000052", "pw123456", 1, false, false, 0);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        // Robolectric's shadow application grants RECORD_AUDIO before the record button is held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        ActivityController<? extends Activity> controller = AnchorMatchTest.shell();
        FragmentActivity shell = (FragmentActivity) controller.get();
        View dialog = open(shell);

        // hold the record button for three seconds
        View record = dialog.findViewById(R.id.voice_button);
        // ACTION_DOWN starts the recording and ACTION_UP ends it; the 3000 ms settle between them
        // runs the looper so the clip has length.
        record.dispatchTouchEvent(touch(record, MotionEvent.ACTION_DOWN));
        TestServer.settle(3000);
        record.dispatchTouchEvent(touch(record, MotionEvent.ACTION_UP));
        // The record button going GONE marks a kept clip; if it never does, the latest toast
        // becomes the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), TestServer.waitFor(() -> record.getVisibility() == View.GONE));
        // the clip passed the content-check service before it was kept
        assertTrue(server.checks.requests().stream().anyMatch(r -> r.startsWith("/v2/audio/check ")));
        ((EditText) dialog.findViewById(R.id.say_text_edit)).setText("你好呀");

        dialog.findViewById(R.id.btn_commit).performClick();
        // The failure message joins the latest toast and the request log, so a timed-out wait
        // shows what happened instead.
        assertTrue(ShadowToast.getTextOfLatestToast() + server.state().requests(), TestServer.waitFor(() -> "发送中，请耐心等待用户回复".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.state().requests().toString(), server.state().requests().stream()
                .anyMatch(r -> r.contains("anchor/sayhello/randomselect")));
        controller.pause().stop().destroy();
    }

    @Test
    public void greetingWithoutRecordingIsNotSent() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13813000053", "pw123456", 2, true, false, 0);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");

        ActivityController<? extends Activity> controller = AnchorMatchTest.shell();
        FragmentActivity shell = (FragmentActivity) controller.get();
        View dialog = open(shell);
        // With no clip the commit press is refused synchronously: the toast is asserted without
        // waiting.
        dialog.findViewById(R.id.btn_commit).performClick();
        assertEquals("请录制打招呼的声音", ShadowToast.getTextOfLatestToast());
        TestServer.settle(200);
        // The dialog fragment is still added 200 ms after the refusal, so a refused send leaves it
        // open.
        assertTrue(((DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("automaticSayHelloDialog")).isAdded());
        controller.pause().stop().destroy();
    }

    @Test
    public void deletedRecordingIsNotSent() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13813000054", "pw123456", 2, true, false, 0);
        // As in the first test a second user exists, so only the deleted clip can explain the
        // missing random-select request.
        server.addUser("13813000055", "pw123456", 1, false, false, 0);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        ActivityController<? extends Activity> controller = AnchorMatchTest.shell();
        FragmentActivity shell = (FragmentActivity) controller.get();
        View dialog = open(shell);
        View record = dialog.findViewById(R.id.voice_button);
        record.dispatchTouchEvent(touch(record, MotionEvent.ACTION_DOWN));
        TestServer.settle(3000);
        record.dispatchTouchEvent(touch(record, MotionEvent.ACTION_UP));
        assertTrue(ShadowToast.getTextOfLatestToast(), TestServer.waitFor(() -> record.getVisibility() == View.GONE));
        ((EditText) dialog.findViewById(R.id.say_text_edit)).setText("你好呀");

        // the anchor deletes the clip, then sends
        dialog.findViewById(R.id.voice_delete_image).performClick();
        // Deleting brings the record button back to VISIBLE, the opposite of the GONE that marked
        // a kept clip.
        assertEquals(View.VISIBLE, record.getVisibility());
        dialog.findViewById(R.id.btn_commit).performClick();
        assertEquals("请录制打招呼的声音", ShadowToast.getTextOfLatestToast());
        TestServer.settle(200);
        // After the settle, no request to random-select appears in the stub server's log.
        assertTrue(server.state().requests().stream().noneMatch(r -> r.contains("anchor/sayhello/randomselect")));
        controller.pause().stop().destroy();
    }

    /** The greeting dialog as the shell's match button, then its text button, open it. */
    private static View open(FragmentActivity shell) {
        // The match button first, then its text option; the dialog is found by its fragment tag.
        shell.findViewById(R.id.rl_main_match_call_group).performClick();
        shell.findViewById(R.id.ll_match_text_group).performClick();
        // Waits for both the fragment and its view, since a DialogFragment has no view until it is
        // created.
        TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("automaticSayHelloDialog") != null
                && shell.getSupportFragmentManager().findFragmentByTag("automaticSayHelloDialog").getView() != null);
        View root = shell.getSupportFragmentManager().findFragmentByTag("automaticSayHelloDialog").getView();
        TestServer.until(() -> root.findViewById(R.id.voice_button) != null);
        return root;
    }

    /** A touch in the middle of the view, where the screen has it. */
    private static MotionEvent touch(View v, int action) {
        // getLocationOnScreen fills at with the view's screen x and y; adding half the width and
        // height gives the centre, so a 200×80 view at (100, 400) is touched at (200, 440), with
        // down and event time both now and meta state 0.
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0);
    }
}
