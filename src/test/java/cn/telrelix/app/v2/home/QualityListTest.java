/*
 * Opens OptimizationActivity with a signed-in viewer and checks, from the texts on screen, that
 * only the anchor marked quality on the stub server is listed and that the screen called the
 * server's quality endpoint.
 */
package cn.telrelix.app.v2.home;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import cn.telrelix.app.v2.module.homepage.OptimizationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The quality-user list shows the anchors the server marks quality, and only them. */
@RunWith(RobolectricTestRunner.class)
public class QualityListTest {
    private final StubServer server = TestServer.get();

    @Test
    public void listsQualityAnchors() throws Exception {
        User me = server.addUser("13800000001", "pw123456", 1, false, false, 100);
        User anna = server.addUser("13800000002", "pw123456", 2, true, false, 0);
        anna.nickname = "Anna";
        User bella = server.addUser("13800000003", "pw123456", 2, true, false, 0);
        bella.nickname = "Bella";
        // Only one of the two otherwise identical anchors is marked, so quality is the sole
        // difference between them.
        server.feed.markQuality(anna);
        TestServer.signIn(me);

        OptimizationActivity activity = Robolectric.buildActivity(OptimizationActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        assertTrue(TestServer.texts(root).toString(), TestServer.waitFor(() -> TestServer.texts(root).contains("Anna")));
        assertFalse(TestServer.texts(root).contains("Bella"));
        // Confirms the list came from a request whose path contains viewer/anchor/quality; on
        // failure the message prints the whole request log.
        assertTrue(server.state().requests().toString(), server.state().requests().stream().anyMatch(r -> r.contains("viewer/anchor/quality")));
    }
}
