/*
 * Shows an anchor's online durations between two chosen dates as a paged list with a running
 * total. initData fills both date labels with today's date and starts the first load. requestData
 * sends the label texts plus page and size to onlineMinutes, hands each page to onDataSuccess, and
 * adds its minutecount values into totalMinutes, which is reset on page 0. Tapping either date
 * label opens a picker whose choice rewrites that label and starts a refresh. Tapping a row opens
 * the per-day screen with that row's DurationInfo.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActAnchorStatisticsBinding;
import cn.telrelix.app.v2.module.mine.model.AnchorStatisticsAdapter;
import cn.telrelix.app.v2.module.mine.model.DurationInfo;
import cn.telrelix.app.v2.module.mine.model.OnlineTimeInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.TimeUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.view.adapter.LinearLayoutColorDivider;
import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.ANCHOR_STATISTICS_ACTIVITY)
public class AnchorStatisticsActivity extends BaseListActivity<DurationInfo, ActAnchorStatisticsBinding> implements View.OnClickListener {
    /**
     * Date pattern for the two labels. Their text is sent verbatim as startDate and endDate, so
     * anything written into them must follow this pattern.
     */
    private final String TIME = "yyyy-MM-dd";
    private AnchorStatisticsAdapter adapter;
    /**
     * Filled by the companion injector through ARouter's LangService lookup. requestData
     * dereferences it, so injection has to happen before any request is sent.
     */
    LangService mLangService;
    /**
     * Calendar handed to the date picker as its selected value. showDatePicker rebinds it to the
     * current moment each time the picker opens, and onTimeSelect stores the chosen date in it.
     */
    private Calendar selectedCalendar;
    /**
     * Minutes summed over every page received since the last page-0 response; the sum is shown in
     * tvTotalCount.
     */
    private long totalMinutes = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_anchor_statistics;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(this);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Kept in a field so initData can attach the row click listener to the same adapter.
        adapter = new AnchorStatisticsAdapter(mList);
        return adapter;
    }

    @Override
    public void initData(Bundle intent) {
        super.initData(intent);
        getBinding().titleBar.titleText.setText("时长列表");
        getBinding().rtvTimeStart.setText(TimeUtils.getNowTimeString(TIME));
        getBinding().rtvTimeEnd.setText(TimeUtils.getNowTimeString(TIME));

        mRecycleView.addItemDecoration(new LinearLayoutColorDivider(this, R.color.color_e5e5e5, R.dimen.space_0_5, 1));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the clicked view's tag rather than from position, so the
                // adapter must have set each row's tag to its DurationInfo or this cast fails.
                DurationInfo bean = (DurationInfo) view.getTag();
                ARouter.getInstance().build("/activity/EverydayTimeActivity")
                        .withParcelable("durationInfo", bean)
                        .navigation();
            }
        });

        // Placed after the labels are filled, because the request parameters are read from the
        // label text.
        loadData(false);
    }

    @Override
    public void setListener() {
        super.setListener();
        // All three throttled clicks go to onClick, which tells the views apart by id.
        RxViewUtil.throttleClick(getBinding().titleBar.back, this);
        RxViewUtil.throttleClick(getBinding().rtvTimeStart, this);
        RxViewUtil.throttleClick(getBinding().rtvTimeEnd, this);
    }

    @Override
    protected void requestData(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("startDate", getBinding().rtvTimeStart.getText().toString());
        params.put("endDate", getBinding().rtvTimeEnd.getText().toString());
        // mPage comes from the list base class; page 0 is treated below as a fresh load that
        // resets the total.
        params.put("page", mPage);
        params.put("size", 20);
        mLangService.onlineMinutes(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object object) {
                        handleOnlineTimeInfo((OnlineTimeInfo) object);
                    }

                    private void handleOnlineTimeInfo(OnlineTimeInfo objBean) {
                        List<DurationInfo> list = objBean.content;
                        // The page is handed to the base class before the total is updated, also
                        // when the list is null or empty.
                        onDataSuccess(list);
                        if (mPage == 0) {
                            totalMinutes = 0;
                        }
                        if (list != null && list.size() > 0) {
                            if (mPage == 0) {
                                totalMinutes = 0;
                            }
                            for (DurationInfo bean : list) {
                                totalMinutes += bean.minutecount;
                            }
                            // Example: 45 minutes shows as 45 minutes, while 135 minutes becomes 2
                            // hours and 15 minutes (135 / 60 = 2, 135 % 60 = 15).
                            if (totalMinutes < 60) {
                                getBinding().tvTotalCount.setText("总计时长" + totalMinutes + "分钟");
                            } else {
                                long hour = totalMinutes / 60;
                                long minutes = totalMinutes % 60;
                                getBinding().tvTotalCount.setText("总计时长" + hour + "小时" + minutes + "分钟");
                            }
                        } else {
                            // An empty or missing page leaves the sum as it is and shows it again,
                            // so a page 0 with no rows shows 0 minutes.
                            if (totalMinutes < 60) {
                                getBinding().tvTotalCount.setText("总计时长" + totalMinutes + "分钟");
                            } else {
                                long hour = totalMinutes / 60;
                                long minutes = totalMinutes % 60;
                                getBinding().tvTotalCount.setText("总计时长" + hour + "小时" + minutes + "分钟");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Passing null lets the base class end its refresh or load-more state
                        // after a failed request. The total label is left unchanged.
                        onDataSuccess(null);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rtv_time_end:
                showDatePicker(getBinding().rtvTimeEnd);
                break;
            case R.id.rtv_time_start:
                showDatePicker(getBinding().rtvTimeStart);
                break;
        }
    }

    public void showDatePicker(RoundTextView textView) {
        Calendar startDate = Calendar.getInstance();
        // Lower bound of the selectable range. The upper bound is the current moment.
        startDate.set(2020, 5, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        // selectedCalendar points to the same object as endDate, so the picker opens on today and
        // the later setTime in onTimeSelect also changes endDate.
        selectedCalendar = endDate;

        CommonUtil.getTimerDialog(this, startDate, endDate, selectedCalendar, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectedCalendar.getTime().equals(date);
                String currentTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                // The label text becomes the request parameter, so this format must stay the same
                // as TIME.
                textView.setText(currentTime);
                selectedCalendar.setTime(date);
                // Triggers the refresh layout so the list and total reload for the new range.
                mSmartRefreshLayout.autoRefresh();
            }
        }, true).show();
    }
}
