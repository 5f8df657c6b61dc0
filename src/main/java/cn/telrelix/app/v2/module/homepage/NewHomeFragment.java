/*
 * Builds a three-page home pager with a tab strip. initData creates the labels in code and hands
 * them to HomeEmendationAdapter and to a CommonNavigator adapter that reads the same list. It then
 * binds the indicator and the pager with ViewPagerHelper, so swipes move the tab line and tab
 * clicks move the pager. setCurrentItem lets callers jump to a page once the pager exists.
 */
package cn.telrelix.app.v2.module.homepage;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.labelselection.model.Label;

import com.belraren.common.base.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * The user shell's home tab: one page per home channel (label), built by HomeEmendationAdapter
 * from the label's type. The channels are recommended (type 1), preferred (type 3, the large
 * picture list of promoted anchors) and people nearby (type 2).
 */
public class NewHomeFragment extends BaseFragment<ViewDataBinding> {

    /**
     * A single list shared by the pager adapter and the tab adapter, so each tab index matches its
     * page index.
     */
    private final List<Label> labels = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Insertion order sets the page index: 0 is recommended, 1 is preferred and 2 is nearby.
        // Ids run 1 to 3 in page order while the types run 1, 3, 2, so index 1 carries type 3.
        labels.add(newLabel(1, "推荐", 1));
        labels.add(newLabel(2, getString(R.string.optimization), 3));
        labels.add(newLabel(3, getString(R.string.people_nearby), 2));

        viewPager = rootView.findViewById(R.id.view_pager);
        HomeEmendationAdapter adapter = new HomeEmendationAdapter(getChildFragmentManager());
        adapter.setData(labels);
        viewPager.setAdapter(adapter);
        // A limit of 3 with 3 pages keeps every channel page alive while the user swipes between
        // them.
        viewPager.setOffscreenPageLimit(labels.size());

        MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read live from labels, which initData fills before the navigator is set.
                return labels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_f55971));
                titleView.setText(labels.get(index).getName());
                // index is captured per title, so a click selects that title's own page.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line indicator uses the same colour as the selected title.
                indicator.setColors(ContextCompat.getColor(context, R.color.color_f55971));
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private static Label newLabel(int id, String name, int type) {
        Label label = new Label();
        label.setId(id);
        label.setName(name);
        label.setType(type);
        return label;
    }

    /**
     * There is nothing to refresh, because the channel list is fixed in initData.
     */
    @Override
    public void updateData() {
    }

    /**
     * Shows channel index; an index past the last channel shows the last one.
     */
    public void setCurrentItem(int index) {
        // Calls made before initData are ignored, since viewPager is only set there.
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }
}
