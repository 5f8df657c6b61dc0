/*
 * Holds one static DeviceAble set through setDeviceAble, and each getter forwards to it on every
 * call, so values always reflect the supplier's current answer and nothing is cached here. Calling
 * setDeviceAble again swaps the supplier for all later calls.
 */
package com.belraren.common.retrofit.model;

/**
 * Static facade over one DeviceAble. Until setDeviceAble has supplied it, every value is "", so
 * CommonInterceptor cancels requests for want of device headers.
 */
public class DeviceAgent {
    /**
     * The only state; null until setDeviceAble runs.
     */
    private static DeviceAble sDeviceAble;

    public static void setDeviceAble(DeviceAble deviceAble) {
        // Passing null brings back the "" answers.
        sDeviceAble = deviceAble;
    }

    public static String getDeviceId() {
        // A set supplier's value is returned unchanged, even when it is null; "" stands in only
        // when no supplier is set.
        return sDeviceAble != null ? sDeviceAble.getDeviceId() : "";
    }

    public static String getAppVersionName() {
        return sDeviceAble != null ? sDeviceAble.getAppVersionName() : "";
    }

    public static String getChannel() {
        return sDeviceAble != null ? sDeviceAble.getChannel() : "";
    }

    public static String getUserAgent() {
        return sDeviceAble != null ? sDeviceAble.getUserAgent() : "";
    }

    public static String getUmDeviceToken() {
        return sDeviceAble != null ? sDeviceAble.getUmDeviceToken() : "";
    }

    public static String getImei() {
        return sDeviceAble != null ? sDeviceAble.getImei() : "";
    }

    public static String getLongitude() {
        return sDeviceAble != null ? sDeviceAble.getLongitude() : "";
    }

    public static String getLatitude() {
        return sDeviceAble != null ? sDeviceAble.getLatitude() : "";
    }

    public static String getProvince() {
        return sDeviceAble != null ? sDeviceAble.getProvince() : "";
    }

    public static String getCity() {
        return sDeviceAble != null ? sDeviceAble.getCity() : "";
    }

    public static String getRegion() {
        return sDeviceAble != null ? sDeviceAble.getRegion() : "";
    }

    public static String getAddress() {
        return sDeviceAble != null ? sDeviceAble.getAddress() : "";
    }

    public static String getMacAddress() {
        return sDeviceAble != null ? sDeviceAble.getMacAddress() : "";
    }

    public static String getAppSettingId() {
        return sDeviceAble != null ? sDeviceAble.getAppSettingId() : "";
    }

    public static String getUuidTs() {
        return sDeviceAble != null ? sDeviceAble.getUuidTs() : "";
    }

    public static String getAuthorization() {
        return sDeviceAble != null ? sDeviceAble.getAuthorization() : "";
    }

    public static String getIPAddress() {
        // Same forwarding as the other getters, down to the "" fallback.
        return sDeviceAble != null ? sDeviceAble.getIPAddress() : "";
    }
}
