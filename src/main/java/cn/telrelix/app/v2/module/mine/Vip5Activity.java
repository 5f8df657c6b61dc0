/*
 * Shows the VIP center screen. If app settings give a buy-VIP web address, it routes there
 * instead. Otherwise it asks PayPresenter for "vip" catalogs and, for VIP users, their point
 * level. Results return through handleMessage: case 0 builds the pager fragments and then the tab
 * strip, and case 5 fills the VIP progress card through setGradData. vipActive is set by
 * setGradData and passed to the fragments, so its value depends on whether level data arrives
 * before the catalog.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.databinding.ActVipFiveBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.RechargeSuccessEvent;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.widget.ColorTransitionTitleView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;

public class Vip5Activity extends BaseActivity<ActVipFiveBinding> implements View.OnClickListener, IView {

    /**
     * Package-visible so the generated ARouter injector can assign them; both may be null when the
     * launcher gives no extra.
     */
    String userId;
    String eventId;
    private PayPresenter mPayPresenter;
    private List<String> titles;
    private UserInfo mUserInfo;
    /**
     * Becomes true only when setGradData finds an unexpired VIP end date; fragments read it once,
     * as the "isColor" extra, when they are built.
     */
    private boolean vipActive = false;

    @Override
    public int getLayoutId() {
        return R.layout.act_vip_five;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_EF1263)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //判断是否配置了充值链接，配置了就跳
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        // A configured buy-VIP address sends the user to WebActivity and closes this screen.
        if (appSettingBean != null && !TextUtils.isEmpty(appSettingBean.getUrl_buyvip())) {
            ARouter.getInstance().build("/activity/WebActivity").withString("title", "VIP中心")
                    .withString("url", appSettingBean.getUrl_buyvip()).navigation();
            finish();
        }
        getBinding().titleBar.whiteBgHeadBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_EF1263));
        getBinding().titleBar.rightText.setTextColor(ContextCompat.getColor(this, R.color.white));
        getBinding().titleBar.titleText.setTextColor(ContextCompat.getColor(this, R.color.white));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_white_back);
        // setCompoundDrawables uses the drawable's bounds as set, so without explicit bounds the
        // back icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getBinding().titleBar.back.setCompoundDrawables(drawable, null, null, null);
        TextUtils.isEmpty(eventId);

        // The presenter is bound to the DESTROY lifecycle event and reports results back through
        // handleMessage on this activity.
        mPayPresenter = new PayPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY), this,
                eventId);

        getBinding().titleBar.titleText.setText(R.string.vip_center);
        getBinding().titleBar.back.setOnClickListener(this);
        RxViewUtil.throttleClick(getBinding().titleBar.rightText, this);
        getBinding().titleBar.rightText.setText("等级说明");
        mPayPresenter.loadCatalogs("vip");
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Level data is only requested for users with a VIP level above zero, so case 5 never
        // arrives for non-VIP users.
        if (mUserInfo != null && mUserInfo.viplevel > 0) {
            mPayPresenter.loadUserPointLevel();
        }
    }

    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles is filled by initFragments, so the tab count is zero until the catalog
                // message has been handled.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionTitleView simplePagerTitleView = new ColorTransitionTitleView(context);

                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_FDD226));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_FDD226));
                simplePagerTitleView.setTextSize(30);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A line height equal to the full 44dp tab height makes the indicator a solid
                // black block behind the selected title rather than an underline.
                float navigatorHeight = UiUtil.dip2px(44);
                float borderWidth = UiUtil.dip2px(1);
                indicator.setLineHeight(navigatorHeight);
                indicator.setRoundRadius(0);
                indicator.setColors(ContextCompat.getColor(context, R.color.black));
                return indicator;
            }
        });

        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Binding links page swipes and tab taps, so each title index must match the fragment at
        // the same pager position.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    private void initFragments(ArrayList<RechargeInfo> list) {
        // titles and fragmentList are built in step, so tab index i always names page i.
        titles = new ArrayList<>();
        // Both fragments are created up front from the same catalog list, even though the second
        // one is only added when a qualifying plan exists.
        Fragment VipMemberFragment = (Fragment) ARouter.getInstance().build("/fragment/VipMember2Fragment")
                .withParcelableArrayList("rechargeInfoList", list)
                .withString("userId", userId)
                .withString("eventId", eventId)
                .withBoolean("isColor",vipActive)
                .navigation();
        Fragment monthMealFragment = (Fragment) ARouter.getInstance().build("/fragment/MonthMealFragment")
                .withParcelableArrayList("rechargeInfoList", list)
                .withString("userId", userId)
                .withString("eventId", eventId)
                .withBoolean("isColor",vipActive)
                .navigation();

        List<Fragment> fragmentList = new ArrayList<Fragment>();
        titles.add(getString(R.string.vip_member));

        //展示音视频月套餐处理
        boolean isshowMonthMeal = false;
        // For example, names of "会员月卡" and "音视频包月" set the flag through the second entry, which
        // adds the monthly-plan tab.
        for (RechargeInfo info : list) {
            if (!TextUtils.equals(info.name, "会员周卡") && info.name.contains("音视频")) {
                isshowMonthMeal = true;
            }
        }

        fragmentList.add(VipMemberFragment);
        if (isshowMonthMeal) {
            titles.add(getString(R.string.monthly_plan));
            fragmentList.add(monthMealFragment);
        }

        HomeAdapter mHomeAdapter = new HomeAdapter(getSupportFragmentManager(), fragmentList);
        getBinding().viewPager.setAdapter(mHomeAdapter);
    }

    /**
     * EventBus handler: after a recharge the cached user is re-read and, if it now has a VIP
     * level, the point level is requested again, which refreshes the card through case 5.
     */
    @Subscribe
    public void RechargeSuccess(RechargeSuccessEvent item) {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        if (mUserInfo != null && mUserInfo.viplevel > 0) {
            mPayPresenter.loadUserPointLevel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens the level description page only when app settings are loaded; otherwise the
            // tap does nothing.
            case R.id.right_text:
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("title", "等级说明");
                    intent.putExtra("url", appSettingBean.getUserLeveldescription());
                    startActivity(intent);

                }
                break;
        }
    }

    @Override
    public void handleMessage(MVPMessage msg) {
        switch (msg.what) {

            // Fragments must be built before initTitle, because the navigator adapter reads the
            // titles list filled by initFragments.
            case 0: {
                initFragments((ArrayList<RechargeInfo>) msg.obj);
                initTitle();
                break;
            }
            case 5: {
                List<IntegralGradeModle> mList = (List<IntegralGradeModle>) msg.obj;
                for (IntegralGradeModle item : mList) {
                    // Each grade whose level equals the user's VIP level is applied; if several
                    // match, the last one's values stay on screen.
                    if (mUserInfo.viplevel == item.getViplevel()) {
                        setGradData(item);
                    }
                }
                break;
            }
        }
    }

    public void setGradData(IntegralGradeModle item) {
        UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
        if (mUserInfo == null) {
            return;
        }

        // The card is shown before the end-time checks, which may hide it again below.
        getBinding().clVip.setVisibility(View.VISIBLE);
        // For example, 150 points and a grade maximum of 500 display "150/500".
        getBinding().tvCount.setText(userBalanceInfo.point + "/" + item.getMax());
        getBinding().seekbar.setRange(item.getMin(), item.getMax());

        // A balance inside the grade keeps the seekbar range as min..max. For example, with min
        // 100 and max 500, 150 points gives 100..500, while 50 points gives 0..500.
        if (userBalanceInfo.point >= item.getMin() && userBalanceInfo.point <= item.getMax()) {
            getBinding().seekbar.setRange(item.getMin(), item.getMax());
        } else {
            getBinding().seekbar.setRange(0, item.getMax());
        }

        // Without an end time there is nothing to count down, so the card is hidden.
        if (TextUtils.isEmpty(mUserInfo.vipendtime)) {
            getBinding().clVip.setVisibility(View.GONE);
            return;
        }

        // Only the text before the first "T", the date part, is parsed, so the time of day is
        // ignored when judging expiry.
        String[] mEndTime = mUserInfo.vipendtime.split("T");
        long end = TimeUtils.string2Millis(mEndTime[0]);

        // While the end date is still in the future, the card shows the span from now to that date
        // and marks the user as an active VIP. Once it has passed, the card is hidden.
        if (System.currentTimeMillis() < end) {
            String mEndtime = TimeUtils.getFitTimeSpanByNow(mEndTime[0], 1, "yyyy-MM-dd");
            getBinding().tvContent.setText(String.format( getString(R.string.vip_mine_days), mEndtime));
            vipActive = true;
        } else {
            getBinding().clVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showMessage(int resId) {

    }
}
