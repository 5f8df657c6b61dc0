/*
 * Robolectric tests of the album screens, run against the stub server reached through TestServer.
 * The first test creates a private album from the profile editor, uploads three picks, prices the
 * album through a wheel dialog and swaps one photo on the preview screen. The second checks that a
 * video over 15 seconds is refused before any upload. The media picker is never shown: photo
 * writes a small file, startedForResult finds the screen's launch of the picker, and pick answers
 * that launch with an OK result holding the picks.
 */
package cn.telrelix.app.v2.users;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.module.activity.mine.PicturePreviewActivity;
import cn.telrelix.app.v2.anchor.module.activity.mine.UserAlbumActivity;
import cn.telrelix.app.v2.module.mine.EditUserInfoActivity;

import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.People;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My private album is created, filled, priced and a photo in it replaced. */
@RunWith(RobolectricTestRunner.class)
public class MyAlbumsTest {

    @Test
    public void createsFillsPricesAndReplaces() throws Exception {
        User me = TestServer.user("Ming", 2, false, 0);
        TestServer.signIn(me);
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        // The private-album entry is clicked next, so the test first waits until the info list has
        // rows and that view exists.
        TestServer.until(() -> !TestServer.rows(edit.getBinding().rvUserInfo).isEmpty()
                && edit.findViewById(R.id.ll_private_aublm) != null);
        edit.findViewById(R.id.ll_private_aublm).performClick();
        Intent started = TestServer.nextStarted();
        // The new album's id comes back in the serializable albumsInfo extra. Reading that album
        // from the stub server shows the click created an album owned by me with content private.
        People.Album album = TestServer.get().people.album(((EstablishAlbumsInfo) started.getSerializableExtra("albumsInfo")).id);
        assertEquals(me.id, album.userId);
        assertEquals("private", album.content);

        UserAlbumActivity page = Robolectric.buildActivity(UserAlbumActivity.class, started).setup().get();
        // The title bar's right action stays hidden while the album has no photos, and the wait
        // after the picks expects it to be visible.
        TestServer.until(() -> page.getBinding().titleBar.rightText.getVisibility() == View.GONE);
        Thread.sleep(900); // the media picker ignores an opening within 0.8 s of the last one
        page.getBinding().choosePicture.performClick();
        pick(page, photo("a.jpg"), photo("b.jpg"), photo("c.jpg"));
        TestServer.until(() -> page.getBinding().photoRecyclerView.getAdapter().getItemCount() == 3
                && page.getBinding().titleBar.rightText.getVisibility() == View.VISIBLE);
        assertEquals(3, album.photos.size());

        page.getBinding().titleBar.rightText.performClick();
        View root = page.getWindow().getDecorView();
        ((WheelView) find(root, WheelView.class, null)).setCurrentItem(1);
        find(root, TextView.class, "确定").performClick();
        TestServer.until(() -> album.coinPrice == 90);
        assertEquals("pay", album.accessMode);
        assertEquals("设置费率 90金币", page.getBinding().titleBar.rightText.getText().toString());

        // The first photo's id is kept so the end can check that it is gone while the count stays
        // at three.
        long replaced = album.photos.get(0).id;
        TestServer.rows(page.getBinding().photoRecyclerView);
        page.getBinding().photoRecyclerView.getChildAt(0).performClick();
        // Tapping a photo starts PicturePreviewActivity for a result. Its intent builds the viewer
        // and is matched again when the result is handed back.
        ShadowActivity.IntentForResult preview = startedForResult(page, "PicturePreviewActivity");
        PicturePreviewActivity viewer = Robolectric.buildActivity(PicturePreviewActivity.class, preview.intent).setup().get();
        Thread.sleep(900); // the media picker ignores an opening within 0.8 s of the last one
        viewer.findViewById(R.id.right_text).performClick();
        pick(viewer, photo("d.jpg"));
        TestServer.until(viewer::isFinishing);
        // Robolectric does not route results between activities built separately, so the finished
        // viewer's result code and intent are delivered to the album page by hand.
        shadowOf(page).receiveResult(preview.intent, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());

        TestServer.until(() -> album.photos.size() == 3 && album.photos.stream().noneMatch(p -> p.id == replaced));
    }

    @Test
    public void longVideoRefused() throws Exception {
        User me = TestServer.user("Ming", 2, false, 0);
        TestServer.signIn(me);
        // The album is created directly on the server. info mirrors it as the albumsInfo extra the
        // screen reads, with the price as the string 0.
        People.Album album = TestServer.get().people.createAlbum(me, "publicVideo", "all", 0);
        EstablishAlbumsInfo info = new EstablishAlbumsInfo();
        info.id = album.id;
        info.userid = me.id;
        info.content = "publicVideo";
        info.accessMode = "all";
        info.coinPrice = "0";
        UserAlbumActivity page = Robolectric.buildActivity(UserAlbumActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAlbumActivity.class).putExtra("albumsInfo", info)).setup().get();

        Thread.sleep(900); // the media picker ignores an opening within 0.8 s of the last one
        page.getBinding().tvPublicVideo.performClick();
        LocalMedia video = photo("v.mp4");
        video.setMimeType("video/mp4");
        // 16 000 ms is 16 seconds, one more than the 15-second limit named in the expected toast.
        video.setDuration(16_000);
        pick(page, video);

        assertTrue(ShadowToast.showedToast("请上传15秒以内的视频"));
        // The pause gives any upload time to reach the server, so the empty photo list and the
        // request log checked below mean something.
        TestServer.settle(300);
        assertTrue(album.photos.isEmpty());
        assertFalse(TestServer.get().state().requests().toString().contains("POST /user/albums/" + album.id + "/resources"));
    }

    /** Answers the media picker the screen just opened with the given picks. */
    private static void pick(Activity screen, LocalMedia... picks) {
        ShadowActivity.IntentForResult picker = startedForResult(screen, "PictureSelectorActivity");
        List<LocalMedia> list = new ArrayList<>();
        for (LocalMedia m : picks) {
            list.add(m);
        }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
    }

    /** The screen's next start of the named activity for a result (skipping starts made earlier without one). */
    private static ShadowActivity.IntentForResult startedForResult(Activity screen, String activity) {
        ShadowActivity.IntentForResult next;
        // Pops started-for-result intents until one targets a class whose name ends in a dot plus
        // the given name, and consumes the earlier ones. If the queue runs out, next is null and
        // the assertion fails naming the activity.
        do {
            next = shadowOf(screen).getNextStartedActivityForResult();
        } while (next != null && !next.intent.getComponent().getClassName().endsWith("." + activity));
        assertTrue(activity + " not started", next != null);
        return next;
    }

    /** A picture on the phone, as the picker hands it over. */
    private static LocalMedia photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The last of the four bytes is the first character of the name, so a.jpg and b.jpg differ
        // in content. A repeated name overwrites the file.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) name.charAt(0)});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/jpeg");
        return media;
    }

    /**
     * Searches depth-first and returns the first view of the type that also has exactly the given
     * text when text is non-null. Text is compared only after a cast to TextView, so a non-null
     * text needs a TextView type. Returns null when nothing matches.
     */
    private static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
