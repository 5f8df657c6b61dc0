/*
 * Holds UI setting info in a lazily created singleton. The settings are kept in memory and also
 * stored as JSON under one key in the "uiSetting" preferences file. Setting a value writes it
 * through to the file, and setting null removes the key. A get reads and parses the stored JSON
 * only while the in-memory copy is null, so the first get after a restart restores the last saved
 * settings.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import cn.telrelix.app.v2.model.UiSettingInfo;

import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.json.GsonImplHelp;

public class UiSettingUtil {
    public static final String CACHE_NAME = "uiSetting";
    private String KEY_UI = "settingInfo";

    private static UiSettingUtil mInstance = null;

    /**
     * The first call creates the single shared instance, and every later call returns that same
     * instance.
     */
    public static UiSettingUtil getInstance() {
        if (mInstance == null) {
            synchronized (UiSettingUtil.class) {
                if (mInstance == null) {
                    mInstance = new UiSettingUtil();
                }
            }
        }
        return mInstance;
    }

    private UiSettingInfo mUiSettingInfo;

    public void setUiSettingInfo(UiSettingInfo uiSettingInfo) {
        if (uiSettingInfo == null) {
            SharedPreferenceUtil.removeFromFile(CACHE_NAME, KEY_UI);
            mUiSettingInfo = null;
        } else {
            mUiSettingInfo = uiSettingInfo;
            SharedPreferenceUtil.putStringToFile(CACHE_NAME, KEY_UI, GsonImplHelp.getInstance().toJson(mUiSettingInfo));
        }
    }

    public UiSettingInfo getUiSettingInfo() {
        if (mUiSettingInfo == null) {
            synchronized (this) {
                if (mUiSettingInfo == null) {
                    // The empty default marks a missing key, and in that case the method returns
                    // null.
                    String loginInfoJson = SharedPreferenceUtil.getStringFromFile(CACHE_NAME, KEY_UI, "");
                    if (TextUtils.isEmpty(loginInfoJson) == false) {
                        try {
                            mUiSettingInfo = GsonImplHelp.getInstance().fromJson(loginInfoJson, UiSettingInfo.class);
                        } catch (Exception e) {
                            // A parse failure is logged and leaves the field null, so the next
                            // call tries the file again.
                            LogUtils.e(e);
                        }
                    }
                }
            }
        }
        return mUiSettingInfo;
    }
}
