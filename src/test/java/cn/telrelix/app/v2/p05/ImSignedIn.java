package cn.telrelix.app.v2.p05;

import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.User;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the message tests: one backend stand-in per process (the app builds its client
 * once, on the first base URL), an account signed in to the backend and the IM service the way a
 * login leaves it, and a main looper run until a condition holds.
 */
public final class ImSignedIn {
    private static StubServer server;

    private ImSignedIn() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = cn.telrelix.app.v2.TestServer.get();
        }
        System.setProperty("belraren.baseUrl", server.baseUrl());
        return server;
    }

    /** Signs u in: backend token, cached profile and app settings, IM login. */
    public static UserInfo as(StubServer server, User u, boolean payed) {
        LoginSussInfo login = new LoginSussInfo();
        login.token = server.tokenFor(u);
        LoginUtil.getInstance().setLoginInfo(login);
        if (u.nickname == null) {
            u.nickname = "user" + u.id;
        }
        UserInfo info = new UserInfo();
        info.id = u.id;
        info.imToken = login.token;
        info.nickname = u.nickname;
        info.sex = u.sex;
        info.anchor = u.anchor;
        info.payed = payed;
        UserUtil.getInstance().setUserInfo(info);
        AppSettingUtil.getInstance().setAppSettingBean(
                JSON.parseObject(server.state().appSetting.toJSONString(), AppSettingBean.class));
        // The app cancels requests without a device id and version name; Robolectric has neither.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device-" + u.id);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(RuntimeEnvironment.getApplication()));
        // A fresh IM session: screens left open by earlier tests may still mark every chat as viewed.
        NIMClient.getService(AuthService.class).logout();
        NIMClient.getService(AuthService.class).login(new LoginInfo(u.id, login.token));
        return info;
    }

    /** Runs the main looper (letting the network threads work) until done, up to 30 s. */
    public static boolean until(BooleanSupplier done) throws InterruptedException {
        return cn.telrelix.app.v2.TestServer.waitFor(done);
    }

    /**
     * The texts of a list's rows, laid out on a tall screen (the generated layouts leave lists
     * little room).
     */
    public static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return texts(list);
    }

    /** The texts of the visible TextViews under v. */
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
