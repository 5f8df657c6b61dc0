/*
 * Shows two swipeable pages, time of day and day income, under a tab indicator, with the title bar
 * naming the current page. initPages creates both pages through ARouter, handing each the
 * durationInfo from the intent, and fills titles. initIndicator then builds tabs from those
 * titles, so it must run after initPages. A page-change listener forwards scroll events to the
 * indicator and keeps the title text in step.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActEverydayTimeBinding;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.mine.model.DurationInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.widget.LinePageIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.EVERYDAY_TIME_ACTIVITY)
public class EverydayTimeActivity extends BaseActivity<ActEverydayTimeBinding> implements View.OnClickListener {
    /**
     * Tab labels, indexed the same as the fragment list: 0 is time of day, 1 is day income.
     */
    private List<String> titles;

    @Override
    protected boolean isDark() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_everyday_time;
    }
    /**
     * Injected from the intent before initData and handed unchanged to both fragments.
     */
    DurationInfo durationInfo;
    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.headLine.setVisibility(View.VISIBLE);
        // Must run before initIndicator, which reads titles.get(0) straight away.
        initPages();
        initIndicator();
    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().titleBar.back, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void initIndicator() {
        getBinding().magicIndicator.setBackgroundResource(R.drawable.round_detel_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two tabs evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while titles is null, so the navigator shows no tabs instead of
                // throwing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(titles.get(index));
                clipPagerTitleView.setTextColor(ContextCompat.getColor(EverydayTimeActivity.this, R.color.color_222222));
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab tap moves the pager; the pager's listener then updates the
                        // indicator and title.
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator linePageIndicator = new LinePageIndicator(context);
                linePageIndicator.setMode(LinePageIndicator.MODE_EXACTLY);
                // The bar height is the space_32 dimension minus 1dp on each side, which together
                // with the offsets insets it inside the rounded background.
                linePageIndicator.setLineHeight(context.getResources().getDimension(R.dimen.space_32) - UIUtil.dip2px(context, 1d) * 2);
                linePageIndicator.setLineWidth(UiUtil.dip2px(160));
                linePageIndicator.setRoundRadius(UiUtil.dip2px(3));
                linePageIndicator.setYOffset(UiUtil.dip2px(2));
                linePageIndicator.setXOffset(UiUtil.dip2px(2));
                linePageIndicator.setStartColor(ContextCompat.getColor(EverydayTimeActivity.this, R.color.color_F8299C));
                linePageIndicator.setEndColor(ContextCompat.getColor(EverydayTimeActivity.this, R.color.color_EF1263));
                return linePageIndicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Shows the first page's title at once, since onPageSelected does not fire for the
        // starting page.
        getBinding().titleBar.titleText.setText(titles.get(0));
        // The indicator is not linked to the ViewPager by itself, so each pager event is forwarded
        // to it here.
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                getBinding().magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                getBinding().magicIndicator.onPageSelected(position);
                // Keeps the title bar text equal to the selected page's label.
                getBinding().titleBar.titleText.setText(titles.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                getBinding().magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    private void initPages() {
        // Both fragments receive the same durationInfo parcelable; the order they are added below
        // sets their page index.
        Fragment olFragment = (Fragment) ARouter.getInstance().build("/fragment/TodayTimeFragment")
                .withParcelable("durationInfo",durationInfo)
                .navigation();
        Fragment revenueFragment = (Fragment) ARouter.getInstance().build("/fragment/TodayEarningsFragment")
                .withParcelable("durationInfo",durationInfo)
                .navigation();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(olFragment);
        fragmentList.add(revenueFragment);
        // HomeAdapter serves the fragments through the activity's support FragmentManager.
        HomeAdapter pageAdapter = new HomeAdapter(getSupportFragmentManager(), fragmentList);
        getBinding().viewPager.setAdapter(pageAdapter);
        // Labels are added in the same order as the fragments so that each index names its page.
        titles = new ArrayList<>();
        titles.add(getString(R.string.time_of_day));
        titles.add(getString(R.string.day_income));
    }
}
