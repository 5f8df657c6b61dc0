/*
 * Lists the user's recharge records for one month, page by page, with the month's total shown
 * above the list. The year and month text views are the only store of the chosen month. initData
 * sets them to the current month, the time picker overwrites them, and requestData reads them back
 * to build the query date. After setting the month, both paths call autoRefresh on the refresh
 * layout. A timer keeps shaking the ivAdStab view for the life of the activity.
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
import cn.telrelix.app.v2.module.mine.model.RecordListInfo;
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
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 充值明细
 */
@Route(path = RoutConstants.Activity.RECHARGE_BREAKDOWN_ACTIVITY)
public class RechargeBreakdownActivity extends BaseListActivity<IncomeInfo, ActIncomeBreakdownBinding> implements View.OnClickListener {

    @Autowired
    LangService mLangService;

    /**
     * Adapter built in getBaseQuickAdapter over the base class's mList.
     */
    private IncomeBreakAdapter incomeAdapter;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        incomeAdapter = new IncomeBreakAdapter(mList);
        return incomeAdapter;
    }

    /**
     * Handle of the shake timer. Each tick checks it, and onDestroy disposes it.
     */
    private Disposable mDisposable;

    /**
     * The same object as the picker's end date, set to the chosen date after each pick.
     */
    private Calendar selectedDate;

    @Override
    public int getLayoutId() {
        return R.layout.act_income_breakdown;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getBinding().tvTitle.setText(R.string.recharge_record);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added. Single-digit months are then padded, so 3
        // becomes "03", matching the two-digit month the picker writes.
        int month = calendar.get(Calendar.MONTH) + 1;
        getBinding().tvYear.setText("" + year);
        String monthStr = month < 10 ? "0" + month : month + "";
        getBinding().tvMonth.setText(monthStr);
        getBinding().tvIncome.setText("充值金额");
        getBinding().recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL,
                UiUtil.dip2px(1), ContextCompat.getColor(mContext, R.color.color_EEEEEE)
        ));
        mSmartRefreshLayout.autoRefresh();
        startShakeTimer();
    }

    //开始抖动提醒
    private void startShakeTimer() {
        // Shakes ivAdStab every second, starting after a 2-second delay. The timer is tied to
        // DESTROY and is also disposed in onDestroy.
        mDisposable = Observable
                .interval(2000, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The field is assigned when subscribe returns, and the first tick comes
                        // two seconds later. So this check sees the live handle, and the shaking
                        // stops once the handle is disposed.
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            AnimationUtil.getInstance()
                                    .startShakeByProperty(getBinding().ivAdStab, 0.9f, 1.1f, 10f, 1000);
                        }
                    }
                });
    }


    @Override
    protected void requestData(boolean isRefresh) {
        String year = getBinding().tvYear.getText().toString();
        String month = getBinding().tvMonth.getText().toString();

        // Requests page mPage with 20 rows for the month, dated day 01 of the shown year and
        // month. A month text of "03" gives a date ending in "-03-01".
        mLangService.payRechargeRecord(mPage, 20, year + "-" + month + "-01")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        handleRecordInfo((RecordListInfo) data);
                    }

                    // first holds the month total shown in tvIncomeCount. second.content holds
                    // this page's rows, which go to the base list through onDataSuccess.
                    public void handleRecordInfo(RecordListInfo recordInfo){
                        getBinding().tvIncomeCount.setText(String.valueOf(recordInfo.first));
                        onDataSuccess(recordInfo.second.content);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Passes null to onDataSuccess so the list side still gets a result for
                        // this failed request.
                        onDataSuccess(null);
                    }
                });
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().ivBack.setOnClickListener(this);
        getBinding().rlTime.setOnClickListener(this);
        // Clicks on rightText are throttled but have no case in onClick, so they do nothing.
        RxViewUtil.throttleClick(getBinding().rightText, this);
    }

    @Override
    public void onClick(View view) {
        switch ((view.getId())) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_time:
                showDialog();
                break;
        }

    }

    /**
     * Opens a month picker whose range runs from a fixed early start to the current time, starting
     * at the current time.
     */
    public void showDialog() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1930, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        selectedDate = endDate;
        CommonUtil.getTimerDialog(this, startDate, selectedDate, endDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectedDate.getTime().equals(date);
                //获取当前设置时间
                SimpleDateFormat s = new SimpleDateFormat("yyyyMM");
                // Formatting as yyyyMM puts the four-digit year in characters 0 to 3 and the
                // zero-padded month in 4 to 5, the same form initData writes.
                String year = s.format(date);
                getBinding().tvYear.setText(year.substring(0, 4));
                getBinding().tvMonth.setText(year.substring(4, 6));
                //设置选中时间
                selectedDate.setTime(date);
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

    @Override
    protected View getEmptyView() {
        // Empty-state view for the list, showing the empty-user icon and the no-data text.
        ListEmptyView emptyView = new ListEmptyView(mContext);
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

}
