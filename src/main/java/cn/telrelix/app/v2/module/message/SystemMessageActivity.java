/*
 * Builds a two-tab message screen for the user in userId: tab 0 is a NIM peer-to-peer
 * MessageFragment, tab 1 a ChatFragment obtained through ARouter with the GAME_NOTIFY content
 * type. initData creates titles, setupViewPager fills the fragments and titles in matching order,
 * and initTitle builds a MagicIndicator navigator from titles and keeps it in step with the
 * ViewPager through a page listener. An unread badge is shown from a stored conversation lookup,
 * and it is hidden, with DaoUtil.setUpData called, when tab 1 is selected.
 */
package cn.telrelix.app.v2.module.message;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActSystemMessageBinding;
import cn.telrelix.app.v2.greendaobean.ConversationModel;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.model.ContentType;
import cn.telrelix.app.v2.util.DaoUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.widget.ColorTransitionTitleView;
import com.belraren.common.view.widget.LinePageIndicator;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.SYSTEM_MESSAGE_ACTIVITY)
public class SystemMessageActivity extends BaseActivity<ActSystemMessageBinding> implements View.OnClickListener {

    // filled from the intent extras by the ARouter injector
    String userId;
    /**
     * Number shown in the unread badge; it stays 0 when the intent has no selectCount extra, since
     * the injector falls back to the field's current value.
     */
    int selectCount;
    /**
     * Tab titles, index-aligned with the fragment list built in setupViewPager.
     */
    private List<String> titles;
    private ConversationModel conversation;

    @Override
    public int getLayoutId() {
        return R.layout.act_system_message;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must exist before setupViewPager appends to it and before initTitle's navigator reads
        // it; setupViewPager also runs first so the navigator sees both titles.
        titles = new ArrayList<>();
        getBinding().includeHead.titleText.setText(R.string.system_information);
        RxViewUtil.throttleClick(getBinding().includeHead.back, this);
        setupViewPager();
        initTitle();

        conversation = DaoUtil.getInstance().getQueryConversationModel("yfl_system", ContentType.GAME_NOTIFY.getValue());
        // The badge appears only when such a conversation has readCount above 0, but its text is
        // selectCount; e.g. readCount 3 with selectCount 5 shows 5, and readCount 0 hides the
        // badge whatever selectCount is.
        if (conversation != null && conversation.readCount > 0) {
            getBinding().systemMessageUnread.setVisibility(View.VISIBLE);
            getBinding().systemMessageUnread.setText(String.valueOf(selectCount));
        } else {
            getBinding().systemMessageUnread.setVisibility(View.GONE);
        }
    }

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Built by route path with userId and the GAME_NOTIFY value as arguments; the cast assumes
        // the route resolves to a ChatFragment.
        ChatFragment mSalesFragment = (ChatFragment) ARouter.getInstance().build("/fragment/ChatFragment")
                .withString("userId", userId)
                .withString("contentType", ContentType.GAME_NOTIFY.getValue())
                .navigation();

        // The NIM message fragment is configured only through its argument bundle: a peer-to-peer
        // session with userId, the app's P2P customization and a list top padding of 30.
        com.netease.nim.uikit.business.session.fragment.MessageFragment messageFragment =
                new com.netease.nim.uikit.business.session.fragment.MessageFragment();
        //拼接参数
        Bundle bundle = new Bundle();
        //聊天对象id
        bundle.putString("account", userId);
        //聊天类型的点对点
        bundle.putSerializable("type", SessionTypeEnum.P2P);
        bundle.putSerializable("customization", SessionHelper.getMyP2pCustomization());
        bundle.putInt("listPaddingTop", 30);
        messageFragment.setArguments(bundle);

        // Add order fixes the tab index: position 0 is the message fragment under
        // system_notification, and position 1 is the ChatFragment under winning_notice, which
        // onPageSelected relies on.
        fragments.add(messageFragment);
        fragments.add(mSalesFragment);
        titles.add(getString(R.string.system_notification));
        titles.add(getString(R.string.winning_notice));
        HomeAdapter homePagerAdapter2 = new HomeAdapter(getSupportFragmentManager(), fragments);
        getBinding().viewPager.setAdapter(homePagerAdapter2);
    }

    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(SystemMessageActivity.this);
        // Adjust mode spreads the title views across the navigator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionTitleView simplePagerTitleView = new ColorTransitionTitleView(context);

                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_A9A9A9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_333333));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setMinScale(0.99f);
                //这里设置title
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to that title's index, and the pager
                        // listener below then moves the indicator.
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator linePagerIndicator = new LinePageIndicator(context);
                linePagerIndicator.setRoundRadius(UiUtil.dip2px(2));
                linePagerIndicator.setLineWidth(UiUtil.dip2px(20));
                linePagerIndicator.setLineHeight(UiUtil.dip2px(3));
                linePagerIndicator.setYOffset(UiUtil.dip2px(2));
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_f55971));
                linePagerIndicator.setMode(LinePageIndicator.MODE_WRAP_CONTENT);
                // The line's start and end edges move with separate interpolators during a swipe.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Forwards every pager event to the indicator; without it the indicator would not follow
        // swipes or programmatic page changes.
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                getBinding().magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                getBinding().magicIndicator.onPageSelected(position);
                // Runs each time tab 1 is selected, but not when the screen opens on tab 0, so the
                // badge stays until the user reaches the ChatFragment tab.
                if (position == 1) {
                    DaoUtil.getInstance().setUpData(userId, ContentType.GAME_NOTIFY.getValue());
                    getBinding().systemMessageUnread.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                getBinding().magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, and it closes the screen.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
