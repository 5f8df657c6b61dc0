/*
 * Ranking screen with three RankDayFragment pages, for the "day", "week" and "all" catalogs, in a
 * ViewPager under a MagicIndicator title strip. initData builds the pager before the indicator
 * because initViewPager also fills titles, which the navigator adapter reads for its count and
 * labels. ViewPagerHelper keeps the strip in step with page changes, and tapping a title switches
 * the pager to that page.
 */
package cn.telrelix.app.v2.module.fingerweb;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentRanListBinding;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;

import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class HostPlayerFragment extends BaseFragment<FragmentRanListBinding> {

    /**
     * Page labels, kept in the same order as the fragments in the pager.
     */
    private List<String> titles;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come first: it fills titles, which the navigator adapter built next reads.
        initViewPager();
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the strip's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against the navigator asking for a count before titles exists.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(titles.get(index));
                clipPagerTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                // The selected title shows in this clip color and the others in white.
                clipPagerTitleView.setClipColor(0xffef1263);
                // 18sp converted to pixels, because setTextSize here takes pixels.
                clipPagerTitleView.setTextSize(UiUtil.sp2px(mContext, 18));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the position captured for this title, so each title opens its
                        // own page.
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator shape under the titles.
                return null;
            }

        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }


    private void initViewPager() {

        RankDayFragment dayFragment = new RankDayFragment();
        dayFragment.setCatalog("day");
        RankDayFragment weekFragment = new RankDayFragment();
        weekFragment.setCatalog("week");
        RankDayFragment monthFragment = new RankDayFragment();
        // The third page loads the "all" catalog and is labelled as the overall list.
        monthFragment.setCatalog("all");

        List<Fragment> finderRankFragmentList = new ArrayList<>();
        finderRankFragmentList.add(dayFragment);
        finderRankFragmentList.add(weekFragment);
        finderRankFragmentList.add(monthFragment);
        // Uses the child fragment manager so the page fragments are owned by this fragment.
        HomeAdapter finderRankFragmentAdapter = new HomeAdapter(getChildFragmentManager(), finderRankFragmentList);
        getBinding().viewPager.setAdapter(finderRankFragmentAdapter);
        /*
         * 设置标题
         * */
        titles = new ArrayList<>();
        titles.add(getString(R.string.daily_list));
        titles.add(getString(R.string.weekly_list));
        titles.add(getString(R.string.overall_list));

    }

    @Override
    public void updateData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ran_list;
    }
}
