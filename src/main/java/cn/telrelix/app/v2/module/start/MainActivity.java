/*
 * Hosts the app's main screen: a bottom bar drives a Navigation graph of four tab fragments that
 * is built in code, and a centre item opens a match screen. On creation it checks or starts the
 * NetEase IM session and runs prompts gated by shared-preference keys per user (daily sign-in,
 * first-run youngster and notification). It then starts background loads on a new thread and arms
 * a 301-second timer that pops bag-card dialogs at fixed seconds. A greeting flow fetches
 * candidate users and lets the user tick them in a dialog. It then sends to the head of
 * sayHelloList one at a time, advancing only when CommonPresenter replies arrive through
 * handleMessage. EventBus subscribers and onNewIntent switch tabs and inner pages, refresh balance
 * and bag gifts, and restart the card timer.
 */
package cn.telrelix.app.v2.module.start;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.NotificationPermissionEvent;
import cn.telrelix.app.v2.anchor.model.RefreshNearbyDynamicEventBean;
import cn.telrelix.app.v2.anchor.model.RefreshUserBanlanceEventBean;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.activity.start.FixFragmentNavigator;
import cn.telrelix.app.v2.anchor.module.fragment.mine.fragment.MineFragment;
import cn.telrelix.app.v2.databinding.ActivityMainBinding;
import cn.telrelix.app.v2.greendaobean.MessageTopModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.EventFirstRecharge;
import cn.telrelix.app.v2.model.EventGetAllBag;
import cn.telrelix.app.v2.model.EventRecharge;
import cn.telrelix.app.v2.model.FileRecordInfo;
import cn.telrelix.app.v2.model.FirstMessageBean;
import cn.telrelix.app.v2.model.FreeCallEvent;
import cn.telrelix.app.v2.model.SplashDialogEvent;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UnReadEvent;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.call.VideoCallActivity;
import cn.telrelix.app.v2.module.find.FindFragment;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.homepage.NewHomeFragment;
import cn.telrelix.app.v2.module.homepage.model.CommonUserListInfo;
import cn.telrelix.app.v2.module.message.MessageFragment;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.module.mine.model.MyTipsEvent;
import cn.telrelix.app.v2.module.start.model.SelectCMSPageEventModel;
import cn.telrelix.app.v2.module.start.model.SelectMainPageEventModel;
import cn.telrelix.app.v2.module.start.model.SelectRoomPageEventModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AnalysisMessageUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.util.BigGiftAnimUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DaoUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.DownLoadFileToStrUtils;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.NotificationPermissionUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUpdateHelper;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.AcceptMessageDialog;
import cn.telrelix.app.v2.view.dialog.BagTipDialog;
import cn.telrelix.app.v2.view.dialog.FreeCallHintReChargeDialog;
import cn.telrelix.app.v2.view.dialog.NewSignInDialog;
import cn.telrelix.app.v2.view.dialog.NotificationDialog;
import cn.telrelix.app.v2.view.dialog.OneKeyDialog;
import cn.telrelix.app.v2.view.dialog.SplashDialog;
import cn.telrelix.app.v2.view.dialog.SystemTipDialog;
import cn.telrelix.app.v2.view.dialog.UserBagAllCardDialog;
import cn.telrelix.app.v2.view.dialog.UserQuitAppDialog;
import cn.telrelix.app.v2.view.dialog.YoungsterDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.config.Constants;
import com.belraren.common.event.ExitAppEvent;
import com.belraren.common.event.MessageErrorEvent;
import com.belraren.common.log.LogUtils;
import com.belraren.common.manager.ActivityStackManager;
import com.belraren.common.model.PermissionsModel;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.DeviceAgent;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.AppUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.belraren.common.view.PermissionsDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SPUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sdk.engine.RiskCallBack;
import com.sdk.engine.RiskControlEngine;
import com.sdk.engine.RiskInfo;
import com.sdk.engine.RiskRequestParams;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.MAIN_ACTIVITY)
public class MainActivity extends BaseActivity<ActivityMainBinding> implements IView, View.OnClickListener {
    /**
     * Queue of users still to be greeted; the head is the current target. It is filled by
     * loadCommonPromotion or fetchSameCityUsers and pruned to the users ticked in OneKeyDialog. It
     * is then drained one entry at a time by removeHeadUser as presenter replies arrive.
     */
    private LinkedList<CommonUserListInfo> sayHelloList;
    private CommonPresenter commonPresenter;
    private MainPresenter mainPresenter;
    /**
     * Handle for the five-second delay in scheduleSayHello; the first tick reads it and disposes
     * it, so that interval acts once.
     */
    private Disposable mSubscribe;
    private AcceptMessageDialog acceptMessageDialog;
    /**
     * Handle for the bag-card timer, set in its onSubscribe. cancel disposes it, and cancel is
     * reached from firstRechargeEvent, onDestroy and the timer's own completion.
     */
    private Disposable mDisposable;
    /**
     * Last 視频特惠卡 entry with stock seen in a MainPresenter code-1 reply; it is only overwritten on
     * a match, so an earlier value survives a reply without one.
     */
    private BagGiftInfo mHaveBagGiftInfo;
    /**
     * Local copy of the 搭讪卡 bag entry used by sendCardSayHello, which decrements its count per
     * card greeting; it is re-chosen or cleared on each CommonPresenter code-2 reply.
     */
    private BagGiftInfo talkCardInfo;
    /**
     * Double-back state for shouldExitOnBack. backPressedOnce turns true on the first back press
     * at the home tab and stays true. mTimeout holds the time of the last press that did not open
     * the quit dialog, or -1 before any.
     */
    private boolean backPressedOnce = false;
    private long mTimeout = -1L;

    /**
     * Controller of nav_host_fragment. Its graph is built in code by initNavigation, so the
     * bottom-menu ids used with navigate must match the destination ids set in buildNavGraph.
     */
    private NavController navController;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Set by the generated injector through an ARouter service lookup; used for UI settings,
     * promotion lists and bag queries.
     */
    @Autowired
    LangService mLangService;

    /**
     * Read from the launch intent's "type" extra, where 1 makes initData check the IM session
     * itself. The same field is later reused by the greeting queue: 1 means send with a greeting
     * card, and any other value means send plain text.
     */
    @Autowired
    int type;

    /**
     * Created lazily and kept, so that SplashDialogEvent can dismiss the same instance that was
     * shown.
     */
    private SplashDialog splashDialog;
    private FreeCallHintReChargeDialog freeCallHintDialog;

    /**
     * Runs start-up in a fixed order. Navigation and the unread badge come first, so later events
     * find their views; the presenters come next, since every later step calls them. Then come the
     * IM check or user-info load, daily and first-run prompts, push and link parsing, background
     * loads, daily unpinning of system-pinned chats, and the bag-card timer.
     */
    @Override
    public void initData(Bundle bundle) {
        LogUtils.e("wsk----------------MainActivity-initData--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        sayHelloList = new LinkedList<>();
        LogUtils.e("wsk----------------MainActivity-initData--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // May be null when no user is cached; several branches below test for that, and the
        // sign-in section swaps in a placeholder.
        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        CommonUtil.getInstance().startManEvent(userInfo);
        initNavigation();
        initBottomNavRedDot();

        mainPresenter = new MainPresenter(mContext, this, this, this);
        // CommonPresenter receives a transformer that ends its requests at the activity's DESTROY
        // event.
        commonPresenter = new CommonPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        //上传闪退日志
        String filePath = SPUtils.getInstance().getString("crash");
        if (!TextUtils.isEmpty(filePath)) {
            mainPresenter.uploadCrashLog(filePath);
        }
        String key = AppUtils.readAppKey(this);
        LogUtils.e("wsk=========key=" + key);
        //登录网易云信
        if (type == 1) {
            // Only an intent with type 1 and a cached user takes the IM check path; every other
            // case loads the user info from the server instead.
            if (userInfo != null) {
                // With no IM token, the stored IM credentials are wiped and the login screen
                // opened, but execution carries on through the rest of this block and initData.
                if (TextUtils.isEmpty(userInfo.imToken)) {
                    Preferences.saveUserAccount("");
                    Preferences.saveUserToken("");
                    NIMClient.getService(AuthService.class).logout();
                    ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                }
                // The user whose id is "2" signs in under a fixed shared account name; every other
                // user signs in with their own id. Both use the cached IM token.
                LoginInfo loginInfo = TextUtils.equals(userInfo.id, "2") ? new LoginInfo("yfl_customerservice", userInfo.imToken) : new LoginInfo(userInfo.id, userInfo.imToken);

                String imAccid = Preferences.getUserAccount();
                String imToken = Preferences.getUserToken();
                // Login is started here only when neither an IM account nor a token is stored. If
                // an account is stored and differs from the current user id, the session is
                // dropped and the login screen opened. When it matches, nothing is done here.
                if (TextUtils.isEmpty(imAccid) && TextUtils.isEmpty(imToken)) {
                    mainPresenter.loginNim(loginInfo);
                } else {
                    if (!TextUtils.equals(imAccid, userInfo.id)) {
                        Preferences.saveUserAccount("");
                        Preferences.saveUserToken("");
                        NIMClient.getService(AuthService.class).logout();
                        ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                    }
                }
                // Pushes avatar, nickname and gender to the IM profile. sex 1 maps to male and
                // every other value, including an unset one, maps to female. The result callback
                // ignores the outcome.
                Map<UserInfoFieldEnum, Object> fields = new HashMap<UserInfoFieldEnum, Object>();
                fields.put(UserInfoFieldEnum.AVATAR, userInfo.headerImg);
                fields.put(UserInfoFieldEnum.Name, userInfo.nickname);
                if (userInfo.sex == 1) {
                    fields.put(UserInfoFieldEnum.GENDER, GenderEnum.MALE.getValue());
                } else {
                    fields.put(UserInfoFieldEnum.GENDER, GenderEnum.FEMALE.getValue());
                }

                LogUtils.e("TAG-------------updataSex----开始");
                UserUpdateHelper.update(fields, new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {

                    }
                });
            } else {
                LogUtils.e("TAG-------------userinfo----开始");
                //获取用户信息
                mainPresenter.loadUserInfo();
            }
        } else {
            //获取用户信息
            LogUtils.e("TAG-------------userinfo----开始");
            mainPresenter.loadUserInfo();
        }

        //处理签到信息
        if (null == userInfo || TextUtils.isEmpty(userInfo.createdDate)) {
            // A missing user or creation date gets a placeholder dated now, so the check below
            // sees a same-day registration and skips the sign-in prompt.
            userInfo = new UserInfo();
            userInfo.createdDate = TimeUtils.getNowTimeString();
        }

        // Both dates are compared as DateUtil.getTime strings, not as raw timestamps, so any two
        // times inside the same formatted period count as the same day.
        Date createTime = DateUtil.getInstance().str2Date(userInfo.createdDate);
        String timeStringCreateTime = DateUtil.getInstance().getTime(createTime);
        String timeStringNowTime = DateUtil.getInstance().getTime(new Date());
        //本日注册的用户不弹窗签到
        if (!(timeStringCreateTime.equals(timeStringNowTime))) {
            //处理签到情况，如果今日没签过到，弹窗签到
            String signInTime = SharedPreferenceUtil.getString("signInTime-" + userInfo.id, "");
            // The sign-in dialog shows at most once per day per user. The key "signInTime-<id>"
            // holds the last day's string and is rewritten right after the dialog is shown, before
            // the user acts on it.
            if (TextUtils.isEmpty(signInTime) || !signInTime.equals(DateUtil.getInstance().getTime(new Date()))) {
                NewSignInDialog signInDialog = new NewSignInDialog();
                signInDialog.show(getSupportFragmentManager(), "signInDialog");
                // The listener is attached after show; it only matters once the dialog calls it.
                signInDialog.setSayHelloListener(new NewSignInDialog.SayHelloListener() {
                    @Override
                    public void onSayHello() {
                        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
                        // Both operands of this condition are the same getter, so it reduces to a
                        // single check that getUser_sayhello() == 1. A null appSettingBean
                        // skips the greeting here, unlike in startSayHelloFlow.
                        if (appSettingBean != null && appSettingBean.getUser_sayhello() == 1 && appSettingBean.getUser_sayhello() == 1) {
                            //打招呼发送表白消息
                            CommonUtil.getInstance().regiestSayHelloStart(userInfo);
                            fetchUiSetting();
                        }
                    }
                });
                SharedPreferenceUtil.putString("signInTime-" + userInfo.id, DateUtil.getInstance().getTime(new Date()));
                // Paid users also log a daily analytics page event on the day the prompt is shown.
                if (userInfo.payed) {
                    CommonUtil.getInstance().enterPage("付费用户每日登录", "payLogin");
                }
            } else {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (!userInfo.setting.enablePush) {
                    appSettingBean.getPushtip();
                }
            }
        }

        //新用户操作
        if (userInfo.newuser) {
            // The "newuser-<id>" flag is written before the youngster dialog is shown, so the
            // dialog appears once per user for this install's preferences. Closing it leads to the
            // location check and then the greeting flow.
            String newuserTime = SharedPreferenceUtil.getString("newuser-" + userInfo.id, "");
            if (TextUtils.isEmpty(newuserTime)) {
                SharedPreferenceUtil.putString("newuser-" + userInfo.id, "newuser");
                YoungsterDialog youngsterDialog = new YoungsterDialog();
                youngsterDialog.show(getSupportFragmentManager(), "youngsterDialog");
                youngsterDialog.setYoungsterListener(new YoungsterDialog.OnYoungsterLister() {
                    @Override
                    public void onConfirm() {
                        ARouter.getInstance().build("/activity/OpenYoungsterActivity").navigation();
                    }
                });
                youngsterDialog.setDialogFinishListener(new YoungsterDialog.OnDialogFinishListener() {
                    @Override
                    public void onFinished() {
                        checkLocationPermission();
                    }
                });
            }
        }

        //通知权限弹窗
        boolean showNotificationDialog = SharedPreferenceUtil.getBoolean("notifyEnabled-" + userInfo.id, false);
        // The first start for a user only records the flag. From the second start on, the
        // notification dialog appears whenever notifications are turned off.
        if (showNotificationDialog) {
            if (!NotificationPermissionUtils.isNotifyEnabled(mContext)) {
                NotificationDialog notificationDialog = new NotificationDialog();
                notificationDialog.show(getSupportFragmentManager(), "notificationDialog");
            }
        } else {
            SharedPreferenceUtil.putBoolean("notifyEnabled-" + userInfo.id, true);
        }

        //解析离线推送数据
        parseIntent();

        //解析友盟消息数据
        HashMap<String, String> umengMap = CommonUtil.getInstance().getUmengParams();
        // When the Umeng link id matches the fixed value and carries a chat room id, that room is
        // loaded. The stored params are then cleared, so the link is acted on once.
        if (umengMap != null) {
            String linkId = umengMap.get("_linkid_");
            String chatRoomId = umengMap.get("chatRoomId");
            if (TextUtils.equals(linkId, "usr128su2sjfqj70") && !TextUtils.isEmpty(chatRoomId)) {
                mainPresenter.loadChatRoomInfo(chatRoomId);
                CommonUtil.getInstance().cleanUmengParams();
            }
        }

        mainPresenter.loadUserBalance();
        if (TextUtils.equals("vendor_alpha", "vendor_beta")) {
            if (userInfo.userLevel > 3) {
                if (null == splashDialog) {
                    splashDialog = new SplashDialog();
                }

                if (!splashDialog.isAdded() && !splashDialog.isVisible() && !splashDialog.isRemoving()) {
                    splashDialog.show(getSupportFragmentManager(), "splashDialog");
                }
            }
        }
        // Config, heartbeat and file work are handed to a separate thread rather than run on the
        // main thread here.
        startBackgroundTasks();

        //风控
        reportRiskToken();
        mainPresenter.loadCommonSentences();
        //取消昨天被系统消息置顶的聊天室
        String instime = SharedPreferenceUtil.getString("messageTop-" + userInfo.id, "");
        // Runs once per day per user through "messageTop-<id>". Only chats pinned by the system
        // alone, neither manually pinned nor manually unpinned, are unpinned. Bit 0 of the contact
        // tag is cleared, e.g. tag 5 (binary 101) becomes 4 (binary 100), and the stored record is
        // deleted. Records whose recent contact is not found stay in place.
        if (TextUtils.isEmpty(instime) || !instime.equals(DateUtil.getInstance().getTime(new Date()))) {
            SharedPreferenceUtil.putString("messageTop-" + userInfo.id, DateUtil.getInstance().getTime(new Date()));
            List<MessageTopModel> messageTopModels = DaoUtil.getInstance().getMessageTopDao();
            if (messageTopModels != null) {
                for (int i = 0; i < messageTopModels.size(); i++) {
                    MessageTopModel messageTopModel = messageTopModels.get(i);
                    boolean cancle_manualtop = messageTopModel.getCancleManualTop();
                    boolean manualtop = messageTopModel.getManualTop();
                    boolean systemtop = messageTopModel.getSystemTop();
                    if (!cancle_manualtop && !manualtop && systemtop) {
                        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(String.valueOf(messageTopModel.getId()), SessionTypeEnum.P2P);
                        if (recent != null) {
                            recent.setTag(recent.getTag() & ~1L);
                            NIMClient.getService(MsgService.class).updateRecent(recent);
                            DaoUtil.getInstance().deleteDeleteMessageTop(messageTopModel.getId());
                        }
                    }
                }
            }
        }
        // Users at level 5 or above get no bag-card timer from here; firstRechargeEvent can still
        // start it.
        if (userInfo.userLevel < 5) {
            startBagCardTimer();
        }

        // Centre call animation decoded from assets; a decode error leaves the view without an
        // animation.
        SVGAParser parser = new SVGAParser(this);
        parser.decodeFromAssets("user_main_center_call.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                getBinding().svgaMainCenterCall.setImageDrawable(drawable);
                getBinding().svgaMainCenterCall.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Starts the greeting flow by registering its start and then loading candidate users. A
     * missing app setting counts as enabled; a present one must have user_sayhello equal to 1.
     */
    private void startSayHelloFlow() {
        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null) {
            if (appSettingBean.getUser_sayhello() == 1) {
                //向打招呼发送表白消息
                CommonUtil.getInstance().regiestSayHelloStart(userInfo);
                fetchUiSetting();
            }
        } else {
            CommonUtil.getInstance().regiestSayHelloStart(userInfo);
            fetchUiSetting();
        }
    }

    /**
     * Channels whose name contains "huawei" or "honor" skip the location prompt and go straight to
     * greetings. Elsewhere an explanation dialog appears when fine location is not granted: its
     * confirm asks for permissions, and its close starts the greeting flow. When fine location is
     * already granted, neither branch runs and no greeting flow starts from here.
     */
    private void checkLocationPermission() {
        String channel = CommonUtil.getInstance().getChannel();
        if (channel.contains("huawei") || channel.contains("honor")) {
            startSayHelloFlow();
        } else {
            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ArrayList<PermissionsModel> list = new ArrayList<>();
                // The explanation lists only location, with its icon, title and purpose text.
                list.add(new PermissionsModel(R.drawable.ic_permissions_location, "地理位置", "应用于附近交友、个人位置信息等功能"));

                PermissionsDialog permissionsDialog = new PermissionsDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("mList", list);
                permissionsDialog.setArguments(bundle);
                permissionsDialog.setClickLister(new PermissionsDialog.ClickLister() {
                    @Override
                    public void onSure() {
                        requestPermissions();
                    }
                });
                permissionsDialog.setOnDialogFinishListener(new PermissionsDialog.OnDialogFinishListener() {
                    @Override
                    public void onDialogFinish() {
                        startSayHelloFlow();
                    }
                });
                permissionsDialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * Asks for the permissions the app works with (camera, microphone, storage, location, phone
     * state) that are not granted yet.
     */
    private void requestPermissions() {
        autoObtainrequestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE});
    }

    /**
     * Requests a risk-control token for the logged-in user, with the device IP, scene 4 and a
     * 15000 ms timeout. The result arrives in the callback, where code 1100 is logged as success.
     * getToken also returns a value at once, which is only logged. Nothing is sent when no user is
     * cached.
     */
    private void reportRiskToken() {
        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        if (userInfo == null) {
            return;
        }
        RiskRequestParams params = new RiskRequestParams.Builder()
                .setIp(DeviceAgent.getIPAddress())
                .setUserAccount(userInfo.id)
                .setScene(4)
                .setTimeout(15000L)
                .build();
        String token = RiskControlEngine.getToken(params, new RiskCallBack() {
            @Override
            public void onFinish(RiskInfo riskInfo) {
                int code = riskInfo.getResultCode();
                String key = riskInfo.getToken();
                Log.v("TAG", "code:" + code);
                Log.v("TAG", "token:" + key);
                if (code == 1100) {
                    Log.v("TAG", "getToken success");
                }
            }
        });
        Log.v("TAG", "getToken ret::" + token);
    }

    /**
     * Chooses where greeting candidates come from. A cached UI setting with a
     * promotionSameCityRandom path goes straight to loadCommonPromotion. Otherwise the setting is
     * fetched, and a failed fetch falls back to the same-city request.
     */
    private void fetchUiSetting() {
        UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
        if (uiSettingInfo != null && !TextUtils.isEmpty(uiSettingInfo.promotionSameCityRandom)) {
            loadCommonPromotion(uiSettingInfo);
        } else {
            mLangService.uiSetting().subscribe(new HttpSubscriber<UiSettingInfo>() {
                @Override
                public void onNext(UiSettingInfo uiSettingInfo) {
                    loadCommonPromotion(uiSettingInfo);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    fetchSameCityUsers();
                }
            });
        }
    }

    /**
     * Shows the picker for greeting candidates; nothing happens with no logged-in user or an empty
     * list. Both closing and liking narrow sayHelloList to the ticked users, matched by first.id,
     * store the chosen text and schedule sending. Closing does nothing when cancelled or on
     * huawei/honor channels, while liking proceeds and shows a toast.
     */
    private void showOneKeyDialog(ArrayList<CommonUserListInfo> list) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null && list != null && list.size() != 0) {
            String channel = CommonUtil.getInstance().getChannel();
            //表白页面
            OneKeyDialog oneKeyDialog = new OneKeyDialog();
            Bundle bundle = new Bundle();
            // Candidates reach the dialog as a parcelable list under "userList".
            bundle.putParcelableArrayList("userList", list);
            oneKeyDialog.setArguments(bundle);
            oneKeyDialog.show(getSupportFragmentManager(), "oneKeyDialog");
            oneKeyDialog.setDismissListener(new OneKeyDialog.DismissListener() {
                @Override
                public void onDialogDismiss(boolean isCecal, ArrayList<CommonUserListInfo> checkedUserList, String sayHelloContent) {
                    if (isCecal || channel.contains("huawei") || channel.contains("honor")) {

                    } else {
                        // Iterator.remove drops entries while walking the queue; each queued user
                        // is checked against the whole ticked list. For example, queue A, B, C
                        // with only B ticked leaves just B.
                        Iterator<CommonUserListInfo> iterator = sayHelloList.iterator();
                        while (iterator.hasNext()) {
                            CommonUserListInfo userListInfo = iterator.next();
                            boolean isExist = false;
                            for (CommonUserListInfo user : checkedUserList) {
                                if (TextUtils.equals(user.first.id, userListInfo.first.id)) {
                                    isExist = true;
                                }
                            }

                            if (!isExist) {
                                iterator.remove();
                            }
                        }
                        // Text chosen in the dialog is stored on the presenter before the delayed
                        // send starts.
                        commonPresenter.setSayHelloContent(sayHelloContent);
                        scheduleSayHello();
                    }
                }
            });

            oneKeyDialog.setOnLikeListener(new OneKeyDialog.OnLikeListener() {
                @Override
                public void onLike(ArrayList<CommonUserListInfo> checkedUserList, String sayHelloContent) {
                    MessageToast.show(MainActivity.this, "表白成功，请等待回复");
                    Iterator<CommonUserListInfo> iterator = sayHelloList.iterator();
                    while (iterator.hasNext()) {
                        CommonUserListInfo userListInfo = iterator.next();
                        boolean isExist = false;
                        for (CommonUserListInfo user : checkedUserList) {
                            if (TextUtils.equals(user.first.id, userListInfo.first.id)) {
                                isExist = true;
                            }
                        }

                        if (!isExist) {
                            iterator.remove();
                        }
                    }
                    commonPresenter.setSayHelloContent(sayHelloContent);
                    scheduleSayHello();
                }
            });
        }
    }

    /**
     * Runs config, antispam, heartbeat, version and gift loads, plus file reads, on a fresh
     * thread. Each presenter call and the analytics events below start from that thread rather
     * than the main one.
     */
    private void startBackgroundTasks() {
        Schedulers.newThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                mainPresenter.loadAntispamConfig();
                mainPresenter.loadConverConfession();
                mainPresenter.sendHeartbeat();
                mainPresenter.checkVersion();
                mainPresenter.loadGiftList();
                // A pending recording saved as JSON under "filePath" is parsed into FileRecordInfo
                // and uploaded with its session id and path.
                if (!TextUtils.isEmpty(SharedPreferenceUtil.getString("filePath", ""))) {
                    String recordInfo = SharedPreferenceUtil.getString("filePath", "");
                    FileRecordInfo fileRecordInfo = GsonImplHelp.getInstance().fromJson(recordInfo, FileRecordInfo.class);
                    mainPresenter.uploadRecord(fileRecordInfo.sessionId, fileRecordInfo.path);
                }

                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    // When the app setting names a relation header file, its text is read through
                    // DownLoadFileToStrUtils on this background thread and kept in
                    // MyApplication.processName.
                    String client_relationHeader = appSettingBean.getClient_relationHeader();
                    if (!TextUtils.isEmpty(client_relationHeader)) {
                        String processName = DownLoadFileToStrUtils.getFileToString(client_relationHeader);
                        MyApplication.getInstance().processName = processName;
                    }
                }

                // Turns on NetEase mixed push; the callback only logs success, failure code or
                // exception.
                NIMClient.getService(MixPushService.class).enable(true).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        LogUtils.e("TAG-----onSuccess------" + aVoid);
                    }

                    @Override
                    public void onFailed(int i) {
                        LogUtils.e("TAG-----onFailed----code--" + i);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        LogUtils.e("TAG-----onException----exception--" + throwable.toString());
                    }
                });
                CommonUtil.getInstance().enterPage("MainActivity", "MainActivityEvent");
                CommonUtil.getInstance().enterPage("进入主页", "enterHomePage");
                CommonUtil.getInstance().payedBoyOrGirl("boyIsPayed");
            }
        });
    }

    /**
     * Wires the bottom bar to a graph built in code, with FixFragmentNavigator registered for the
     * host's child fragments. The graph starts at the message tab. The find tab and then the home
     * tab are navigated to, so home is current when start-up ends.
     */
    private void initNavigation() {
        // A null tint list keeps the drawables' own colours instead of a bar-wide tint.
        getBinding().navView.setItemIconTintList(null);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = NavHostFragment.findNavController(fragment);

        FixFragmentNavigator fragmentNavigator =
                new FixFragmentNavigator(this, fragment.getChildFragmentManager(), fragment.getId());
        NavigatorProvider provider = navController.getNavigatorProvider();
        provider.addNavigator(fragmentNavigator);
        NavGraph navGraph = buildNavGraph(provider, fragmentNavigator);
        navController.setGraph(navGraph);

        Resources mResources = MainActivity.this.getResources();
        final ColorStateList itemColor = mResources.getColorStateList(R.color.nav_item_color_state);

        final ColorStateList itemColorFind = mResources.getColorStateList(R.color.nav_item_color_state_black);
        // The centre item (navigation_null) opens the video match screen and returns early,
        // skipping the bag-gift refresh. Any other item navigates, resets the bar to white with
        // normal icons, then applies per-tab extras. Message, home and mine use the normal text
        // colours and post their own refresh events. Find switches to a dark background, the
        // black-state text colours and white outline icons.
        getBinding().navView.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.navigation_null) {
                ARouter.getInstance().build("/activity/MatchActivity").withString("sayType", "video").navigation();
                return true;
            } else {
                navController.navigate(item.getItemId());
                getBinding().navView.setBackgroundColor(Color.WHITE);
                getBinding().navView.getMenu().findItem(R.id.navigation_message).setIcon(R.drawable.nav_message_select_state);
                getBinding().navView.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.nav_home_select_state);
                getBinding().navView.getMenu().findItem(R.id.navigation_mine).setIcon(R.drawable.nav_mine_select_state);
                if (item.getItemId() == R.id.navigation_message) {
                    getBinding().navView.setItemTextColor(itemColor);
                    EventBus.getDefault().post(new FirstMessageBean());
                    // Choosing the message tab can also bring up the accept-message prompt,
                    // subject to its own gate.
                    showAcceptMessageDialog();
                }

                if (item.getItemId() == R.id.navigation_home) {
                    getBinding().navView.setItemTextColor(itemColor);
                    EventBus.getDefault().post(new MyTipsEvent());
                }

                if (item.getItemId() == R.id.navigation_mine) {
                    getBinding().navView.setItemTextColor(itemColor);
                    EventBus.getDefault().post(new RefreshUserBanlanceEventBean());
                }

                if (item.getItemId() == R.id.navigation_find) {
                    EventBus.getDefault().post(new RefreshNearbyDynamicEventBean());
                    getBinding().navView.setItemTextColor(itemColorFind);
                    getBinding().navView.setBackgroundColor(0xff141419);

                    getBinding().navView.getMenu().findItem(R.id.navigation_message).setIcon(R.drawable.icon_table_no_select_empty_message_white);
                    getBinding().navView.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.icon_table_no_select_empty_home_white);
                    getBinding().navView.getMenu().findItem(R.id.navigation_mine).setIcon(R.drawable.icon_table_no_select_empty_mine_white);
                }
            }

            // Every tab change except the centre item reloads the bag gifts that drive the
            // free-call badges.
            mainPresenter.loadBagGiftsToSend();
            return true;
        });
        navController.navigate(R.id.navigation_find);
        navController.navigate(R.id.navigation_home);
    }

    /**
     * Builds four fragment destinations keyed by the bottom-menu ids (home, find, message, mine),
     * with labels from string resources. The start destination is message, which initNavigation
     * then moves past.
     */
    private NavGraph buildNavGraph(NavigatorProvider provider, FixFragmentNavigator fragmentNavigator) {
        NavGraph navGraph = new NavGraph(new NavGraphNavigator(provider));
        FragmentNavigator.Destination homeDestination = fragmentNavigator.createDestination();
        homeDestination.setId(R.id.navigation_home);
        homeDestination.setClassName(NewHomeFragment.class.getCanonicalName());
        homeDestination.setLabel(getResources().getString(R.string.home));
        navGraph.addDestination(homeDestination);

        FragmentNavigator.Destination relationDestination = fragmentNavigator.createDestination();
        relationDestination.setId(R.id.navigation_find);
        relationDestination.setClassName(FindFragment.class.getCanonicalName());
        relationDestination.setLabel(getResources().getString(R.string.find));
        navGraph.addDestination(relationDestination);

        FragmentNavigator.Destination messageDestination = fragmentNavigator.createDestination();
        messageDestination.setId(R.id.navigation_message);
        messageDestination.setClassName(MessageFragment.class.getCanonicalName());
        messageDestination.setLabel(getResources().getString(R.string.message));
        navGraph.addDestination(messageDestination);

        FragmentNavigator.Destination mineDestination = fragmentNavigator.createDestination();
        mineDestination.setId(R.id.navigation_mine);
        mineDestination.setClassName(MineFragment.class.getCanonicalName());
        mineDestination.setLabel(getResources().getString(R.string.mine));
        navGraph.addDestination(mineDestination);
        navGraph.setStartDestination(R.id.navigation_message);
        return navGraph;
    }

    /**
     * Looks up a tab fragment inside the navigation host. The first fragment of the activity's
     * manager is taken as the NavHostFragment, and its children are scanned. A child matches when
     * the requested class is its class or a subclass of it. Returns null when there are no
     * fragments or no match.
     */
    public Fragment findFragment(Class<?> tClass) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        //在导航宿主的子Fragment中按类型查找
        if (fragments.size() > 0) {
            List<Fragment> fragments1 = ((NavHostFragment) fragments.get(0)).getChildFragmentManager().getFragments();

            if (fragments1.size() > 0) {
                for (int i = 0; i < fragments1.size(); i++) {
                    Fragment fragment = fragments1.get(i);
                    if (fragment.getClass().isAssignableFrom(tClass)) {
                        Log.i(TAG, "getFragment1: " + fragment);
                        return fragment;
                    }
                }
            }
        }
        return null;
    }

    //解析离线推送数据
    private void parseIntent() {
        // Reads the NetEase notification extra from the launch intent and removes it, so this
        // intent does not yield it again. For a P2P session, the session's latest stored message,
        // not the notified one, goes to AnalysisMessageUtil; other session types are ignored.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");

            if (message != null) {
                intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");

                switch (message.getSessionType()) {
                    case P2P:

                        IMMessage imMessage = NIMClient.getService(MsgService.class).queryLastMessage(message.getSessionId(), SessionTypeEnum.P2P);
                        if (imMessage != null) {
                            String payload = imMessage.getContent();
                            LogUtils.e("---------payload------getContent-------" + payload);
                            String payload2 = imMessage.getPushContent();
                            LogUtils.e("---------payload-------getPushContent------" + payload2);
                            AnalysisMessageUtil.getInstance().tasterMessage(imMessage);
                        }

                        break;
                }
            }
        }
    }

    /**
     * Called from onNewIntent. The notification extra may hold one message or a list; only a
     * single message from a P2P session is passed to AnalysisMessageUtil, and this path leaves the
     * extra in place.
     */
    private void handleNimIntentMessage() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            Object notifyContent = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            ArrayList<IMMessage> messages = notifyContent instanceof ArrayList ? (ArrayList<IMMessage>) notifyContent : null;
            IMMessage message = notifyContent instanceof IMMessage ? (IMMessage) notifyContent : null;

            if (message != null) {
                switch (message.getSessionType()) {
                    case P2P:

                        AnalysisMessageUtil.getInstance().tasterMessage(message);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Each return to the screen refreshes bag gifts and broadcasts the current notification
     * permission, so listeners pick up a change made in system settings while away.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mainPresenter.loadBagGiftsToSend();
        LogUtils.e("wsk----------------MainActivity-onResume--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));

        boolean isNotificationEnabledNow = NotificationPermissionUtils.isNotifyEnabled(mContext);
        BusFactory.getBus().post(new NotificationPermissionEvent(isNotificationEnabledNow));
    }

    /**
     * Count text of the badge on the fourth bottom item, created in initBottomNavRedDot and null
     * until then.
     */
    private TextView unreadCountView;

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Shows the count on the badge and hides the badge for zero or a negative count, while still
     * setting the text. Updates are dropped while the badge view is null.
     */
    @Subscribe
    public void setUnReadCount(UnReadEvent unReadEvent) {
        long unReadCount = unReadEvent.unReadCount;
        if (null != unreadCountView) {
            if (unReadCount > 0) {
                unreadCountView.setVisibility(View.VISIBLE);
            } else {
                unreadCountView.setVisibility(View.GONE);
            }
            unreadCountView.setText(String.valueOf(unReadCount));
        }
    }

    /**
     * 充值成功后
     *
     * @param eventRecharge
     */
    @Subscribe
    public void upDataInfo(EventRecharge eventRecharge) {
        // Reloads balance and bag gifts; the bag load gets false here and true from freeCallEvent.
        mainPresenter.loadUserBalance();
        mainPresenter.loadBagGifts(false);
    }

    //一键领取所有卡
    @Subscribe
    public void eventGetAllBag(EventGetAllBag eventGetAllBag) {
        // Fetches the bag and shows the all-cards dialog if any tracked card is in stock.
        showBagAllCardDialog();
    }

    /**
     * Restarts the bag-card timer from tick 0. cancel disposes the running one first, because
     * startBagCardTimer overwrites mDisposable and would otherwise leave the old timer running out
     * of reach.
     */
    @Subscribe
    public void firstRechargeEvent(EventFirstRecharge eventFirstRecharge) {
        cancel();
        startBagCardTimer();
    }

    @Override
    public void setDeviceAble() {
        super.setDeviceAble();
        // Registers this device's details with DeviceAgent after the base setup.
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }

    /**
     * Back from any tab other than home switches to home. On the home tab, a lone press only
     * records its time, while a second press within 1.5 seconds opens the quit dialog.
     * super.onBackPressed is not called, so the back key itself does not finish the activity.
     */
    @Override
    public void onBackPressed() {
        int selectItem = getBinding().navView.getSelectedItemId();
        if (selectItem != R.id.navigation_home) {
            getBinding().navView.setSelectedItemId(R.id.navigation_home);
        } else {
            if (!shouldExitOnBack()) {
                showQuitDialog();
            }
        }
    }

    /**
     * Returns true on the first call, and on any call more than 1500 ms after the last true one,
     * recording the time. Otherwise it returns false without updating the time. Trace: calls at 0
     * ms, 1000 ms and 1400 ms give true, false, false; a call at 1600 ms gives true and restarts
     * the window.
     */
    private boolean shouldExitOnBack() {
        boolean before = backPressedOnce;
        backPressedOnce = true;
        boolean timeout = mTimeout == -1 || System.currentTimeMillis() - mTimeout > 1500;
        if (backPressedOnce && (backPressedOnce != before || timeout)) {
            mTimeout = System.currentTimeMillis();
            return true;
        }
        // backPressedOnce was set true above, so this branch returns false.
        return !backPressedOnce;
    }

    /**
     * showNow attaches the dialog synchronously before the listener is set. The cancel callback
     * finishes every activity on the stack, while the confirm callback only dismisses the dialog.
     */
    private void showQuitDialog() {
        UserQuitAppDialog mV = new UserQuitAppDialog();
        mV.showNow(getSupportFragmentManager(), "userQuitAppDialog");
        mV.setClickLister(new UserQuitAppDialog.ClickLister() {
            @Override
            public void onCecal() {
                mV.dismissAllowingStateLoss();
                ActivityStackManager.getInstance().finishAllActivities();
            }

            @Override
            public void onSure() {
                mV.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void handleMessage(MVPMessage msg) {
        // Presenter replies are routed by the simple class name in msg.source; messages from any
        // other source are ignored.
        if (TextUtils.equals(msg.source, MainPresenter.class.getSimpleName())) {
            handleMainPresenterMessage(msg);
        } else {
            if (TextUtils.equals(msg.source, CommonPresenter.class.getSimpleName())) {
                handleCommonPresenterMessage(msg);
            }
        }
    }

    /**
     * Drops the current greeting target; poll does nothing on an empty queue.
     */
    private void removeHeadUser() {
        sayHelloList.poll();
    }

    /**
     * Drives the greeting queue. Codes 3, 1 and -1 finish the head user and move on. -2 switches
     * to text mode and retries the same head. 2 picks a greeting card and switches to card mode.
     * -3 only prompts a recharge, and no next send follows, so the queue halts there.
     */
    private void handleCommonPresenterMessage(MVPMessage msg) {
        switch (msg.what) {
            case 3:
                commonPresenter.reportAccostStatistics("用户没钱唤起助手", "一键匹配弹窗");
                removeHeadUser();
                sendNextSayHello(type);
                break;
            case -2:
                // Switching to text keeps the head in the queue, so the same user is tried again
                // as plain text.
                type = 2;
                sendNextSayHello(type);
                break;
            case 1:
                EarningsInfo earningsInfo = (EarningsInfo) msg.obj;
                // An all-zero earnings reply (coin, diamond and point all 0.0) sends an accost
                // message; any non-zero amount sends the earnings message instead.
                if (earningsInfo.coin == 0.0 && earningsInfo.diamond == 0.0 && earningsInfo.point == 0.0) {
                    commonPresenter.sendAccostMessage(earningsInfo.userId, earningsInfo, null);
                } else {
                    commonPresenter.sendEarningsMessage(earningsInfo.userId, earningsInfo);
                }
                commonPresenter.reportAccostStatistics("搭讪女用户成功", "一键匹配弹窗");
                removeHeadUser();
                sendNextSayHello(type);
                break;
            case 2:
                List<BagGiftInfo> talkGiftInfoList = (List<BagGiftInfo>) msg.obj;
                if (talkGiftInfoList.size() > 0) {
                    for (BagGiftInfo bagGiftInfo : talkGiftInfoList) {
                        // Takes the first 搭讪卡 with stock and stops. Each non-matching entry before
                        // it clears talkCardInfo, so the final value is the match or null.
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "搭讪卡") && bagGiftInfo.count > 0) {
                            talkCardInfo = bagGiftInfo;
                            break;
                        } else {
                            talkCardInfo = null;
                        }
                    }
                } else {
                    talkCardInfo = null;
                }
                // Card mode is set even when no card was found; sendCardSayHello then falls back
                // to its balance checks.
                type = 1;
                sendNextSayHello(type);
                break;
            case -1:
                // The recharge hint is shown on whichever activity is current, cast to
                // FragmentActivity.
                CallUtil.getInstance().showHintRechargeMessage(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                commonPresenter.reportAccostStatistics("搭讪失败提示充值", "一键匹配弹窗");
                removeHeadUser();
                sendNextSayHello(type);
                break;
            case -3:
                CallUtil.getInstance().showHintRechargeMessage(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                break;
        }
    }

    /**
     * Sends to the head without removing it; the head is removed only when a reply for it arrives.
     * The parameter shadows the field, and 1 selects the card path.
     */
    private void sendNextSayHello(int type) {
        if (sayHelloList.size() == 0) {
            return;
        }
        CommonUserListInfo userInfo = sayHelloList.peek();
        if (userInfo == null) {
            return;
        }

        if (type == 1) {
            sendCardSayHello(userInfo);
        } else {
            sendTextSayHello(userInfo);
        }

    }

    private void sendTextSayHello(CommonUserListInfo userInfo) {
        commonPresenter.inspectMessage(userInfo.first.id, "", "", MessageType.TEXT.getValue());
    }

    /**
     * Prefers a greeting card while its local count is above zero. Without one, a coin balance of
     * at least 1.0, or diamonds above 1.0, sends plain text; otherwise requestSayHello is called.
     * For example, coin 1.0 sends text, while coin 0 with diamond exactly 1.0 goes to
     * requestSayHello.
     */
    private void sendCardSayHello(CommonUserListInfo userInfo) {
        if (talkCardInfo != null && talkCardInfo.count > 0) {
            commonPresenter.inspectMessage(userInfo.first.id, "", talkCardInfo.id, MessageType.TASK_CARD.getValue());
            // Only the local copy is decremented, so later sends in this run see the reduced count
            // without refetching the bag.
            talkCardInfo.count--;
        } else {
            UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
            if (userBalanceInfo.canUserCoin >= 1.0 || userBalanceInfo.diamond > 1.0) {
                commonPresenter.inspectMessage(userInfo.first.id, "", "", MessageType.TEXT.getValue());
            } else {
                commonPresenter.requestSayHello(userInfo.first.id);
            }
        }
    }

    /**
     * Code 1 remembers a 視频特惠卡 in stock. Code 5 shows or hides the free video and free voice call
     * badges from the bag list. Other codes are ignored.
     */
    private void handleMainPresenterMessage(MVPMessage msg) {
        switch (msg.what) {
            case 1:
                List<BagGiftInfo> list = (List<BagGiftInfo>) msg.obj;
                if (list.size() > 0) {
                    for (BagGiftInfo bagGiftInfo : list) {
                        // Only the first 視频特惠卡 with stock is kept.
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "视频特惠卡") && bagGiftInfo.count > 0) {
                            mHaveBagGiftInfo = bagGiftInfo;
                            break;
                        }
                    }
                }
                break;
            case 5:
                List<BagGiftInfo> bagGiftInfoList = (List<BagGiftInfo>) msg.obj;
                if (bagGiftInfoList.size() > 0) {
                    BagGiftInfo freeVideo = null;
                    BagGiftInfo freeVoice = null;
                    // When a card name appears more than once with stock, the last such entry seen
                    // wins.
                    for (BagGiftInfo bagGiftInfo : bagGiftInfoList) {
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "语音卡") && bagGiftInfo.count > 0) {
                            freeVoice = bagGiftInfo;
                        } else if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "视频卡") && bagGiftInfo.count > 0) {
                            freeVideo = bagGiftInfo;
                        } else if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "视频特惠卡")) {
                            int i = bagGiftInfo.count;
                        }
                    }
                    // A shown badge decodes its animation asynchronously from assets. A hidden one
                    // stays GONE until a later reply lists the card.
                    if (freeVideo != null) {
                        getBinding().svgaFreeVideoCall.setVisibility(View.VISIBLE);
                        SVGAImageView myView = getBinding().svgaFreeVideoCall;
                        SVGAParser parser = new SVGAParser(mContext);
                        parser.decodeFromAssets("svga_call_free_video.svga", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                SVGADrawable drawable = new SVGADrawable(videoItem);
                                myView.setImageDrawable(drawable);
                                myView.startAnimation();
                            }

                            @Override
                            public void onError() {

                            }
                        });

                    } else {
                        getBinding().svgaFreeVideoCall.setVisibility(View.GONE);
                    }

                    if (freeVoice != null) {
                        getBinding().svgaFreeVoiceCall.setVisibility(View.VISIBLE);
                        SVGAImageView myView = getBinding().svgaFreeVoiceCall;
                        SVGAParser parser = new SVGAParser(mContext);
                        parser.decodeFromAssets("svga_call_free_voice.svga", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                SVGADrawable drawable = new SVGADrawable(videoItem);
                                myView.setImageDrawable(drawable);
                                myView.startAnimation();
                            }

                            @Override
                            public void onError() {

                            }
                        });

                    } else {
                        getBinding().svgaFreeVoiceCall.setVisibility(View.GONE);
                    }
                } else {
                    // An empty bag hides both badges.
                    getBinding().svgaFreeVideoCall.setVisibility(View.GONE);
                    getBinding().svgaFreeVoiceCall.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("--------onActivityResult----------");
        // Picture selection results are posted on the bus as the selected media list.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            BusFactory.getBus().post(selectList);
        }
    }

    @Override
    protected void onDestroy() {
        // Analytics is told the process may end before the base teardown. Then the presenter, gift
        // animations and bag-card timer are released.
        MobclickAgent.onKillProcess(mContext);
        super.onDestroy();
        if (mainPresenter != null) {
            mainPresenter.onDestroy();
        }
        BigGiftAnimUtil.getInstance().clearGroup();
        cancel();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A TaskGoToUrlModel extra picks a tab by position: 0 home, 1 find, 2 message, 3 mine;
        // other values switch no tab. setSelectedItemId also fires the bar's selection listener,
        // which recolours the bar and posts that tab's refresh event.
        TaskGoToUrlModel taskGoToUrlModel = intent.getParcelableExtra("taskGoToUrlModel");
        LogUtils.e("tag-----------onNewIntent");
        if (taskGoToUrlModel != null) {
            int position = taskGoToUrlModel.getPosition();
            int childPosition = taskGoToUrlModel.getChildPosition();
            switch (position) {
                case 0:
                    navController.navigate(R.id.navigation_home);
                    getBinding().navView.setSelectedItemId(R.id.navigation_home);
                    break;
                case 1:
                    navController.navigate(R.id.navigation_find);
                    getBinding().navView.setSelectedItemId(R.id.navigation_find);
                    break;
                case 2:
                    navController.navigate(R.id.navigation_message);
                    getBinding().navView.setSelectedItemId(R.id.navigation_message);
                    break;
                case 3:
                    navController.navigate(R.id.navigation_mine);
                    getBinding().navView.setSelectedItemId(R.id.navigation_mine);
                    break;
            }
            // For home, childPosition selects the inner page of NewHomeFragment when the fragment
            // is found.
            if (position == 0) {
                Fragment fragment = findFragment(NewHomeFragment.class);
                if (fragment != null) {
                    ((NewHomeFragment) fragment).setCurrentItem(childPosition);
                }
            }
        }

        // Notification content is handled after any tab switch.
        handleNimIntentMessage();
    }

    //消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(SelectMainPageEventModel eventModel) {
        // Opens the message tab at its page 1; the page switch is skipped when the fragment is not
        // found.
        navController.navigate(R.id.navigation_message);
        getBinding().navView.setSelectedItemId(R.id.navigation_message);
        Fragment fragment = findFragment(MessageFragment.class);
        if (fragment != null) {
            ((MessageFragment) fragment).setCurrentItem(1);
        }
    }

    //房间
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(SelectRoomPageEventModel eventModel) {
        // Opens the find tab at its page 2.
        navController.navigate(R.id.navigation_find);
        getBinding().navView.setSelectedItemId(R.id.navigation_find);
        Fragment fragment1 = findFragment(FindFragment.class);
        if (fragment1 != null) {
            ((FindFragment) fragment1).setCurrentItem(2);
        }

    }

    //内容
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendCMSEvent(SelectCMSPageEventModel eventModel) {
        // Opens the find tab at its page 1.
        navController.navigate(R.id.navigation_find);
        getBinding().navView.setSelectedItemId(R.id.navigation_find);
        Fragment fragment2 = findFragment(FindFragment.class);
        if (fragment2 != null) {
            ((FindFragment) fragment2).setCurrentItem(1);
        }
    }

    //权限
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitApp(ExitAppEvent eventModel) {
        // Tells the user location is required, then finishes every activity on the stack.
        ToolsHelper.showToast("不开启定位将无法使用此app");
        ActivityStackManager.getInstance().finishAllActivities();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freeCallEvent(FreeCallEvent freeCallEvent) {
        // Activity 未结束时刷新礼物列表
        if (!isFinishing() && !getSupportFragmentManager().isDestroyed()) {
            // Passes true to the bag load, unlike the false used after a recharge.
            mainPresenter.loadBagGifts(true);
        }
    }

    /**
     * Attaches the unread badge to child index 3 of the menu view and keeps its count view for
     * setUnReadCount. The badge sits top-end with a 25 dp right margin and a 1 dp top margin,
     * converted to pixels.
     */
    private void initBottomNavRedDot() {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) getBinding().navView.getChildAt(0);
        BottomNavigationItemView iconView = (BottomNavigationItemView) menuView.getChildAt(3);
        // Inflated with the menu view as parent for its layout params but not attached there; it
        // is added to the item view below.
        View badge = LayoutInflater.from(this).inflate(R.layout.view_red_dot, menuView, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.END;

        params.rightMargin = UiUtil.dip2px(25f);
        params.topMargin = UiUtil.dip2px(1f);
        badge.setLayoutParams(params);
        iconView.addView(badge);
        unreadCountView = badge.findViewById(R.id.chatMsgCount);
        unreadCountView.setVisibility(View.GONE);

        // Each tab consumes long clicks by returning true, so no other long-press handling runs
        // for them.
        menuView.findViewById(R.id.navigation_home).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        menuView.findViewById(R.id.navigation_find).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        menuView.findViewById(R.id.navigation_message).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        menuView.findViewById(R.id.navigation_mine).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    //云信日志文件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchMapEvent(MessageErrorEvent eventModel) {
        try {
            // The log path sits under the external cache dir. getExternalCacheDir returns null
            // when shared storage is unavailable, and the resulting exception is caught and only
            // logged. A missing file is logged and not uploaded.
            String filePath = mContext.getExternalCacheDir().getPath() + "/lang/log/nim_sdk.log";
            File file = new File(filePath);
            if (file.exists()) {
                LogUtils.e("nim_sdk----文件存在");
                mainPresenter.uploadNimLog(filePath);
            } else {
                LogUtils.e("nim_sdk----文件不存在");
            }
        } catch (Exception e) {
            LogUtils.e("nim_sdk---文件-" + e.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchMapEvent(SplashDialogEvent eventModel) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // Only users above level 3 can be shown the splash dialog, so only they dismiss it here.
        if (userInfo.userLevel > 3) {
            if (splashDialog != null) {
                splashDialog.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Fetches candidates from the configured promotion path appended to the base URL, bound to the
     * activity's lifetime. Success is registered before the body is checked. Only a fastjson
     * JSONArray body is turned, through its JSON text and Gson, into the new queue and shown. A
     * failure registers a failed greeting start, and a setting without a path falls back to
     * fetchSameCityUsers.
     */
    private void loadCommonPromotion(UiSettingInfo uiSettingInfo) {
        if (uiSettingInfo != null && !TextUtils.isEmpty(uiSettingInfo.promotionSameCityRandom)) {
            mLangService.commonPromotion(Constants.getSystemConfig().getBaseUrl() + uiSettingInfo.promotionSameCityRandom)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<Object>() {
                @Override
                public void onNext(Object list) {
                    UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                    //表白设置成功
                    CommonUtil.getInstance().regiestSayHelloSuccess(userInfo);
                    if (list instanceof JSONArray) {
                        String gsonData = list.toString();
                        ArrayList<CommonUserListInfo> mList = (ArrayList<CommonUserListInfo>) GsonImplHelp.getInstance().fromJsonList(gsonData, CommonUserListInfo.class);
                        // The queue is replaced, not appended to, so an earlier round's users are
                        // dropped.
                        if (sayHelloList.size() > 0) {
                            sayHelloList.clear();
                        }

                        sayHelloList.addAll(mList);
                        showOneKeyDialog(mList);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                    CommonUtil.getInstance().regiestSayHelloFail(userInfo);
                }
            });
        } else {
            fetchSameCityUsers();
        }
    }

    /**
     * Fallback source: calls the same-city random endpoint with argument 2, replaces the queue
     * with the result and shows the picker. Errors register a failed greeting start.
     */
    private void fetchSameCityUsers() {
        mLangService.promotionSameCityRandom(2).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<ArrayList<CommonUserListInfo>>() {
            @Override
            public void onNext(ArrayList<CommonUserListInfo> mList) {
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                //表白设置成功
                CommonUtil.getInstance().regiestSayHelloSuccess(userInfo);
                if (sayHelloList.size() > 0) {
                    sayHelloList.clear();
                }
                sayHelloList.addAll(mList);
                showOneKeyDialog(mList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                CommonUtil.getInstance().regiestSayHelloFail(userInfo);
            }
        });
    }

    /**
     * Waits five seconds, then acts once, because the tick disposes the interval. mSubscribe is
     * assigned when subscribe returns, well before that tick reads it. If the queue still has
     * users and client_sayHello is "1", bag gifts are requested from CommonPresenter. Otherwise a
     * welcome message is requested for every queued user at once, without changing the queue.
     */
    private void scheduleSayHello() {
        LogUtils.e("---------------准备执行发送消息--------------");
        mSubscribe = Observable.interval(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                LogUtils.e("---------------发送成功--------------");
                if (mSubscribe != null && !mSubscribe.isDisposed() && sayHelloList != null && sayHelloList.size() > 0) {
                    AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                    // A missing app setting yields null, which does not equal "1", so it takes the
                    // welcome-message branch.
                    String auditChannelStatus = appSettingBean != null ? appSettingBean.getClient_sayHello() : null;
                    if (TextUtils.equals(auditChannelStatus, "1")) {
                        commonPresenter.requestBagGifts();
                    } else {
                        for (int i = 0; i < sayHelloList.size(); i++) {
                            UserInfo userInfo = sayHelloList.get(i).first;
                            commonPresenter.requestWelcomeMessage(userInfo.id);
                        }
                    }
                }
                if (mSubscribe != null && !mSubscribe.isDisposed()) {
                    mSubscribe.dispose();
                }
            }
        });
    }

    /**
     * Runs only when CommonUtil allows it. The dialog is created once and reused. Later calls show
     * it again, dismissing it first when it is still added, visible or being removed. The accept
     * button stores isAcceptMessage as true; the other two buttons just close it.
     */
    private void showAcceptMessageDialog() {
        if (CommonUtil.getInstance().isAcceptMessageDialog()) {
            if (acceptMessageDialog == null) {
                acceptMessageDialog = new AcceptMessageDialog();
                acceptMessageDialog.showNow(getSupportFragmentManager(), "acceptMessageDialog");
                acceptMessageDialog.setHintListener(new AcceptMessageDialog.HintListener() {
                    @Override
                    public void onLeftClick() {
                        acceptMessageDialog.dismissAllowingStateLoss();
                    }//关闭

                    @Override
                    public void onRightClick() {
                        SharedPreferenceUtil.putBoolean("isAcceptMessage", true);
                        acceptMessageDialog.dismissAllowingStateLoss();
                    }//接受

                    @Override
                    public void onClose() {
                        acceptMessageDialog.dismissAllowingStateLoss();
                    }
                });
            } else {
                if (!acceptMessageDialog.isAdded() && !acceptMessageDialog.isVisible() && !acceptMessageDialog.isRemoving()) {
                    acceptMessageDialog.showNow(getSupportFragmentManager(), "acceptMessageDialog");
                } else {
                    acceptMessageDialog.dismissAllowingStateLoss();
                    acceptMessageDialog.showNow(getSupportFragmentManager(), "acceptMessageDialog");
                }
            }
        }
    }

    @Override
    protected void setTopWindow() {
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Both showMessage overloads are required by IView and do nothing here.
     */
    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setListener() {
        super.setListener();
        // Throttled clicks route the two free-call badges and the centre call group to onClick.
        RxViewUtil.throttleClick(getBinding().svgaFreeVideoCall, this);
        RxViewUtil.throttleClick(getBinding().svgaFreeVoiceCall, this);
        RxViewUtil.throttleClick(getBinding().rlMainVideoCallGroup, this);
    }

    @Override
    public void onClick(View v) {
        // The centre group opens the new match screen. Either free-call badge shows a tip whose
        // confirm switches to the home tab at its page 1; its cancel does nothing.
        switch (v.getId()) {
            case R.id.rl_main_video_call_group:
                ARouter.getInstance().build("/activity/MatchNew2Activity").withString("sayType", "video").navigation();
                break;

            case R.id.svga_free_video_call:
            case R.id.svga_free_voice_call:
                SystemTipDialog systemTipDialog = new SystemTipDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", "免费视频提示");
                bundle.putString("content", "　　您有免费的视频体验卡，可以选择跟心仪的小姐姐进行免费的视频通话");
                bundle.putString("btnCommitStr", "拨打电话");
                bundle.putString("tvCancleStr", "关闭");
                systemTipDialog.setArguments(bundle);
                systemTipDialog.showNow(getSupportFragmentManager(), "systemTipDialog");
                systemTipDialog.setClickLister(new SystemTipDialog.ClickLister() {
                    @Override
                    public void onSure() {
                        navController.navigate(R.id.navigation_home);
                        getBinding().navView.setSelectedItemId(R.id.navigation_home);
                        Fragment fragment = findFragment(NewHomeFragment.class);
                        if (fragment != null) {
                            ((NewHomeFragment) fragment).setCurrentItem(1);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Emits ticks 0 through 300, one second apart and starting at once (take(301)), then completes
     * and calls cancel. Whether the user registered today is fixed from createdDate when the timer
     * starts. Ticks that land while the app is in the background, or while a video call is on top,
     * are skipped rather than deferred, so a missed milestone does not recur.
     */
    private void startBagCardTimer() {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // No cached user means no timer.
        if (userInfo == null) {
            return;
        }
        Date createTime = DateUtil.getInstance().str2Date(userInfo.createdDate);
        String timeStringCreateTime = DateUtil.getInstance().getTime(createTime);
        String timeStringNowTime = DateUtil.getInstance().getTime(new Date());
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(301L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                if (AppUtil.isBackground(MyApplication.getInstance().currentActivity)) {
                    return;
                }
                if (MyApplication.getInstance().currentActivity instanceof VideoCallActivity) {
                    return;
                }
                // At 25 s, users registered before today get the all-cards dialog; at 60 s, users
                // registered today get it. Both are skipped while MyApplication.flagKc is set.
                if (aLong == 25 && !timeStringCreateTime.equals(timeStringNowTime) && !MyApplication.flagKc) {
                    showBagAllCardDialog();
                }
                if (aLong == 60 && timeStringCreateTime.equals(timeStringNowTime) && !MyApplication.flagKc) {
                    showBagAllCardDialog();
                }
                // At 180 s, a user registered today gets the video-card tip if paid, else the
                // chat-card tip; users registered earlier get the video-card tip. User info is
                // read fresh here, so a purchase during the run changes the paid check.
                if (aLong == 180) {
                    UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                    if (timeStringCreateTime.equals(timeStringNowTime)) {
                        if (userInfo.payed) {
                            showFreeVideoCardTip();
                        } else {
                            showChatCardTip();
                        }
                    } else {
                        showFreeVideoCardTip();
                    }
                }
                // At 300 s, the last tick, the same choice is made, except that an unpaid same-day
                // user gets the chat tip only while flagKc is unset.
                if (aLong == 300) {
                    UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                    if (timeStringCreateTime.equals(timeStringNowTime)) {
                        if (userInfo.payed) {
                            showFreeVideoCardTip();
                        } else {
                            if (!MyApplication.flagKc) {
                                showChatCardTip();
                            }
                        }
                    } else {
                        showFreeVideoCardTip();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                cancel();
            }
        });

    }

    /**
     * Refreshes the bag from the server and stores it in GiftUtil. If 視频特惠卡, 聊天卡 or 視频卡 is in
     * stock, it shows the all-cards dialog on the current activity, passing which of the three
     * were found. A failure to show, such as a current activity that is not a FragmentActivity, is
     * caught and dropped.
     */
    private void showBagAllCardDialog() {
        mLangService.myBag().subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
            @Override
            public void onNext(List<BagGiftInfo> bagGiftInfoList2) {
                BagGiftOutInfo bagGiftOutInfo = new BagGiftOutInfo();
                bagGiftOutInfo.bagGiftInfoList = bagGiftInfoList2;
                GiftUtil.getInstance().setBagGiftInfoList(bagGiftOutInfo);

                boolean messageCard = false;
                boolean freeVideo = false;
                boolean grabSpecial = false;
                if (bagGiftInfoList2.size() > 0) {
                    for (BagGiftInfo bagGiftInfo : bagGiftInfoList2) {
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "视频特惠卡") && bagGiftInfo.count > 0) {
                            grabSpecial = true;
                        }
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "聊天卡") && bagGiftInfo.count > 0) {
                            messageCard = true;
                        }
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "视频卡") && bagGiftInfo.count > 0) {
                            freeVideo = true;
                        }
                    }
                }

                if (messageCard || freeVideo || grabSpecial) {
                    UserBagAllCardDialog dialog = new UserBagAllCardDialog();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("messageCard", messageCard);
                    bundle.putBoolean("freeVideo", freeVideo);
                    bundle.putBoolean("grabSpecial", grabSpecial);
                    dialog.setArguments(bundle);
                    try {
                        dialog.showNow(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "userBagAllCardDialog");
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    //聊天
    private void showChatCardTip() {
        // Refreshes and stores the bag, then shows a message-card tip on the current activity for
        // the last 聊天卡 entry in stock, if there is one.
        mLangService.myBag().subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
            @Override
            public void onNext(List<BagGiftInfo> bagGiftInfoList2) {
                BagGiftOutInfo bagGiftOutInfo = new BagGiftOutInfo();
                bagGiftOutInfo.bagGiftInfoList = bagGiftInfoList2;
                GiftUtil.getInstance().setBagGiftInfoList(bagGiftOutInfo);

                BagGiftInfo bagGiftInfoFreeChat = null;
                if (bagGiftInfoList2.size() > 0) {
                    for (BagGiftInfo bagGiftInfo : bagGiftInfoList2) {
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "聊天卡") && bagGiftInfo.count > 0) {
                            bagGiftInfoFreeChat = bagGiftInfo;
                        }
                    }
                }
                if (bagGiftInfoFreeChat != null) {
                    BagTipDialog dialog = new BagTipDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("bagCardType", "messageCard");
                    bundle.putParcelable("bagGiftInfo", bagGiftInfoFreeChat);
                    dialog.setArguments(bundle);
                    dialog.showNow(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "bagTipDialog");
                }

            }
        });
    }

    //视频
    private void showFreeVideoCardTip() {
        // Works like showChatCardTip but looks for the last 視频卡 entry in stock and tags the tip as
        // freeVideoCard.
        mLangService.myBag().subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
            @Override
            public void onNext(List<BagGiftInfo> bagGiftInfoList2) {
                BagGiftOutInfo bagGiftOutInfo = new BagGiftOutInfo();
                bagGiftOutInfo.bagGiftInfoList = bagGiftInfoList2;
                GiftUtil.getInstance().setBagGiftInfoList(bagGiftOutInfo);

                BagGiftInfo bagGiftInfoFreeVideo = null;
                if (bagGiftInfoList2.size() > 0) {
                    for (BagGiftInfo bagGiftInfo : bagGiftInfoList2) {
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "视频卡") && bagGiftInfo.count > 0) {
                            bagGiftInfoFreeVideo = bagGiftInfo;
                        }
                    }
                }
                if (bagGiftInfoFreeVideo != null) {
                    BagTipDialog dialog = new BagTipDialog();
                    Bundle bundle = new Bundle();
                    if (bagGiftInfoFreeVideo != null) {
                        bundle.putString("bagCardType", "freeVideoCard");
                        bundle.putParcelable("bagGiftInfo", bagGiftInfoFreeVideo);
                    }
                    dialog.setArguments(bundle);
                    dialog.showNow(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "bagTipDialog");
                }
            }
        });
    }

    /**
     * Stops the bag-card timer only; the greeting delay in mSubscribe is left alone. Calls after
     * disposal do nothing.
     */
    public void cancel() {
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

}
