/*
 * Exercises the voice-signature recorder reached from the profile editor. Each test signs in a
 * stub-server user and taps the editor's record icon. It builds the recorder from the intent the
 * editor started. One test checks that a short take is refused with a toast and no save button,
 * and that a longer take can then be saved. The other lets a take run to the recorder's limit
 * without a stop tap. Both end when the server holds the user's voice and the recorder is
 * finishing.
 */
package cn.telrelix.app.v2.mine;

import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.EditUserInfoActivity;
import cn.telrelix.app.v2.module.mine.RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** A voice signature read from the server's text is refused under five seconds; taken again for longer, it is uploaded as my voice. */
@RunWith(RobolectricTestRunner.class)
public class RecordVoiceTest {

    @Test
    public void recordsAndUploadsVoice() throws Exception {
        User me = TestServer.user("Ming", 1, false, 0);
        TestServer.signIn(me);
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        // The record icon sits inside a list row, so it can only be found once the profile rows
        // have loaded.
        TestServer.until(() -> !TestServer.rows(edit.getBinding().rvUserInfo).isEmpty()
                && edit.findViewById(R.id.iv_record_sound) != null);
        edit.findViewById(R.id.iv_record_sound).performClick();
        // The recorder is built by the test from the intent the editor started, rather than
        // opening on its own.
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, TestServer.nextStarted()).setup().get();

        TestServer.until(() -> record.getBinding().tvContent.getText().length() > 0);
        String first = record.getBinding().tvContent.getText().toString();
        record.getBinding().tvAnother.performClick();
        // Tapping for another text must replace the prompt, so waiting for a change shows that a
        // second text was fetched.
        TestServer.until(() -> !first.contentEquals(record.getBinding().tvContent.getText()));

        // a take under five seconds is refused; the next tap records again
        speak(record, 3000);
        // The 3000 ms take passed to speak is below the five-second minimum the toast names.
        assertTrue(ShadowToast.showedToast("为了展示您的风采，请录制5秒以上"));
        assertEquals(View.GONE, record.getBinding().tvRecordSave.getVisibility());
        // the button ignores a second tap within a second; a person is slower
        Thread.sleep(1100);
        speak(record, 6000);
        TestServer.until(() -> record.getBinding().tvRecordSave.getVisibility() == View.VISIBLE);
        record.getBinding().tvRecordSave.performClick();

        TestServer.until(() -> me.voice != null);
        TestServer.until(record::isFinishing);
    }

    @Test
    public void aTakeThatRunsToTheLimitIsKeptAndUploaded() throws Exception {
        User me = TestServer.user("Ming", 1, false, 0);
        TestServer.signIn(me);
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        TestServer.until(() -> !TestServer.rows(edit.getBinding().rvUserInfo).isEmpty()
                && edit.findViewById(R.id.iv_record_sound) != null);
        edit.findViewById(R.id.iv_record_sound).performClick();
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, TestServer.nextStarted()).setup().get();

        // the speaker never taps stop: the recorder ends the take at its limit
        record.getBinding().rlRecord.performClick();
        TestServer.until(() -> record.getBinding().chronometer.getVisibility() == View.VISIBLE);
        // Every audio_ file in the cache directory gets the same fixed bytes, so the current take
        // has content when the limit ends it.
        for (File f : RuntimeEnvironment.getApplication().getCacheDir().listFiles()) {
            if (f.getName().startsWith("audio_")) {
                Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 1, 2, 3});
            }
        }
        // Moving the main looper one second past the configured maximum record time lets the
        // recorder stop the take itself. For example, a maximum of 60 moves the clock 61 seconds.
        ShadowLooper.idleMainLooper(NimUIKitImpl.getOptions().audioRecordMaxTime + 1, TimeUnit.SECONDS);
        TestServer.until(() -> record.getBinding().tvRecordSave.getVisibility() == View.VISIBLE);
        record.getBinding().tvRecordSave.performClick();

        TestServer.until(() -> me.voice != null);
        TestServer.until(record::isFinishing);
    }

    /** Taps record, lets the microphone fill the recording for the given time, taps again to stop. */
    private static void speak(RecordActivity record, long millis) throws Exception {
        record.getBinding().rlRecord.performClick();
        TestServer.until(() -> record.getBinding().chronometer.getVisibility() == View.VISIBLE);
        File recording = null;
        for (File f : RuntimeEnvironment.getApplication().getCacheDir().listFiles()) {
            // The >= comparison keeps the most recently modified audio_ file. A take left from
            // earlier in the same test therefore loses to the one just started.
            if (f.getName().startsWith("audio_") && (recording == null || f.lastModified() >= recording.lastModified())) {
                recording = f;
            }
        }
        assertNotEquals(null, recording);
        Files.write(recording.toPath(), new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 1, 2, 3});
        // The pause between the start and stop taps gives the take its length: 3000 ms in the
        // refused case and 6000 ms in the kept one.
        TestServer.settle(millis);
        record.getBinding().rlRecord.performClick();
        // A short settle lets the stop tap's results, the toast or the save button, appear before
        // the caller checks them.
        TestServer.settle(100);
    }
}
