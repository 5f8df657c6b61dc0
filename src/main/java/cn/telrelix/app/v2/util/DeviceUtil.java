package cn.telrelix.app.v2.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;

import com.belraren.common.retrofit.model.DeviceAble;
import com.belraren.common.utils.SharedPreferenceUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备、渠道、定位和登录信息，供每个请求的公共请求头使用（DeviceAgent）。Values never come back
 * null, since each one becomes a header.
 */
public class DeviceUtil implements DeviceAble {

    private static DeviceUtil instance;

    private final Context context;

    private DeviceUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DeviceUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceUtil.class) {
                if (instance == null) {
                    instance = new DeviceUtil(context);
                }
            }
        }
        return instance;
    }

    /** OAID when one was obtained, otherwise ANDROID_ID */
    @SuppressLint("HardwareIds")
    @Override
    public String getDeviceId() {
        String deviceId = SharedPreferenceUtil.getString("deviceId", "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return nonNull(deviceId);
    }

    @Override
    public String getAppVersionName() {
        try {
            return nonNull(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public String getChannel() {
        return CommonUtil.getInstance().getChannel();
    }

    @Override
    public String getUserAgent() {
        return nonNull(System.getProperty("http.agent"));
    }

    @Override
    public String getUmDeviceToken() {
        return "";
    }

    /** 系统不再向应用提供 IMEI */
    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getLongitude() {
        return SharedPreferenceUtil.getString("longitude", "");
    }

    @Override
    public String getLatitude() {
        return SharedPreferenceUtil.getString("latitude", "");
    }

    @Override
    public String getProvince() {
        return SharedPreferenceUtil.getString("province", "");
    }

    @Override
    public String getCity() {
        return SharedPreferenceUtil.getString("city", "");
    }

    @Override
    public String getRegion() {
        return SharedPreferenceUtil.getString("district", "");
    }

    @Override
    public String getAddress() {
        return getProvince() + getCity() + getRegion();
    }

    /** 系统不再向应用提供 MAC 地址 */
    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public String getAppSettingId() {
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        return appSettingBean == null ? "" : nonNull(appSettingBean.getAppsettingid());
    }

    @Override
    public String getUuidTs() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** 登录后拿到的 token */
    @Override
    public String getAuthorization() {
        LoginSussInfo loginInfo = LoginUtil.getInstance().getLoginInfo();
        return loginInfo == null ? "" : nonNull(loginInfo.token);
    }

    /** 本机第一个非回环 IPv4 地址 */
    @Override
    public String getIPAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
