/*
 * Changes the avatar through the profile editor. The test taps the header image, waits for the
 * dialog fragment tagged updateHeaderDialog, and taps its choose-picture button. The picker itself
 * never runs. Instead the test writes a small byte file into the cache directory and wraps it in a
 * LocalMedia. It skips started-for-result intents until it reaches the picture selector's, then
 * hands back RESULT_OK with the data built by PictureSelector.putIntentResult. Success means the
 * server user's avatar URL serves exactly the bytes written.
 */
package cn.telrelix.app.v2.mine;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.EditUserInfoActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.User;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

/** A picture picked from the album after tapping my avatar becomes my avatar on the server. */
@RunWith(RobolectricTestRunner.class)
public class EditAvatarTest {

    @Test
    public void uploadsPickedAvatar() throws Exception {
        User me = TestServer.user("Ming", 1, false, 0);
        TestServer.signIn(me);
        // Storage and camera permissions are granted beforehand, so choosing a picture does not
        // stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        // Both the filled info list and the header view must exist before the click; either one
        // alone is not enough.
        TestServer.until(() -> !TestServer.rows(edit.getBinding().rvUserInfo).isEmpty()
                && edit.findViewById(R.id.iv_user_header) != null);

        edit.findViewById(R.id.iv_user_header).performClick();
        TestServer.until(() -> edit.getSupportFragmentManager().findFragmentByTag("updateHeaderDialog") != null);
        Fragment dialog = edit.getSupportFragmentManager().findFragmentByTag("updateHeaderDialog");
        Thread.sleep(900); // the media picker ignores an opening within 0.8 s of the last one
        dialog.getView().findViewById(R.id.choose_picture).performClick();

        // The served avatar is compared with these bytes one for one, so they only need to survive
        // the upload unchanged.
        byte[] image = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x10, 0x20};
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        Files.write(file.toPath(), image);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Path and real path both point at the same cache file, so whichever one the upload reads
        // gives the same bytes.
        media.setRealPath(file.getPath());
        media.setMimeType("image/jpeg");
        ShadowActivity.IntentForResult picker;
        // Other intents may have been started for result first, so they are drained until the
        // selector's appears. If the queue runs out, picker is null and the loop ends in an
        // exception rather than spinning.
        do {
            picker = shadowOf(edit).getNextStartedActivityForResult();
        } while (!picker.intent.getComponent().getClassName().endsWith(".PictureSelectorActivity"));
        // The result is tied to the picker's own intent, so the activity receives it under the
        // request code that intent was started with.
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        TestServer.until(() -> me.avatar != null);
        // The avatar is fetched by a plain URL stream, which checks the stored file and not just
        // the field value.
        try (java.io.InputStream served = new java.net.URL(me.avatar).openStream()) {
            assertArrayEquals(image, served.readAllBytes());
        }
    }
}
