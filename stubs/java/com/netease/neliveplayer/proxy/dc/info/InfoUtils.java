// Stand-in for the NetEase NELivePlayer SDK (not served; the player is native): only the members the tree calls.
package com.netease.neliveplayer.proxy.dc.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.TimeZone;

/** what the data collector reports about the device, app and network */
public class InfoUtils {
    public static DeviceInfo getDeviceInfo(Context context) {
        StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
        return new DeviceInfo(Build.BRAND, Build.MODEL, getImei(context), "", fs.getTotalBytes(),
                Runtime.getRuntime().maxMemory(), "Android", Build.VERSION.SDK_INT, Build.DISPLAY,
                Locale.getDefault().getLanguage(), TimeZone.getDefault().getID());
    }

    public static AppInfo getAppInfo(Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception ignored) {
        }
        return new AppInfo(context.getPackageName(),
                String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo())), version);
    }

    public static NetworkInfo2 getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return new NetworkInfo2(info == null ? "NONE" : info.getTypeName(), tm == null ? "" : tm.getNetworkOperatorName());
    }

    /** cell data needs location permission the SDK does not ask for: none */
    public static CellInfo getCellInfo(Context context) {
        return null;
    }

    /** apps cannot read the IMEI on current Android: none */
    public static String getImei(Context context) {
        return "";
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
