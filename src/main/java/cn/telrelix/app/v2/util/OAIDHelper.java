package cn.telrelix.app.v2.util;

import android.content.Context;

/**
 * 获取设备 OAID。No OAID provider (the MSA device-identifier SDK) is part of this build, so the
 * updater always hears an empty id and callers keep their earlier deviceId.
 */
public class OAIDHelper {

    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }

    private final AppIdsUpdater appIdsUpdater;

    public OAIDHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIdsWithRequestPermission(Context context) {
        if (appIdsUpdater != null) {
            appIdsUpdater.onIdsValid("");
        }
    }
}
