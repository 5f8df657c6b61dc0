/*
 * Drives the signed-in user shell, MainActivity, under Robolectric against the test server to
 * check three prompts: the notification prompt, the free video call tip and the quit dialog. Each
 * test signs a user in through TestServer, builds the activity with setup(), and lets looper and
 * network work finish with TestServer.settle or until. It then finds dialogs by fragment tag and
 * clicks their buttons. Every test pauses, stops and destroys its controller at the end, so the
 * next launch starts fresh.
 */
package cn.telrelix.app.v2.shell;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.start.MainActivity;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user shell's system prompts. Notifications turned off are pointed out on the next
 * launch (and lead to the system setting), a free video card offers the free call, and back twice
 * on the home tab asks before quitting.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemPromptsTest {

    @Test
    public void notificationsOffArePointedOutOnTheNextLaunch() throws Exception {
        User me = TestServer.user("提示02", 1, false, 0);
        // an account older than a day: no new-user (youngster mode) prompt comes first
        me.createdAt -= 3L * 24 * 3600 * 1000;
        // the settings its first login saved
        me.settings = new com.alibaba.fastjson.JSONObject();
        // Mute is false, so the app's own setting leaves notifications on; the system switch
        // turned off below is the only thing off.
        me.settings.put("mute", false);
        // The lambda sets createdDate on the object signIn passes it before the sign-in is stored.
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        // The shadowed NotificationManager now reports notifications as disabled for the app. This
        // is set before the first launch, so both launches see it.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the launch requests answer before the dialog lookup, so a null result means no
        // prompt rather than a prompt still on its way.
        TestServer.settle(300);
        assertNull("the first launch only remembers to ask",
                first.get().getSupportFragmentManager().findFragmentByTag("notificationDialog"));
        // The first shell must be gone before the second is built; the prompt is expected only
        // from the second launch.
        first.pause().stop().destroy();

        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity shell = second.get();
        TestServer.settle(300);
        // Each call pops one intent the shell started while launching, and the loop ends when the
        // queue is empty. The next intent read is then the one the prompt's button starts.
        while (shadowOf(shell).getNextStartedActivity() != null) {
            // what the shell opened while starting
        }
        DialogFragment prompt = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("notificationDialog");
        assertNotNull(prompt);
        prompt.getDialog().findViewById(R.id.btn_commit).performClick();
        Intent settings = TestServer.nextStarted();
        // This action opens the system page for this one app's notification settings, where the
        // user can switch them back on.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        second.pause().stop().destroy();
    }

    @Test
    public void freeVideoCardOffersTheFreeCall() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("提示03", 1, false, 0);
        // The card must exist on the server before sign-in and launch, because the shell reads it
        // while starting.
        server.calls.giveCard(me, "视频卡", 1);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity shell = controller.get();
        View freeCall = shell.findViewById(R.id.svga_free_video_call);
        // The free call view only turns visible once the shell has learned of the card, so the
        // test waits for that state rather than for a fixed time.
        TestServer.until(() -> freeCall.getVisibility() == View.VISIBLE);

        BottomNavigationView nav = shell.findViewById(R.id.nav_view);
        // Leaves the home tab first, so the tab check at the end proves the offer switched tabs.
        nav.setSelectedItemId(R.id.navigation_message);
        TestServer.settle(200);
        freeCall.performClick();
        DialogFragment tip = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("systemTipDialog");
        // The tip dialog is told apart from other system tips by its title text.
        assertEquals("免费视频提示", ((TextView) tip.getDialog().findViewById(R.id.tv_title)).getText().toString());
        tip.getDialog().findViewById(R.id.btn_commit).performClick();
        TestServer.settle(200);
        assertEquals("the call offer leads to the home tab", R.id.navigation_home, nav.getSelectedItemId());
        controller.pause().stop().destroy();
    }

    @Test
    public void backTwiceOnHomeAsksBeforeQuitting() throws Exception {
        User me = TestServer.user("提示04", 1, false, 0);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity shell = controller.get();
        TestServer.settle(300);

        // A single back press on the home tab must not open the quit dialog yet.
        shell.onBackPressed();
        assertNull(shell.getSupportFragmentManager().findFragmentByTag("userQuitAppDialog"));
        shell.onBackPressed();
        DialogFragment quit = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("userQuitAppDialog");
        assertNotNull(quit);
        // While the dialog is up, the shell keeps running until the user chooses.
        assertFalse(shell.isFinishing());
        // bt_left is the choice that quits; after the short settle, the shell is finishing.
        quit.getDialog().findViewById(R.id.bt_left).performClick();
        TestServer.settle(100);
        assertTrue(shell.isFinishing());
        controller.pause().stop().destroy();
    }
}
