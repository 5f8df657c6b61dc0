/*
 * Shows the wallet screen: a title bar with a transfer action above a ViewPager that holds one
 * coin-account page, with a tab strip linked to it. initData builds the pages first, because the
 * tab adapter reads the tabTitles list they create. It then builds the tab strip and jumps to the
 * page number taken from the "index" extra. ViewPagerHelper joins the tab strip and the pager, so
 * swipes move the indicator and tab taps move the pager. Clicks on the back and transfer views go
 * to onClick, which closes the screen or routes to the transfer screen.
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

/**
 * 我的钱包页面
 */
@Route(path = RoutConstants.Activity.MY_ANCHOR_WALLET_ACTIVITY)
public class MyAnchorWalletActivity extends BaseActivity<ActMyAnchorWalletBinding> implements View.OnClickListener {

    /**
     * Tab labels, one per page, in the same order as the fragments given to HomeAdapter; null
     * until initPages runs.
     */
    private List<String> tabTitles;
    //viewPager index
    int index;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.titleText.setText("我的账户");
        getBinding().titleBar.rightText.setText("转账");
        CommonUtil.getInstance().enterStatisticsPage("进入我的钱包页面", "walletPage");
        // initPages must come before initTitle, because the tab adapter's getCount and
        // getTitleView read tabTitles, which initPages creates.
        initPages();
        initTitle();
        // Runs after the adapter is set; with the single page built in initPages, 0 is the only
        // valid page.
        getBinding().viewPager.setCurrentItem(index);
    }

    //设置标题
    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The null check lets the navigator ask for a count before tabTitles exists; in
                // that case it shows no tabs.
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
                // Each tab takes half the display width, e.g. 540 px on a 1080 px wide screen,
                // whatever the tab count.
                simplePagerTitleView.setWidth(UiUtil.getDisplayWidth() / 2);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the tab's own position parameter, which shadows the activity's
                        // index field.
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Gradient underline 44dp wide and 4dp tall with 2dp corner radius and a 2dp Y
                // offset, using an accelerating start interpolator and a decelerating (factor 2)
                // end interpolator.
                LinePageIndicator indicator = new LinePageIndicator(context);
                indicator.setRoundRadius(UiUtil.dip2px(2));
                indicator.setLineHeight(UiUtil.dip2px(4));
                indicator.setYOffset(UiUtil.dip2px(2));
                indicator.setStartColor(ContextCompat.getColor(context, R.color.color_F093FB));
                indicator.setEndColor(ContextCompat.getColor(context, R.color.color_F5576C));
                indicator.setMode(LinePageIndicator.MODE_WRAP_CONTENT);
                indicator.setLineWidth(UiUtil.dip2px(44));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager so that page scrolls drive the tab colors and the
        // underline.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }


    private void initPages() {
        // Resolves the coin page by route path and casts the result to Fragment, so the route must
        // point to a Fragment or this throws ClassCastException.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/fragment/MyCoinFragment").navigation();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment);
        HomeAdapter mAdapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        getBinding().viewPager.setAdapter(mAdapter);
        // Titles are filled after the adapter is created; keep exactly one title per fragment
        // added above.
        tabTitles = new ArrayList<>();
        tabTitles.add("金币账户");
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().titleBar.back.setOnClickListener(this);
        // Back and transfer clicks both go to this activity's onClick, which tells them apart by
        // view id.
        getBinding().titleBar.rightText.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.right_text) {
            // Opens the transfer screen by route path, with no extras.
            ARouter.getInstance().build("/activity/TransferActivity").navigation();
        }
    }

    @Override
    protected void setImmersionBar() {
        // White status bar with dark icons (isDark returns true) so the icons stay visible;
        // fitsSystemWindows keeps the content below the bar.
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
