package com.belraren.common.retrofit.model;

/**
 * Supplies the device, user and location values that every request carries in its headers.
 */
public interface DeviceAble {
    /**
     * Each value goes into request headers; a null returned here passes through DeviceAgent
     * unchanged.
     */
    String getDeviceId();

    String getAppVersionName();

    String getChannel();

    String getUserAgent();

    String getUmDeviceToken();

    String getImei();

    String getLongitude();

    String getLatitude();

    String getProvince();

    String getCity();

    String getRegion();

    String getAddress();

    String getMacAddress();

    String getAppSettingId();

    String getUuidTs();

    String getAuthorization();

    String getIPAddress();
}
