/*
 * Builds the message tab's pages in initData and keeps titles and pages as parallel lists, so
 * title i labels page i. The pages go to a ViewPager, and the titles go to a MagicIndicator
 * navigator bound to that pager. Which pages exist depends on the user who is logged in at that
 * moment: anchors get the routed friend page, and anchors who are not customer service also get a
 * third page. setCurrentItem lets a caller switch pages once the view exists.
 */
package cn.telrelix.app.v2.module.message;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.fragment.message.WaitOrderFragment;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.databinding.FragmentMessageBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * The message tab of both shells: page 0 the conversations with the private letters
 * (AllMessageFragment), page 1 the friends (the anchor's grouped friends, or the user's friends
 * with their requests), and for anchors (not customer service) page 2 the waiting tasks that the
 * anchor shell's task tab opens.
 */
public class MessageFragment extends BaseFragment<FragmentMessageBinding> {

    /**
     * Filled only in initData and read by the navigator adapter; both lists must grow together so
     * their indexes line up.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no logged-in user the tab shows the user friend page and no task page, two pages in
        // all.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        titles.add(getString(R.string.message));
        pages.add(new AllMessageFragment());
        titles.add("好友");
        // The routed object is cast to Fragment, so the route must resolve to a Fragment.
        pages.add(userInfo != null && userInfo.anchor
                ? (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.ANCHOR_FRIEND_FRAGMENT).navigation()
                : new FriendFragment());
        if (userInfo != null && userInfo.anchor && !userInfo.kf) {
            titles.add("任务");
            pages.add(new WaitOrderFragment());
        }
        getBinding().viewPager.setAdapter(new HomeAdapter(getChildFragmentManager(), pages));
        // On attaching, so that the pages (the conversations count the bar's unread badge) are
        // made while the tab is hidden behind another and never laid out.
        getBinding().viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // A limit equal to the page count keeps every page alive once it is made, so no
                // page is destroyed when the user swipes away from it.
                getBinding().viewPager.setOffscreenPageLimit(pages.size());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });

        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads titles each time, so the count always matches the pages initData added:
                // two or three.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_f55971));
                titleView.setText(titles.get(index));
                // Each title view captures its own index, so tapping the third title shows page 2.
                titleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(context, R.color.color_f55971));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(navigator);
        // Ties the indicator to the pager's scrolling and page changes, so a swipe moves the line
        // and recolors the titles.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    @Override
    public void updateData() {
    }

    /**
     * Shows page index; an index past the last page shows the last one.
     */
    public void setCurrentItem(int index) {
        // The check makes a call that comes before the binding exists do nothing.
        if (getBinding() != null) {
            getBinding().viewPager.setCurrentItem(index);
        }
    }
}
