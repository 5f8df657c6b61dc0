/*
 * Sets up process-wide state when the app starts. It opens the greenDAO database into the static
 * DaoMaster and DaoSession, starts ARouter and the default picture style, and registers itself on
 * the event bus. It also tracks activities through lifecycle callbacks to know whether the app is
 * in the foreground and which activity was resumed last. initSDK and initRiskControl are separate
 * public steps that onCreate does not call, so a caller must invoke them later. On an ExitEvent it
 * tears down the logged-in session and routes back to the login screen.
 */
package cn.telrelix.app.v2;

import cn.telrelix.app.v2.util.ReceiveMessageUtil;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.telrelix.app.v2.anchor.model.ConverConfessionModel;
import cn.telrelix.app.v2.greendao.gen.DaoMaster;
import cn.telrelix.app.v2.greendao.gen.DaoSession;
import cn.telrelix.app.v2.greendaobean.MyGreenDaoDbHelper;
import cn.telrelix.app.v2.model.TopicBean;
import cn.telrelix.app.v2.module.call.AVChatProfile;
import cn.telrelix.app.v2.module.homepage.model.MessageItemEntity;
import cn.telrelix.app.v2.module.message.chat.DemoCache;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.rom.FloatWindowManager;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.BaseApplication;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.event.ExitEvent;
import com.belraren.common.log.LogUtils;
import com.belraren.common.manager.ActivityStackManager;
import com.belraren.common.retrofit.model.DeviceAgent;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.auth.AuthService;
import com.sdk.engine.RiskCallBack;
import com.sdk.engine.RiskControlEngine;
import com.sdk.engine.RiskInfo;
import com.sdk.engine.RiskRequestParams;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * The app's Application: opens the local database, starts ARouter, holds the shared caches, and
 * starts the IM, analytics and risk SDKs once the user has accepted the agreement.
 */
public class MyApplication extends BaseApplication {

    private static final String DB_NAME = "app.db";

    /**
     * Both are null until onCreate runs, so getDaoMaster and getDaoSession return null before
     * that.
     */
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    /**
     * Set in onCreate from getApplicationContext; getAppContext and getContext both return it and
     * are null before onCreate.
     */
    public static Context appContext;
    /** 常用语，按话题分类 */
    public static HashMap<String, ArrayList<TopicBean>> topicCache = new HashMap<>();
    /** 敏感词提示，"anchor"/"user" -> 关键词 -> 提示语 */
    public static HashMap<String, HashMap<String, String>> valueCache = new HashMap<>();
    /** 会话页表白语 */
    public static List<ConverConfessionModel> confessionModels = new ArrayList<>();
    public static PictureParameterStyle pictureStyle;
    /**
     * Static flags shared app-wide; nothing in this class reads or writes them.
     */
    public static boolean flagKc;
    public static boolean vipFreeChatShown;
    public static boolean hasSentMessage;

    public String processName;
    /**
     * Both hold the last resumed activity and are cleared only when that same activity is
     * destroyed, not on pause or stop, so they can point to a stopped activity.
     */
    public Activity curActivity;
    public Activity topActivity;
    private boolean foreground;
    /**
     * Number of started but not yet stopped activities. Example: A starts (1), B starts (2), A
     * stops (1) and foreground stays true; B stops (0) and foreground becomes false.
     */
    private int startedActivities;
    /**
     * enqueueMessage is the only code here that touches it; nothing in this class removes entries.
     */
    private final LinkedList<MessageItemEntity> messageQueue = new LinkedList<>();

    public static MyApplication getInstance() {
        // Casts the instance that BaseApplication holds, so this works only when the running
        // Application is this class.
        return (MyApplication) BaseApplication.getInstance();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    public static DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        DemoCache.setContext(this);
        ARouter.init(this);
        // getWritableDb opens or creates app.db on the calling thread, and the single session
        // built from it is shared through getDaoSession.
        MyGreenDaoDbHelper helper = new MyGreenDaoDbHelper(this, DB_NAME);
        daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
        pictureStyle = PictureParameterStyle.ofDefaultStyle();
        // Registering is what lets onMessageEvent receive ExitEvent posts; this class never
        // unregisters it.
        BusFactory.getBus().register(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                foreground = true;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                curActivity = activity;
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                // Using <= rather than == keeps the flag false even if the count dips below zero.
                if (startedActivities <= 0) {
                    foreground = false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Compared by identity, so destroying an older activity does not clear a newer
                // resumed one.
                if (curActivity == activity) {
                    curActivity = null;
                }
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
    }

    /**
     * Starts IM, its UI kit and analytics. Runs only after the user has accepted the agreement.
     */
    public void initSDK() {
        NIMClient.initSDK();
        NimUIKit.init(this, new UIKitOptions());
        SessionHelper.init();
        // an incoming call opens the call screen
        AVChatManager.getInstance().observeIncomingCall(data -> AVChatProfile.getInstance().launchActivity(data, 0), true);
        // IM pushes (tips, assistant attachments) reach ReceiveMessageUtil
        ReceiveMessageUtil.getInstance().registerObservers(true);
        CountUtil.init(this);
    }

    /**
     * Asks the risk engine for a device token at start-up (no account yet); the result is only
     * logged.
     */
    public void initRiskControl() {
        RiskRequestParams params = new RiskRequestParams.Builder()
                .setIp(DeviceAgent.getIPAddress())
                .setScene(1)
                .setTimeout(15000L)
                .build();
        RiskControlEngine.getToken(params, new RiskCallBack() {
            @Override
            public void onFinish(RiskInfo riskInfo) {
                // Runs when the engine finishes; only the result code is logged, and the token
                // itself is not kept.
                LogUtils.e("risk token code:" + riskInfo.getResultCode());
            }
        });
    }

    public boolean isForeground() {
        return foreground;
    }

    /**
     * Overrides the tracked value; the next activity start, or the last stop, sets it again.
     */
    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    /** 首页消息动画的待播队列 */
    public void enqueueMessage(MessageItemEntity entity) {
        messageQueue.add(entity);
    }

    /**
     * 登录失效或被强制退出：清掉本地登录信息并回到登录页。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExitEvent event) {
        // With no logged-in user there is nothing to tear down, so any ExitEvent after the first
        // does nothing.
        if (UserUtil.getInstance().getUserInfo() == null) {
            return;
        }
        FloatWindowManager.getInstance().closeRoom();
        FloatWindowManager.onDestroy();
        NIMClient.getService(AuthService.class).logout();
        // The account and token are overwritten with empty strings rather than removed.
        Preferences.saveUserAccount("");
        Preferences.saveUserToken("");
        UserUtil.getInstance().setUserInfo(null);
        LoginUtil.getInstance().setLoginInfo(null);
        CountUtil.onProfileSignOff();
        // Every activity is finished before the login page opens, so login is left as the only
        // screen.
        ActivityStackManager.getInstance().finishAllActivities();
        ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
    }
}
