/*
 * Message tab with two swipeable pages under a MagicIndicator title bar: a conversation fragment
 * fetched through ARouter and an ExchangeMessageFragment. initData takes the views from the
 * binding, fills the pages and titles, and then builds the navigator whose adapter reads those
 * titles. titles and the pager's pages are parallel, so title i labels page i, and tapping a title
 * moves the pager to that index.
 */
package cn.telrelix.app.v2.module.message;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentAllMessageBinding;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.widget.TransitionCofyTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class AllMessageFragment extends BaseFragment<FragmentAllMessageBinding> {
    private MagicIndicator magicIndicator;
    private ViewPager mViewPager;
    /**
     * Tab labels in the same order as the pages. Null until setupPages runs.
     */
    private List<String> titles;
    private CommonNavigator commonNavigator;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        magicIndicator = getBinding().magicIndicator;
        mViewPager = getBinding().viewPager;
        // setupPages must come first because the navigator adapter built in initTitle reads titles
        // for its count and labels.
        setupPages();
        initTitle();
    }

    private void initTitle() {
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(UiUtil.dip2px(9));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard reports zero tabs if the navigator asks before titles exist.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TransitionCofyTitleView colorTitle = new TransitionCofyTitleView(context);
                colorTitle.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                colorTitle.setSelectedColor(ContextCompat.getColor(context, R.color.color_f55971));
                // The selected title grows from 14 to 16 and switches from grey to the accent
                // colour. TransitionCofyTitleView handles the change between the two states.
                colorTitle.setNormalTextSize(14);
                colorTitle.setSelectedTextSize(16);
                colorTitle.setText(titles.get(index));
                colorTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTitle;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line, so selection shows only through title
                // colour and size.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection events to the indicator. The reverse
        // direction, title to page, goes through the click listener above.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    private void setupPages() {
        titles = new ArrayList<>();
        List<Fragment> pages = new ArrayList<>();
        // withInt puts type=2 into the routed fragment's arguments. navigation() returns the
        // instance as Object, hence the cast.
        Fragment msgFragment = (Fragment)  ARouter.getInstance().build("/fragment/ConversationFragment").withInt("type",2).navigation();
        pages.add(msgFragment);
        pages.add(new ExchangeMessageFragment());
        // Titles are added in the same order as pages so that index 0 labels the conversation list
        // and index 1 labels ExchangeMessageFragment.
        titles.add("全部消息");
        titles.add("互动过");

        // The child fragment manager nests both pages inside this fragment's lifecycle instead of
        // the activity's.
        HomeAdapter adapter = new HomeAdapter(getChildFragmentManager(), pages);
        mViewPager.setAdapter(adapter);
        // On attaching, as the message tab's own pages: the conversations count the bar's unread
        // badge while the tab is hidden and never laid out.
        mViewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // With two pages a limit of 2 keeps every page created and retained, so neither is
                // destroyed when the user swipes away.
                mViewPager.setOffscreenPageLimit(pages.size());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    @Override
    public void updateData() {

    }
}
