/*
 * Fills in ReleaseDynamicsActivity, answers its picture-selector request with two temporary photo
 * files and publishes through the search_back view. The stub server must then hold one post by the
 * user with two resources, the second of which serves back the exact bytes written. The routed
 * post-list fragment for the user must then show the text. The picker result is delivered through
 * Robolectric before publishing, so the activity has the two files as its chosen media when the
 * publish click comes.
 */
package cn.telrelix.app.v2.find;

import cn.telrelix.app.v2.TestServer;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.adddynamic.ReleaseDynamicsActivity;
import cn.telrelix.app.v2.constant.RoutConstants;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.Feed;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A user writes a post, picks two photos in the picture selector and publishes; the server
 * holds the post with both photos, and the post shows in the user's list of posts.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishDynamicTest {
    private final StubServer server = TestServer.get();

    @Test
    public void publishesAPostWithAPhoto() throws Exception {
        User me = server.addUser("13804030001", "pw123456", 1, false, false, 0);
        TestServer.signIn(me);
        // Eight fixed bytes serve as the photo content; they are compared byte for byte after the
        // round trip through the server.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};

        ReleaseDynamicsActivity activity = Robolectric.buildActivity(ReleaseDynamicsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.roomInfo_edit)).setText("海边的晚霞0403");
        activity.findViewById(R.id.choice_photo).performClick();
        // The click is expected to start the picker for a result; the captured intent is answered
        // here instead of running the selector.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each photo is its own temp file with the same bytes, so both uploads carry identical
            // content.
            File photo = File.createTempFile("sunset", ".jpg");
            Files.write(photo.toPath(), bytes);
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            // Path and real path name the same file, with an image MIME type, so either field the
            // activity reads points at the written bytes.
            media.setRealPath(photo.getPath());
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        // PictureSelector.putIntentResult packs the LocalMedia list into a result intent of the
        // kind the selector itself returns.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        // search_back is the view that submits the post here; success finishes the activity and
        // shows the upload toast.
        activity.findViewById(R.id.search_back).performClick();
        TestServer.until(activity::isFinishing);
        assertEquals("动态上传成功", ShadowToast.getTextOfLatestToast());
        List<Feed.Dynamic> mine = server.feed.dynamicsBy(me.id);
        assertEquals(1, mine.size());
        assertEquals("海边的晚霞0403", mine.get(0).content);
        assertEquals(2, mine.get(0).resources.size());
        // Opening the stored resource URL downloads the uploaded file from the stub server; index
        // 1 checks the second upload, not just the first.
        try (InputStream in = new URL(mine.get(0).resources.get(1)).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The route takes the user id as the userId string extra, here the author's own id.
        Fragment list = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.DYNAMIC_FRAGMENT)
                .withString("userId", me.id).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        View root = host.getWindow().getDecorView();
        TestServer.until(() -> TestServer.texts(root).contains("海边的晚霞0403"));
    }
}
