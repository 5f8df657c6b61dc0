/*
 * Keeps the signed-in user's profile in a singleton, held in memory and as JSON in the "SelfUser"
 * preferences file, and loads it lazily on first read. setUserInfo writes through to the file. It
 * also keeps the previous customer service id and kf flag when the new profile lacks them.
 * getUserInfoNeedLogin loads the profile the same way. If the nickname, sex or IM token is
 * missing, it signs the user out everywhere, closes all activities and opens the login screen.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.module.rom.FloatWindowManager;
import cn.telrelix.app.v2.statistics.CountUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.manager.ActivityStackManager;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

public class UserUtil {
    public static final String CACHE_NAME = "SelfUser";
    private String KEY_SELF = "selfUser";

    private static UserUtil mInstance = null;

    public static UserUtil getInstance() {
        if (mInstance == null) {
            synchronized (UserUtil.class) {
                if (mInstance == null) {
                    mInstance = new UserUtil();
                }
            }
        }
        return mInstance;
    }

    private UserInfo mUserInfo;

    public void setUserInfo(UserInfo info) {
        if (info == null) {
            SharedPreferenceUtil.removeFromFile(CACHE_NAME, KEY_SELF);
            mUserInfo = null;
        } else {
            // A new profile without a customer service id keeps the old one, so a partial update
            // does not drop it.
            if (TextUtils.isEmpty(info.customerServiceid) && mUserInfo != null) {
                info.customerServiceid = mUserInfo.customerServiceid;
            }
            // Once kf is true it stays true across updates; only setUserInfo(null) clears it.
            if (mUserInfo != null && mUserInfo.kf) {
                info.kf = true;
            }
            mUserInfo = info;
            SharedPreferenceUtil.putStringToFile(CACHE_NAME, KEY_SELF, GsonImplHelp.getInstance().toJson(mUserInfo));
        }
    }

    public UserInfo getUserInfo() {
        if (mUserInfo == null) {
            synchronized (this) {
                if (mUserInfo == null) {
                    String loginInfoJson = SharedPreferenceUtil.getStringFromFile(CACHE_NAME, KEY_SELF, "");
                    if (TextUtils.isEmpty(loginInfoJson) == false) {
                        // Unlike UiSettingUtil, a parse failure here is not caught and reaches the
                        // caller.
                        mUserInfo = GsonImplHelp.getInstance().fromJson(loginInfoJson, UserInfo.class);
                    }
                }
            }
        }
        return mUserInfo;
    }

    /**
     * 需要登录的地方，调用此方法
     * @return null可以判定没有登录
     */
    public UserInfo getUserInfoNeedLogin() {
        if (mUserInfo == null) {
            synchronized (this) {
                if (mUserInfo == null) {
                    String loginInfoJson = SharedPreferenceUtil.getStringFromFile(CACHE_NAME, KEY_SELF, "");
                    if (TextUtils.isEmpty(loginInfoJson) == false) {
                        mUserInfo = GsonImplHelp.getInstance().fromJson(loginInfoJson, UserInfo.class);
                    }
                }
            }
        }
        // A sex of 0 counts as incomplete; for example, nickname "a" with sex 0 triggers the
        // sign-out.
        if (mUserInfo == null || TextUtils.isEmpty(mUserInfo.nickname) || mUserInfo.sex == 0 || TextUtils.isEmpty(mUserInfo.imToken)) {
            MessageToast.showToast(MyApplication.getInstance(), "获取个人信息为空，请重新登录");
            FloatWindowManager.getInstance().closeRoom();
            FloatWindowManager.onDestroy();
            NIMClient.getService(AuthService.class).logout();
            Preferences.saveUserAccount("");
            Preferences.saveUserToken("");
            // This clears both the field and the stored file, so later reads find no user.
            UserUtil.getInstance().setUserInfo(null);
            LoginUtil.getInstance().setLoginInfo(null);
            CountUtil.onProfileSignOff();
            ActivityStackManager.getInstance().finishAllActivities();
            // Navigation runs after every activity is finished, so the login screen is left alone
            // on the stack.
            ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
        }
        // After the teardown this is null, because setUserInfo(null) cleared the field, so callers
        // can treat null as not signed in.
        return mUserInfo;
    }
}
