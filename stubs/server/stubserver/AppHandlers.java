// Stands in for the app's backend (no such server can be had): app-wide endpoints (settings,
// UI settings, heartbeat).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

final class AppHandlers {
    /** The values of the app's OnlineStatusEnum. */
    static final List<String> STATUSES = Arrays.asList("offline", "busy", "free", "waiting", "pause", "chatroommic", "live");

    private AppHandlers() {
    }

    static void register(Router r, State s) {
        // getAppSetting -> AppSettingBean
        r.get("app/setting", req -> {
            synchronized (s) {
                return JSON.parseObject(s.appSetting.toJSONString());
            }
        });
        // uiSetting -> UiSettingInfo
        r.get("app/uisetting", req -> {
            synchronized (s) {
                User u = s.userForToken(req.token());
                return JSON.parseObject((u != null && u.anchor ? s.anchorUiSetting : s.uiSetting).toJSONString());
            }
        });
        // version -> UpdateVersionInfo: the newest version when it differs from the caller's
        // (header yfl_appversion), else nothing
        r.get("app/version", req -> {
            synchronized (s) {
                JSONObject latest = s.latestVersion;
                if (latest == null || latest.getString("version") == null
                        || latest.getString("version").equals(req.header("yfl_appversion"))) {
                    return null;
                }
                return JSON.parseObject(latest.toJSONString());
            }
        });
        // heart: multipart part "status" (OnlineStatusEnum value) -> String
        r.post("app/heart", req -> {
            User u = req.user();
            String status = req.need("status", "缺少在线状态");
            if (!STATUSES.contains(status)) {
                throw ApiError.bad("在线状态不正确");
            }
            synchronized (s) {
                u.online = status;
                u.lastHeart = s.now();
            }
            return status;
        });
    }
}
