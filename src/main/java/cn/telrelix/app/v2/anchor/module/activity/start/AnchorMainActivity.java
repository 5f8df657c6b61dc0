/*
 * Runs the anchor-side main screen: a bottom navigation bar whose tabs drive a NavController over
 * a graph built in code, plus a match button for text and video greetings. initData loads the
 * stored user first, because setupBottomNavigation, createNavGraph, initUnReadBadge and the tab
 * listener all branch on userInfo.kf to pick the menu, the graph destinations and the badges.
 * Startup then checks the IM login, shows daily dialogs, starts loads on a new thread and asks for
 * permissions. After that, EventBus subscribers and onNewIntent switch tabs through the shared
 * navController and update the two unread badges made during setup.
 */
package cn.telrelix.app.v2.anchor.module.activity.start;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AnchorSayHelloModel;
import cn.telrelix.app.v2.anchor.model.NotificationPermissionEvent;
import cn.telrelix.app.v2.anchor.model.RefreshAnchorIncomeEvent;
import cn.telrelix.app.v2.anchor.model.RefreshUserBanlanceEventBean;
import cn.telrelix.app.v2.anchor.model.SayHelloTypeEnum;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.anchor.model.TaskImechoModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.fragment.mine.fragment.MineFragment;
import cn.telrelix.app.v2.anchor.module.fragment.user.NewUserFragment;
import cn.telrelix.app.v2.databinding.ActivityMainAnchorBinding;
import cn.telrelix.app.v2.greendaobean.IntervalTimeInfo;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.EventRecharge;
import cn.telrelix.app.v2.model.FirstMessageBean;
import cn.telrelix.app.v2.model.RecordEvent;
import cn.telrelix.app.v2.model.TaskUnReadEvent;
import cn.telrelix.app.v2.model.UnReadEvent;
import cn.telrelix.app.v2.model.UpdateAppModel;
import cn.telrelix.app.v2.model.UpdateVersionInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.find.FindFragment;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.message.MessageFragment;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.module.message.model.MessageListEvent;
import cn.telrelix.app.v2.module.message.model.SendWaitOrderEvent;
import cn.telrelix.app.v2.module.mine.model.MyTipsEvent;
import cn.telrelix.app.v2.module.start.MainPresenter;
import cn.telrelix.app.v2.module.start.model.SelectMainPageEventModel;
import cn.telrelix.app.v2.module.start.model.SelectRoomPageEventModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AnalysisMessageUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.BigGiftAnimUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DaoUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.DownLoadFileToStrUtils;
import cn.telrelix.app.v2.util.FileUtils;
import cn.telrelix.app.v2.util.FilesUtils;
import cn.telrelix.app.v2.util.NotificationPermissionUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUpdateHelper;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.AnchorQuitAppDialog;
import cn.telrelix.app.v2.view.dialog.AnchorRegisterFirstDialog;
import cn.telrelix.app.v2.view.dialog.AutomaticSayHelloDialog;
import cn.telrelix.app.v2.view.dialog.ButtomSingleDialog;
import cn.telrelix.app.v2.view.dialog.MatchingDialog;
import cn.telrelix.app.v2.view.dialog.NewAnchorDialog;
import cn.telrelix.app.v2.view.dialog.NewSignInDialog;
import cn.telrelix.app.v2.view.dialog.SingleSystemDialog;
import cn.telrelix.app.v2.view.dialog.UpDataLoadDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.event.AppCrashEvent;
import com.belraren.common.event.MessageErrorEvent;
import com.belraren.common.log.LogUtils;
import com.belraren.common.manager.ActivityStackManager;
import com.belraren.common.model.PermissionsModel;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.DeviceAgent;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.belraren.common.view.PermissionsDialog;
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
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 首页
 * 底部tab管理
 */
@Route(path = RoutConstants.Activity.ANCHOR_MAIN_ACTIVITY)
public class AnchorMainActivity extends BaseActivity<ActivityMainAnchorBinding> implements View.OnClickListener, IView {

    /**
     * Filled by the generated injector from the "type" extra. When it is 1, initData runs the IM
     * account checks and profile update. Any other value only reloads the user info.
     */
    @Autowired(name = "type")
    int type;

    /**
     * Router-supplied network service used for the balance, greeting and task requests. It has to
     * be injected before initData or the click handlers use it.
     */
    @Autowired
    LangService mLangService;

    private HashMap<String, List<String>> stringListMap = new HashMap<>();

    /**
     * Handler built with the no-argument constructor on the thread that creates the activity, so
     * it runs on the main looper. A what of 291, posted with a 300 ms delay by MessageListEvent,
     * switches to the message tab.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 291) {
                navController.navigate(R.id.navigation_message);
                // Selecting the item also fires the bar's selection listener. That listener
                // restyles the bar, navigates again and posts the message-tab events.
                getBinding().navView.setSelectedItemId(R.id.navigation_message);
            }
        }

    };

    /**
     * Holds the subscription of the running match countdown; it is set in onSubscribe.
     */
    private Disposable countdownDisposable;
    /**
     * Last match dialog shown; each showMatchingDialog call replaces it with a new instance.
     */
    private MatchingDialog matchingDialog;
    private CommonPresenter commonPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_anchor;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    /**
     * 初始化底部导航和NavGraph
     */
    private void setupBottomNavigation() {
        // 设置ActionMenuItemView图标为原图,不使用新图
        getBinding().navView.setItemIconTintList(null);
        // Accounts with kf set get the service menu and no match button or task badge. Only the
        // other menu has the task tab (navigation_null), and that menu is the only one that calls
        // initTaskBadge.
        if (userInfo != null && userInfo.kf) {
            getBinding().navView.inflateMenu(R.menu.bottom_navigation_main_service);
            getBinding().rlMainMatchCallGroup.setVisibility(View.GONE);
        } else {
            getBinding().rlMainMatchCallGroup.setVisibility(View.VISIBLE);
            getBinding().navView.inflateMenu(R.menu.bottom_navigation_main);
            // Must follow inflateMenu, because the badge is attached to the third item view of the
            // bar, and that view exists only after the menu is inflated.
            initTaskBadge();
        }
        // The host fragment comes from the layout. Its child fragment manager is where the custom
        // navigator places each tab's fragment.
        Fragment hostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);// 用androidx的
        navController = NavHostFragment.findNavController(hostFragment);
        // 自定义fragment导航
        FixFragmentNavigator fragmentNavigator = new FixFragmentNavigator(this, hostFragment.getChildFragmentManager(), hostFragment.getId());
        NavigatorProvider navigatorProvider = navController.getNavigatorProvider();
        // The navigator is registered before setGraph because setGraph immediately navigates to
        // the start destination, which needs its navigator to be present in the provider.
        navigatorProvider.addNavigator(fragmentNavigator);
        navController.setGraph(createNavGraph(navigatorProvider, fragmentNavigator));
        final Resources resources = getResources();
        // Both color lists are resolved once here and captured by the listener. The first is for
        // the normal tabs, the second for the find tab with its dark bar.
        final ColorStateList menuColorStateList = resources.getColorStateList(R.color.nav_item_color_state);
        final ColorStateList menuColorStateList1 = resources.getColorStateList(R.color.nav_item_color_state_black);
        getBinding().navView.setOnNavigationItemSelectedListener(item -> {
            return onBottomNavItemSelected(menuColorStateList, menuColorStateList1, item);
        });
        // The graph's start destination is the message tab, so setGraph shows messages first and
        // this call then moves to home. It only navigates; it does not change the selected item of
        // the bar.
        navController.navigate(R.id.navigation_home);// 首次导航
    }

    /**
     * 底部tab切换,设置图标、文字颜色和背景
     *
     * @param activeColors   普通tab的文字颜色
     * @param inactiveColors 发现tab的文字颜色
     */
    private boolean onBottomNavItemSelected(ColorStateList activeColors, ColorStateList inactiveColors, MenuItem item) {
        // navigation_null (task) has no fragment class in the graph, so it is never navigated to
        // directly. Its case below sends the user to the message tab instead.
        if (item.getItemId() != R.id.navigation_null) {
            navController.navigate(item.getItemId());
        }
        // Each selection first resets to the light style: match panel hidden, white bar and normal
        // icons. The find case below then overrides these with the dark icons, the dark background
        // and the second color list.
        getBinding().llMatchGroup.setVisibility(View.GONE);
        getBinding().navView.setBackgroundColor(Color.WHITE);
        getBinding().navView.getMenu().findItem(R.id.navigation_message).setIcon(R.drawable.nav_message_select_state);
        getBinding().navView.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.nav_home_select_state);
        getBinding().navView.getMenu().findItem(R.id.navigation_mine).setIcon(R.drawable.nav_mine_select_state);
        // The navigation_null item exists only in the non-kf menu. Menu.findItem returns null for
        // a missing id, so its icon is touched only for non-kf users.
        if (userInfo == null || !userInfo.kf) {
            getBinding().navView.getMenu().findItem(R.id.navigation_null).setIcon(R.drawable.nav_task_message_select_state);
        }
        switch (item.getItemId()) {
            case R.id.navigation_dynamic:// 发现
                getBinding().navView.setItemTextColor(inactiveColors);
                getBinding().navView.setBackgroundColor(0xFF141419);
                getBinding().navView.getMenu().findItem(R.id.navigation_message).setIcon(R.drawable.icon_table_no_select_empty_message_white);
                getBinding().navView.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.icon_table_no_select_empty_home_white);
                getBinding().navView.getMenu().findItem(R.id.navigation_mine).setIcon(R.drawable.icon_table_no_select_empty_mine_white);
                if (userInfo == null || !userInfo.kf) {
                    getBinding().navView.getMenu().findItem(R.id.navigation_null).setIcon(R.drawable.icon_table_no_select_empty_task_message);
                }
                break;
            case R.id.navigation_home:// 首页
                getBinding().navView.setItemTextColor(activeColors);
                // 刷新主播收益
                EventBus.getDefault().post(new RefreshAnchorIncomeEvent());
                break;
            case R.id.navigation_message:// 聊天
                getBinding().navView.setItemTextColor(activeColors);// 设置字体颜色
                EventBus.getDefault().post(new FirstMessageBean());
                // Only anchors also get the tips refresh event.
                if (userInfo.anchor) {
                    EventBus.getDefault().post(new MyTipsEvent());
                }
                // Moves the message fragment to its first page. findFragmentByClass returns null
                // when no matching child fragment exists yet, and then nothing is paged.
                Fragment messageFragment = findFragmentByClass(MessageFragment.class);
                if (messageFragment != null) {
                    MessageFragment fragment = ((MessageFragment) messageFragment);
                    fragment.setCurrentItem(0);
                }
                break;
            case R.id.navigation_mine:// 我的
                getBinding().navView.setItemTextColor(activeColors);
                // 刷新用户余额
                EventBus.getDefault().post(new RefreshUserBanlanceEventBean());
                break;
            case R.id.navigation_null:// 任务
                navController.navigate(R.id.navigation_message);
                // Selecting the message item re-enters this listener with the message id. That
                // nested call runs the message case, which sets page 0, and then returns here,
                // where page 2 is set. The final page is therefore the third one, and
                // checkCoinReward runs twice for one tap.
                getBinding().navView.setSelectedItemId(R.id.navigation_message);
                Fragment messageFragment1 = findFragmentByClass(MessageFragment.class);
                if (messageFragment1 != null) {
                    MessageFragment fragment = ((MessageFragment) messageFragment1);
                    fragment.setCurrentItem(2);
                }
                break;
        }
        // 金币弹窗
        checkCoinReward();
        return true;
    }

    // 金币弹窗
    private void checkCoinReward() {
        // Fetches the balance and shows a one-time notice for each threshold, remembered by the
        // "firstMoney" and "secondMoney" flags in SPUtils. Below 45 coins nothing happens, not
        // even the save at the end. For example, a first check at 150 coins only sets firstMoney;
        // the next tab switch, still at 150, reaches the else branch and sets secondMoney.
        mLangService.userBalance()
                .subscribe(new com.belraren.common.retrofit.HttpSubscriber<UserBalanceInfo>() {
                    @Override
                    public void onNext(UserBalanceInfo userBalanceInfo) {
                        doOnNext(userBalanceInfo);
                    }

                    public void doOnNext(UserBalanceInfo userBalanceInfo) {
                        if (userBalanceInfo.canUserCoin >= 45) {
                            if (!SPUtils.getInstance().getBoolean("firstMoney")) {
                                SPUtils.getInstance().put("firstMoney", true);
                                showCoinDialog("金币提示",
                                        "恭喜您获得金币奖励累计达到45金币，获得金币经可以进行金币兑换哦，您真棒，加油哦!",
                                        "查看金币详情");
                            } else {
                                if (userBalanceInfo.canUserCoin >= 140)
                                    if (!SPUtils.getInstance().getBoolean("secondMoney")) {
                                        SPUtils.getInstance().put("secondMoney", true);
                                        showCoinDialog("金币提示",
                                                "恭喜您获得金币奖励累计达到140金币，您现在可以进行金币兑换了哦,",
                                                "立即兑换");
                                    }
                            }
                            // The balance is cached in CallUtil only on the 45-or-more path.
                            CallUtil.getInstance().saveUserBalance(userBalanceInfo);
                        }
                    }
                });
    }

    private void showCoinDialog(String title, String content, String buttonText) {
    }

    /**
     * 首页底部tab的fragment导航图
     *
     * @param provider          NavigatorProvider
     * @param fragmentNavigator 自定义的fragment导航
     */
    private NavGraph createNavGraph(NavigatorProvider provider, FixFragmentNavigator fragmentNavigator) {
        // Builds the tab graph in code. Each destination id must equal a bottom menu item id,
        // because the selection listener navigates with the item id as it is.
        NavGraph navGraph = new NavGraph(new NavGraphNavigator(provider));
        FragmentNavigator.Destination homeDestination = fragmentNavigator.createDestination();
        homeDestination.setId(R.id.navigation_home);
        homeDestination.setClassName(NewUserFragment.class.getCanonicalName());
        homeDestination.setLabel(getResources().getString(R.string.home));
        navGraph.addDestination(homeDestination);

        FragmentNavigator.Destination dashboardDestination = fragmentNavigator.createDestination();
        dashboardDestination.setId(R.id.navigation_message);
        dashboardDestination.setClassName(MessageFragment.class.getCanonicalName());
        dashboardDestination.setLabel(getResources().getString(R.string.message));
        navGraph.addDestination(dashboardDestination);

        // The task destination is added only for non-kf users, matching the menus. It has no class
        // name, and the listener never navigates to it.
        if (userInfo == null || !userInfo.kf) {
            FragmentNavigator.Destination noneDestination = fragmentNavigator.createDestination();
            noneDestination.setId(R.id.navigation_null);
            navGraph.addDestination(noneDestination);
        }

        FragmentNavigator.Destination findDestination = fragmentNavigator.createDestination();
        findDestination.setId(R.id.navigation_dynamic);
        findDestination.setClassName(FindFragment.class.getCanonicalName());
        findDestination.setLabel("发现");
        navGraph.addDestination(findDestination);

        FragmentNavigator.Destination notificationsDestination = fragmentNavigator.createDestination();
        notificationsDestination.setId(R.id.navigation_mine);
        notificationsDestination.setClassName(MineFragment.class.getCanonicalName());
        notificationsDestination.setLabel(getResources().getString(R.string.mine));
        navGraph.addDestination(notificationsDestination);

        // The start destination is messages, but setupBottomNavigation moves to home right after
        // setGraph.
        navGraph.setStartDestination(R.id.navigation_message);
        return navGraph;
    }

    /**
     * 在当前导航的子fragment中查找指定类型的fragment
     */
    public Fragment findFragmentByClass(Class<?> fragmentClass) {
        // Relies on the NavHostFragment being the first fragment in the activity's manager; the
        // cast throws if another fragment comes first. The search then covers only the host's
        // child fragments, in order.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            List<Fragment> childFragments = ((NavHostFragment) fragments.get(0)).getChildFragmentManager().getFragments();
            if (childFragments.size() > 0) {
                for (int i = 0; i < childFragments.size(); i++) {
                    Fragment fragment = childFragments.get(i);
                    // Tests the found fragment's class with isAssignableFrom against the requested
                    // class. It matches the exact class, or a requested class that is a subclass
                    // of the fragment's class. The first match in child order is returned.
                    if (fragment.getClass().isAssignableFrom(fragmentClass)) {
                        Log.i(TAG, "getFragment1: " + fragment);
                        return fragment;
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected void setTopWindow() {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter receives a transformer that ends its requests when the activity is
        // destroyed.
        commonPresenter = new CommonPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        LogUtils.e("dev----------------AnchorMainActivity-initData--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // userInfo must be set before setupBottomNavigation, because the menu, the graph and the
        // badges are chosen from userInfo.kf.
        userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        mainPresenter = new MainPresenter(mContext, this, this, this);
        // A non-empty "crash" entry saved in SPUtils is handed to the presenter for upload.
        String crashReport = SPUtils.getInstance().getString("crash");
        if (!TextUtils.isEmpty(crashReport)) {
            mainPresenter.uploadCrashLog(crashReport);
        }
        if (type == 1) {
            // 引导页来的
            if (userInfo != null) {
                // With no IM token, the saved IM account and token are cleared and the login
                // screen is opened. The method does not return here, so the steps below still run.
                if (TextUtils.isEmpty(userInfo.imToken)) {
                    Preferences.saveUserAccount("");
                    Preferences.saveUserToken("");
                    NIMClient.getService(AuthService.class).logout();
                    ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                }
                LoginInfo loginInfo;
                // User id "2" logs in under a fixed IM account name instead of its own id.
                if (TextUtils.equals(userInfo.id, "2")) {
                    loginInfo = new LoginInfo("yfl_customerservice", userInfo.imToken);
                } else {
                    loginInfo = new LoginInfo(userInfo.id, userInfo.imToken);
                }
                String account = Preferences.getUserAccount();
                String token = Preferences.getUserToken();
                // IM login starts only when both the saved account and the saved token are empty.
                // A saved account that differs from this user's id forces a logout and the login
                // screen. A saved account that equals the id does nothing.
                if (TextUtils.isEmpty(account) && TextUtils.isEmpty(token)) {
                    mainPresenter.loginNim(loginInfo);
                } else if (!TextUtils.equals(account, userInfo.id)) {
                    Preferences.saveUserAccount("");
                    Preferences.saveUserToken("");
                    NIMClient.getService(AuthService.class).logout();
                    ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                }

                // 更新头像信息
                Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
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
                mainPresenter.loadUserInfo();
            }
        } else {
            mainPresenter.loadUserInfo();
        }
        // Must come after userInfo is loaded and before initUnReadBadge, which looks up the item
        // views of the inflated menu.
        setupBottomNavigation();
        initUnReadBadge();
        // A missing user or creation date is replaced by a new UserInfo dated now. This happens
        // after setupBottomNavigation, so the bar was built from the value before the replacement,
        // while later listener calls read the new object.
        if (null == userInfo || TextUtils.isEmpty(userInfo.createdDate)) {
            userInfo = new UserInfo();
            userInfo.createdDate = TimeUtils.getNowTimeString();
        }
        // Compares the account's creation day with today, both formatted by DateUtil.getTime. A
        // different day takes the daily sign-in path; the same day takes the first-registration
        // path.
        Date date = DateUtil.getInstance().str2Date(userInfo.createdDate);
        String time = DateUtil.getInstance().getTime(date);
        String showData2 = DateUtil.getInstance().getTime(new Date());
        if (!time.equals(showData2)) {
            // 签到
            String signInDate = SharedPreferenceUtil.getString("signInTime" + "-" + userInfo.id, "");
            if (TextUtils.isEmpty(signInDate) || !signInDate.equals(DateUtil.getInstance().getTime(new Date()))) {
                NewSignInDialog signInDialog = new NewSignInDialog();
                signInDialog.show(getSupportFragmentManager(), "signInDialog");
                String todayDate = DateUtil.getInstance().getTime(new Date());
                SharedPreferenceUtil.putString("signInTime" + "-" + userInfo.id, todayDate);
            }
            if (time.equals(showData2)) {
                // 新人弹窗
                String newuser = SharedPreferenceUtil.getString("newuser" + "-" + userInfo.id, "");
                if (TextUtils.isEmpty(newuser)) {
                    SharedPreferenceUtil.putString("newuser" + "-" + userInfo.id, "newuser");
                    NewAnchorDialog newAnchorDialog = new NewAnchorDialog("", "1");
                    newAnchorDialog.show(getSupportFragmentManager(), "newAnchorDialog");
                    newAnchorDialog.setFinishListener(new NewAnchorDialog.OnDialogFinishListener() {
                        @Override
                        public void onFinish() {
                            if (userInfo != null && !userInfo.kf) {
                                navController.navigate(R.id.navigation_mine);
                                getBinding().navView.setSelectedItemId(R.id.navigation_mine);
                            }
                        }
                    });
                }
            }
        } else {
            // 首次注册弹窗
            String regiestAnchor = SharedPreferenceUtil.getString("regiestAnchor" + "-" + userInfo.id, "");
            if (TextUtils.isEmpty(regiestAnchor)) {
                SharedPreferenceUtil.putString("regiestAnchor" + "-" + userInfo.id, "regiestAnchor");
                AnchorRegisterFirstDialog registerFirstDialog = new AnchorRegisterFirstDialog();
                registerFirstDialog.showNow(getSupportFragmentManager(), "anchorRegisterFirstDialog");
            }
        }
        // 判断通知是否打开
        NotificationPermissionUtils.isNotifyEnabled(mContext);
        // runBackgroundTasks posts its work to a new thread and returns at once, so the permission
        // request follows without waiting for it.
        runBackgroundTasks();
        requestPermissions();
        // Handles an IM notification that launched this activity.
        parseIntent();
        // When the Umeng parameters carry the given link id and a non-empty room id, that chat
        // room is loaded and the parameters are cleared, so it happens only once.
        HashMap<String, String> map = CommonUtil.getInstance().getUmengParams();
        if (map != null) {
            String linkId = map.get("_linkid_");
            String chatRoomId = map.get("chatRoomId");
            if (TextUtils.equals(linkId, "usr128su2sjfqj70") && !TextUtils.isEmpty(chatRoomId)) {
                mainPresenter.loadChatRoomInfo(chatRoomId);
                CommonUtil.getInstance().cleanUmengParams();
            }
        }
        mainPresenter.loadUserBalance();
        LogUtils.e("----------commonsentencelist开始-----");
        mainPresenter.loadCommonSentences();
        checkAppUpdate();
        // The location rationale dialog appears only while fine location is not granted.
        // Confirming it repeats the full permission request made above.
        boolean hasPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            ArrayList<PermissionsModel> mList = new ArrayList<>();
            mList.add(new PermissionsModel(R.drawable.ic_permissions_location, "地理位置", "应用于附近交友、个人位置信息等功能"));
            PermissionsDialog permissionsDialog = new PermissionsDialog();
            Bundle mBundle = new Bundle();
            mBundle.putParcelableArrayList("mList", mList);
            permissionsDialog.setArguments(mBundle);
            permissionsDialog.setClickListener(new PermissionsDialog.ClickLister() {
                @Override
                public void onSure() {
                    requestPermissions();
                }
            });
            permissionsDialog.show(getSupportFragmentManager(), "");
        }
        LogUtils.e("-0--------getMyTags------");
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
     * Count view inside the badge on the second bar item. It stays null until initUnReadBadge
     * runs, and the unread handler checks for that.
     */
    private TextView unReadView;
    /**
     * Stays null for kf users, whose menu gets no task badge, so task count events are dropped for
     * them.
     */
    private TextView taskUnReadView;// 任务的未读
    /**
     * Set in setupBottomNavigation. Every handler that navigates assumes initData has already run.
     */
    private NavController navController;
    private MainPresenter mainPresenter;
    private UserInfo userInfo;

    @Override
    public void setListener() {
        super.setListener();
        // Clicks on the three match controls are throttled by RxViewUtil and then delivered to
        // this activity's onClick.
        RxViewUtil.throttleClick(getBinding().llMatchTextGroup, this);
        RxViewUtil.throttleClick(getBinding().llMatchVideoGroup, this);
        RxViewUtil.throttleClick(getBinding().rlMainMatchCallGroup, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_match_text_group:
                showAutomaticSayHello();
                break;
            case R.id.ll_match_video_group:
                // Re-reads the stored user instead of the field. Video matching is allowed only
                // when anchorInfoVO exists and quality is set; otherwise a toast asks the user to
                // contact support.
                UserInfo userInfo1 = UserUtil.getInstance().getUserInfoNeedLogin();
                if (userInfo1.anchorInfoVO == null || !userInfo1.anchorInfoVO.quality) {
                    MessageToast.show(mContext, "请提高账户活跃度，联系客服开启权限");
                } else {
                    // The button stays disabled until the request ends, on success or error, so
                    // repeat taps send nothing.
                    getBinding().llMatchVideoGroup.setEnabled(false);
                    mLangService.sayHello("video", "")
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new com.belraren.common.retrofit.HttpSubscriber() {
                                @Override
                                public void onNext(Object o) {
                                    getBinding().llMatchVideoGroup.setEnabled(true);
                                    // Type 2 is the value the video match passes to the matching
                                    // dialog.
                                    showMatchingDialog(2);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    getBinding().llMatchVideoGroup.setEnabled(true);
                                }
                            });
                }
                break;
            case R.id.rl_main_match_call_group:
                // Toggles the panel that holds the text and video match options.
                if (getBinding().llMatchGroup.getVisibility() == View.VISIBLE) {
                    getBinding().llMatchGroup.setVisibility(View.GONE);
                } else {
                    getBinding().llMatchGroup.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void showMatchingDialog(int type) {
        matchingDialog = new MatchingDialog();
        if (matchingDialog.isAdded() || matchingDialog.isVisible() || matchingDialog.isRemoving()) {
            matchingDialog.dismissAllowingStateLoss();
        }

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        matchingDialog.setArguments(bundle);

        matchingDialog.showNow(getSupportFragmentManager(), "matchingDialog");
        // The listener is set after showNow. An end time above 1 second disables the video button
        // and starts the on-screen countdown from that value; 0 or 1 starts nothing.
        matchingDialog.setFinishListener((endTime) -> {
            LogUtils.e("------endTime-------" + endTime);
            if (endTime > 1) {
                getBinding().llMatchVideoGroup.setEnabled(false);
                startCountdown(endTime);
            }
        });
    }

    /**
     * interval emits 0, 1, 2 and so on, once a second starting now. take(finalSeconds + 1) keeps
     * that many ticks, and map turns tick n into finalSeconds - n. For example, 5 shows 5, 4, 3,
     * 2, 1, 0 and completes about five seconds later.
     */
    private void startCountdown(long finalSeconds) {
        // 0,1,2,3,4,5
        // 5,4,3,2,1,0
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(finalSeconds + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return finalSeconds - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        countdownDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long currentSeconds) {
                        getBinding().tvMatchCountdown.setVisibility(View.VISIBLE);
                        getBinding().tvMatchCountdown.setText(String.format("匹配中\n%ds", currentSeconds));
                    }

                    @Override
                    public void onError(Throwable e) {
                        getBinding().tvMatchCountdown.setVisibility(View.GONE);
                        getBinding().llMatchVideoGroup.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        // Completion and error both re-enable the video button and hide the label.
                        // Only completion shows the round-finished toast.
                        getBinding().llMatchVideoGroup.setEnabled(true);
                        getBinding().tvMatchCountdown.setVisibility(View.GONE);
                        MessageToast.show(mContext, "本轮匹配完成");
                    }
                });
    }

    /**
     * 展示app升级弹框
     */
    private void checkAppUpdate() {
        // The update config is a JSON string in the app settings. A dialog is shown only when
        // updateOpen is true and its versionCode exceeds 740. The strategy passed on is always
        // "force".
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (null != appSettingBean && !TextUtils.isEmpty(appSettingBean.getClient_appUpdate())) {
            String json = appSettingBean.getClient_appUpdate();
            UpdateAppModel updateModel = GsonImplHelp.getInstance().fromJson(json, UpdateAppModel.class);
            if (updateModel.getUpdateOpen() && 740 < updateModel.getVersionCode()) {
                UpdateVersionInfo info = new UpdateVersionInfo();
                info.version = updateModel.getVersionName();// 版本名称
                info.strategy = "force";
                info.desc = updateModel.getUpdateContent();
                info.url = updateModel.getUrl();
                //创建并显示dialog
                UpDataLoadDialog upDataLoadDialog = new UpDataLoadDialog();
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("updateVersionInfo", info);
                upDataLoadDialog.setArguments(bundle1);
                upDataLoadDialog.showNow(getSupportFragmentManager(), "upDataLoadDialog");
            }
        }
    }

    /**
     * 后台请求
     */
    private void runBackgroundTasks() {
        // 初始化在子线程执行
        Schedulers.newThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                mainPresenter.sendHeartbeat();
                mainPresenter.checkVersion();
                mainPresenter.loadGiftList();
                mainPresenter.loadUserBeauty();
                mainPresenter.loadAntispamConfig();
                mainPresenter.loadConverConfession();
                //处理任务消息数量
                refreshTaskUnReadCount();
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (null != appSettingBean) {
                    String linkUrl = appSettingBean.getClient_relationHeader();
                    if (!TextUtils.isEmpty(linkUrl)) {
                        // Downloads the linked file into a string while blocking this thread, then
                        // stores it in MyApplication.processName.
                        String json = DownLoadFileToStrUtils.getFileToString(linkUrl);
                        MyApplication.getInstance().processName = json;
                    }
                }
                // 处理sessionId
                if (!TextUtils.isEmpty(SharedPreferenceUtil.getString("seditionId", ""))) {
                    try {
                        String mSessionId = SharedPreferenceUtil.getString("seditionId", "");
                        //输入路径文件
                        String path = MyApplication.getInstance().getExternalFilesDir("").getAbsolutePath() + File.separator + "record";
                        File file = FilesUtils.getFileByPath(path);
                        //获取文件夹下的mp4文件
                        List<File> fileList = FilesUtils.listFilesInDirWithFilter(path, ".mp4");
                        long s = 0l;
                        for (File file1 : fileList) {
                            s += file1.length();
                        }
                        long fileSizeMb = (s / 1024) / 1024;
                        LogUtils.e("---------//////---------fileSize=" + s + "--------fileSizeMb=" + fileSizeMb);
                        if (fileSizeMb > 100) {
                            FileUtils.deleteFile(file);
                            SharedPreferenceUtil.putString("seditionId", "");
                        } else {
                            mainPresenter.uploadRecords(mSessionId, fileList, file);
                        }
                    } catch (Exception exception) {
                        LogUtils.e(exception);
                    }
                }
                // 打开消息推送
                NIMClient.getService(MixPushService.class).enable(true).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        LogUtils.e("TAG-----onSuccess------" + param);
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.e("TAG-----onFailed----code--" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtils.e("TAG-----onException----exception--" + exception.toString());
                    }
                });
                CommonUtil.getInstance().payedBoyOrGirl("girlIsPayed");
                CommonUtil.getInstance().enterPage("女用户进入主页", "enterPage");
            }
        });

    }

    /**
     * 查询未读的任务消息
     */
    private void refreshTaskUnReadCount() {
        // The unread count is the number of task entries returned. A null or empty list gives 0,
        // which the badge handler turns into a hidden badge.
        mLangService.getTaskImecho()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<TaskImechoModel>>() {
                    @Override
                    public void onNext(List<TaskImechoModel> data) {
                        // 任务的未读数
                        TaskUnReadEvent eventWrapper = new TaskUnReadEvent();
                        if (data != null && data.size() > 0) {
                            eventWrapper.unReadCount = data.size();
                        } else {
                            eventWrapper.unReadCount = 0;
                        }
                        BusFactory.getBus().post(eventWrapper);
                    }
                });
    }

    /**
     * Only P2P sessions are handled: the session's latest local message is looked up and passed
     * on, and the method returns quietly if none is stored. The extra is removed after reading, so
     * a later call does not handle the same notification again.
     */
    private void parseIntent() {
        // 点击通知栏跳转到该Activity
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (message != null) {
                intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                switch (message.getSessionType()) {
                    case P2P:
                        IMMessage messages = NIMClient.getService(MsgService.class).queryLastMessage(message.getSessionId(), SessionTypeEnum.P2P);
                        if (null == messages) {
                            return;
                        }
                        LogUtils.e("---------payload------getContent-------" + messages.getContent());
                        LogUtils.e("---------payload-------getPushContent------" + messages.getPushContent());
                        AnalysisMessageUtil.getInstance().tasterMessage(messages);
                        break;
                }
            }
        }
    }

    private AutomaticSayHelloDialog automaticSayHelloDialog;

    /**
     * 展示自动打招呼设置
     */
    private void showAutomaticSayHello() {
        automaticSayHelloDialog = new AutomaticSayHelloDialog();
        if (automaticSayHelloDialog.isAdded() || automaticSayHelloDialog.isVisible() || automaticSayHelloDialog.isRemoving()) {
            automaticSayHelloDialog.dismissAllowingStateLoss();
        }

        Bundle bundle = new Bundle();
        automaticSayHelloDialog.setArguments(bundle);
        automaticSayHelloDialog.show(getSupportFragmentManager(), "automaticSayHelloDialog");
        automaticSayHelloDialog.setOnDialogFinishListener(new AutomaticSayHelloDialog.OnDialogFinishListener() {
            @Override
            public void onVideoSayHello(int type, String content, File file) {
                // Greeting count is 10 for type 3 and 6 otherwise. Types 1, 2 and 3 map to the
                // text, voice and video greeting types; any other type sends no sayType.
                int viewCount = 6;
                if (type == 3) {//视频打招呼数量
                    viewCount = 10;
                }
                HashMap<String, Object> postSayHelloMap = new HashMap<>();
                postSayHelloMap.put("count", viewCount);
                if (type == 1) {
                    postSayHelloMap.put("sayType", SayHelloTypeEnum.text.getValue());
                } else if (type == 2) {
                    postSayHelloMap.put("sayType", SayHelloTypeEnum.im_voice.getValue());
                } else if (type == 3) {
                    postSayHelloMap.put("sayType", SayHelloTypeEnum.im_video.getValue());
                }
                // An empty or null result is shown as a too-frequent-click toast. Each returned
                // string becomes one queued AnchorSayHelloModel that carries the same type,
                // content and file.
                mLangService.postSayHelloRandomSelect(postSayHelloMap)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new HttpSubscriber<List<String>>() {
                            @Override
                            public void onNext(List<String> data) {
                                if (data == null || data.size() == 0) {
                                    MessageToast.show(mContext, "请勿频繁点击");
                                } else {
                                    MessageToast.show(mContext, "发送中，请耐心等待用户回复");
                                    for (int i = 0; i < data.size(); i++) {
                                        AnchorSayHelloModel model = new AnchorSayHelloModel(type, data.get(i), content, file);
                                        commonPresenter.enqueueSayHello(model);
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onVoiceSayHello(int type, String content, File file) {
            }
        });
    }

    /**
     * Unlike parseIntent, this passes the notification message itself and leaves the extra in
     * place. It is called from onNewIntent.
     */
    private void handleNimIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (message != null) {
                switch (message.getSessionType()) {
                    case P2P:
                        AnalysisMessageUtil.getInstance().tasterMessage(message);
                        break;
                }
            }
        }
    }

    /*****
     * 两次返回退出应用
     */
    private boolean backPressedOnce = false;
    /**
     * -1 means no back press has been recorded yet.
     */
    private long mTimeout = -1;

    @Override
    public void onBackPressed() {
        // A press that only arms the timer is consumed. super.onBackPressed is never called, so
        // back never finishes the activity directly.
        if (isDoubleBackPressed()) {
        } else {
            showQuitDialog();
        }
    }

    /**
     * The first press, and any press more than 1500 ms after the recorded time, returns true and
     * re-records the time. A press within 1500 ms returns false, which shows the quit dialog. The
     * time is not updated then, so further quick presses also show it. For example, presses at 0,
     * 800 and 2000 ms: nothing, dialog, nothing.
     */
    private boolean isDoubleBackPressed() {
        boolean lastFlag = backPressedOnce;
        backPressedOnce = true;

        boolean isTimeout = true;
        if (mTimeout != -1) {
            isTimeout = (System.currentTimeMillis() - mTimeout) > 1500;
        }
        if (backPressedOnce && (lastFlag != backPressedOnce || isTimeout)) {
            mTimeout = System.currentTimeMillis();
            return true;
        } else {
            return !backPressedOnce;
        }
    }

    /**
     * 展示退出应用的dialog
     */
    private void showQuitDialog() {
        // onCecal closes every activity through ActivityStackManager; onSure only dismisses the
        // dialog.
        AnchorQuitAppDialog dialog = new AnchorQuitAppDialog();
        dialog.showNow(getSupportFragmentManager(), "userQuitAppDialog");
        dialog.setClickListener(new AnchorQuitAppDialog.ClickLister() {
            @Override
            public void onCecal() {
                dialog.dismissAllowingStateLoss();
                ActivityStackManager.getInstance().finishAllActivities();
            }

            @Override
            public void onSure() {
                dialog.dismissAllowingStateLoss();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("dev----------------AnchorMainActivity-onResume--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // Posts the current notification permission state on every resume, so listeners refresh
        // after the user returns from settings.
        boolean flag = NotificationPermissionUtils.isNotifyEnabled(mContext);
        BusFactory.getBus().post(new NotificationPermissionEvent(flag));
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread; the view changes here
     * need that to be the main thread. The text is set even when the badge is hidden at 0.
     */
    @Subscribe
    public void setUnReadCount(UnReadEvent unReadEvent) {
        long unReadCount = unReadEvent.unReadCount;
        if (null != unReadView) {
            if (unReadCount > 0) {
                unReadView.setVisibility(View.VISIBLE);
            } else {
                unReadView.setVisibility(View.GONE);
            }
            unReadView.setText(String.valueOf(unReadCount));
        }
    }

    /**
     * Same rules as the message badge. While taskUnReadView is null, as for kf users, the event is
     * ignored.
     */
    @Subscribe
    public void setTaskUnReadCount(TaskUnReadEvent unReadEvent) {
        long unReadCount = unReadEvent.unReadCount;
        if (null != taskUnReadView) {
            if (unReadCount > 0) {
                taskUnReadView.setVisibility(View.VISIBLE);
            } else {
                taskUnReadView.setVisibility(View.GONE);
            }
            taskUnReadView.setText(String.valueOf(unReadCount));
        }
    }

    /**
     * After a recharge event, both the user info and the balance are reloaded.
     */
    @Subscribe
    public void upDataInfo(EventRecharge event) {
        mainPresenter.loadUserInfo();
        mainPresenter.loadUserBalance();
    }

    @Override
    public void setDeviceAble() {
        super.setDeviceAble();
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }

    private SingleSystemDialog singleSystemDialog;

    /**
     * A what of 4 carries the popup flag as a String. Only "1" shows the bottom dialog, whose
     * button opens the settings screen.
     */
    @Override
    public void handleMessage(MVPMessage message) {
        // 回调获取是否展示打招呼信息
        if (message.what == 4) {
            String enablePopup = (String) message.obj;
            LogUtils.e("-----------dbg--GET_ASSISTANT_ALLOW--" + enablePopup);
            if (TextUtils.equals(enablePopup, "1")) {
                ButtomSingleDialog buttomSingleDialog = new ButtomSingleDialog();
                Bundle bundle = new Bundle();
                bundle.putString("content", "请点击我的页面-->设置-->快捷打招呼。进行编辑您的快捷打招呼哦！！");
                bundle.putString("buttonStr", "去设置");
                buttomSingleDialog.setArguments(bundle);
                buttomSingleDialog.show(getSupportFragmentManager(), "buttomSingleDialog");
                buttomSingleDialog.setSingleButtonListener(new ButtomSingleDialog.OnSingleButtonLister() {
                    @Override
                    public void onConfirm() {
                        ARouter.getInstance().build("/activity/SettingActivity").navigation();
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Reported to analytics before super.onDestroy and the cleanup below.
        MobclickAgent.onKillProcess(mContext);
        super.onDestroy();
        if (mainPresenter != null) {
            mainPresenter.onDestroy();
        }
        // 清空gif缓存
        BigGiftAnimUtil.getInstance().clearGroup();
        // 清除数据库打招呼的人
        List<IntervalTimeInfo> infos = DaoUtil.getInstance().getQueryIntervalTimeModelList();
        // Once more than 80 stored greeting-interval records exist, the first 30 in query order
        // are deleted. For example, 95 records leave 65.
        if (null != infos && infos.size() > 80) {
            List<IntervalTimeInfo> list = infos.subList(0, 30);
            DaoUtil.getInstance().getDeleteIntervalTimeModelList(list);
        }
    }


    /**
     * The menu view is the bar's first child, and the item at position 1 gets the badge, so this
     * depends on messages being the second item in both menus. The red-dot layout is added inside
     * that item, aligned to the end with a 15 dp right margin and a 1 dp top margin, and starts
     * hidden.
     */
    private void initUnReadBadge() {
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) getBinding().navView.getChildAt(0);
        View view = bottomNavigationMenuView.getChildAt(1);
        BottomNavigationItemView itemView = (BottomNavigationItemView) view;
        View badge = LayoutInflater.from(this).inflate(R.layout.view_red_dot, bottomNavigationMenuView, false);
        FrameLayout.LayoutParams itemParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        itemParams.gravity = Gravity.END;
        itemParams.rightMargin = UiUtil.dip2px(15);
        itemParams.topMargin = UiUtil.dip2px(1);
        badge.setLayoutParams(itemParams);
        itemView.addView(badge);
        unReadView = badge.findViewById(R.id.chatMsgCount);
        unReadView.setVisibility(View.GONE);
        if (userInfo != null && !userInfo.kf) {
            // Each listener returns true, which consumes long presses on these tabs. The find tab
            // gets one only for non-kf users.
            bottomNavigationMenuView.findViewById(R.id.navigation_dynamic).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }
        bottomNavigationMenuView.findViewById(R.id.navigation_home).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        bottomNavigationMenuView.findViewById(R.id.navigation_message).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        bottomNavigationMenuView.findViewById(R.id.navigation_mine).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * Same badge setup as initUnReadBadge, but on the item at position 2, the third one, which is
     * the task tab of the non-kf menu.
     */
    private void initTaskBadge() {
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) getBinding().navView.getChildAt(0);
        View view = bottomNavigationMenuView.getChildAt(2);
        BottomNavigationItemView itemView = (BottomNavigationItemView) view;
        View badge = LayoutInflater.from(this).inflate(R.layout.view_red_dot, bottomNavigationMenuView, false);
        FrameLayout.LayoutParams itemParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        itemParams.gravity = Gravity.END;
        itemParams.rightMargin = UiUtil.dip2px(15);
        itemParams.topMargin = UiUtil.dip2px(1);
        badge.setLayoutParams(itemParams);
        itemView.addView(badge);
        taskUnReadView = badge.findViewById(R.id.chatMsgCount);
        taskUnReadView.setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TaskGoToUrlModel taskGoToUrlModel = intent.getParcelableExtra("taskGoToUrlModel");
        LogUtils.e("tag-----------onNewIntent");
        if (null != taskGoToUrlModel) {
            // Positions 0 to 3 select home, message, find and mine; other values switch nothing.
            // childPosition is used only in the position-0 branch below.
            int position = taskGoToUrlModel.getPosition();
            int childPosition = taskGoToUrlModel.getChildPosition();
            switch (position) {
                case 0:
                    navController.navigate(R.id.navigation_home);
                    getBinding().navView.setSelectedItemId(R.id.navigation_home);
                    break;
                case 1:
                    navController.navigate(R.id.navigation_message);
                    getBinding().navView.setSelectedItemId(R.id.navigation_message);
                    break;
                case 2:
                    navController.navigate(R.id.navigation_dynamic);
                    getBinding().navView.setSelectedItemId(R.id.navigation_dynamic);
                    break;
                case 3:
                    navController.navigate(R.id.navigation_mine);
                    getBinding().navView.setSelectedItemId(R.id.navigation_mine);
                    break;
            }
            if (position == 0) {//处理消息tab里面的消息
                Fragment messageFragment = findFragmentByClass(MessageFragment.class);
                if (messageFragment != null) {
                    MessageFragment fragment = ((MessageFragment) messageFragment);
                    fragment.setCurrentItem(childPosition);
                }
            }
        }
        // The notification extra is handled on every new intent, whether or not a task target was
        // present.
        handleNimIntent();
    }

    /**
     * 调整到首页
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(SelectMainPageEventModel message) {
        // Opens the home tab, then moves NewUserFragment to page 3 for kf users and page 2
        // otherwise. Nothing is paged when userInfo is null or the fragment is not found.
        navController.navigate(R.id.navigation_home);
        getBinding().navView.setSelectedItemId(R.id.navigation_home);
        Fragment messageFragment = findFragmentByClass(NewUserFragment.class);
        if (messageFragment != null) {
            NewUserFragment fragment = ((NewUserFragment) messageFragment);
            if (null != userInfo) {
                if (userInfo.kf) {
                    fragment.setCurrentItem(3);
                } else {
                    fragment.setCurrentItem(2);
                }
            }
        }
    }

    /**
     * 调整到发现页
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(SelectRoomPageEventModel message) {
        // navigation_dynamic is the graph destination that hosts FindFragment.
        navController.navigate(R.id.navigation_dynamic);
        // Selecting the item also runs the bar listener for the find tab, which gives the bar its
        // dark style before the page is set to 2.
        getBinding().navView.setSelectedItemId(R.id.navigation_dynamic);
        Fragment messageFragment = findFragmentByClass(FindFragment.class);
        if (messageFragment != null) {
            FindFragment fragment = ((FindFragment) messageFragment);
            fragment.setCurrentItem(2);
        }
    }

    /**
     * 页面跳转到消息tab的第三页
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendWaitOrderEvent(SendWaitOrderEvent message) {
        // Same steps as the task case in the bar listener: switch to messages, then set the
        // fragment's page to 2.
        navController.navigate(R.id.navigation_message);
        getBinding().navView.setSelectedItemId(R.id.navigation_message);
        Fragment messageFragment = findFragmentByClass(MessageFragment.class);
        if (messageFragment != null) {
            MessageFragment fragment = ((MessageFragment) messageFragment);
            fragment.setCurrentItem(2);
        }
    }

    /**
     * 页面跳转到消息tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageListEvent(MessageListEvent message) {
        // Does not navigate directly; it queues what 291 on mHandler so the switch happens 300 ms
        // later on the main looper.
        mHandler.sendEmptyMessageDelayed(291, 300);
    }

    /**
     * Same record check as in runBackgroundTasks, run on the posting thread because no thread mode
     * is set. The folder is deleted when it is over 100 MB and otherwise uploaded.
     */
    @Subscribe
    public void RecordEvent(RecordEvent message) {
        // 处理sessionId
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getString("seditionId", ""))) {
            try {
                String mSessionId = SharedPreferenceUtil.getString("seditionId", "");
                //输入路径文件
                String path = MyApplication.getInstance().getExternalFilesDir("").getAbsolutePath() + File.separator + "record";
                File file = FilesUtils.getFileByPath(path);
                //获取文件夹下的mp4文件
                List<File> fileList = FilesUtils.listFilesInDirWithFilter(path, ".mp4");
                long s = 0l;
                for (File file1 : fileList) {
                    s += file1.length();
                }
                long fileSizeMb = (s / 1024) / 1024;
                LogUtils.e("---------//////---------fileSize=" + s + "--------fileSizeMb=" + fileSizeMb);
                if (fileSizeMb > 100) {
                    FileUtils.deleteFile(file);
                    SharedPreferenceUtil.putString("seditionId", "");
                } else {
                    mainPresenter.uploadRecords(mSessionId, fileList, file);
                }
            } catch (Exception exception) {
                LogUtils.e(exception);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageErrorEvent(MessageErrorEvent event) {
        try {
            //输入路径文件
            String path = mContext.getExternalCacheDir().getPath() + "/lang/log/nim_sdk.log";
            File file = new File(path);
            if (file.exists()) {
                LogUtils.e("nim_sdk----文件存在");
                mainPresenter.uploadNimLog(path);
            } else {
                LogUtils.e("nim_sdk----文件不存在");
            }
        } catch (Exception exception) {
            LogUtils.e("nim_sdk---文件-" + exception.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appCrashEvent(AppCrashEvent event) {
        try {
            // The crash file path comes from the event. It is uploaded only if the file exists,
            // and any exception is logged.
            String path = event.getFilePath();
            File file = new File(path);
            if (file.exists()) {
                LogUtils.e("appCrash----文件存在");
                mainPresenter.uploadAppLog(path);
            } else {
                LogUtils.e("appCrash----文件不存在");
            }
        } catch (Exception exception) {
            LogUtils.e("appCrash---文件-" + exception.toString());
        }
    }

    @Override
    public void showMessage(int i) {
    }

    @Override
    public void showMessage(String s) {
    }
}
