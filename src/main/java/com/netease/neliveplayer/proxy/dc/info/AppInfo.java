/*
 * Holds an app's identifier, name and version and writes them to a JSON object under the keys
 * app_id, app_name and app_version, so it can go wherever a JsonConvertible is expected.
 */
package com.netease.neliveplayer.proxy.dc.info;

import com.netease.neliveplayer.proxy.dc.data.JsonConvertible;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App信息类
 */
public class AppInfo implements JsonConvertible {
    /**
     * app标识符
     */
    private String appId;

    /**
     * app名称
     */
    private String appName;

    /**
     * app 版本
     */
    private String appVersion;

    /**
     * 构造函数
     *
     * @param appId      app 标识符
     * @param appName    app 名称
     * @param appVersion app 版本
     */
    AppInfo(String appId, String appName, String appVersion) {
        // The constructor is package-private, so only classes in this package create instances;
        // values are kept as given, null included.
        this.appId = appId;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    @Override
    public JSONObject convertToJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("app_id", appId);
            obj.put("app_name", appName);
            obj.put("app_version", appVersion);
        } catch (JSONException e) {
            // A failed put is only logged, and the object is still returned with the keys put
            // before the failure.
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public String toString() {
        return "AppInfo{" +
                "appId='" + appId + '\'' +
                ", appName='" + appName + '\'' +
                ", appVersion='" + appVersion + '\'' +
                '}';
    }
}
