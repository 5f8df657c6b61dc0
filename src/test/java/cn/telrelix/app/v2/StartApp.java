/*
 * Starts the app as a phone would, follows each activity it opens, then reports and captures the
 * final screen. start() first points the app at the test backend with TestServer.get(), then
 * builds the launcher activity. It then loops, advancing the main looper and picking up each
 * started activity in turn, until no new one appears. The window roots are then read from
 * WindowManagerGlobal, printed with texts(), and drawn into a bitmap by save(). settle() is the
 * only way time passes for the app here, so every wait goes through it.
 */
package cn.telrelix.app.v2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the backend stand-in on a loopback port, points the app at it,
 * lets Robolectric create the application and the launcher activity from the manifest, follows the
 * activities the app starts, then prints the visible screen's texts and saves it as a PNG
 * (target/start/screen.png). It supplies nothing the app should hold: no user, no answers.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Runs before any activity is built, so the app's first requests already go to the stub
        // server's base URL.
        TestServer.get();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start, resume and visible. A manifest without
        // a launcher gives a null launch intent, and then getComponent() throws here.
        Activity current = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // At most 40 rounds. The loop can only stop early from round 9 on, so at least ten
        // settle(250) calls run before it gives up on a next activity.
        for (int round = 0; round < 40; round++) {
            settle(250);
            // An activity's own startActivity lands on its shadow, but starts made through the
            // application context are queued on the application's shadow, so both are checked.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // A started intent without a component is passed over, and the round still counts
            // toward the limit.
            if (next != null && next.getComponent() != null) {
                System.out.println("[start] " + current.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
                // The previous activity is left as it is, so its window can still be among the
                // roots listed below.
                current = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            } else if (round > 8) {
                break;
            }
        }
        // A longer final wait lets the last screen's network replies post back before it is read.
        settle(500);
        System.out.println("[start] screen: " + current.getClass().getName());
        List<View> roots = roots();
        // the activity's window first, then the dialogs over it
        View decor = current.getWindow().getDecorView();
        // remove() is false when the decor is not among the shown roots, and the order is then
        // left as WindowManagerGlobal gave it.
        if (roots.remove(decor)) {
            roots.add(0, decor);
        }
        for (View root : roots) {
            List<String> texts = new ArrayList<>();
            texts(root, texts);
            System.out.println("[start] window " + root.getClass().getSimpleName() + ": " + texts);
        }
        save(roots, new File("target/start/screen.png"));
    }

    /** Runs the main looper for the given time, letting background threads (network) post back. */
    private static void settle(long millis) throws InterruptedException {
        // Each step moves the looper clock 20 ms and sleeps 10 ms of real time for background
        // threads. For 250 the steps run at t = 0, 20 … 240, so 13 steps move 260 ms.
        for (long t = 0; t < millis; t += 20) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Runs whatever the last step made due, without moving the clock further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View v = wm.getRootView(name);
            // isShown() leaves out roots that are hidden or not attached.
            if (v != null && v.isShown()) {
                roots.add(v);
            }
        }
        return roots;
    }

    private static void texts(View v, List<String> out) {
        // Skips a hidden view and everything beneath it.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void save(List<View> roots, File file) throws Exception {
        // 720 × 1280 is the 360 × 640 dp screen from @Config at xhdpi's density of 2.
        int w = 720, h = 1280;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            // Each root is drawn at its own screen position. save and restore stop one window's
            // offset from carrying into the next.
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] saved " + file.getAbsolutePath());
    }
}
