/*
 * Static entry points that each pass the call straight to InfoUtils and return its result
 * unchanged. Most of them need only a Context.
 */
package com.netease.neliveplayer.proxy.dc.info;

import android.content.Context;

/**
 * Provides device, app, network and cell information.
 */
public class DeviceInfoProvider {

    public static DeviceInfo getDeviceInfo(Context context) {
        return InfoUtils.getDeviceInfo(context);
    }

    public static AppInfo getAppInfo(Context context) {
        return InfoUtils.getAppInfo(context);
    }

    public static NetworkInfo2 getNetworkInfo(Context context) {
        return InfoUtils.getNetworkInfo(context);
    }

    public static CellInfo getCellInfo(Context context) {
        return InfoUtils.getCellInfo(context);
    }

    public static String getImei(Context context) {
        return InfoUtils.getImei(context);
    }

    public static String getDeviceId(Context context) {
        return InfoUtils.getDeviceId(context);
    }

    /**
     * Unlike the other methods this one takes no Context, so it can be called without one.
     */
    public static String getOsVersion() {
        return InfoUtils.getOsVersion();
    }
}
