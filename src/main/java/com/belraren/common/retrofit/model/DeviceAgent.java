package com.belraren.common.retrofit.model;

/**
 * Static facade over one DeviceAble. Until setDeviceAble has supplied it, every value is null, so
 * requests go out without device headers (and are cancelled by CommonInterceptor).
 */
public class DeviceAgent {
    private static DeviceAble sDeviceAble;

    public static void setDeviceAble(DeviceAble deviceAble) {
        sDeviceAble = deviceAble;
    }

    public static String getDeviceId() {
        return sDeviceAble != null ? sDeviceAble.getDeviceId() : null;
    }

    public static String getAppVersionName() {
        return sDeviceAble != null ? sDeviceAble.getAppVersionName() : null;
    }

    public static String getChannel() {
        return sDeviceAble != null ? sDeviceAble.getChannel() : null;
    }

    public static String getUserAgent() {
        return sDeviceAble != null ? sDeviceAble.getUserAgent() : null;
    }

    public static String getUmDeviceToken() {
        return sDeviceAble != null ? sDeviceAble.getUmDeviceToken() : null;
    }

    public static String getImei() {
        return sDeviceAble != null ? sDeviceAble.getImei() : null;
    }

    public static String getLongitude() {
        return sDeviceAble != null ? sDeviceAble.getLongitude() : null;
    }

    public static String getLatitude() {
        return sDeviceAble != null ? sDeviceAble.getLatitude() : null;
    }

    public static String getProvince() {
        return sDeviceAble != null ? sDeviceAble.getProvince() : null;
    }

    public static String getCity() {
        return sDeviceAble != null ? sDeviceAble.getCity() : null;
    }

    public static String getRegion() {
        return sDeviceAble != null ? sDeviceAble.getRegion() : null;
    }

    public static String getAddress() {
        return sDeviceAble != null ? sDeviceAble.getAddress() : null;
    }

    public static String getMacAddress() {
        return sDeviceAble != null ? sDeviceAble.getMacAddress() : null;
    }

    public static String getAppSettingId() {
        return sDeviceAble != null ? sDeviceAble.getAppSettingId() : null;
    }

    public static String getUuidTs() {
        return sDeviceAble != null ? sDeviceAble.getUuidTs() : null;
    }

    public static String getAuthorization() {
        return sDeviceAble != null ? sDeviceAble.getAuthorization() : null;
    }

    public static String getIPAddress() {
        return sDeviceAble != null ? sDeviceAble.getIPAddress() : null;
    }
}
