/*
 * Builds a one-off report of app and device details. It is sent through ImmediatelyEventReporter
 * rather than a cycle reporter and has a retry count of 4. extraJson reads every value when it
 * runs, from EngineConfig, AppInfo, Build and SystemInfo, so EngineConfig.context and appKey must
 * already be set.
 */
package com.netease.nrtc.event.app;

import android.os.Build;

import com.netease.nrtc.info.AppInfo;
import com.netease.nrtc.engine.impl.EngineConfig;
import com.netease.nrtc.utility.SystemInfo;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.ImmediatelyEventReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoEvent extends AbsEvent {
    @Override
    public Class reportClass() {
        return ImmediatelyEventReporter.class;
    }

    @Override
    public void extraJson(JSONObject json) throws JSONException {
        json.put("app_key",EngineConfig.appKey);
        json.put("sdk_ver", "5.3.0");
        // The release string is appended with no separator, so release 10 gives Android10; os_ver
        // below carries the numeric SDK level instead.
        json.put("platform", "Android"+ Build.VERSION.RELEASE);
        json.put("compat_id", AppInfo.getInstance(EngineConfig.context).getCompatId());
        json.put("app_name", AppInfo.getInstance(EngineConfig.context).appName);
        json.put("pkg_name", AppInfo.getInstance(EngineConfig.context).packageName);
        json.put("os_ver", String.valueOf(Build.VERSION.SDK_INT));
        json.put("manufacturer", Build.MANUFACTURER);
        json.put("model", Build.MODEL);
        json.put("system", SystemInfo.getSystemName());
    }

    @Override
    public int retryCount() {
        return 4;
    }
}
