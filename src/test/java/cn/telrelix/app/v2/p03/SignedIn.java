package cn.telrelix.app.v2.p03;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.fastjson.JSON;
import com.belraren.common.retrofit.model.DeviceAgent;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.User;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: one backend stand-in for all these tests (the app builds its Retrofit client once
 * per process, on the base URL it first sees), an account signed in the
 * way a login leaves it (token, user and the server's app and UI settings cached), then lets the main
 * looper run until a condition.
 */
public final class SignedIn {
    private static StubServer server;

    private SignedIn() {
    }

    /** The backend stand-in shared by these tests; started on first use, the app pointed at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = cn.telrelix.app.v2.TestServer.get();
        }
        System.setProperty("belraren.baseUrl", server.baseUrl());
        return server;
    }

    public static void as(StubServer server, User u) {
        // What a real device has and Robolectric's does not: an Android id and the installed version.
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "p03p04-device");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "7.4.0";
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
        UiSettingUtil.getInstance().setUiSettingInfo(
                JSON.parseObject(server.state().uiSetting.toJSONString(), UiSettingInfo.class));
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(RuntimeEnvironment.getApplication()));
    }

    /** Runs the main looper (and lets the network threads work) until done is true, up to 30 s. */
    public static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            // Advancing the looper clock also runs the frame callbacks that lay views out.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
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
