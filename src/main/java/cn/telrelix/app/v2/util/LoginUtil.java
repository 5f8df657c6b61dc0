package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import cn.telrelix.app.v2.model.LoginSussInfo;

import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.json.GsonImplHelp;

/**
 * Holds the login result (the token the requests carry) in memory and persists it as JSON in the
 * "LoginInfo" file.
 */
public class LoginUtil {
    public static final String CACHE_NAME = "LoginInfo";
    private static final String KEY_LOGIN = "loginInfo";

    private static LoginUtil mInstance = null;

    public static LoginUtil getInstance() {
        if (mInstance == null) {
            synchronized (LoginUtil.class) {
                if (mInstance == null) {
                    mInstance = new LoginUtil();
                }
            }
        }
        return mInstance;
    }

    private LoginSussInfo mLoginInfo;

    /**
     * Null means sign out and removes the stored login as well.
     */
    public void setLoginInfo(LoginSussInfo info) {
        mLoginInfo = info;
        if (info == null) {
            SharedPreferenceUtil.removeFromFile(CACHE_NAME, KEY_LOGIN);
        } else {
            SharedPreferenceUtil.putStringToFile(CACHE_NAME, KEY_LOGIN, GsonImplHelp.getInstance().toJson(info));
        }
    }

    public LoginSussInfo getLoginInfo() {
        if (mLoginInfo == null) {
            synchronized (this) {
                if (mLoginInfo == null) {
                    String json = SharedPreferenceUtil.getStringFromFile(CACHE_NAME, KEY_LOGIN, "");
                    if (!TextUtils.isEmpty(json)) {
                        mLoginInfo = GsonImplHelp.getInstance().fromJson(json, LoginSussInfo.class);
                    }
                }
            }
        }
        return mLoginInfo;
    }
}
