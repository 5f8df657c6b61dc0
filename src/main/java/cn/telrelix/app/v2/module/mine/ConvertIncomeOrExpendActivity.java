/*
 * Shows a paged list of fund-transfer records: received transfers when type is 1 and sent
 * transfers for any other value, from a start date the user picks up to today. initData sets the
 * title and writes today's date into the year and month/day labels. It also stores today as the
 * fixed end date, then starts a refresh. requestData reads the labels back as the start date and
 * asks LangService for page mPage with 20 items per page. Picking a date in the dialog rewrites
 * the labels and refreshes again, while a timer keeps shaking an image view until the activity is
 * destroyed.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActIncomeBreakdownBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.ConvertInfo;
import cn.telrelix.app.v2.module.mine.model.IncomeOrExpendInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AnimationUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.CONVERT_INCOME_OR_EXPEND_ACTIVITY)
public class ConvertIncomeOrExpendActivity extends BaseListActivity<IncomeOrExpendInfo, ActIncomeBreakdownBinding> implements View.OnClickListener {
    /**
     * Both fields are package-visible so the injection class in this package can set them; type
     * comes from the "type" intent extra and mLangService serves every network call here.
     */
    LangService mLangService;
    int type;
    /**
     * Today's date as "yyyy-MM-dd", set once in initData and sent as the end of every query range;
     * picking a new date does not change it.
     */
    private String mEndDate;
    private UserInfo userInfo;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(this);
    }

    @Override
    protected com.chad.library.adapter.base.BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter gets the shared mList and the current type, so type has to be set before the
        // base class asks for the adapter.
        return new IncomeOrExpendAdapter(mList, type);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        userInfo = UserUtil.getInstance().getUserInfo();
        // Type 1 selects the income title here and the received-transfer query in requestData;
        // every other value selects expenditure.
        if (type == 1) {
            getBinding().tvTitle.setText(R.string.income_breakdown);
        } else {
            getBinding().tvTitle.setText(R.string.details_expenditures);
        }
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12.
        int monthTemp = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // Month and day are padded to two digits, e.g. month 3 and day 7 become "03" and "07", so
        // mEndDate ends in "-03-07".
        String month = monthTemp < 10 ? "0" + monthTemp : monthTemp + "";
        String dateStr = day < 10 ? "0" + day : day + "";

        mEndDate = year + "-" + month + "-" + dateStr;
        // tvYear holds the year and tvMonth holds "MM-dd"; requestData joins them with "-" into the start
        // date, so both must keep these formats.
        getBinding().tvYear.setText(year + "");
        getBinding().tvMonth.setText(month + "-" + dateStr);
        getBinding().tvIncomeCount.setText("");

        getBinding().recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,
                UiUtil.dip2px(1), ContextCompat.getColor(mContext, R.color.color_EEEEEE)));
        // The date labels are filled before the refresh starts, because requestData builds its
        // start date from them.
        mSmartRefreshLayout.autoRefresh();
        //开启动画
        startShakeAnimation();
    }

    /**
     * Holds the shake timer's subscription so onDestroy can dispose it.
     */
    private Disposable mDisposable;

    private void startShakeAnimation() {
        // The first tick comes after 2000 ms and then one comes every 1000 ms. Ticks are observed
        // on the main thread because they touch a view, and bindUntilEvent also ends the stream at
        // DESTROY.
        mDisposable = Observable.interval(2000, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // mDisposable is assigned only after subscribe returns, so this check also
                        // skips any tick that arrives before that or after disposal.
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            AnimationUtil.getInstance().startShakeByProperty(getBinding().ivAdStab, 0.9f, 1.1f, 10, 1 * 1000);
                        }
                    }
                });
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // The year label, a "-", and the "MM-dd" label give a "yyyy-MM-dd" string, the same shape
        // as mEndDate.
        String searchTime = getBinding().tvYear.getText().toString() + "-" + getBinding().tvMonth.getText().toString();
        if (type == 1) {
            // Received transfers between searchTime and mEndDate, page mPage, 20 records per page.
            mLangService.myReceiveFundstrans(searchTime, mEndDate, mPage, 20)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<ConvertInfo>() {

                        @Override
                        public void onNext(ConvertInfo i) {
                            handleResult(i);
                        }

                        public void handleResult(ConvertInfo o) {
                            // The response's content goes to onDataSuccess as it is, so a null
                            // content is passed on unchanged.
                            List<IncomeOrExpendInfo> list = o.content;
                            onDataSuccess(list);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // After the base error handling, onDataSuccess gets null, so a failed
                            // request ends the same way as a response with no content.
                            super.onError(e);
                            onDataSuccess(null);
                        }
                    });
        } else {
            // Same flow as the income branch, but it queries outgoing transfers.
            mLangService.myTransOutFundStan(searchTime, mEndDate, mPage, 20)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<ConvertInfo>() {

                        @Override
                        public void onNext(ConvertInfo i) {
                            handleResult(i);
                        }

                        public void handleResult(ConvertInfo o) {
                            List<IncomeOrExpendInfo> list = o.content;
                            onDataSuccess(list);

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            onDataSuccess(null);
                        }
                    });

        }
    }


    @Override
    public void setListener() {
        // The base class sets up its listeners first; this method then adds the back button and
        // the date row.
        super.setListener();
        getBinding().ivBack.setOnClickListener(this);
        getBinding().rlTime.setOnClickListener(this);
        // rightText clicks are throttled so quick repeated taps are not all delivered to onClick.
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

    private void requestRewardAdResult(String id) {
        mLangService.getRewardvVideoAdResult(id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                    }
                });
    }

    /**
     * The date the picker opens on; each showDialog call resets it to now.
     */
    private Calendar selectedCalendar;

    public void showDialog() {
        // The picker range runs from 18 days before now to now: 18 × 24 × 60 × 60 × 1000 =
        // 1,555,200,000 ms, computed as a long.
        long l = 18 * 24 * 60 * 60 * 1000L; //18天的毫秒数
        long time = System.currentTimeMillis();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.setTime(new Date(time - l));
        endDate.setTime(new Date());
        // selectedCalendar is the same object as endDate, so the picker opens on today and the
        // setTime call in the listener changes that shared object.
        selectedCalendar = endDate;
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectedCalendar.getTime().equals(date);
                // The date is formatted as yyyyMMdd and then sliced: characters 0–4 give the year,
                // 4–6 the month and 6–8 the day. This keeps the labels in the format initData
                // writes and requestData expects.
                String sh = new SimpleDateFormat("yyyyMMdd").format(date);
                getBinding().tvYear.setText(sh.substring(0, 4));
                getBinding().tvMonth.setText(sh.substring(4, 6) + "-" + sh.substring(6, 8));
                selectedCalendar.setTime(date);
                // Refreshes so the list reloads from the newly picked start date.
                mSmartRefreshLayout.autoRefresh();
            }
        };
        CommonUtil.getTimerDialog(this, startDate, endDate, selectedCalendar, listener, true).show();
    }

    @Override
    protected void setImmersionBar() {
        // The status bar spacer is set to the layout's view, the window fits the system windows,
        // and the status bar font is dark when isDark() returns true.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .statusBarView(getBinding().view)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_income_breakdown;
    }

    @Override
    protected View getEmptyView() {
        // The empty-state view handed to the list base class shows an empty-user icon and the
        // no-data text.
        ListEmptyView view = new ListEmptyView(mContext);
        view.setImage(R.drawable.icon_empty_user);
        view.setBigText(R.string.no_data);
        return view;
    }

    @Override
    public void onDestroy() {
        // Besides the DESTROY binding, the shake timer is disposed explicitly here, so no tick
        // reaches the view after destruction.
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
