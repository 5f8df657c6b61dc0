/*
 * Checks that the two push receivers and three push services are declared in the manifest and can
 * run in the app. The package manager lookups throw when a component is not declared, which fails
 * the test. The receivers then get a bare intent with only an action, and each service is created
 * and destroyed, so any exception there fails the test too.
 */
package cn.telrelix.app.v2.shell;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.telrelix.app.v2.push.MiPushMessageReceiverYx;
import cn.telrelix.app.v2.push.OppoAppPushMessageServiceYx;
import cn.telrelix.app.v2.push.OppoPushMessageServiceYx;
import cn.telrelix.app.v2.push.VivoPushMessageReceiverYx;
import cn.telrelix.app.v2.push.YourHmsMessageServiceYx;

import static org.junit.Assert.assertNotNull;

/**
 * The vendor push receivers and services are declared in the manifest, so the system
 * finds them, and the host can create them and hand them an intent.
 */
@RunWith(RobolectricTestRunner.class)
public class VendorPushTest {

    @Test
    public void vendorPushComponentsAreDeclaredAndRun() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        for (Class<?> receiver : new Class<?>[]{MiPushMessageReceiverYx.class, VivoPushMessageReceiverYx.class}) {
            // getReceiverInfo throws when the component is undeclared; the class name is the
            // assertion message, so a failure shows which one is missing.
            assertNotNull(receiver.getSimpleName(), pm.getReceiverInfo(new ComponentName(app, receiver), 0));
        }
        for (Class<?> service : new Class<?>[]{OppoPushMessageServiceYx.class, OppoAppPushMessageServiceYx.class, YourHmsMessageServiceYx.class}) {
            assertNotNull(service.getSimpleName(), pm.getServiceInfo(new ComponentName(app, service), 0));
        }

        // The intent carries an action and no extras, so this only checks that handling does not
        // throw.
        new MiPushMessageReceiverYx().onReceive(app, new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE"));
        new VivoPushMessageReceiverYx().onReceive(app, new Intent("com.vivo.pushclient.action.RECEIVE"));
        // create() runs onCreate and destroy() runs onDestroy, with no intent bound or started.
        Robolectric.buildService(OppoPushMessageServiceYx.class).create().destroy();
        Robolectric.buildService(OppoAppPushMessageServiceYx.class).create().destroy();
        Robolectric.buildService(YourHmsMessageServiceYx.class).create().destroy();
    }
}
