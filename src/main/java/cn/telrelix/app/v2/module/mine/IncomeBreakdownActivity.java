/*
 * Shows one day's income records for the currency passed in by route, paged through the base list
 * activity. initData writes today's date into the year label and the month-day label, sets the
 * amount caption from coinType, calls autoRefresh and starts a shake timer. requestData reads
 * those two labels back to build the request, maps the response content into IncomeInfo rows and
 * hands them to onDataSuccess. The labels are the state shared with the date picker, which
 * rewrites them before calling autoRefresh again. The shake timer fires every second after a
 * two-second delay until the activity is destroyed.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActIncomeBreakdownBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.IncomeInfo;
import cn.telrelix.app.v2.module.mine.model.IncomeOrOutlayBean;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AnimationUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.RecycleViewDivider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description :收益明细
 */
@Route(path = "/activity/IncomeBreakdownActivity")
public class IncomeBreakdownActivity extends BaseListActivity<IncomeInfo, ActIncomeBreakdownBinding>
        implements View.OnClickListener {
    @Autowired
    LangService mLangService;

    /**
     * Route extra "coinType": it is sent as currencyType and picks the caption, and
     * IncomeDetailsActivity passes "coin".
     */
    @Autowired(name = "coinType")
    String coinType;
    /**
     * Handle of the shake timer: each tick checks it, and onDestroy disposes it.
     */
    private Disposable mDisposable;
    /**
     * Set to the current time whenever the picker opens and to the picked date afterwards;
     * requestData does not read it and uses the labels instead.
     */
    private Calendar selectedDate;
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.act_income_breakdown;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(this);
    }

    /**
     * The year label, a "-" and the "MM-dd" label join into one yyyy-MM-dd day that is used as
     * both startDate and endDate, so each page covers a single day.
     */
    @Override
    protected void requestData(boolean isRefreshData) {
        String currYear = getBinding().tvYear.getText().toString();
        String currMonthDay = getBinding().tvMonth.getText().toString();
        HashMap<String, Object> requestMap = new HashMap<>();
        // mPage comes from the base list class; the page size is fixed at 20.
        requestMap.put("page", mPage);
        requestMap.put("size", 20);
        String startDate = new StringBuilder().append(currYear).append("-").append(currMonthDay).toString();
        String endDate = new StringBuilder().append(currYear).append("-").append(currMonthDay).toString();
        requestMap.put("startDate", startDate);
        requestMap.put("endDate", endDate);
        requestMap.put("type", 1);
        requestMap.put("currencyType", coinType);
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so the
        // callbacks below never touch a destroyed binding.
        mLangService.postIncomeoroutlay(requestMap).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                // HttpSubscriber is raw here, so the payload is cast; a payload of any other type
                // throws ClassCastException.
                bindData((IncomeOrOutlayBean) o);
            }

            public void bindData(IncomeOrOutlayBean incomeInfo) {
                String first = incomeInfo.getFirst();
                // The response's first value is shown as the total in tvIncomeCount.
                getBinding().tvIncomeCount.setText(first);

                List<IncomeInfo> beans = new ArrayList<>();
                // Each content entry becomes one IncomeInfo: inserttime goes to createdDate,
                // income to count, and remark and source are copied, with type fixed at 1.
                for (IncomeOrOutlayBean.SecondBean.ContentBean data : incomeInfo.getSecond().getContent()) {
                    IncomeInfo d = new IncomeInfo();
                    d.type = 1;
                    d.createdDate = data.getInserttime();
                    d.count = data.getIncome();
                    d.remark = data.getRemark();
                    d.source = data.getSource();
                    beans.add(d);
                }
                // An empty content list yields an empty list, not null.
                onDataSuccess(beans);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                // After the base error handling, null is passed to onDataSuccess instead of a
                // list.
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
        userInfo = UserUtil.getInstance().getUserInfo();

        getBinding().tvTitle.setText(R.string.income_breakdown);
        //获取时间

        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1.
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);

        getBinding().tvYear.setText(y + "");
        String month = m + "";
        // Single digits are zero-padded, so month 3 and day 7 give "03-07", the form that
        // requestData reads back.
        if (m < 10) {
            month = "0" + m;
        }
        String day = d + "";
        if (d < 10) {
            day = "0" + d;
        }
        getBinding().tvMonth.setText(month + "-" + day);

        // TextUtils.equals also handles a null coinType, which falls to the gold-coin caption like
        // any value other than "gamecoin".
        if (TextUtils.equals(coinType, "gamecoin")) {
            getBinding().tvIncome.setText("收入金额(金豆)");
        } else {
            getBinding().tvIncome.setText("收入金额(金币)");
        }

        getBinding().recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UiUtil.dip2px(1.0F), ContextCompat.getColor(mContext, R.color.color_EEEEEE)));

        // Starts the first load of the list.
        mSmartRefreshLayout.autoRefresh();

        startShakeTimer();
    }


    private void startShakeTimer() {
        // The first tick comes after 2000 ms and later ticks every 1000 ms; ticks are delivered on
        // the main thread because they touch views.
        mDisposable = Observable.interval(2000, 1000, TimeUnit.MILLISECONDS)//2秒后第一次触发，之后间隔1秒
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe((Long aLong) -> {
                    // Skips the animation once the timer handle has been disposed.
                    if (mDisposable != null && !mDisposable.isDisposed()) {
                        AnimationUtil.getInstance().startShakeByProperty(getBinding().ivAdStab,
                                0.9f, 1.1f, 10, 1000);
                    }
                });
    }

    @Override
    public void setListener() {
        super.setListener();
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
            default:
                break;
        }
    }

    public void showDialog() {
        long currentTime = System.currentTimeMillis();
        // 13 days × 86,400,000 ms = 1,123,200,000 ms, so the picker allows dates from 13 days back
        // up to now.
        long thirteenDaysAgo = currentTime - 1123200000;//前13天的时间

        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date(thirteenDaysAgo));

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        // selectedDate is the same Calendar object as endDate, so setTime on it after a pick also
        // moves endDate.
        selectedDate = endDate;


        CommonUtil.getTimerDialog(this, startDate, endDate, endDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectedDate.getTime().equals(date);
                //根据选择的时间更新日期并刷新列表
                SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd");
                String selectedTime = sd.format(date);

                getBinding().tvYear.setText(selectedTime.substring(0, 4));
                getBinding().tvMonth.setText(selectedTime.substring(4, 6) + "-" + selectedTime.substring(6, 8));
                selectedDate.setTime(date);
                // The refresh rebuilds the request from the labels just written.
                mSmartRefreshLayout.autoRefresh();
            }
        }, true).show();
    }


    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .statusBarView(getBinding().view)
                .init();
    }

    @Override
    protected View getEmptyView() {
        // Shown by the list when there are no rows.
        ListEmptyView listEmptyView = new ListEmptyView(mContext);
        listEmptyView.setImage(R.drawable.icon_empty_user);
        listEmptyView.setBigText(R.string.no_data);
        return listEmptyView;
    }

    @Override
    public void onDestroy() {
        // Disposes the timer, in addition to the bindUntilEvent on the chain.
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

}
