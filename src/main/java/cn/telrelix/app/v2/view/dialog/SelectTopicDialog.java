/*
 * Tabbed bottom dialog of topics, in which each tab is a SelectTopicFragment showing one group
 * from MyApplication.topicCache. initData chooses the groups: either the comma-separated labels
 * from the app settings, in that order, or every cached group. It dismisses at once if the cache
 * is empty. Pages are built first, then the tab strip is bound to the same ViewPager. The change
 * button asks the visible page to swap its content. A TopicBean received on EventBus is forwarded
 * to the OnItemListener set by the caller.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSelectTopicBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.TopicBean;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.message.chat.SelectTopicFragment;
import cn.telrelix.app.v2.util.AppSettingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.widget.ColorTransitionTitleView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;

public class SelectTopicDialog extends BaseDialogFragment<DialogSelectTopicBinding> implements View.OnClickListener {

    private List<Fragment> fragments;
    /**
     * Maps each group name to its topics for the tabs shown. A configured label with no cache
     * entry is still a key here, mapped to null.
     */
    HashMap<String, ArrayList<TopicBean>> topicMap = new HashMap<>();
    private List<String> topicLabels = new ArrayList<>();
    /**
     * Tab titles in page order. Index i here matches fragments.get(i) and ViewPager position i.
     */
    private List<String> pageTitles = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_topic;
    }

    @Override
    public void initData(Bundle bundle) {
        // With no cache, the dialog closes immediately and no pages are built.
        if (MyApplication.topicCache == null || MyApplication.topicCache.size() == 0) {
            dismissAllowingStateLoss();
            return;
        }

        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null && !TextUtils.isEmpty(appSettingBean.getClient_topicLabels())) {
            // For example, "A,B" gives labels A and B in that order. The pieces are not trimmed,
            // so "A, B" yields " B".
            String[] split = appSettingBean.getClient_topicLabels().split(",");
            topicLabels.addAll( Arrays.asList(split));
        }

        //默认展示配置的标签数据
        if (topicLabels.size() > 0) {
            // Each configured label becomes a tab even if topicCache lacks it; that tab's page
            // then receives a null list.
            for (String topicLabel : topicLabels) {
                topicMap.put(topicLabel, MyApplication.topicCache.get(topicLabel));
            }
            pageTitles.clear();
            pageTitles.addAll(topicLabels);
        } else {
            // Without configured labels, every cached group is shown. Titles follow HashMap key
            // order, which is neither sorted nor insertion order.
            topicMap.putAll(MyApplication.topicCache);
            Set<String> strings = topicMap.keySet();
            pageTitles.clear();
            pageTitles.addAll(strings);
        }


        if(topicMap.size()==0){
           dismissAllowingStateLoss();
           return;
        }

        // Pages are created before titles, so the ViewPager already has its adapter when
        // ViewPagerHelper binds the tab strip to it.
        initPages();
        initTitle();
    }

    private void initTitle() {
        final CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return pageTitles == null ? 0 : pageTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is built on demand for its index, and tapping it moves the ViewPager
                // to that same index.
                final ColorTransitionTitleView colorTransitionPagerTitleView = new ColorTransitionTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_CCffffff));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setMinScale(0.9f);
                colorTransitionPagerTitleView.setText(pageTitles.get(index));
                colorTransitionPagerTitleView.setPadding(UiUtil.dip2px(15), 0, UiUtil.dip2px(22), 0);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBinding().viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY the indicator uses the fixed line width set next, 16dp, rather
                // than the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 16D));
                linePagerIndicator.setColors(Color.WHITE);
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 8.0D));
                return linePagerIndicator;
            }
        });
        getBinding().fragPagerTab.setNavigator(commonNavigator);
        // Keeps the tab strip's selection in step with ViewPager page changes.
        ViewPagerHelper.bind(getBinding().fragPagerTab, getBinding().viewpager);
    }


    private void initPages() {
        fragments = new ArrayList<>();
        for (int i = 0; i < pageTitles.size(); i++) {
            String topicTitle = pageTitles.get(i);
            ArrayList<TopicBean> topicBeans = topicMap.get(topicTitle);

            // Each page is created through the ARouter path, with the group's list as the
            // "mTopicList" argument. The cast expects that route to yield a SelectTopicFragment.
            SelectTopicFragment page2 = (SelectTopicFragment) ARouter.getInstance()
                    .build("/fragment/SelectTopicFragment")
                    .withParcelableArrayList("mTopicList", topicBeans)
                    .navigation();
            fragments.add(page2);
        }
        // The child fragment manager ties the pages to this dialog's own fragment lifecycle.
        HomeAdapter pageAdapter = new HomeAdapter(getChildFragmentManager(), fragments);
        getBinding().viewpager.setAdapter(pageAdapter);

    }

    @Override
    public void setListener() {
        getBinding().ivDismiss.setOnClickListener(this);
        getBinding().tvChange.setOnClickListener(this);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_change:
                // The current ViewPager position indexes fragments directly, because both follow
                // pageTitles order.
                int currentItem = getBinding().viewpager.getCurrentItem();
                // fragments stays null when initData dismissed early.
                if (fragments != null) {
                    ((SelectTopicFragment) fragments.get(currentItem)).changeAdapter();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is pinned to the bottom at full display width, with the BottomAnimation
        // window animation.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = UiUtil.getDisplayWidth();
            dialogWindow.setWindowAnimations(R.style.BottomAnimation);
            dialogWindow.setAttributes(lp);
        }

    }

    /**
     * Replaces DialogFragment.showNow. It sets the private mDismissed and mShownByMe fields by
     * reflection, then adds the fragment with commitNowAllowingStateLoss, so the transaction runs
     * before this method returns. Any failure is only logged and the dialog is not added.
     */
    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            // 通过反射设置 DialogFragment 的内部状态，以便允许状态丢失地提交
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);

            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    /**
     * Receives TopicBean events from EventBus, which this dialog opts into through useEventBus.
     * Null events are ignored.
     */
    @Subscribe
    public void TopicBeanEvent(TopicBean event) {
        if (event != null) {
            if (itemListener != null) {
                itemListener.onItemSelected(event);
            }

        }


    }

    public interface OnItemListener {
        void onItemSelected(TopicBean topicBean);
    }
    /**
     * Null until the caller sets it; events that arrive before then are dropped.
     */
    private OnItemListener itemListener;
    public void setOnItemListener(OnItemListener listener){
        this.itemListener  = listener;
    }
}
