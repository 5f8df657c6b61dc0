/*
 * Shows invitation details in three swipeable tabs. Each tab is the same routed fragment, told
 * apart by an inviteType argument, and they are all held by a HomeAdapter on the ViewPager.
 * setupViewPager fills itemTitles, and the MagicIndicator navigator then builds its tab labels
 * from that list, so setupViewPager has to run first. Tapping the date label opens a date picker.
 * The chosen date is written back to that label and posted on the event bus as a TimeEventModel.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActInviteDetailBinding;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.mine.model.TimeEventModel;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.widget.LinePageIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.INVITE_DETAIL_ACTIVITY)
public class InviteDetailActivity extends BaseActivity<ActInviteDetailBinding> implements View.OnClickListener {

    /**
     * Reset to the current moment every time showDialog opens the picker.
     */
    private Calendar selectedDate;

    /**
     * Tab labels in the same order as the fragments built in setupViewPager, so index i names page
     * i. The list is null until setupViewPager runs, and getCount guards against that.
     */
    private List<String> itemTitles;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleText.setText(R.string.invitation_details);
        // Starts the date label at today's day, as formatted by DateUtil, before any date has been
        // picked.
        getBinding().giftsTimeTv.setText(DateUtil.getInstance().getDay(System.currentTimeMillis()));
        // Must come before setupIndicator, because the navigator adapter reads itemTitles for its
        // count and its labels.
        setupViewPager();
        setupIndicator();
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().back.setOnClickListener(this);
        getBinding().giftsTimeTv.setOnClickListener(this);
    }

    private void setupIndicator() {
        getBinding().magicIndicator.setBackgroundResource(R.drawable.round_detel_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode shares the indicator's width evenly among the titles instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return itemTitles == null ? 0 : itemTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(itemTitles.get(index));
                clipPagerTitleView.setTextColor(ContextCompat.getColor(InviteDetailActivity.this, R.color.color_222222));
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager page. Swipes flow back to the
                        // indicator through the ViewPagerHelper.bind call at the end of this
                        // method.
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator indicator = new LinePageIndicator(context);
                indicator.setMode(LinePageIndicator.MODE_EXACTLY);
                // Line height is the space_32 dimension less 2dp, one for each edge. This leaves a
                // thin strip of the rounded background showing above and below the highlight.
                indicator.setLineHeight(context.getResources().getDimension(R.dimen.space_32) - UIUtil.dip2px(context, 1) * 2);
                indicator.setLineWidth(UiUtil.dip2px(112));
                indicator.setRoundRadius(UiUtil.dip2px(3));
                indicator.setYOffset(UiUtil.dip2px(2));
                indicator.setXOffset(UiUtil.dip2px(2));
                // The highlight is drawn as a gradient running from the start colour to the end
                // colour.
                indicator.setStartColor(ContextCompat.getColor(InviteDetailActivity.this, R.color.color_F8299C));
                indicator.setEndColor(ContextCompat.getColor(InviteDetailActivity.this, R.color.color_EF1263));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    private void setupViewPager() {
        // All three pages come from the same route and differ only in the inviteType string. The
        // order in which they are added to fragmentList fixes the tab order.
        Fragment fragment1 = (Fragment) ARouter.getInstance().build("/fragment/FragmentInviteDetail")
                .withString("inviteType", "regiest")
                .navigation();

        Fragment fragment2 = (Fragment) ARouter.getInstance().build("/fragment/FragmentInviteDetail")
                .withString("inviteType", "user")
                .navigation();
        Fragment fragment3 = (Fragment) ARouter.getInstance().build("/fragment/FragmentInviteDetail")
                .withString("inviteType", "anchor")
                .navigation();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        HomeAdapter adapter = new HomeAdapter(getSupportFragmentManager(), fragmentList);
        getBinding().viewPager.setAdapter(adapter);

        // Titles match fragment1, fragment2 and fragment3 by index.
        itemTitles = new ArrayList<>();
        itemTitles.add(getString(R.string.invitation_reward));
        itemTitles.add(getString(R.string.user_recharge));
        itemTitles.add(getString(R.string.anchor_income));

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back) {
            finish();
        } else if (i == R.id.gifts_time_tv) {
            showDialog();
        }
    }

    public void showDialog() {
        Calendar date1 = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        // Calendar months are zero-based, so this sets year 1930, month index 1 (February), day 1.
        // The time-of-day fields keep the current clock time.
        date1.set(1930, 1, 1);
        date.setTime(new Date());
        selectedDate = date;

        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                boolean equals = selectedDate.getTime().equals(date);
                // Formats the picked date as a four-digit year, a two-digit month and a two-digit
                // day joined by hyphens, using the device's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String updateTime = sdf.format(date);
                getBinding().giftsTimeTv.setText(updateTime);
                // Passes the same formatted string as both constructor arguments of
                // TimeEventModel.
                BusFactory.getBus().post(new TimeEventModel(updateTime, updateTime));
            }
        };

        // date1 and today, given twice, are handed to CommonUtil together with the listener to
        // build the picker.
        CommonUtil.getTimerDialog(this, date1, date, date, listener, true).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_invite_detail;
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
