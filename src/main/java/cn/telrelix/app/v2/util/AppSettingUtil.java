/*
 * Holds one AppSettingBean in memory, backed by its JSON in the SharedPreferences file
 * "appSetting" under a key of the same name. The getter loads the bean from that file on first
 * use. The setter writes each change through to the file, or removes the entry when given null.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import cn.telrelix.app.v2.model.AppSettingBean;

import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.json.GsonImplHelp;

public class AppSettingUtil {
    public static final String CACHE_NAME = "appSetting";
    private static AppSettingUtil mInstance;
    private AppSettingBean mAppSettingBean;
    private String KEY_SELF = CACHE_NAME;
    public static AppSettingUtil getInstance() {
        if (mInstance == null) {
            synchronized (AppSettingUtil.class) {
                if (mInstance == null) {
                    mInstance = new AppSettingUtil();
                }
            }
        }
        return mInstance;
    }
    /**
     * Returns null when nothing is stored. A null result is not kept, so every later call reads
     * the file again until a value exists.
     */
    public AppSettingBean getAppSettingBean() {
        if (mAppSettingBean == null) {
            // Checking again inside the lock keeps two first callers from both parsing the stored
            // JSON.
            synchronized (this) {
                if (mAppSettingBean == null) {
                    String userJson = SharedPreferenceUtil.getStringFromFile(CACHE_NAME, KEY_SELF, "");
                    if (!TextUtils.isEmpty(userJson)) {
                        mAppSettingBean = GsonImplHelp.getInstance().fromJson(userJson, AppSettingBean.class);
                    }
                }
            }
        }
        return mAppSettingBean;
    }

    public void setAppSettingBean(AppSettingBean mAppSettingBean) {
        // Passing null clears both the stored JSON and the in-memory copy, so a later get returns
        // null.
        if (mAppSettingBean == null) {
            SharedPreferenceUtil.removeFromFile(CACHE_NAME, KEY_SELF);
            this.mAppSettingBean = null;
        } else {
            this.mAppSettingBean = mAppSettingBean;
            SharedPreferenceUtil.putStringToFile(CACHE_NAME, KEY_SELF, GsonImplHelp.getInstance().toJson(this.mAppSettingBean));
        }
    }
}
