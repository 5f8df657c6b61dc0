package cn.telrelix.app.v2.p08;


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
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.User;


/**
 * Test support: points the app at the backend stand-in and leaves the account signed in the way a
 * login leaves it (token, user, the server's app settings, the IM login), then runs the main looper
 * until a condition.
 */
public final class SignedIn {
    private SignedIn() {
    }

    /** The run's shared backend stand-in, the app pointed at it. */
    public static StubServer server() {
        return TestServer.get();
    }

    public static void as(StubServer server, User u) {
        System.setProperty("belraren.baseUrl", server.baseUrl());
        LoginSussInfo login = new LoginSussInfo();
        login.token = server.tokenFor(u);
        LoginUtil.getInstance().setLoginInfo(login);
        UserInfo info = new UserInfo();
        info.id = u.id;
        info.nickname = u.nickname;
        info.sex = u.sex;
        info.anchor = u.anchor;
        UserUtil.getInstance().setUserInfo(info);
        AppSettingUtil.getInstance().setAppSettingBean(
                JSON.parseObject(server.state().appSetting.toJSONString(), AppSettingBean.class));
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(RuntimeEnvironment.getApplication()));
        NIMClient.getService(AuthService.class).login(new LoginInfo(u.id, login.token));
    }

    /** Runs the main looper, letting the network threads work, until done is true (up to 30 s). */
    public static boolean until(BooleanSupplier done) throws InterruptedException {
        return cn.telrelix.app.v2.TestServer.waitFor(done);
    }
}
