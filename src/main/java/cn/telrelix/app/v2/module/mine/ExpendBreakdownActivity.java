/*
 * Shows coin expenditure records for a chosen date in a paged, refreshable list with a total in
 * the header. The date lives only in the tvYear and tvMonth texts. initData fills them with today,
 * and the picker in showDialog overwrites them; both then call autoRefresh, and requestData builds
 * its query from those texts. Server rows are mapped into IncomeInfo items and handed to
 * onDataSuccess of the base list class, which also supplies mPage, mList and mSmartRefreshLayout.
 * A separate timer keeps shaking ivAdStab until the activity is destroyed.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActIncomeBreakdownBinding;
import cn.telrelix.app.v2.module.mine.model.IncomeInfo;
import cn.telrelix.app.v2.module.mine.model.IncomeOrOutlayBean;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AnimationUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.RecycleViewDivider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 支出明细
 */
@Route(path = RoutConstants.Activity.EXPEND_BREAKDOWN_ACTIVITY)
public class ExpendBreakdownActivity extends BaseListActivity<IncomeInfo, ActIncomeBreakdownBinding>
        implements View.OnClickListener {

    /**
     * Set by ExpendBreakdownActivity$$ARouter$$Autowired and null until that injection has run.
     */
    @Autowired
    LangService mLangService;
    /**
     * Points at the same Calendar the picker gets as its initial selection. showDialog resets it
     * to a fresh "now" each time it opens, so an earlier pick is not kept as the default.
     */
    private Calendar selectedDate;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // tvMonth holds month and day in "MM-dd" form, not the month alone; these two texts are
        // the only source of the query date.
        String dataY = getBinding().tvYear.getText().toString();
        String dataMT = getBinding().tvMonth.getText().toString();
        HashMap<String, Object> hashMap = new HashMap<>();

        // mPage comes from the base list class; 20 is the page length sent to the server.
        hashMap.put("page", mPage);
        hashMap.put("size", 20);
        // Start and end are the same string: year text "YYYY" and tvMonth "MM-dd" give
        // "YYYY-MM-dd" for both bounds.
        String beginDate = dataY + "-" + dataMT;
        String endDate = dataY + "-" + dataMT;
        hashMap.put("startDate", beginDate);
        hashMap.put("endDate", endDate);
        hashMap.put("type", 2);
        hashMap.put("currencyType", "coin");

        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a late
        // reply does not reach the binding.
        mLangService.postIncomeoroutlay(hashMap).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object t) {
                // The cast assumes postIncomeoroutlay emits an IncomeOrOutlayBean; any other type
                // throws ClassCastException here.
                showBreakdown((IncomeOrOutlayBean) t);
            }

            /**
             * 展示列表
             * @param data 服务器返回数据
             */
            public void showBreakdown(IncomeOrOutlayBean data) {
                // getFirst is shown as the header total exactly as received, while
                // getSecond().getContent() supplies the rows.
                String income = data.getFirst();
                getBinding().tvIncomeCount.setText(income);
                List<IncomeInfo> incomeInfoList = new ArrayList<>();
                // An empty content list still reaches onDataSuccess as an empty list, whereas the
                // error path passes null.
                for (IncomeOrOutlayBean.SecondBean.ContentBean contentBean : data.getSecond().getContent()) {
                    IncomeInfo incomeInfo = new IncomeInfo();
                    // The type value 2 matches the one sent in the request, and count is filled
                    // from the outlay field.
                    incomeInfo.type = 2;
                    incomeInfo.createdDate = contentBean.getInserttime();
                    incomeInfo.count = contentBean.getOutlay();
                    incomeInfo.remark = contentBean.getRemark();
                    incomeInfoList.add(incomeInfo);
                }
                onDataSuccess(incomeInfoList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After HttpSubscriber's own error handling, null is passed to onDataSuccess so
                // the base class still receives a result for this load.
                onDataSuccess(null);
            }
        });
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new IncomeBreakAdapter(mList);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getBinding().tvTitle.setText(R.string.details_expenditures);
        // Calendar.MONTH is zero-based, hence the + 1. Month and day are zero-padded: month index
        // 2 becomes 3 and then "03", and day 9 becomes "09". tvMonth then reads "03-09", the same
        // "MM-dd" shape that onTimeSelect writes.
        Calendar calendar = Calendar.getInstance();
        int yearInt = calendar.get(Calendar.YEAR);
        int monthInt = calendar.get(Calendar.MONTH) + 1;
        int dayInt = calendar.get(Calendar.DAY_OF_MONTH);

        String yearString = yearInt + "";
        String monthString = monthInt < 10 ? "0" + monthInt : monthInt + "";
        String dayString = dayInt < 10 ? "0" + dayInt : dayInt + "";

        getBinding().tvYear.setText(yearString);
        getBinding().tvMonth.setText(monthString + "-" + dayString);
        getBinding().tvIncome.setText("支出金额(金币)");
        getBinding().recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UiUtil.dip2px(1.0f),
                ContextCompat.getColor(mContext, R.color.color_EEEEEE)));

        // Called only after both date texts are filled, because requestData reads them to build
        // the query.
        mSmartRefreshLayout.autoRefresh();
        startShakeLoop();
    }

    /**
     * Kept so that onDestroy can dispose the shake timer and each tick can check that the timer is
     * still live.
     */
    private Disposable mDisposable;

    /**
     * Replays the shake on ivAdStab every second, starting after 2 s; the 1000 ms animation length
     * matches the 1 s period.
     */
    private void startShakeLoop() {
        // The first tick comes after 2000 ms and then one every 1000 ms. observeOn(mainThread) is
        // required because each tick animates a view.
        mDisposable = Observable.interval(2000, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The first tick waits 2 s, by which time mDisposable has been assigned.
                        // This check drops any tick that arrives after disposal.
                        if (mDisposable == null || mDisposable.isDisposed()) {
                            return;
                        }
                        AnimationUtil.getInstance().startShakeByProperty(getBinding().ivAdStab, 0.9f, 1.1f, 10, 1000);
                    }
                });
    }

    @Override
    public void setListener() {
        super.setListener();
        // Back and the time row use plain click listeners, while rightText goes to the same
        // onClick through RxViewUtil.throttleClick.
        getBinding().ivBack.setOnClickListener(this);
        getBinding().rlTime.setOnClickListener(this);
        RxViewUtil.throttleClick(getBinding().rightText, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_time:
                showDialog();
                break;
        }
    }

    public void showDialog() {
        // 13 days × 86,400,000 ms per day = 1,123,200,000 ms, so the picker's range runs from 13
        // days before now up to now.
        final long thirteenDays=1123200000L;
        Calendar startCalendar=Calendar.getInstance();
        Calendar endCalendar=Calendar.getInstance();
        long time = System.currentTimeMillis()-thirteenDays;
        long millis = time;
        startCalendar.setTime(new Date(millis));
        long time1 = System.currentTimeMillis();
        long millis1 = time1;
        endCalendar.setTime(new Date(millis1));

        // endCalendar serves as both the range end and the initial selection, and selectedDate is
        // that same object. The setTime call in onTimeSelect therefore moves it as well.
        this.selectedDate = endCalendar;
        CommonUtil.getTimerDialog(this, startCalendar, endCalendar, endCalendar, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ExpendBreakdownActivity.this.selectedDate.getTime().equals(date);
                // "yyyyMMdd" always yields 8 characters. Characters [0,4) are the year, [4,6) the
                // month and [6,8) the day, so "YYYYMMDD" becomes "YYYY" and "MM-DD".
                SimpleDateFormat dateFormat=new SimpleDateFormat("yyyyMMdd");
                String format = dateFormat.format(date);
                getBinding().tvYear.setText(format.substring(0,4));
                getBinding().tvMonth.setText(format.substring(4,6)+"-"+format.substring(6,8));

                ExpendBreakdownActivity.this.selectedDate.setTime(date);
                // Refreshes the list after the new date texts are written, since requestData
                // builds the query from them.
                mSmartRefreshLayout.autoRefresh();
            }
        },true).show();
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .statusBarView(getBinding().view)
                .init();
    }

    @Override
    protected View getEmptyView() {
        // Empty-state view for the base list class, showing the empty-user icon and the no_data
        // text.
        ListEmptyView listEmptyView = new ListEmptyView(mContext);
        listEmptyView.setImage(R.drawable.icon_empty_user);
        listEmptyView.setBigText(R.string.no_data);
        return listEmptyView;
    }

    @Override
    public void onDestroy() {
        // Disposes the shake timer explicitly. The DESTROY binding would also end it, and
        // disposing twice has no further effect.
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_income_breakdown;
    }
}
