package cn.telrelix.app.v2.p02;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.model.UserSettingInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.fastjson.JSON;
import com.belraren.common.retrofit.model.DeviceAgent;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.User;


/**
 * Test support: points the app at the backend stand-in and leaves the given account signed in the
 * way a login leaves it (token, user and the server's app settings cached; createdDate is the
 * registration time, "yyyy-MM-dd HH:mm:ss"), then lets the main looper run until a condition.
 */
public final class SignedIn {
    private SignedIn() {
    }

    public static void as(StubServer server, User u, String createdDate) {
        System.setProperty("belraren.baseUrl", server.baseUrl());
        LoginSussInfo login = new LoginSussInfo();
        login.token = server.tokenFor(u);
        LoginUtil.getInstance().setLoginInfo(login);
        if (u.nickname == null) {
            u.nickname = "u" + u.id;
        }
        if (u.imToken == null) {
            u.imToken = "im" + u.id;
        }
        UserInfo info = new UserInfo();
        info.id = u.id;
        info.nickname = u.nickname;
        info.sex = u.sex;
        info.anchor = u.anchor;
        info.imToken = u.imToken;
        info.createdDate = createdDate;
        info.setting = new UserSettingInfo();
        UserUtil.getInstance().setUserInfo(info);
        AppSettingUtil.getInstance().setAppSettingBean(
                JSON.parseObject(server.state().appSetting.toJSONString(), AppSettingBean.class));
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(RuntimeEnvironment.getApplication()));
    }

    /** Runs the main looper (and lets the network threads work) until done is true, up to 30 s. */
    public static boolean until(BooleanSupplier done) throws InterruptedException {
        return cn.telrelix.app.v2.TestServer.waitFor(done);
    }

    /** The texts of the visible TextViews under the view. */
    public static List<String> texts(View v) {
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
