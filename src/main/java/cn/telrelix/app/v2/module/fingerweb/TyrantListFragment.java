/*
 * Hosts three ranking pages in a ViewPager, with a clickable title strip above them. initData
 * builds the pages and titles first, then the navigator, because the navigator's count and title
 * views read the titles list. Each page is a TyrantRankFragment with its own catalog. Page
 * position i matches titles.get(i): index 0 uses "day" with the daily title, 1 uses "week" with
 * the weekly title, and 2 uses "all" with the overall title. ViewPagerHelper keeps the strip and
 * the pager in step in both directions.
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

public class TyrantListFragment extends BaseFragment<FragmentRanListBinding> {


    /**
     * Filled by initPages and read by the navigator adapter. Its order must match the fragment
     * order.
     */
    private List<String> titles;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: titles and the pager adapter must exist before the navigator is built and
        // bound.
        initPages();
        initIndicator();
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard returns a count of 0 if the navigator asks before initPages has
                // run.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(titles.get(index));
                clipPagerTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                clipPagerTitleView.setClipColor(0xffef1263);
                clipPagerTitleView.setTextSize(UiUtil.sp2px(mContext, 18));
                // index is captured final, so each title switches the pager to its own page.
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the titles.
                return null;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    private void initPages() {
        TyrantRankFragment allPage = new TyrantRankFragment();
        TyrantRankFragment weekListPage = new TyrantRankFragment();
        TyrantRankFragment dayListPage = new TyrantRankFragment();

        allPage.setCatalog("day");
        weekListPage.setCatalog("week");
        // The "all" catalog goes to the third page, which is shown under the overall title.
        dayListPage.setCatalog("all");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(allPage);
        fragments.add(weekListPage);
        fragments.add(dayListPage);
        // The child fragment manager ties the pages' lifecycle to this fragment.
        HomeAdapter adapter = new HomeAdapter(getChildFragmentManager(), fragments);
        getBinding().viewPager.setAdapter(adapter);
        titles = new ArrayList<>();
        titles.add(getString(R.string.daily_list));
        titles.add(getString(R.string.weekly_list));
        titles.add(getString(R.string.overall_list));
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_ran_list;
    }

    @Override
    public void updateData() {

    }
}
