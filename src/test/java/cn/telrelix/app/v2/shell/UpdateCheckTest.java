/*
 * Checks the shell's update prompt against the version the test server reports in
 * state().latestVersion. With none set, the shell's version request is awaited and no update
 * dialog may appear. With one set, a dialog tagged upDataLoadDialog must appear. A second test
 * points the download at a file the server does not have, clicks update, waits for repeated
 * fetches and checks the dialog can then be closed. Request counts come from the server's request
 * log; each finally block clears latestVersion.
 */
package cn.telrelix.app.v2.shell;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.view.dialog.UpDataLoadDialog;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The user shell asks the server for the newest version; with none newer no update
 * dialog appears, with a newer one the update dialog does.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void offersUpdateOnlyWhenNewerExists() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000204", "pw123456", 1, false, false, 100);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        try {
            // A null latest version means the server reports nothing newer.
            server.state().latestVersion = null;
            // Counts version requests made before this launch, so the wait below only passes once
            // this launch has asked.
            long asked = versionRequests(server);
            ActivityController<? extends Activity> first = open();
            FragmentActivity shell = (FragmentActivity) first.get();
            TestServer.until(() -> versionRequests(server) > asked);
            // The request being sent does not mean its answer was handled. About half a second of
            // looper runs lets the answer arrive before the absence of the dialog is asserted.
            for (int i = 0; i < 10; i++) { // let the answer come back
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertNull(shell.getSupportFragmentManager().findFragmentByTag("upDataLoadDialog"));
            first.pause().stop().destroy();

            JSONObject v = new JSONObject();
            v.put("version", "9.9.9");
            v.put("desc", "新版本");
            v.put("url", server.baseUrl() + "files/app.apk");
            v.put("strategy", "0");
            // The test expects this version to be treated as newer, so the second launch must
            // offer it.
            server.state().latestVersion = v;
            TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
            ActivityController<? extends Activity> second = open();
            FragmentActivity shell2 = (FragmentActivity) second.get();
            TestServer.until(() -> shell2.getSupportFragmentManager().findFragmentByTag("upDataLoadDialog") != null);
            assertTrue(shell2.getSupportFragmentManager().findFragmentByTag("upDataLoadDialog") instanceof UpDataLoadDialog);
            second.pause().stop().destroy();
        } finally {
            // Runs even when an assertion fails, so later tests on the same server are not offered
            // this version.
            server.state().latestVersion = null;
        }
    }

    @Test
    public void failedDownloadLetsTheUserCloseTheDialog() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000205", "pw123456", 1, false, false, 100);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        try {
            JSONObject v = new JSONObject();
            v.put("version", "9.9.9");
            v.put("desc", "新版本");
            // The server has no such file, so every download try fails.
            v.put("url", server.baseUrl() + "files/missing.apk");
            v.put("strategy", "0");
            server.state().latestVersion = v;
            ActivityController<? extends Activity> main = open();
            FragmentActivity shell = (FragmentActivity) main.get();
            TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("upDataLoadDialog") != null);
            UpDataLoadDialog dialog = (UpDataLoadDialog) shell.getSupportFragmentManager().findFragmentByTag("upDataLoadDialog");
            View window = dialog.getDialog().getWindow().getDecorView();

            // the download fails on every try; after the last one the dialog can be closed again
            assertTrue(TestServer.clickText(window, "立即更新"));
            // Four or more fetches of the file mark the tries as done; the settle then lets the
            // last failure reach the dialog before its close button is used.
            TestServer.until(() -> apkRequests(server) >= 4);
            TestServer.settle(500);
            window.findViewById(R.id.iv_close).performClick();
            TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("upDataLoadDialog") == null);
            main.pause().stop().destroy();
        } finally {
            server.state().latestVersion = null;
        }
    }

    /**
     * Request log entries are matched by their ending, so the method prefix in each entry does not
     * matter.
     */
    private static long apkRequests(StubServer server) {
        return server.state().requests().stream().filter(r -> r.endsWith("files/missing.apk")).count();
    }

    /**
     * The shell class is loaded by name; setup() takes it through create, start and resume.
     */
    private static ActivityController<? extends Activity> open() throws Exception {
        return Robolectric.buildActivity(
                Class.forName("cn.telrelix.app.v2.module.start.MainActivity").asSubclass(Activity.class)).setup();
    }

    private static long versionRequests(StubServer server) {
        return server.state().requests().stream().filter(r -> r.endsWith("app/version")).count();
    }
}
