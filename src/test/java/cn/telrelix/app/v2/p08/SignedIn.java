package cn.telrelix.app.v2.p08;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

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

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: points the app at the backend stand-in and leaves the account signed in the way a
 * login leaves it (token, user, the server's app settings, the IM login), then runs the main looper
 * until a condition.
 */
public final class SignedIn {
    private static StubServer server;

    private SignedIn() {
    }

    /**
     * One backend stand-in for all these tests: the app builds its Retrofit client once per process,
     * with the base URL it finds then.
     */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start();
        }
        return server;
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
        // the device the app runs on: an Android id and the installed version (the manifest declares none)
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "p08device");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(app));
        NIMClient.getService(AuthService.class).login(new LoginInfo(u.id, login.token));
    }

    /** Runs the main looper, letting the network threads work, until done is true (up to 10 s). */
    public static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
