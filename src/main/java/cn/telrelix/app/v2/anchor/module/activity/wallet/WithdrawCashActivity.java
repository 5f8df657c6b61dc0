/*
 * Shows a withdrawal screen: the coin and cash amounts that can be withdrawn today, a paged list
 * of this calendar month's withdrawal records, and a commit button that opens either an
 * account-binding screen or a withdrawal screen. `initData` wires the views, computes the month's
 * date range, starts a repeating shake animation and triggers a refresh. The refresh and load-more
 * callbacks set `mPage`, call `loadWithdrawList`, and the response lands in `onDataSuccess`, which
 * reads the same `mPage` to decide whether to replace or append. `onResume` reloads the user info
 * and balance and sets `withdrawPending`, which `onClick` checks before leaving the screen.
 */
package cn.telrelix.app.v2.anchor.module.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.PayWithdrawMeModel;
import cn.telrelix.app.v2.databinding.ActivityWithdrawCashBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.WithdrawDetailAdapter;
import cn.telrelix.app.v2.module.mine.model.PayWithDrawBean;
import cn.telrelix.app.v2.module.mine.model.PayWithDrawInfoModel;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AnimationUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.WITHDRAW_CASH_ACTIVITY)
public class WithdrawCashActivity extends BaseActivity<ActivityWithdrawCashBinding> implements View.OnClickListener {

    /**
     * Marked for ARouter injection; both network calls, the record list and the balance, go
     * through this service.
     */
    @Autowired
    LangService mLangService;
    private UserInfo userInfo;
    /**
     * Set to true in the balance callback when money is awaiting audit; while true, `onClick`
     * ignores the commit button.
     */
    boolean withdrawPending = false;
    private AppSettingBean appSettingBean;
    /**
     * Holds the shake timer subscription so each tick can check it and `onDestroy` can dispose it.
     */
    private Disposable mDisposable;
    /**
     * `month` is 1-based and, together with `year`, is used only to build `startDate` and
     * `endDate`.
     */
    private int month;
    private int year;
    private String startDate;
    private String endDate;

    private WithdrawDetailAdapter detailAdapter;
    /**
     * Zero-based page index; page 0 means a refresh that replaces the list, and any higher page
     * appends to it.
     */
    private int mPage = 0;
    private List<String> auditStatusNames = new ArrayList<>();

    /**
     * The adapter is given this same list instance, so changes made here appear after
     * `notifyDataSetChanged`.
     */
    private List<PayWithDrawInfoModel> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_cash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once here; the rules URL opened in `onClick` also comes from this object.
        appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().titleBar.titleText.setText("提现");
        getBinding().titleBar.rightText.setText("提现规则");
        getBinding().titleBar.rightText.setOnClickListener(this);
        getBinding().btnCommit.setOnClickListener(this);
        getBinding().btChangeAlipay.setOnClickListener(this);
        RxViewUtil.throttleClick(getBinding().btnCommit, this);
        getBinding().tvCoinRuler.setText(appSettingBean.getWithdrawalRateDescription());

        auditStatusNames.add("审核中");
        auditStatusNames.add("已提现");

        startShakeTimer();

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // `Calendar.MONTH` counts from zero, so one is added; for March, 2 + 1 = 3 is passed to
        // the date helpers.
        month = calendar.get(Calendar.MONTH) + 1;
        startDate = DateUtil.getInstance().getSupportBeginDayofMonth(year, month);
        endDate = DateUtil.getInstance().getSupportEndDayofMonth(year, month);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new WithdrawDetailAdapter(mList);
        getBinding().recyclerView.setAdapter(detailAdapter);
        // Starts a refresh, which relies on the listener registered in `setListener` to load page
        // 0.
        getBinding().smartRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so `onDataSuccess` sees a non-zero page
                // and appends the results.
                mPage++;
                loadWithdrawList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes `onDataSuccess` clear the old rows and reset the
                // no-more-data state.
                mPage = 0;
                loadWithdrawList();
            }
        });
    }

    /**
     * 周期性抖动提示视图
     */
    private void startShakeTimer() {
        // The first tick arrives after 2000 ms and later ticks every 1000 ms; each one runs a
        // shake on `ivAdStab` on the main thread, and the chain is bound to the DESTROY event.
        mDisposable = Observable.interval(2000, 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Skips the animation for a tick delivered after the subscription has been
                        // disposed.
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            AnimationUtil.getInstance().startShakeByProperty(getBinding().ivAdStab, .9f, 1.1f, 10, 1000);
                        }
                    }
                });
    }

    private void loadWithdrawList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        // Page size 20 must match the threshold in `onDataSuccess` that decides whether more pages
        // exist.
        map.put("size", 20);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        mLangService.getPayWithdrawList(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber receives an untyped object, so the response is cast to
                        // the list bean here.
                        onSuccess((PayWithDrawBean) o);
                    }

                    public void onSuccess(PayWithDrawBean payWithDrawBean) {
                        onDataSuccess(payWithDrawBean.getContent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Passing null leaves the list untouched but still lets `onDataSuccess`
                        // stop the refresh or load-more indicator.
                        onDataSuccess(null);
                    }
                });
    }

    /**
     * Merges one page into `mList` and updates the refresh layout's state; a null list means the
     * request failed.
     */
    private void onDataSuccess(List<PayWithDrawInfoModel> list) {
        if (list != null) {
            if (mPage == 0) {
                mList.clear();
                mList.addAll(list);
            } else {
                mList.addAll(list);
            }
            detailAdapter.notifyDataSetChanged();
        }
        // Finishes whichever indicator matches the request; a refresh also clears any earlier
        // no-more-data state so load-more works again.
        if (mPage == 0) {
            getBinding().smartRefreshLayout.finishRefresh();
            getBinding().smartRefreshLayout.resetNoMoreData();
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
        }
        // A page shorter than 20 is treated as the last one: 7 rows disables load-more at once,
        // while exactly 20 keeps it enabled until a later request returns 0 rows.
        if (list != null && list.size() < 20) {
            getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_commit: {

                // A withdrawal is already awaiting audit, so the click does nothing.
                if (withdrawPending) {
                    return;
                }
                // With no account stored in `getAlipay()`, the user is sent to bind one; otherwise
                // the withdrawal screen opens with coin type "coin".
                if (TextUtils.isEmpty(userInfo.getAlipay())) {
                    ARouter.getInstance().build("/activity/BindBankActivity").navigation();

                } else {
                    ARouter.getInstance().build("/activity/AlipayWithDrawActivity")
                            .withString("coinType", "coin")
                    .navigation();
                }

            }
                break;
            case R.id.bt_change_alipay:
                ARouter.getInstance().build("/activity/InviteAwardActivity")
                        .withString("type",
                                "1")
                        .navigation();
                break;
            case R.id.right_text:
                // The rules page is shown in the in-app web view, using the URL from the app
                // settings.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "提现规则");
                intent.putExtra("url",appSettingBean.getEmbodyingRules());
                startActivity(intent);

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so returning from the binding screen updates the button label
        // and account row.
        userInfo = UserUtil.getInstance().getUserInfo();
        if (TextUtils.isEmpty(userInfo.getAlipay())) {
            getBinding().btnCommit.setText("绑定支付宝");
            getBinding().rlAlipayGroup.setVisibility(View.GONE);
        } else {
            getBinding().btnCommit.setText("提现");
            getBinding().rlAlipayGroup.setVisibility(View.VISIBLE);
            getBinding().tvAlipayNum.setText(userInfo.getAlipay());
        }

        /********网络请求显示数据********/
        mLangService.getWithdrawMe("coin").subscribe(new
                HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                onSuccess((PayWithdrawMeModel) o);
            }

            public void onSuccess(PayWithdrawMeModel coinData) {

                // When nothing remains for today, the message shows the whole usable coin balance
                // instead of today's remaining amount.
                if (coinData.getTodayRemainCoin() == 0) {
                    String todaywithdrawNumber =
                            StringUtils.setNumberFormatStr(coinData.getCanUseBalanceCoin()) + "金币";
                    getBinding().tvMayCoin.setText(String.format("当前金币余额%s，您当前金币未达到当前星级提现最低标准，请继续加油哦！如有疑问请及时联系客服。", todaywithdrawNumber));
                } else {
                    String todaywithdrawNumber =
                            StringUtils.setNumberFormatStr(coinData.getTodayRemainCoin()) + "金币";
                    getBinding().tvMayCoin.setText(String.format("当前可提现 %s", todaywithdrawNumber));
                }
                String todaywithdrawNumberReal =
                StringUtils.setNumberFormatStr(DoubleHelper.roundDown(Double.valueOf(coinData.getTodayRemainMoney()), 2).doubleValue()) + "元";

                getBinding().tvMayMoney.setText(todaywithdrawNumberReal);

                StringUtils.setNumberFormatStr(coinData.getCanUseBalanceCoin());
                StringUtils.setNumberFormatStr(coinData.getWithdrawCoin());
                // Money awaiting audit changes the banner background and overrides the button
                // label set earlier in `onResume`, because this callback runs after that code.
                if (coinData.getWaitAuditMoney() > 0) {
                    StringUtils.setNumberFormatStr(coinData.getWaitAuditCoin());
                    getBinding().rlMayGroup.setBackgroundResource(R.drawable.ic_with_draw_top_true);
                    getBinding().btnCommit.setText("已提交");
                    withdrawPending = true;
                } else {
                    withdrawPending = false;
                }
            }
        });
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the shake timer; its chain is also bound to DESTROY through `bindUntilEvent`.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected boolean isDark() {
        // Returning true makes `setImmersionBar` request a dark status-bar font over the white
        // bar.
        return true;
    }
}
