package cn.telrelix.app.v2;

import android.os.Looper;
import android.provider.Settings;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in for the tests: one server for the whole run (the app's Retrofit singleton keeps
 * the first base URL it reads), and a wait that lets background calls post back to the main looper.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    /** The shared server, the app pointed at it; the host device gets its Android id (a phone always has one). */
    public static synchronized StubServer get() {
        if (server == null) {
            server = StubServer.start();
        }
        System.setProperty("belraren.baseUrl", server.baseUrl());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
        return server;
    }

    /** Runs the main looper, letting the network threads work, until the condition holds (true) or thirty seconds pass (false). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Runs the main looper until the condition holds, or fails after thirty seconds. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
