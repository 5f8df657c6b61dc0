/*
 * Shows a day's online duration: a total in hours and minutes above a list with one row per clock
 * hour, each row holding that hour's per-minute values. requestData treats index i of
 * durationInfo.minutes as minute i and groups the values into EverydayInfo rows on an io thread.
 * It then hands the rows to the base list on the main thread. Paging and pull-to-refresh are
 * turned off, so the whole day is built in one pass. The grouping keeps its running state in the
 * fields dayList, currentDay and currentMinutes.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentTodayAllBinding;
import cn.telrelix.app.v2.module.mine.model.DurationInfo;
import cn.telrelix.app.v2.module.mine.model.EverydayInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.view.adapter.LinearLayoutColorDivider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * description:时长
 */
@Route(path = RoutConstants.Fragment.TODAY_TIME_FRAGMENT)
public class TodayTimeFragment extends BaseListFragment<EverydayInfo, FragmentTodayAllBinding> {

    private TodayTimeAdapter timeAdapter;

    DurationInfo durationInfo;

    /**
     * Filled on the io thread; the main-thread subscriber passes this same list to onDataSuccess.
     */
    private List<EverydayInfo> dayList;
    /**
     * The hour row being filled and its minute strings carry over between loop steps and only go
     * into dayList when a new hour starts or the last index is reached.
     */
    private EverydayInfo currentDay;
    private List<String> currentMinutes;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(getContext());
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        dayList = new ArrayList<>();
        // Both gestures are off because the list is built once from data already held in
        // durationInfo.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);

        mRecycleView.addItemDecoration(new LinearLayoutColorDivider(getContext(), R.color.line_default_color, R.dimen.space_0_5, LinearLayoutManager.VERTICAL));
        // The loading view stays up until one of the two subscriber callbacks in requestData hides
        // it.
        showLoadingView();
        loadData(false);

        // The total is split for display: below 60 it shows minutes only, otherwise hours plus the
        // remainder; for example, 135 gives "总计时长2小时15分钟" and 60 gives "总计时长1小时0分钟".
        long minute = durationInfo.minutecount;
        if (minute < 60) {
            getBinding().tvTotalCount.setText("总计时长" + minute + "分钟");
        } else {
            long hour = minute/60;
            long hourMinute = minute%60;
            getBinding().tvTotalCount.setText("总计时长" + hour + "小时" + hourMinute + "分钟");
        }

        // The outer list is tuned like the nested lists in TodayTimeAdapter, but its pool keeps up
        // to 9 recycled rows of view type 0.
        mRecycleView.setItemViewCacheSize(200);
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setNestedScrollingEnabled(false);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0,9);
        mRecycleView.setRecycledViewPool(viewPool);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_all;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        timeAdapter = new TodayTimeAdapter(mList);
        return timeAdapter;
    }

    @Override
    protected void requestData(boolean isLoadMore) {

        // Returns early when durationInfo is null, before any observable is created.
        if (durationInfo == null) return;
        List<Integer> minutes = durationInfo.minutes;
        Observable<List<EverydayInfo>> observable = Observable.just(minutes)
                .map(new Function<List<Integer>, List<EverydayInfo>>() {
                    @Override
                    public List<EverydayInfo> apply(List<Integer> options) throws Exception {
                        // The loop reads the captured minutes list; the options parameter holds
                        // the same list.
                        for (int i = 0; i < minutes.size(); i++) {

                            // Every 60th index opens a new hour row, and the previous row, if any,
                            // first gets its minutes and is added to dayList.
                            if (i % 60 == 0) {
                                if (currentDay != null) {
                                    if (currentMinutes != null) {
                                        currentDay.hourMinute = currentMinutes;
                                    }
                                    dayList.add(currentDay);
                                }
                                //整点 换行
                                currentDay = new EverydayInfo();
                                currentMinutes = new ArrayList<>();
                                // The hour is the index divided by 60, zero-padded below 10: i =
                                // 540 gives "09:00" and i = 780 gives "13:00".
                                int time = i / 60;
                                if (time < 10) {
                                    currentDay.time = "0" + time + ":00";
                                } else {
                                    currentDay.time = time + ":00";
                                }
                                // The value at the hour mark becomes the first entry of the new
                                // row.
                                currentMinutes.add(minutes.get(i) + "");
                            } else {
                                currentMinutes.add(minutes.get(i) + "");
                                // The final index closes the open row: with 1440 values, index
                                // 1380 opens "23:00" and index 1439 adds it to dayList holding 60
                                // values.
                                if (i == minutes.size() - 1) {
                                    if (currentMinutes != null) {
                                        currentDay.hourMinute = currentMinutes;
                                    }
                                    dayList.add(currentDay);
                                }
                            }

                        }

                        return dayList;
                    }
                });

        // Grouping runs on an io thread, and the result is delivered on the main thread, where
        // views may be touched.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<EverydayInfo>>() {
                    @Override
                    public void accept(List<EverydayInfo> days) throws Exception {
                        hideLoadingView();
                        onDataSuccess(dayList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error only the loading view is hidden; no data reaches the list.
                        hideLoadingView();
                    }
                });

    }

    @Override
    public void updateData() {

    }
}
