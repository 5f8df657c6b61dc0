/*
 * Reaches the job picker through openJobPicker, which waits for the job row in the profile list,
 * taps it, and skips captured for-result intents until the JobSelectActivity one. The first test
 * runs the picker, waits for the category list, opens a category and picks a job. It passes the
 * result back, and the server settings must then hold the job under profession while the editor's
 * list shows it. The second test leaves the picker through its back button and checks that no
 * profession was stored.
 */
package cn.telrelix.app.v2.mine;

import android.view.View;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.EditUserInfoActivity;
import cn.telrelix.app.v2.module.mine.JobSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My job is picked from a category of the server's job dictionary and saved as my setting. */
@RunWith(RobolectricTestRunner.class)
public class JobSelectTest {

    @Test
    public void savesPickedJob() {
        User me = TestServer.user("Ming", 1, false, 0);
        TestServer.signIn(me);
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        ShadowActivity.IntentForResult started = openJobPicker(edit);

        JobSelectActivity jobs = Robolectric.buildActivity(JobSelectActivity.class, started.intent).setup().get();
        View root = jobs.getWindow().getDecorView();
        // The first page lists categories; one known entry is awaited so the job dictionary has
        // loaded before a category is tapped.
        TestServer.until(() -> TestServer.texts(root).contains("学生"));
        TestServer.rowOf(root, "医疗").performClick();
        // Tapping a category replaces the list with its jobs, so the job row is awaited before
        // being clicked.
        TestServer.until(() -> TestServer.texts(root).contains("护士"));
        TestServer.rowOf(root, "护士").performClick();
        // Picking a job finishes the picker at once, so its result is ready to hand back.
        assertTrue(jobs.isFinishing());
        shadowOf(edit).receiveResult(started.intent, shadowOf(jobs).getResultCode(), shadowOf(jobs).getResultIntent());

        // settings can be null until the profile is saved, so it is checked before the key is
        // read.
        TestServer.until(() -> me.settings != null && "护士".equals(me.settings.getString("profession")));
        assertTrue(TestServer.rows(edit.getBinding().rvUserInfo).contains("护士"));
    }

    @Test
    public void leavingWithoutPickKeepsJob() throws Exception {
        User me = TestServer.user("Ming", 1, false, 0);
        TestServer.signIn(me);
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        ShadowActivity.IntentForResult started = openJobPicker(edit);

        JobSelectActivity jobs = Robolectric.buildActivity(JobSelectActivity.class, started.intent).setup().get();
        jobs.getBinding().commonHeadBinding.back.performClick();
        assertTrue(jobs.isFinishing());
        shadowOf(edit).receiveResult(started.intent, shadowOf(jobs).getResultCode(), shadowOf(jobs).getResultIntent());
        // A back press has no result to wait for, so a fixed settle gives any late save time to
        // appear before the check.
        TestServer.settle(500);

        // Passes when no settings exist at all or when the settings lack the profession key.
        assertTrue(me.settings == null || me.settings.getString("profession") == null);
    }

    private static ShadowActivity.IntentForResult openJobPicker(EditUserInfoActivity edit) {
        View list = edit.getBinding().rvUserInfo;
        // The binding's list is read again on every poll, so rows added after the profile loads
        // are seen.
        TestServer.until(() -> TestServer.rows(edit.getBinding().rvUserInfo).contains("职业"));
        TestServer.rowOf(list, "职业").performClick();
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(edit).getNextStartedActivityForResult();
        } while (!JobSelectActivity.class.getName().equals(started.intent.getComponent().getClassName()));
        // receiveResult reuses this intent, so the editor gets its result back under request code
        // 1, the code it started the picker with.
        assertEquals(1, started.requestCode);
        return started;
    }
}
