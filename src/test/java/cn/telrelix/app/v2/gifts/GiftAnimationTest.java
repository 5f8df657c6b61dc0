/*
 * Feeds gift messages into the local message store as if received from another user, then watches
 * the current screen's content view for an SVGA overlay. A gift's effectUrl points at a small SVGA
 * file built by svga and stored on the stub server. The overlay must appear while animating, leave
 * once the movie ends, and the server's request log must show the file was fetched. The second
 * test checks queueing: a second gift that arrives while the first plays adds no second overlay,
 * and its file is fetched later. A gift without effectUrl must add no overlay.
 */
package cn.telrelix.app.v2.gifts;

import cn.telrelix.app.v2.TestServer;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.util.BigGiftAnimUtil;

import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.opensource.svgaplayer.SVGAImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A gift received with an effect plays its animation over the screen the user is on
 * and goes away when it ends; a gift without an effect plays nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftAnimationTest {

    @Test
    public void receivedGiftEffectPlaysOverTheScreenAndGoes() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13807000081", "pw123456", 2, true, false, 0);
        User tom = server.addUser("13807000082", "pw123456", 1, false, false, 100);
        TestServer.signIn(me);
        // a fresh app starts with no gift queued (earlier tests' gifts may still stand in the queue)
        BigGiftAnimUtil.getInstance().clearGroup();
        // the launcher sets up the SDKs (and the push handling) before any screen opens
        MyApplication.getInstance().initSDK();
        // Ten frames at 20 fps make a half-second movie, short enough that the wait for its
        // removal ends.
        String effect = server.state().storeFile(svga(20, 10), ".svga");
        // The effect plays over the screen that is open, so a bare activity is created first and
        // its content view is what gets searched.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);

        // A custom attachment of type 7 that carries the gift and its effect address, which the
        // test expects the app to treat as a received gift.
        NimStore.get().receive(tom.id, "Tom", SessionTypeEnum.P2P, MsgTypeEnum.custom, "[礼物]",
                "{\"type\":7,\"data\":{\"gift\":{\"id\":\"9\",\"name\":\"跑车\",\"coinPrice\":100,\"effectUrl\":\"" + effect + "\"}}}", null);
        SVGAImageView[] overlay = new SVGAImageView[1];
        // The overlay must both exist and be running; the array carries the found view out of the
        // lambda.
        TestServer.until(() -> (overlay[0] = TestServer.find(content, SVGAImageView.class)) != null && overlay[0].isAnimating());
        TestServer.until(() -> TestServer.find(content, SVGAImageView.class) == null);
        // The request log doubles as the failure message, so a missing .svga fetch shows what was
        // requested instead.
        assertTrue(server.state().requests().toString(), server.state().requests().stream().anyMatch(r -> r.endsWith(".svga")));
    }

    @Test
    public void aSecondGiftPlaysAfterTheFirstOne() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13807000083", "pw123456", 2, true, false, 0);
        User tom = server.addUser("13807000084", "pw123456", 1, false, false, 100);
        TestServer.signIn(me);
        BigGiftAnimUtil.getInstance().clearGroup();
        MyApplication.getInstance().initSDK();
        String first = server.state().storeFile(svga(20, 10), ".svga");
        // Two separate files give two distinct paths, so the fetch of the second can be told apart
        // from the first.
        String second = server.state().storeFile(svga(20, 10), ".svga");
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);

        NimStore.get().receive(tom.id, "Tom", SessionTypeEnum.P2P, MsgTypeEnum.custom, "[礼物]",
                "{\"type\":7,\"data\":{\"gift\":{\"id\":\"9\",\"name\":\"跑车\",\"coinPrice\":100,\"effectUrl\":\"" + first + "\"}}}", null);
        TestServer.until(() -> TestServer.find(content, SVGAImageView.class, SVGAImageView::isAnimating) != null);
        NimStore.get().receive(tom.id, "Tom", SessionTypeEnum.P2P, MsgTypeEnum.custom, "[礼物]",
                "{\"type\":7,\"data\":{\"gift\":{\"id\":\"8\",\"name\":\"游艇\",\"coinPrice\":100,\"effectUrl\":\"" + second + "\"}}}", null);
        // the second gift waits for the first: one overlay at a time, then its own effect is fetched and played
        TestServer.settle(100);
        // Counting direct children of content means two overlays side by side would fail this
        // check.
        assertTrue(overlays(content) <= 1);
        // The log is matched with endsWith, so only the part from /files/ on is needed and the
        // host part is dropped.
        String secondPath = second.substring(second.indexOf("/files/"));
        TestServer.until(() -> server.state().requests().stream().anyMatch(r -> r.endsWith(secondPath)));
        TestServer.until(() -> TestServer.find(content, SVGAImageView.class) == null);
    }

    /**
     * Counts SVGAImageView children of content one level deep; nested views are not seen.
     */
    private static int overlays(ViewGroup content) {
        int n = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            n += content.getChildAt(i) instanceof SVGAImageView ? 1 : 0;
        }
        return n;
    }

    @Test
    public void giftWithoutEffectPlaysNothing() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13807000091", "pw123456", 2, true, false, 0);
        User tom = server.addUser("13807000092", "pw123456", 1, false, false, 100);
        TestServer.signIn(me);
        // the launcher sets up the SDKs (and the push handling) before any screen opens
        MyApplication.getInstance().initSDK();
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);

        NimStore.get().receive(tom.id, "Tom", SessionTypeEnum.P2P, MsgTypeEnum.custom, "[礼物]",
                "{\"type\":7,\"data\":{\"gift\":{\"id\":\"1\",\"name\":\"玫瑰\",\"coinPrice\":10}}}", null);
        // With nothing to wait for, pending work gets a fixed settle before the check that no
        // overlay appeared.
        TestServer.settle(300);
        assertNull(TestServer.find(content, SVGAImageView.class));
    }

    /** An SVGA 2 file (a zip with its movie.spec) of the given frame rate and frame count. */
    private static byte[] svga(int fps, int frames) throws Exception {
        // Writes a single movie.spec entry in JSON with a 750 by 750 view box, no images and no
        // sprites, e.g. svga(20, 10) yields a half-second movie. The zip stream is closed before
        // the bytes are taken so that the archive's central directory is written.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("movie.spec"));
            zip.write(("{\"ver\":\"2.0\",\"movie\":{\"viewBox\":{\"width\":750,\"height\":750},\"fps\":" + fps
                    + ",\"frames\":" + frames + "},\"images\":{},\"sprites\":[]}").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
