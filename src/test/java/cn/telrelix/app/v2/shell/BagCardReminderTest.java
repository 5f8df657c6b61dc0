/*
 * Checks the timed bag-card dialogs of the main shell. Before each test the RxJava computation
 * scheduler is replaced by a TestScheduler, so the shell's one-second timer only moves when tick
 * advances it; after each test the default is restored. Each test gives the stub user cards, or
 * none, and signs in with a creation time that makes the account older or new. It then builds the
 * shell, drains its start-up launches, and ticks to just before and past each threshold, looking
 * the dialogs up by fragment tag.
 */
package cn.telrelix.app.v2.shell;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.module.start.MainActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bag-card reminders. The user shell's timer shows the cards in the bag (25 s in for an
 * older account, 60 s for one made today), then a single-card tip at 180 s; an empty bag shows
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BagCardReminderTest {
    private StubServer server;
    /** The shell's one-second timer runs on the computation scheduler; the test moves its clock. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void timerOnTheTestClock() {
        server = TestServer.get();
        // The handler must be in place before the shell is built, because a timer that is already
        // scheduled keeps the scheduler it was given.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void realTimer() {
        // Setting null brings back the default computation scheduler for the tests that follow.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void olderAccountIsShownItsCardsAndGoesToUseThem() throws Exception {
        User me = TestServer.user("卡包01", 1, false, 0);
        server.calls.giveCard(me, "视频卡", 2);
        server.calls.giveCard(me, "聊天卡", 1);
        // A fixed creation time in the past makes this an older account, so the 25 s threshold
        // applies.
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentActivity shell = controller.get();
        drain(shell);

        // 24 seconds is one short of 25, so no dialog appears yet; the single tick below reaches
        // the threshold.
        tick(24);
        assertNull(shell.getSupportFragmentManager().findFragmentByTag("userBagAllCardDialog"));
        tick(1);
        TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("userBagAllCardDialog") != null);
        DialogFragment cards = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("userBagAllCardDialog");
        View root = cards.getDialog().getWindow().getDecorView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_message_card_group).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_free_video_card_group).getVisibility());
        // The groups for the two card kinds given above show, while the third stays gone.
        assertEquals(View.GONE, root.findViewById(R.id.rl_grab_special_group).getVisibility());

        root.findViewById(R.id.bt_free_video).performClick();
        Intent next = TestServer.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        TaskGoToUrlModel to = next.getParcelableExtra("taskGoToUrlModel");
        // Using the video card reopens the shell with tab position 0 and child position 1.
        assertEquals(0, to.getPosition());
        assertEquals(1, to.getChildPosition());
        controller.pause().stop().destroy();
    }

    /** A new, unpaid account: the cards at 60 s, then the chat-card tip at 180 s. */
    @Test
    public void newUnpaidAccountGetsTheChatCardTip() throws Exception {
        User me = TestServer.user("卡包02", 1, false, 0);
        server.calls.giveCard(me, "聊天卡", 3);
        // Formatting the current time in the pattern of the creation field makes the account one
        // created today.
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        TestServer.signIn(me, i -> i.createdDate = today);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentActivity shell = controller.get();
        drain(shell);

        // At 30 s the older account's 25 s threshold has passed, yet no dialog is up, which shows
        // the longer delay for a new account.
        tick(30);
        assertNull("a new account is not shown its cards at 25 s",
                shell.getSupportFragmentManager().findFragmentByTag("userBagAllCardDialog"));
        // 30 more seconds brings the clock to 60 s in total.
        tick(30);
        TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("userBagAllCardDialog") != null);
        ((DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("userBagAllCardDialog")).dismissAllowingStateLoss();

        // 120 more seconds reaches 180 s, the tip's time. The cards dialog is dismissed first so
        // it cannot hide the tip.
        tick(120);
        TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("bagTipDialog") != null);
        DialogFragment tip = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("bagTipDialog");
        // The tip shows the card kind with its count: 3, from the giveCard call above.
        assertEquals("聊天卡x3", TestServer.texts(tip.getDialog().getWindow().getDecorView()).stream()
                .filter(t -> t.startsWith("聊天卡")).findFirst().orElse(null));
        controller.pause().stop().destroy();
    }

    @Test
    public void emptyBagShowsNoReminder() throws Exception {
        User me = TestServer.user("卡包03", 1, false, 0);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentActivity shell = controller.get();
        drain(shell);

        // 181 s passes both thresholds. The extra real-time settle gives any late dialog time to
        // appear before its absence is checked.
        tick(181);
        TestServer.settle(1500);
        assertNull(shell.getSupportFragmentManager().findFragmentByTag("userBagAllCardDialog"));
        assertNull(shell.getSupportFragmentManager().findFragmentByTag("bagTipDialog"));
        controller.pause().stop().destroy();
    }

    private void tick(int seconds) throws InterruptedException {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        // Advancing the virtual clock only fires the timer; the short settle gives the work those
        // ticks trigger time to show.
        TestServer.settle(300);
    }

    /** Lets the shell's start-up work run and forgets what it opened meanwhile. */
    private static void drain(Activity shell) throws InterruptedException {
        TestServer.settle(1000);
        // The empty loop pops every activity the shell started while starting up. Later
        // nextStarted calls then see only intents the test caused.
        while (shadowOf(shell).getNextStartedActivity() != null) {
            // what the shell opened while starting
        }
    }
}
