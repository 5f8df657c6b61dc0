/*
 * Runs the invite-and-share screen. initData reads app settings and the current user, starts a
 * marquee of fixed reward texts, and requests the promotion income total. It then builds three tab
 * titles, the tab strip and its three invite-detail pages, and starts a timer that shakes the
 * share button. Tapping share fetches the invite URL once, builds a LiveShareDialog from it and
 * reuses that dialog on later taps. Both requests and the timer are bound to DESTROY, and
 * onDestroy also disposes the timer.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.databinding.ActivityNewShareMakeBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.live.LiveShareDialog;
import cn.telrelix.app.v2.module.mine.model.IncomeOrOutlayBean;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AnimationUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.VerticalScrollTextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.widget.ColorTransitionTitleView;
import com.belraren.common.view.widget.LinePageIndicator;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Route(path = RoutConstants.Activity.SHARE_MAKE_ACTIVITY)
public class NewShareMakeActivity extends BaseActivity<ActivityNewShareMakeBinding> implements View.OnClickListener {

    /**
     * Filled by the generated ARouter injector; loadIncome and the share click call it directly.
     */
    @Autowired
    LangService mLangService;

    /**
     * Lines fed to the scrolling text view, filled once in initData.
     */
    private List<String> rewardTexts = new ArrayList<>();
    /**
     * Titles for the three pages; title i pairs with the i-th fragment built in setupViewPager.
     */
    private List<String> tabTitles = new ArrayList<>();
    private UserInfo mUserInfo;

    /**
     * Built on the first successful invite-URL reply and kept, so later taps reopen it without
     * another request.
     */
    private LiveShareDialog shareDialog;
    private CommonNavigator navigator;
    private AppSettingBean appSetting;

    @Override
    public void initData(Bundle savedInstanceState) {
        appSetting = AppSettingUtil.getInstance().getAppSettingBean();
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // The title depends on whether sharing for money is enabled in the app settings.
        if (!appSetting.isEnableShareForMoney()) {
            getBinding().titleBar.titleText.setText("邀请用户");
        } else {
            getBinding().titleBar.titleText.setText(R.string.share_money);
        }
        rewardTexts.add("等你来爱我 刚刚提现36元到支付宝");
        rewardTexts.add("小宝宝 刚刚提现52元到支付宝");
        rewardTexts.add("夙夜 刚刚提现100元到支付宝");
        rewardTexts.add("孤独的猎手 刚刚提现120元到支付宝");
        rewardTexts.add("我是大哥 刚刚提现51元到支付宝");
        rewardTexts.add("我在楼下 刚刚提现70元到支付宝");
        rewardTexts.add("天天上班 刚刚提现200元到支付宝");
        rewardTexts.add("小姐姐 刚刚提现110元到支付宝");
        rewardTexts.add("番茄你个马铃薯 刚刚提现10元到支付宝");
        rewardTexts.add("粥爱米 刚刚提现40元到支付宝");
        rewardTexts.add("习习圭 刚刚提现30元到支付宝");
        VerticalScrollTextView marqueeView = getBinding().scrollTextView;
        marqueeView.setDataSource(rewardTexts);
        // Started after setDataSource so the view has its lines before it scrolls.
        marqueeView.startPlay();

        //获取用户邀请的收入
        loadIncome();

        // Filled before initTitle, whose adapter reads tabTitles; the order matches the inviteType
        // order in setupViewPager: regiest, user, anchor.
        tabTitles.add(getString(R.string.invitation_reward));
        tabTitles.add(getString(R.string.user_recharge));
        tabTitles.add(getString(R.string.anchor_income));
        initTitle();
        setupViewPager();

        getBinding().leftLayout.setVisibility(View.GONE);
        startShakeTimer();
    }

    /**
     * 获取收到的邀请码收益
     */
    private void loadIncome() {
        // Asks for one record (page 0, size 1, type 1) of coin income from the promotion source;
        // only the bean's first value is shown, in firstTextView.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 0);
        params.put("size", 1);
        params.put("type", 1);
        params.put("currencyType", "coin");
        params.put("source", "promotion");//只获取邀请码的奖励统计
        mLangService.postIncomeoroutlay(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The raw HttpSubscriber delivers Object, so the reply is cast to
                        // IncomeOrOutlayBean; a reply of any other type throws ClassCastException
                        // here.
                        showIncome((IncomeOrOutlayBean)o);
                    }

                    void showIncome(IncomeOrOutlayBean bean) {
                        hideLoadingView();
                        getBinding().firstTextView.setText(String.valueOf(bean.getFirst()));
                    }
                    @Override
                    public void onError(Throwable e) {
                        // On failure firstTextView is left unchanged.
                        super.onError(e);
                        hideLoadingView();
                    }
                });
    }

    @Override
    public void setListener() {
        super.setListener();
        // Both views go to onClick, which tells them apart by view id.
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().btShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_share:
                // The invite URL is requested only while no dialog exists, with the loading view
                // covering the wait.
                if (shareDialog == null) {
                    showLoadingView();
                    mLangService.myInviteurl()
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new HttpSubscriber<String>() {
                                @Override
                                public void onNext(String url) {
                                    hideLoadingView();
                                    shareDialog = new LiveShareDialog(url);
                                    shareDialog.show(getSupportFragmentManager(), "liveShareDialog");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    hideLoadingView();
                                }
                            });
                } else {
                    shareDialog.show(getSupportFragmentManager(), "liveShareDialog");
                }

                break;
        }
    }

    @Override
    protected void setImmersionBar() {
        // White bars with dark status-bar icons, since isDark returns true; fitsSystemWindows
        // keeps the content clear of the status bar.
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    /**
     * Runs before setupViewPager; the strip's tab count comes from tabTitles, already filled, not
     * from the pager's adapter.
     */
    private void initTitle() {

        navigator = new CommonNavigator(mContext);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionTitleView commonPagerTitleView = new ColorTransitionTitleView(context);
                commonPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_919191));
                commonPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_333333));
                commonPagerTitleView.setTextSize(16);
                commonPagerTitleView.setText(tabTitles.get(index));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on tab i selects page i.
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator indicator = new LinePageIndicator(context);
                indicator.setRoundRadius(UiUtil.dip2px(1));
                indicator.setLineWidth(UiUtil.dip2px(20));
                indicator.setLineHeight(UiUtil.dip2px(2));
                indicator.setYOffset(UiUtil.dip2px(1));
                indicator.setColors(ContextCompat.getColor(context, R.color.black));
                indicator.setMode(LinePageIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

        });
        // Adjust mode spreads the three titles across the strip's full width instead of letting
        // them scroll.
        navigator.setAdjustMode(true);
        getBinding().magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    /**
     * Three routed FragmentInviteDetail pages that differ only in inviteType; their order must
     * match tabTitles.
     */
    private void setupViewPager() {

        Fragment inviteDetailFragment1 = (Fragment) ARouter.getInstance().build("/fragment/FragmentInviteDetail")
                .withString("inviteType", "regiest")
                .withBoolean("buttomVisible", true)
                .navigation();
        Fragment inviteDetailFragment2 = (Fragment) ARouter.getInstance().build("/fragment/FragmentInviteDetail")
                .withString("inviteType", "user")
                .withBoolean("buttomVisible", true)
                .navigation();
        Fragment inviteDetailFragment3 = (Fragment) ARouter.getInstance().build("/fragment/FragmentInviteDetail")
                .withString("inviteType", "anchor")
                .withBoolean("buttomVisible", true)
                .navigation();

        List<Fragment> fragments = new ArrayList<>();

        fragments.add(inviteDetailFragment1);
        fragments.add(inviteDetailFragment2);
        fragments.add(inviteDetailFragment3);

        HomeAdapter adapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        getBinding().viewPager.setAdapter(adapter);
    }


    private Disposable mDisposable;

    /**
     * 每隔2s抖动一下
     */
    private void startShakeTimer() {
        // The first tick fires after 2000 ms and then every 2000 ms. The timer runs on the io
        // scheduler, while ticks are handled on the main thread, where the view animation must
        // run.
        mDisposable = Observable.interval(2000, 2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        // By the first tick, subscribe has returned and set mDisposable; the check
                        // skips any tick that arrives after the timer is disposed.
                        if (mDisposable == null || mDisposable.isDisposed()) {
                            return;
                        }
                        AnimationUtil.getInstance().startShakeByProperty(getBinding().btShare, 0.9f, 1.1f, 1.5f, 3000);
                    }
                });
    }

    /**
     * Disposes the timer directly as well as through the DESTROY binding; the null check covers a
     * destroy before initData started the timer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_share_make;
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
