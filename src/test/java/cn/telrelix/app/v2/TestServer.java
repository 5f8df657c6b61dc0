package cn.telrelix.app.v2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.model.UserSettingInfo;
import cn.telrelix.app.v2.module.call.AVChatProfile;
import cn.telrelix.app.v2.module.call.AVChatSoundPlayer;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.DemoCache;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.mine.OtherPersonPageActivity;
import cn.telrelix.app.v2.module.rom.FloatWindowManager;
import cn.telrelix.app.v2.module.rom.FloatWindowUtil;
import cn.telrelix.app.v2.util.AnalysisMessageUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DaoUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.GameInfoListUtil;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.ReceiveMessageUtil;
import cn.telrelix.app.v2.util.SendMessageUtil;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belraren.common.manager.ActivityStackManager;
import com.belraren.common.manager.AppStatusManager;
import com.belraren.common.retrofit.RetrofitUtils;
import com.belraren.common.retrofit.model.DeviceAgent;
import com.belraren.common.utils.DoubleClick;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import stubserver.User;

import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in for the tests: a server of its own for each test, accounts signed in the way a
 * login leaves them, and waits that let background calls post back to the main looper. Each test starts
 * as a fresh install and launch would ({@link FreshStart}).
 */
public final class TestServer {
    private static StubServer server;
    private static int phones;

    private TestServer() {
    }

    /**
     * Robolectric runs every test class in one process and keeps the app's classes, with their static
     * state, from one test to the next; a new process has none of it. Before it makes each test's
     * application (META-INF/services names this plugin), the last test's backend is stopped and a new one
     * started, RxJava's threads are restarted, and what the app, the IM stand-in and the event bus kept in
     * static state is unset.
     */
    public static final class FreshStart implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            // Before the first test there is no main looper, so no server and no statics exist
            // yet; get() starts that test's server instead.
            if (Looper.getMainLooper() == null) {
                // the first test in this process: nothing ran before it
                return;
            }
            if (server != null) {
                server.stop();
            }
            PayTask.answerNextWith(null);
            // the timers earlier tests' screens left running on RxJava's threads (RechargeBreakdownActivity's
            // shake timer starts an animation each second, whose frames move the next test's clock)
            Schedulers.shutdown();
            // start() must follow shutdown(), because the next test's requests and timers run on
            // these schedulers.
            Schedulers.start();
            try {
                // the IM service's messages, contacts, login and observers, the call under way and the
                // app's call state (the screens' listeners too, which a finished test never unregisters)
                renew(NimStore.get());
                renew(AVChatManager.getInstance());
                renew(AVChatProfile.getInstance());
                renew(ActivityStackManager.getInstance());
                // The server is started before the Retrofit holder is rebuilt, because its base
                // URL has to be in the property by then.
                server = StubServer.start();
                System.setProperty("belraren.baseUrl", server.baseUrl());
                // the Retrofit clients read the base URL once
                Field retrofit = Class.forName("com.belraren.common.retrofit.RetrofitUtils$SingletonHolder").getDeclaredField("instance");
                Constructor<RetrofitUtils> made = RetrofitUtils.class.getDeclaredConstructor();
                made.setAccessible(true);
                retrofit.setAccessible(true);
                // The instance is made only after the new base URL is set, so the clients point at
                // this test's server and not the stopped one.
                retrofit.set(null, made.newInstance());
                // the default event bus, with the subscribers of earlier tests' screens
                Field bus = EventBus.class.getDeclaredField("defaultInstance");
                bus.setAccessible(true);
                // With the field null, EventBus.getDefault() makes a new bus on its next call,
                // which has no subscribers.
                bus.set(null, null);
                // the providers ARouter made, with their clients of the last base URL
                unset(ARouter.class.getDeclaredField("providers"), ARouter.getInstance());
            } catch (ReflectiveOperationException e) {
                // A failed reset stops the test's setup rather than letting it run on the last
                // test's state.
                throw new IllegalStateException(e);
            }
            // singletons (signed-in user and login, settings, preferences, the device, the IM helpers),
            // the click throttles' last clicks (the app's and the picture picker's), the application's
            // caches and flags
            for (Class<?> c : new Class<?>[]{LoginUtil.class, UserUtil.class, AppSettingUtil.class,
                    UiSettingUtil.class, CommonUtil.class, com.netease.nim.uikit.business.session.activity.CommonUtil.class,
                    GiftUtil.class, ReceiveMessageUtil.class, SendMessageUtil.class, AnalysisMessageUtil.class,
                    GameInfoListUtil.class, DeviceUtil.class, DaoUtil.class,
                    DateUtil.class, SessionHelper.class, DemoCache.class, CallUtil.class, AVChatSoundPlayer.class, FloatWindowUtil.class,
                    FloatWindowManager.class, AppStatusManager.class, SharedPreferenceUtil.class, DeviceAgent.class,
                    DoubleClick.class, DoubleUtils.class, MyApplication.class}) {
                for (Field f : c.getDeclaredFields()) {
                    // Only non-final statics are unset: Field.set refuses static final fields even
                    // when made accessible. Final statics keep their contents, collections
                    // included.
                    if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                        unset(f, null);
                    }
                }
            }
        }

        /** Gives a singleton that is never replaced the fields of a newly made one. */
        private static void renew(Object o) throws ReflectiveOperationException {
            // The class needs a no-argument constructor. Its absence throws NoSuchMethodException,
            // which surfaces as the IllegalStateException above.
            Constructor<?> made = o.getClass().getDeclaredConstructor();
            made.setAccessible(true);
            Object fresh = made.newInstance();
            // Only the class's own fields are copied; fields declared by a superclass keep their
            // values.
            for (Field f : o.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(o, f.get(fresh));
                }
            }
        }

        /** A collection or map is emptied; any other field gets the value it has before it is first set. */
        private static void unset(Field f, Object o) {
            try {
                f.setAccessible(true);
                Object value = f.get(o);
                // Collections and maps are cleared in place, so anything holding the same object
                // sees it empty. A null value falls through to the type checks.
                if (value instanceof Collection) {
                    ((Collection<?>) value).clear();
                } else if (value instanceof Map) {
                    ((Map<?, ?>) value).clear();
                } else if (f.getType() == boolean.class) {
                    // A boolean cannot take a numeric zero, so it is set apart.
                    f.setBoolean(o, false);
                } else if (f.getType().isPrimitive()) {
                    f.set(o, f.getType() == long.class ? (Object) 0L : (Object) 0);
                } else {
                    f.set(o, null);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The test's server, the app pointed at it; the host device gets its Android id (a phone always has one). */
    public static synchronized StubServer get() {
        // Only the first test in a process reaches here with no server, since FreshStart skips
        // that test.
        if (server == null) {
            server = StubServer.start();
        }
        // The property is set on every call, which covers the first test too.
        System.setProperty("belraren.baseUrl", server.baseUrl());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
        return server;
    }

    /** A new account on the test's server, with a phone number no other test uses. */
    public static User user(String nickname, int sex, boolean anchor, double balance) {
        // The counter is not among the statics FreshStart unsets, so numbers stay unique across
        // the process: the first call gives 13700000001, the next 13700000002.
        User u = get().addUser(String.valueOf(13700000000L + ++phones), "pw123456", sex, anchor, false, balance);
        u.nickname = nickname;
        return u;
    }

    /** Signs u in the way a login leaves it: token, cached profile, app and UI settings, device, IM login. */
    public static UserInfo signIn(User u) {
        return signIn(u, info -> {
        });
    }

    /** As {@link #signIn(User)}, with more set on the cached profile before it is stored. */
    public static UserInfo signIn(User u, Consumer<UserInfo> more) {
        StubServer server = get();
        LoginSussInfo login = new LoginSussInfo();
        login.token = server.tokenFor(u);
        LoginUtil.getInstance().setLoginInfo(login);
        // A user without a nickname gets one from the id: id 42 becomes "u42".
        if (u.nickname == null) {
            u.nickname = "u" + u.id;
        }
        // Without an IM token of its own, the user signs in to IM with the login token.
        if (u.imToken == null) {
            u.imToken = login.token;
        }
        UserInfo info = new UserInfo();
        info.id = u.id;
        info.nickname = u.nickname;
        info.sex = u.sex;
        info.anchor = u.anchor;
        info.imToken = u.imToken;
        info.setting = new UserSettingInfo();
        // The extra fields are set before setUserInfo, so they are part of what the app stores.
        more.accept(info);
        UserUtil.getInstance().setUserInfo(info);
        // Parsing the JSON text gives the app its own objects; later changes to the server's state
        // reach the app only when these are set again.
        AppSettingUtil.getInstance().setAppSettingBean(
                JSON.parseObject(server.state().appSetting.toJSONString(), AppSettingBean.class));
        UiSettingUtil.getInstance().setUiSettingInfo(
                JSON.parseObject(server.state().uiSetting.toJSONString(), UiSettingInfo.class));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(app));
        // A fresh IM session: screens left open earlier in the test may still mark every chat as viewed.
        NIMClient.getService(AuthService.class).logout();
        // The logout comes first, so the login below starts a new session rather than joining the
        // open one.
        NIMClient.getService(AuthService.class).login(new LoginInfo(u.id, u.imToken));
        return info;
    }

    /** Runs the main looper, letting the network threads work, until the condition holds (true) or thirty seconds pass (false). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The limit is on the wall clock, not the looper's clock, which settle() moves faster.
        long end = System.currentTimeMillis() + 30_000;
        // Work already posted runs before the first check, so a condition that already holds
        // returns true without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            settle(20);
        }
        return true;
    }

    /** Runs the main looper until the condition holds, or fails after thirty seconds. */
    public static void until(BooleanSupplier condition) {
        try {
            if (!waitFor(condition)) {
                throw new AssertionError("condition not reached in time");
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the given time pass on the main looper's clock, in steps, the network threads working meanwhile. */
    public static void settle(long millis) throws InterruptedException {
        // Time passes in 20 ms steps, rounded up: settle(25) moves the clock 40 ms, and settle(0)
        // only runs what is due. Each step sleeps 10 ms of real time so network threads can post
        // back.
        for (long t = 0; t < millis; t += 20) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // The final idle also runs anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app starts, waited for; fails with the requests the server saw if none starts. */
    public static Intent nextStarted() throws InterruptedException {
        // 600 rounds of settle(25) come to 24 s on the looper's clock and at least 12 s of sleep.
        for (int i = 0; i < 600; i++) {
            settle(25);
            // Each call takes the intent off the queue, so a second call waits for a later start.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError("no activity started; requests " + get().state().requests());
    }

    /** The next activity the app starts, which must be of the type, created from the app's intent and shown. */
    public static <T extends Activity> ActivityController<T> follow(Class<T> type) throws InterruptedException {
        Intent next = nextStarted();
        // An intent with no component, such as an implicit one, is refused as well.
        if (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, next).setup();
    }

    /**
     * The chat with the peer opened as a user opens it: the peer's profile page, its 私信 button; returns once
     * the chat has loaded the peer (its intimacy shows).
     */
    public static P2PMessageActivity chatFromProfile(User peer) throws InterruptedException {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), OtherPersonPageActivity.class)
                .putExtra("userId", peer.id).putExtra("anchor", peer.anchor);
        OtherPersonPageActivity profile = Robolectric.buildActivity(OtherPersonPageActivity.class, page).setup().get();
        // The button is clicked only once the page shows the peer's nickname from the server.
        until(() -> texts(profile.getWindow().getDecorView()).contains(peer.nickname));
        profile.findViewById(R.id.bt_send_message).performClick();
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, nextStarted()).setup().get();
        TextView relation = chat.findViewById(R.id.tv_relation);
        until(() -> relation.getText().toString().startsWith("亲密度 "));
        return chat;
    }

    /** The first view of the type under root (root first, then depth first) that matches; null if none. Hidden views count. */
    public static <T extends View> T find(View root, Class<T> type, Predicate<? super T> match) {
        if (root == null) {
            return null;
        }
        // The search is pre-order: a match at root wins over any descendant.
        if (type.isInstance(root) && match.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under root; null if none. */
    public static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, v -> true);
    }

    /** Whether the view is a TextView showing exactly the text. */
    public static boolean hasText(View v, String text) {
        return v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /** The first TextView under root showing exactly the text; null if none. */
    public static TextView withText(View root, String text) {
        return find(root, TextView.class, v -> hasText(v, text));
    }

    /** The list row holding the first TextView under root that shows the text: its ancestor that is a RecyclerView's child; null if none shows it. */
    public static View rowOf(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            return null;
        }
        // The text must sit inside a RecyclerView row. Above the view tree the parent is not a
        // View, and the cast fails.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Clicks the first TextView under root that shows the text and handles the click; whether one did. */
    public static boolean clickText(View root, String text) {
        // A matching TextView whose click no listener handles is passed over, and the search goes
        // on to later matches.
        return find(root, TextView.class, v -> hasText(v, text) && v.performClick()) != null;
    }

    /** Taps a shell's bottom tab; returns the page the shell then shows (its nav host's current fragment). */
    public static Fragment tapTab(FragmentActivity shell, int tab) {
        ((BottomNavigationView) shell.findViewById(R.id.nav_view)).setSelectedItemId(tab);
        FragmentManager pages = shell.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        // The page's view can appear after the tab is selected, so the wait is for the view, not
        // only the fragment.
        until(() -> pages.getPrimaryNavigationFragment() != null && pages.getPrimaryNavigationFragment().getView() != null);
        return pages.getPrimaryNavigationFragment();
    }

    /**
     * The first view under root whose tag is of the given class (a keyboard's gift or emoji cell), passing
     * over views that are not VISIBLE and all below them; null if none.
     */
    public static View tagged(View root, Class<?> tag) {
        // Unlike find, a view that is not VISIBLE hides its whole subtree.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (tag.isInstance(root.getTag())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = tagged(((ViewGroup) root).getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of a list's rows, laid out on a tall screen (the generated layouts leave lists little room). */
    public static List<String> rows(RecyclerView list) {
        // A RecyclerView makes views only for rows that fit, so an exact 720×4000 px size lays out
        // rows the screen's own size would leave off.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return texts(list);
    }

    /** The texts of the visible TextViews under the view. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE hides its subtree; empty texts are skipped.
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
