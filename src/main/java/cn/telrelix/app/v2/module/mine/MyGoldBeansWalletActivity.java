/*
 * Builds a one-tab wallet screen. initData sets the title bar texts and logs a statistics page
 * entry. It then calls initFragments, which fills the ViewPager with a single fragment fetched
 * through ARouter and records its tab label. After that it calls initTitle, which attaches a
 * MagicIndicator tab strip and binds it to that pager. The order matters because the navigator
 * adapter reads tabTitles for its count and labels. Clicks on the back view finish the activity,
 * and clicks on the right title-bar text open the transfer screen.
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
import cn.telrelix.app.v2.databinding.ActMyAnchorWalletBinding;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.util.CommonUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.widget.ColorTransitionTitleView;
import com.belraren.common.view.widget.LinePageIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.MY_GOLD_BEANS_WALLET_ACTIVITY)
public class MyGoldBeansWalletActivity extends BaseActivity<ActMyAnchorWalletBinding> implements View.OnClickListener {

    /**
     * Tab labels, index-aligned with the fragment list given to the pager. initFragments fills it
     * and the navigator adapter reads it.
     */
    private List<String> tabTitles;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.titleText.setText("我的账户");
        getBinding().titleBar.rightText.setText("转账");
        CommonUtil.getInstance().enterStatisticsPage("进入我的钱包页面", "walletPage");
        // Must run before initTitle so that tabTitles already holds the label when the navigator
        // first asks for the count and titles.
        initFragments();
        initTitle();

    }

    private void initTitle() {
        // The navigator pulls everything through the adapter below: the tab count, one title view
        // per index, and a single shared indicator.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while tabTitles is still null, so the navigator builds no tabs instead
                // of throwing.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionTitleView simplePagerTitleView = new ColorTransitionTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_A9A9A9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_333333));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setMinScale(1.0f);
                simplePagerTitleView.setText(tabTitles.get(index));
                // Each title takes half the display width, so on a 1080 px wide screen the single
                // tab is 540 px wide.
                simplePagerTitleView.setWidth(UiUtil.getDisplayWidth() / 2);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title only moves the pager. The indicator follows through the
                        // binding made at the end of initTitle.
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator indicator = new LinePageIndicator(context);
                indicator.setRoundRadius(UiUtil.dip2px(2));
                indicator.setLineHeight(UiUtil.dip2px(4));
                indicator.setYOffset(UiUtil.dip2px(2));//从底部到此处的距离
                indicator.setStartColor(ContextCompat.getColor(context, R.color.color_F093FB));
                indicator.setEndColor(ContextCompat.getColor(context, R.color.color_F5576C));
                indicator.setMode(LinePageIndicator.MODE_WRAP_CONTENT);
                indicator.setLineWidth(UiUtil.dip2px(44));
                // The start and end interpolators are set separately, so the two ends of the line
                // move at different rates while paging.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the MagicIndicator, so swiping
        // also moves the indicator line.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    private void initFragments() {
        // The fragment is built from its route path, not constructed directly, and is cast to a
        // support Fragment for the adapter.
        Fragment goldBeansFragment = (Fragment) ARouter.getInstance().build("/fragment/MyGoldBeansFragment").navigation();
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(goldBeansFragment);
        HomeAdapter mPagerAdapter = new HomeAdapter(getSupportFragmentManager(), mFragments);
        getBinding().viewPager.setAdapter(mPagerAdapter);
        // One title per fragment. Adding a page means adding to both lists in the same order.
        tabTitles = new ArrayList<>();
        tabTitles.add("金豆账户");
    }

    @Override
    public void setListener() {
        super.setListener();
        // Both views route into onClick, which tells them apart by view id.
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().titleBar.rightText.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_text:
                //转换
                ARouter.getInstance().build("/activity/TransferActivity").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    protected void setImmersionBar() {
        // White bar and system-window fitting. The status bar font is dark because isDark returns
        // true.
        ImmersionBar.with(this).barColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_my_anchor_wallet;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

}
