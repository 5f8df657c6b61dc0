/*
 * Reports whether a network is usable: true only when the connectivity service exists and its
 * active network is present and marked available, otherwise false.
 */
package com.alibaba.security.biometrics.build;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class af {
    private static boolean a(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService("connectivity");
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable();
        }
    }
}
