/*
 * Presents a bottom sheet spanning the display width with two tabs, a user filter page and a user
 * search page, shown in a ViewPager under a MagicIndicator tab strip. initData reads a FilterEvent
 * from the arguments, builds both page fragments through ARouter and the pager adapter in
 * initPager, and only then builds the tab strip in initTitle, because the strip reads the titles
 * list that initPager fills. showNow is replaced by a reflective version that sets
 * DialogFragment's shown flags and commits the add synchronously.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSearchUserBinding;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.start.model.FilterEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.widget.ColorTransitionTitleView;
import com.belraren.common.view.widget.LinePageIndicator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SearchUserDialog extends BaseDialogFragment<DialogSearchUserBinding> implements View.OnClickListener {
    /**
     * Read from the "filterEvent" argument and forwarded unchanged to the filter page.
     */
    private FilterEvent filterEvent;
    private MagicIndicator magicIndicator;
    private ViewPager mViewPager;
    /**
     * Tab labels; index i labels the fragment at index i of the adapter list, so both lists must
     * be extended in the same order.
     */
    private List<String> titles;
    private Fragment filterFragment;
    private Fragment searchFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            // Without arguments neither the pager nor the tab strip is set up, so the dialog opens
            // with empty content.
            return;
        }
        filterEvent = (FilterEvent) arguments.getSerializable("filterEvent");

        magicIndicator = getBinding().magicIndicator;
        mViewPager = getBinding().viewPager;

        // Order matters: initTitle indexes titles, which initPager creates and fills.
        initPager();
        initTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full display width plus bottom gravity make the dialog a bottom sheet; the
            // attributes are re-applied on every resume.
            lp.width = UiUtil.getDisplayWidth();
            window.setWindowAnimations(R.style.dialog_bottom);
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().ivClose, this);
    }

    private void initPager() {
        // A new list each call, so running initPager again replaces the labels instead of
        // appending to them.
        titles = new ArrayList<>();

        /**筛选*/
        filterFragment = (Fragment) ARouter.getInstance().build("/fragment/NewFilterFragment")
                .withSerializable("filterEvent", filterEvent).navigation();

        /** 搜索*/
        searchFragment = (Fragment) ARouter.getInstance().build("/fragment/SearchFragment").navigation();

        // Page order is tab order: position 0 is the filter page, position 1 the search page.
        List<Fragment> fragments = new ArrayList<>();
        titles.add("\u7b5b\u9009\u7528\u6237");
        titles.add("\u641c\u7d22\u7528\u6237");
        fragments.add(filterFragment);
        fragments.add(searchFragment);

        // The child fragment manager keeps both pages nested inside this dialog rather than in the
        // host activity's manager.
        HomeAdapter adapter = new HomeAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
    }

    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles list yields zero tabs instead of a crash.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionTitleView colorTransitionTitleView = new ColorTransitionTitleView(context);
                colorTransitionTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                colorTransitionTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_F55971));
                colorTransitionTitleView.setTextSize(18.0F);
                colorTransitionTitleView.setMinScale(0.9f);
                // index is final so the click listener below can capture it; tapping a title jumps
                // the pager to that page.
                colorTransitionTitleView.setText(titles.get(index));
                colorTransitionTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator linePageIndicator = new LinePageIndicator(context);
                // Indicator sizes are given in dp and converted to pixels for the current screen
                // density.
                linePageIndicator.setRoundRadius(UiUtil.dip2px(2.0F));
                linePageIndicator.setLineHeight(UiUtil.dip2px(2.0F));
                linePageIndicator.setYOffset(UiUtil.dip2px(3.0F));
                linePageIndicator.setColors(ContextCompat.getColor(context, R.color.color_F55971));
                linePageIndicator.setMode(LinePageIndicator.MODE_WRAP_CONTENT);

                linePageIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePageIndicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                return linePageIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection events to the strip so the indicator
        // follows swipes; tab taps are handled by the title click listeners.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    @Override
    public void updateData() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // Close only dismisses; nothing is reported back to the caller.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            // Mark the dialog as shown by this fragment so the state matches a normal showNow()
            Field mDismissed=DialogFragment.class.getDeclaredField("mDismissed");
            // The fields are private to DialogFragment and need forced access; a missing field
            // throws, is caught below and logged, and then the dialog is not added at all.
            mDismissed.setAccessible(true);
            mDismissed.set(this,false);
            Field mShownByMe=DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this,true);
            FragmentTransaction ft = manager.beginTransaction();
            // The following commitNowAllowingStateLoss runs the transaction before showNow
            // returns, so the dialog fragment is already attached afterwards, and it does not
            // throw if the host state was saved.
            ft.add(this, tag);
            // 提交事务
            ft.commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_search_user;
    }
}
