/*
 * Thin wrapper over SharedPreferenceUtil with fixed file and key names. The getters return an
 * empty string when nothing was saved, so callers test for empty to see whether a login is stored.
 */
package cn.telrelix.app.v2.module.message.chat;

import com.belraren.common.utils.SharedPreferenceUtil;

/**
 * 保存云信登录用的账号和 token（"nim" 文件），用于下次启动自动登录；退出时存空串。
 */
public class Preferences {

    /**
     * Renaming the file or the keys loses logins saved under the old names.
     */
    private static final String FILE = "nim";
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        SharedPreferenceUtil.putStringToFile(FILE, KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return SharedPreferenceUtil.getStringFromFile(FILE, KEY_USER_ACCOUNT, "");
    }

    public static void saveUserToken(String token) {
        SharedPreferenceUtil.putStringToFile(FILE, KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return SharedPreferenceUtil.getStringFromFile(FILE, KEY_USER_TOKEN, "");
    }
}
