package cn.telrelix.app.v2.p09;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.fastjson.JSON;
import com.belraren.common.retrofit.model.DeviceAgent;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.User;

/** Test support: a new account on the shared backend stand-in, signed in the way a login leaves it. */
final class Mine {
    private static int phones;

    private Mine() {
    }

    static User user(String nickname, int sex, boolean anchor, double balance) {
        User u = TestServer.get().addUser(String.valueOf(13909000000L + ++phones), "pw123456", sex, anchor, false, balance);
        u.nickname = nickname;
        return u;
    }

    static UserInfo signIn(User u) {
        LoginSussInfo login = new LoginSussInfo();
        login.token = TestServer.get().tokenFor(u);
        LoginUtil.getInstance().setLoginInfo(login);
        UserInfo info = new UserInfo();
        info.id = u.id;
        info.nickname = u.nickname;
        info.sex = u.sex;
        info.anchor = u.anchor;
        UserUtil.getInstance().setUserInfo(info);
        AppSettingUtil.getInstance().setAppSettingBean(
                JSON.parseObject(TestServer.get().state().appSetting.toJSONString(), AppSettingBean.class));
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(RuntimeEnvironment.getApplication()));
        return info;
    }

    /** The texts of the visible TextViews under the view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
