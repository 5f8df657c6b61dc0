/*
 * Hosts two pages, filter and search, in a ViewPager with a MagicIndicator tab strip above it.
 * initData builds the fragments and titles first, because the navigator adapter reads titles once
 * it is bound. Both fragments come from ARouter by path, are added in the same order as their
 * titles, and get every activity result this activity receives. The close button finishes the
 * screen.
 */
package cn.telrelix.app.v2.module.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActFiltrateSearchBinding;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.widget.ColorTransitionTitleView;
import com.belraren.common.view.widget.LinePageIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.FILTRATE_AND_SEARCH_ACTIVITY)
public class FiltrateAndSearchActivity extends BaseActivity<ActFiltrateSearchBinding> implements View.OnClickListener {


    private MagicIndicator magicIndicator;
    private ViewPager mViewPager;
    private List<String> titles;
    /**
     * Set in initFragments and read in onActivityResult, so initData must run before any result
     * arrives.
     */
    private Fragment filterFragment;
    private Fragment searchFragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        magicIndicator = getBinding().magicIndicator;
        mViewPager = getBinding().viewPager;
        // Order matters: initTitle's adapter takes its tab count and labels from titles, which
        // initFragments creates.
        initFragments();
        initTitle();
    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().ivClose, this);
    }

    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null list yields zero tabs instead of throwing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionTitleView simplePagerTitleView = new ColorTransitionTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_F55971));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setMinScale(0.9f);
                // index matches the pager position because titles and fragments are added in the
                // same order.
                simplePagerTitleView.setText(titles.get(index));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab moves the pager; ViewPagerHelper.bind below keeps the
                        // indicator in step with swipes.
                        mViewPager.setCurrentItem(index);

                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator indicator = new LinePageIndicator(context);
                indicator.setRoundRadius(UiUtil.dip2px(2));
                indicator.setLineHeight(UiUtil.dip2px(2));
                indicator.setYOffset(UiUtil.dip2px(3));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_F55971));
                // Indicator width follows each title's text; accelerating at the start and
                // decelerating at the end makes the line stretch and then settle between tabs.
                indicator.setMode(LinePageIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    private void initFragments() {
        titles = new ArrayList<>();
        // navigation() returns Object, so each route is cast to Fragment.
        searchFragment = (Fragment) ARouter.getInstance().build("/fragment/SearchFragment").navigation();
        filterFragment = (Fragment) ARouter.getInstance().build("/fragment/FilterFragment").navigation();
        List<Fragment> fragments = new ArrayList<>();
        // Filter is page 0 and search page 1; the titles and fragments lists must stay aligned
        // index by index.
        titles.add(getString(R.string.filter));
        titles.add(getString(R.string.search_for));
        fragments.add(filterFragment);
        fragments.add(searchFragment);
        HomeAdapter adapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to both pages, searchFragment first.
        searchFragment.onActivityResult(requestCode,resultCode,data);
        filterFragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void setImmersionBar() {
        // keyboardEnable lets the layout shift for the soft keyboard, and the status bar is drawn
        // behind the binding's view.
        ImmersionBar.with(this).keyboardEnable(true,32).statusBarView(getBinding().view).statusBarDarkFont(isDark()).init();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            // Only the close button is registered with this listener, so other ids are ignored.
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_filtrate_search;
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
