/*
 * Seeds two wallpaper posts a minute apart, hosts the CMS fragment in a bare activity, and checks
 * that the newer title is listed above the older one.
 */
package cn.telrelix.app.v2.find;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.telrelix.app.v2.module.find.CmsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertTrue;

/** The wallpaper (CMS) tab lists the posts the server holds, newest first. */
@RunWith(RobolectricTestRunner.class)
public class CmsWallpaperTest {
    /**
     * JUnit builds a new test instance for each test method, so this field is set once per test.
     */
    private final StubServer server = TestServer.get();

    @Test
    public void listsWallpaperPosts() throws Exception {
        User me = server.addUser("13804000051", "pw123456", 1, false, false, 100);
        long now = server.state().now();
        server.feed.addCmsPost("春日壁纸", Arrays.asList(server.baseUrl() + "files/a.jpg", server.baseUrl() + "files/b.jpg"), now - 60_000);
        server.feed.addCmsPost("海边壁纸", Arrays.asList(server.baseUrl() + "files/c.jpg"), now);
        TestServer.signIn(me);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view is in the window before the
        // text polling starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CmsFragment()).commitNow();
        View root = host.getWindow().getDecorView();

        assertTrue(TestServer.texts(root).toString(), TestServer.waitFor(() -> TestServer.texts(root).contains("春日壁纸")));
        java.util.List<String> texts = TestServer.texts(root);
        // The newer post was added at now and the older at now minus 60 000 ms, so the newer title
        // must come first in the window's text order.
        assertTrue(texts.toString(), texts.indexOf("海边壁纸") >= 0 && texts.indexOf("海边壁纸") < texts.indexOf("春日壁纸"));
    }
}
