/*
 * Splash screen that decides where the app goes after launch. initData first finishes a redundant
 * launcher start, then branches on whether a stored UserInfo exists and whether the protocol flag
 * in the "langla" preference file is set. In those two cases it starts SDKs, push-token
 * observation and link tracking at once and asks LoginPresenter for app settings; otherwise it
 * shows a ProtocolDialog and runs the same startup from its submit callback. Replies arrive in
 * handleMessage, whose codes lead to the main or login screens, registration or a user-info
 * request, while onNewIntent re-reads the user and calls navigateToMain directly. onDestroy clears
 * the launching flag and unregisters the token observer set up at startup.
 */
package cn.telrelix.app.v2.module.start;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityWelcomeBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.DemoCache;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.OAIDHelper;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.ProtocolDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.model.DeviceAgent;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.mixpush.MixPushServiceObserve;
import com.netease.nimlib.sdk.mixpush.model.MixPushToken;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * Registered under WELCOME_ACTIVITY so ARouter can open it; implementing IView lets
 * LoginPresenter, built with this activity for both constructor arguments, hand results to
 * handleMessage and showMessage.
 */
@Route(path = RoutConstants.Activity.WELCOME_ACTIVITY)
public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> implements IView {
    /**
     * Stored login user, read in initData and again in onNewIntent; null selects the first-launch
     * path in initData and the login routes in handleMessage, and makes navigateToMain do nothing.
     */
    private UserInfo mUserInfo;
    private UserInfo mOtherUserInfo;

    /**
     * Filled by WelcomeActivity$$ARouter$$Autowired.inject with the LangService found through
     * ARouter; stays null until that injection runs.
     */
    @Autowired
    LangService mLangService;
    /**
     * Created only in the startup paths of initData; handleMessage codes 1, -5 and 5 call it, so
     * they depend on one of those paths having run first.
     */
    private LoginPresenter loginPresenter;
    /**
     * Account handed to loginPresenter.register when code 5 arrives with no stored user and
     * register mode 1.
     */
    private String pendingAccount;

    //非任务栈根且由桌面图标启动时，直接关闭
    @Override
    public void initData(Bundle savedInstanceState) {
        // All three intent checks must hold, so any start lacking the launcher category or the
        // MAIN action continues with the normal startup even when this activity is not the task
        // root.
        if(!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
                finish();
            // The return is needed because finish() does not stop this method; without it the SDK
            // setup and logo code below would still run on an instance that is closing.
            return;
        }

        // The millisecond timestamp can be compared with the later trace logs in this method and
        // in onResume.
        LogUtils.e("trace----------------welcome-initData--"+ TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));

        mUserInfo = UserUtil.getInstance().getUserInfo();
        String userName = SharedPreferenceUtil.getString("userName", "");
        String pwd = SharedPreferenceUtil.getString("userPsw", "");

        // A non-null user takes the returning-user path; null falls through to the protocol check.
        if (mUserInfo != null) {
            // Application SDK setup is done before observeMixPushToken2 asks NIMClient for a
            // service; each of the three startup branches keeps this same order.
            MyApplication.getInstance().initSDK();
            // Cleared again in onDestroy, so the flag is true only while this screen is alive
            // after startup began.
            DemoCache.setMainTaskLaunching(true);
            // Registers mixPushTokenObserver; onDestroy passes false to the same call to remove
            // it.
            observeMixPushToken2(true);
            //设备上报
            if(mUserInfo.sex == 2){
                DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
                // Both link calls report to umLinkListener: handleUMLinkURI reads the launch URI
                // and getInstallParams asks for install parameters, delivered to onInstall.
                MobclickLink.handleUMLinkURI(this, getIntent().getData(), umLinkListener);
                MobclickLink.getInstallParams(this, umLinkListener);
            }
            loginPresenter = new LoginPresenter(this, this);
            // handleMessage code 5 carries the AppSettingBean and is where the next screen is
            // chosen once settings arrive.
            loginPresenter.requestAppSetting();
        } else {
            String channel = CommonUtil.getInstance().getChannel();
            // Defaults to false, so a first install with no saved flag shows the protocol dialog.
            boolean protocol = SharedPreferenceUtil.getBooleanFromFile("langla", "protocol", false);
            // Accepted earlier but not logged in: the same startup as a returning user plus device
            // ids and risk control, and here the tracking calls run without the sex check.
            if(protocol){
                MyApplication.getInstance().initSDK();
                DemoCache.setMainTaskLaunching(true);
                observeMixPushToken2(true);
                //设备上报
                DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
                MobclickLink.handleUMLinkURI(this, getIntent().getData(), umLinkListener);
                MobclickLink.getInstallParams(this, umLinkListener);
                loadDeviceIds();
                MyApplication.getInstance().initRiskControl();
                SharedPreferenceUtil.putBooleanToFile("langla", "protocol", true);
                loginPresenter = new LoginPresenter(this, this);
                loginPresenter.requestAppSetting();
            }else{
                // Until the dialog is submitted no SDK, tracking or settings request starts, so
                // the splash stays on screen.
                ProtocolDialog protocolDialog = new ProtocolDialog();
                protocolDialog.show(getSupportFragmentManager(), "protocolDialog");
                protocolDialog.setSubmitListener(new ProtocolDialog.SubmitListener() {
                    @Override
                    public void onSubmit() {
                        // Only this branch calls NIMClient.initSDK and CountUtil.init directly
                        // before the shared setup, and every call inside refers to the activity as
                        // WelcomeActivity.this because this is the listener.
                        NIMClient.initSDK();
                        MyApplication.getInstance().initSDK();
                        DemoCache.setMainTaskLaunching(true);
                        observeMixPushToken2(true);
                        //统计初始化
                        CountUtil.init(MyApplication.getInstance());
                        //设备上报
                        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(WelcomeActivity.this));
                        MobclickLink.handleUMLinkURI(WelcomeActivity.this, getIntent().getData(), umLinkListener);
                        MobclickLink.getInstallParams(WelcomeActivity.this, umLinkListener);
                        loadDeviceIds();
                        MyApplication.getInstance().initRiskControl();
                        loginPresenter = new LoginPresenter(WelcomeActivity.this, WelcomeActivity.this);
                        loginPresenter.requestAppSetting();
                    }
                });
            }
        }

        //主图
        String BuildInAppId = "kuangyi";
        // BuildInAppId is fixed to "kuangyi", so every earlier equals check fails and the kuangyi
        // case runs: it sets its own background, makes splashBgLayout visible and sets its logo.
        // An id matching no case would get only the default logo.
        if(TextUtils.equals(BuildInAppId,"youbaikeji")){
            getBinding().ivLogo.setImageResource(R.mipmap.ic_ybkj_launcher9);
        }else if(TextUtils.equals(BuildInAppId,"lotchat")){
            getBinding().ivLogo.setImageResource(R.mipmap.ic_launcher);
        }else if(TextUtils.equals(BuildInAppId,"guangxishouxin")){
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shouxin_launcher);
            getBinding().ivSplashBg.setImageResource(R.drawable.ic_youbai_bg);
            // Setting ivSplashBg here is paired with making splashBgLayout visible; the cases from
            // "shizhixiangkou" onward set the image but leave the layout's visibility as the
            // layout file defines it.
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(BuildInAppId, "bendiyuehui")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_bdyh_launcher);
        } else if (TextUtils.equals(BuildInAppId, "moshengsheng")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_mss_launcher);
        } else if (TextUtils.equals(BuildInAppId, "shouxin")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shouxin_launcher);
        } else if (TextUtils.equals(BuildInAppId, "vk0")){
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lvliao_launcher);
        } else if (TextUtils.equals(BuildInAppId, "sw08")){
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lvliao_launcher);
        } else if (TextUtils.equals(BuildInAppId, "youyang")){
            getBinding().ivLogo.setImageResource(R.mipmap.ic_yyangmob_launcher);
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(BuildInAppId, "shiwei")){
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shiwei_launcher);
        } else if (TextUtils.equals(BuildInAppId, "zzsoulpp")){
            getBinding().ivLogo.setImageResource(R.mipmap.ic_zzsoulpp_launcher);
        }else if (TextUtils.equals(BuildInAppId, "suliao")){
            getBinding().ivLogo.setImageResource(R.mipmap.ic_suliao_launcher3);
        }else if (TextUtils.equals(BuildInAppId, "lianaiht")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_lianaiht);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lianaiht_launcher);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals(BuildInAppId, "nearbychat")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_nearbychat);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_nearbychat_launcher);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals(BuildInAppId, "liaoxin")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_liaoxin);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_liaoxin_launcher);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals(BuildInAppId, "island")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_island);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_island_launcher);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals(BuildInAppId, "talian")) {
            getBinding().ivSplashBg.setImageResource(R.drawable.ic_youbai_bg);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_talian_launcher);
        } else if (TextUtils.equals(BuildInAppId, "honey")) {
            getBinding().ivSplashBg.setImageResource(R.drawable.ic_youbai_bg);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_talianhoney_launcher);
        }else if(TextUtils.equals(BuildInAppId,"miliao")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_miliao);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_miliao_launcher);
        } else if (TextUtils.equals(BuildInAppId, "tcxy")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_tcxy);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tcxy_launcher);
        }else if (TextUtils.equals(BuildInAppId, "piwan")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_piwan);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_piwan_launcher);
        }else if (TextUtils.equals(BuildInAppId, "jmlajy")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_jmlajy);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_jmlajy_launcher);
        } else if (TextUtils.equals(BuildInAppId, "tcjm")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_tcjm);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tcjm_launcher);
        }else if (TextUtils.equals(BuildInAppId, "nighttalk")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_nighttalk);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_nighttalk_launcher);
        }else if (TextUtils.equals(BuildInAppId, "monear")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_monear);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_monear_launcher);
        }else if (TextUtils.equals(BuildInAppId, "xywl")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_xywl);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_xywl_launcher);
        }else if (TextUtils.equals(BuildInAppId, "friend")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_friend);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_friend_launcher);
        }else if (TextUtils.equals(BuildInAppId, "onlytongchengzh")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_onlytongchengzh);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tczh_launcher);
        }else if (TextUtils.equals(BuildInAppId, "tempg")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_tempg);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempg_launcher2);
        }else if (TextUtils.equals(BuildInAppId, "kuangyi")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_kuangyi);
            getBinding().splashBgLayout.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_kuangyi_launcher);
        }else if (TextUtils.equals(BuildInAppId, "shizhixiangkou")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_juhui);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_juhui_launcher);
        }else if (TextUtils.equals(BuildInAppId, "hengtong")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_hengtong);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_hengtong_launcher);
        }else if (TextUtils.equals(BuildInAppId, "jiujiang")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_jiujiang);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_jiujiang_launcher);
        }else if (TextUtils.equals(BuildInAppId, "mingzai")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_mingzai);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_mingzai_launcher);
        }else if (TextUtils.equals(BuildInAppId, "chuqiao")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_chuqiao);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_chuqiao_launcher);
        }else if (TextUtils.equals(BuildInAppId, "temphbd")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_temphbd);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_temphbd_launcher);
        } else if (TextUtils.equals(BuildInAppId, "temphss")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_temphss);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_temphss_launcher);
        }else if (TextUtils.equals(BuildInAppId, "tempa")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_tema);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempa_launcher);
        }else if (TextUtils.equals(BuildInAppId, "taishan")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_taishan);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_taishan_launcher);
        }else if (TextUtils.equals(BuildInAppId, "zhuxin")){
            getBinding().ivSplashBg.setImageResource(R.drawable.bg_splash_empty_zhuxin);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_zhuxin_launcher);
        }else{
            // The default logo is the same resource as the first case.
            getBinding().ivLogo.setImageResource(R.mipmap.ic_ybkj_launcher9);
        }

        //应用名
        getBinding().tvName.setText(getResources().getText(R.string.app_name));
        // The same page event is sent from onResume as well.
        CommonUtil.getInstance().enterStatisticsPage("进入启动页","welcomePage");

        LogUtils.e("trace----------------welcome-initData-2--"+ TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
    }

    //获取设备ID并保存
    private void loadDeviceIds() {
        OAIDHelper.AppIdsUpdater appIdsUpdater = new OAIDHelper.AppIdsUpdater() {
            @Override
            public void onIdsValid(String ids) {
                LogUtils.e("oaid----------------ids--"+ids);
                // TextUtils.isEmpty covers null too, so a null or empty result keeps any
                // "deviceId" stored earlier.
                if(!TextUtils.isEmpty(ids)){
                    SharedPreferenceUtil.putString("deviceId", ids);
                }
            }
        };
        // The ids come back only through appIdsUpdater; loadDeviceIds itself returns nothing.
        OAIDHelper oaidHelper = new OAIDHelper(appIdsUpdater);
        oaidHelper.getDeviceIdsWithRequestPermission(mContext);
    }

    /**
     * true adds mixPushTokenObserver and false removes it; the same instance must be passed both
     * times for the removal to match, which the final field guarantees.
     */
    private void observeMixPushToken2(boolean register) {
        NIMClient.getService(MixPushServiceObserve.class).observeMixPushToken(mixPushTokenObserver, register);
    }

    /**
     * Each new mix-push token is only logged at info level under TAG.
     */
    private final Observer<MixPushToken> mixPushTokenObserver = new com.netease.nimlib.sdk.Observer<MixPushToken>() {
        @Override
        public void onEvent(MixPushToken mixPushToken) {
            logMixPushToken(mixPushToken);
        }
    };


    private void logMixPushToken(MixPushToken mixPushToken) {
        String msg = "mix_push on token: " + mixPushToken;
        LogUtil.i(TAG, msg);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Trace log paired with the two timestamps in initData.
        LogUtils.e("trace----------------welcome-onResume--"+ TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));

        CommonUtil.getInstance().enterStatisticsPage("进入启动页","welcomePage");
    }

    /**
     * Posting on rlRoot delays the login screen by 300 ms; finish runs inside the Runnable, so the
     * splash stays visible until the login route has been started.
     */
    private void navigateToLoginDelayed() {
        getBinding().rlRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/activity/NewLoginActivity")
                        .navigation();
                finish();
            }
        }, 300);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MobclickLink.handleUMLinkURI(this, intent.getData(), umLinkListener);
        MobclickLink.getInstallParams(this, false, umLinkListener);
        // A null user here makes navigateToMain do nothing, leaving the splash open.
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Must come before navigateToMain, which reads the notification extra through getIntent;
        // without it the earlier launch intent would be read.
        setIntent(intent);
        navigateToMain();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    /**
     * Acts only with a stored user. The notification extra may be a list of IMMessage, whose first
     * entry is taken, or a single IMMessage; anything else leaves message null. The message and
     * type 1 go to AnchorMainActivity when the anchor flag is set, otherwise to MainActivity.
     */
    private void navigateToMain() {
        if (mUserInfo != null) {
            Intent intent = getIntent();
            IMMessage message = null;
            if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                Serializable serializable = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                if (serializable instanceof ArrayList) {
                    List<IMMessage> messages = (ArrayList) serializable;
                    // The size check keeps an empty list from throwing on get(0); for example a
                    // list of three forwards only the first.
                    if (messages.size() > 0) {
                        message = messages.get(0);
                    }
                } else if (serializable instanceof IMMessage) {
                    message = (IMMessage) serializable;
                }
            }
            if (mUserInfo.anchor) {
                ARouter.getInstance().build("/activity/AnchorMainActivity")
                        .withSerializable("com.netease.nim.EXTRA.NOTIFY_CONTENT", message)
                        .withInt("type", 1)
                        .navigation();
            } else {
                ARouter.getInstance().build("/activity/MainActivity")
                        .withSerializable("com.netease.nim.EXTRA.NOTIFY_CONTENT", message)
                        .withInt("type", 1)
                        .navigation();
            }
            // finish runs only when a route was started; with no user the splash stays.
            finish();
        }
    }

    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        IMMessage message;
        Intent intent;
        // Each code chooses the next step; codes not listed fall to default and are ignored.
        switch (mvpMessage.what) {
            // Opens MainActivity with type 1 but without any notification message, then closes the
            // splash.
            case -7:
                ARouter.getInstance().build("/activity/MainActivity").withInt("type", 1).navigation();
                finish();
                break;
            // With a stored user the settings request is sent again; without one the app falls
            // back to the login screen and closes the splash.
            case -5:
                if (mUserInfo != null) {
                    loginPresenter.requestAppSetting();
                } else {
                    ARouter.getInstance().build("/activity/NewLoginActivity")
                            .navigation();
                    finish();
                }
                break;
            // Unlike -5, this opens login without finish, so the splash remains beneath it in the
            // back stack.
            case -1:
                ARouter.getInstance().build("/activity/NewLoginActivity")
                        .navigation();
                break;
            // The payload is cast to UserInfo; any other object type would throw
            // ClassCastException.
            case 4:
                mOtherUserInfo = (UserInfo) mvpMessage.obj;
                ARouter.getInstance().build("/activity/MainActivity").withInt("type", 1).navigation();
                finish();
                break;
            // Only asks the presenter for user info; this case starts no route itself.
            case 1:
                loginPresenter.getUserInfo();
                break;
            // With a stored user prepareMainRoute decides the route. Without one, register mode 1
            // registers pendingAccount and any other value opens login after 300 ms; for example
            // mode 0 and no user leads to navigateToLoginDelayed.
            case 5:
                AppSettingBean appSettingBean = (AppSettingBean) mvpMessage.obj;
                intent = getIntent();
                if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    Serializable serializable = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                    if (serializable instanceof IMMessage) {
                        message = (IMMessage) serializable;
                    } else if (serializable instanceof ArrayList) {
                        List<IMMessage> messages = (ArrayList<IMMessage>) serializable;
                        message = messages.get(0);
                    }
                }
                if (mUserInfo != null) {
                    loginPresenter.prepareMainRoute(mUserInfo);
                } else {
                    if (appSettingBean.getRegister_mode() == 1) {
                        loginPresenter.register(pendingAccount);
                    } else {
                        navigateToLoginDelayed();
                    }
                }
                break;
            case 8:
                ARouter.getInstance().build("/activity/MainActivity")
                        .withInt("type", 1)
                        .navigation();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Not final because onDestroy sets it to null; initData, onNewIntent and onInstall all pass
     * this field to MobclickLink.
     */
    UMLinkListener umLinkListener = new UMLinkListener() {
        @Override
        public void onLink(String s, HashMap<String, String> hashMap) {
            LogUtils.e("onLink--------s------" + s);
            LogUtils.e("onLink----------hashMap-------------" + hashMap.toString());
            // Clearing before putting means only the latest link's parameters are kept.
            CommonUtil.getInstance().cleanUmengParams();
            CommonUtil.getInstance().putUmengParams(hashMap);
        }

        @Override
        public void onInstall(HashMap<String, String> hashMap, Uri uri) {
            // Only a non-empty install URI is fed back through handleUMLinkURI, so its parameters
            // reach onLink like a launch link; a map with entries but an empty URI leads to no
            // call.
            if (!hashMap.isEmpty() || !uri.toString().isEmpty()) {
                if (!uri.toString().isEmpty()) {
                    MobclickLink.handleUMLinkURI(mContext, uri, umLinkListener);
                }
            }
        }

        @Override
        public void onError(String s) {
            LogUtils.e("onLink--------error------" + s);
        }
    };

    /**
     * Runs even when initData finished early, setting the launching flag to false and passing
     * false to observeMixPushToken2 to unregister the token observer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        umLinkListener = null;
        DemoCache.setMainTaskLaunching(false);
        observeMixPushToken2(false);
    }

    /**
     * Runs the base behaviour, then reports the device through DeviceAgent in the same way as the
     * startup branches.
     */
    @Override
    public void setDeviceAble() {
        super.setDeviceAble();
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }

    /**
     * Presenter messages given as resource ids are not shown on this screen.
     */
    @Override
    public void showMessage(int resId) {

    }

    /**
     * Text messages are dropped as well.
     */
    @Override
    public void showMessage(String s) {

    }
}
