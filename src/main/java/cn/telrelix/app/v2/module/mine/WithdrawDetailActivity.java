/*
 * Shows one month of withdrawal records for a currency, along with the total withdrawn amount.
 * initData fills the year and month labels with the current month and asks LangService for the
 * total; when the total arrives, it shows it and starts the refresh layout's refresh. requestData
 * reads the two labels back, turns them into start and end dates, requests a page of records and
 * hands the content to the list base class. Picking a month in the time dialog rewrites the labels
 * and refreshes again, so those labels are the state shared between the picker and the request. A
 * timer shakes the ad icon while the activity lives.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.PayWithdrawMeModel;
import cn.telrelix.app.v2.databinding.ActWithDetailBinding;
import cn.telrelix.app.v2.module.mine.model.PayWithDrawBean;
import cn.telrelix.app.v2.module.mine.model.PayWithDrawInfoModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AnimationUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.StringUtils;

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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.WITHDRAW_DETAIL_ACTIVITY)
public class WithdrawDetailActivity extends BaseListActivity<PayWithDrawInfoModel, ActWithDetailBinding> implements View.OnClickListener {

    /**
     * Filled by the generated ARouter Autowired injector: the service through a provider lookup,
     * and currencyType from the intent extra of the same name.
     */
    @Autowired
    LangService mLangService;
    @Autowired
    String currencyType;


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // The labels hold a four-digit year and a two-digit month such as "03", which
        // Integer.parseInt reads as 3; parsing throws if a label holds non-digits.
        String year = getBinding().tvYear.getText().toString();

        String monthStr = getBinding().tvMonth.getText().toString();
        HashMap<String, Object> map = new HashMap<>();
        map.put("currencyType", currencyType);
        // mPage comes from the list base class and selects the page; each request asks for 20
        // records.
        map.put("page", mPage);
        map.put("size", 20);
        // DateUtil gives the first and last day of the shown month, and these bound the query's
        // date range.
        String beginDate = DateUtil.getInstance().getSupportBeginDayofMonth(Integer.parseInt(year), Integer.parseInt(monthStr));
        String endDate = DateUtil.getInstance().getSupportEndDayofMonth(Integer.parseInt(year), Integer.parseInt(monthStr));
        map.put("startDate", beginDate);
        map.put("endDate", endDate);
        // Bound to DESTROY, so a reply arriving after the activity closes does not reach the list.
        mLangService.getPayWithdrawList(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        PayWithDrawBean data = (PayWithDrawBean) o;
                        handleResult(data);
                    }

                    public void handleResult(PayWithDrawBean data) {
                        onDataSuccess(data.getContent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the parent's error handling, null is passed to onDataSuccess so
                        // the list base class still receives a result for this request.
                        onDataSuccess(null);
                    }
                });
    }


    private InviteAwardAdapter adapter;

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Built over mList, the list field kept by the list base class.
        adapter = new InviteAwardAdapter(mList);
        return adapter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_with_detail;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getBinding().tvTitle.setText(R.string.withdrawal_details);

        Calendar calendar = java.util.Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added: a zero-based 2 becomes month 3.
        int monthOfYear = calendar.get(Calendar.MONTH) + 1;

        getBinding().tvYear.setText(year + "");
        // Pads the month to two digits (3 becomes "03", 11 stays "11"), matching the "MM" form the
        // picker writes later.
        String monthString = monthOfYear < 10 ? "0" + monthOfYear : "" + monthOfYear;
        getBinding().tvMonth.setText(monthString);

        getBinding().tvIncome.setText("已提金额(RMB)");

        getBinding().recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UiUtil.dip2px(1.0f), ContextCompat.getColor(mContext, R.color.color_EEEEEE)));

        // The list refresh is started from this reply, so the records load after the total is
        // shown.
        mLangService.getWithdrawMe(currencyType)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        PayWithdrawMeModel data = (PayWithdrawMeModel) o;
                        showWithdrawMoney(data);
                    }

                    public void showWithdrawMoney(PayWithdrawMeModel model) {
                        getBinding().tvIncomeCount.setText(StringUtils.setNumberFormatStr(model.getWithdrawMoney()));
                        mSmartRefreshLayout.autoRefresh();

                    }
                });

        startShakeTimer();
    }

    /**
     * Shakes ivAdStab every second after a 2 s delay until the activity is destroyed.
     */
    private void startShakeTimer() {
        // The first tick comes after 2000 ms, then one every 1000 ms. The interval runs on io, but
        // the subscriber is moved to the main thread because it animates a view. The subscription
        // is also bound to DESTROY.
        mDisposable = Observable.interval(2000L, 1000L, TimeUnit.MILLISECONDS).
                subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long o) throws Exception {
                        // mDisposable is assigned when subscribe returns, well before the first
                        // tick; this check skips any tick delivered after disposal.
                        if (mDisposable == null || mDisposable.isDisposed()) {
                            return;
                        }

                        AnimationUtil.getInstance().startShakeByProperty(getBinding().ivAdStab, 0.9f, 1.1f, 10f, 1000L);
                    }
                });

    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().ivBack.setOnClickListener(this);
        getBinding().rlTime.setOnClickListener(this);
        // Sends ad group clicks to this same listener through RxViewUtil's throttling.
        RxViewUtil.throttleClick(getBinding().rlAdGroup, this);
    }


    @Override
    public void onClick(View view) {
        // Back closes the screen; the time row opens the month picker.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_time:
                showDialog();
                break;
        }
    }


    private Calendar selectedDate;

    public void showDialog() {
        Calendar beginDate = Calendar.getInstance();
        int b_year = 1930;
        int b_monthOfYear = 1;
        int b_dayOfMonth = 1;
        beginDate.set(b_year, b_monthOfYear, b_dayOfMonth);

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        // selectedDate shares the endDate object, so setTime in the callback changes that same
        // Calendar instance.
        selectedDate = endDate;

        CommonUtil.getTimerDialog(this, beginDate, endDate, endDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectedDate.getTime().equals(date);
                // Formatting as "yyyyMM" yields six characters, so substring(0, 4) is the year and
                // substring(4, 6) the zero-padded month, such as "07" — the same form initData
                // writes.
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyyMM");
                String str = mSimpleDateFormat.format(date);
                String yearStr = str.substring(0, 4);
                getBinding().tvYear.setText(yearStr);
                String monthStr = str.substring(4, 6);
                getBinding().tvMonth.setText(monthStr);
                selectedDate.setTime(date);

                // The labels are updated before the refresh so that the next requestData reads the
                // newly chosen month.
                mSmartRefreshLayout.autoRefresh();
            }
        }).show();
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .statusBarView(getBinding().view)
                .init();
    }

    private Disposable mDisposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the shake timer directly as well as through its DESTROY binding; the null check
        // covers a destroy that happens before initData ran.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
