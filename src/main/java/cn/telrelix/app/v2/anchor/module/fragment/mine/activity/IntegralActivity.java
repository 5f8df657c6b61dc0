/*
 * Lists the user's point income for one chosen day, page by page, on top of BaseListActivity,
 * which supplies mPage, mList, the refresh layout and onDataSuccess. initData writes today's year
 * into tvYear and the month-day into tvMonth, then triggers a refresh. requestData reads those two
 * texts back to build the query, so the text views are where the selected date lives. The
 * response's first value is shown as the total, and each content entry becomes an IncomeInfo row.
 * The date picker rewrites both texts and refreshes, which runs requestData again.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActIncomeBreakdownBinding;
import cn.telrelix.app.v2.module.mine.IncomeBreakAdapter;
import cn.telrelix.app.v2.module.mine.model.IncomeInfo;
import cn.telrelix.app.v2.module.mine.model.IncomeOrOutlayBean;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.RecycleViewDivider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.INTEGRAL_ACTIVITY)
public class IntegralActivity extends BaseListActivity<IncomeInfo, ActIncomeBreakdownBinding> implements View.OnClickListener {
    /**
     * Set by the ARouter injector through package access.
     */
    LangService mLangService;
    /**
     * Calendar that the picker's result is written into; showDialog resets it to now each time it
     * opens.
     */
    private Calendar selectedDate;
    private IncomeBreakAdapter incomeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_income_breakdown;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(isDark()).statusBarView(getBinding().view).init();
    }

    @Override
    protected void requestData(boolean isLoadMore) {

        // tvYear holds the year and tvMonth holds the month-day such as 03-07, so joining them
        // with a dash gives yyyy-MM-dd.
        String year = getBinding().tvYear.getText().toString();
        String yearDate = getBinding().tvMonth.getText().toString();


        HashMap<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("size", 20);
        String startDate;
        String endDate;
        // Start and end are the same string, so the query covers a single day.
        startDate = year + "-" + yearDate;
        endDate = year + "-" + yearDate;

        map.put("startDate", startDate);
        map.put("endDate", endDate);
        // Fixed filters are type 1 and currency type point; the page number comes from
        // BaseListActivity's mPage, with up to 20 rows per page.
        map.put("type", 1);
        map.put("currencyType", "point");

        mLangService.postIncomeoroutlay(map).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        IncomeOrOutlayBean bean = (IncomeOrOutlayBean) data;
                        showIncomeOrOutlay(bean);
                    }

                    public void showIncomeOrOutlay(IncomeOrOutlayBean data) {
                        String totalIncome;
                        // getFirst is the total, shown exactly as the server sent it.
                        totalIncome = data.getFirst();
                        getBinding().tvIncomeCount.setText(totalIncome);


                        List<IncomeInfo> content = new ArrayList<>();
                        IncomeInfo incomeInfo;

                        // A null or empty content list leaves content empty instead of entering
                        // the loop.
                        List<IncomeOrOutlayBean.SecondBean.ContentBean> list = data.getSecond().getContent();

                        if (list != null && list.size() > 0) {
                            for (IncomeOrOutlayBean.SecondBean.ContentBean item : list) {
                                incomeInfo = new IncomeInfo();
                                // Every row is built as IncomeInfo type 4, with its time, amount
                                // and remark copied from the entry.
                                incomeInfo.type = 4;
                                incomeInfo.createdDate = item.getInserttime();
                                incomeInfo.count = item.getIncome();
                                incomeInfo.remark = item.getRemark();

                                content.add(incomeInfo);

                            }
                        }
                        // Called on every successful response, even with no rows, so the base list
                        // always gets this page.
                        onDataSuccess(content);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error is handed on as a null page, so the base list still receives a
                        // result for this request.
                        onDataSuccess(null);
                    }
                });

        // The statistics page event is sent on each call of requestData, including load-more
        // calls.
        CommonUtil.getInstance().enterStatisticsPage("我的积分页面", "mineIntegralPage");
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Keeps the adapter in a field as well as returning it; it is built over the base class's
        // mList.
        incomeAdapter = new IncomeBreakAdapter(mList);
        return incomeAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        getBinding().tvTitle.setText(R.string.integral_details);
        getBinding().rightText.setText("积分等级");

        // 获取年份，月份，当天日期
        Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1. Month and day are then padded to two digits,
        // so month 3 and day 7 give 03-07.
        int mMonth = ca.get(Calendar.MONTH) + 1;
        int mDay = ca.get(Calendar.DAY_OF_MONTH);

        getBinding().tvYear.setText(mYear + "");
        String months;
        String dates;
        if (mMonth < 10) {
            months = "0" + mMonth;
        } else {
            months = mMonth + "";
        }
        if (mDay < 10) {
            dates = "0" + mDay;
        } else {
            dates = mDay + "";
        }
        getBinding().tvMonth.setText(months + "-" + dates);

        getBinding().tvIncome.setText("积分收入");


        getBinding().recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UiUtil.dip2px(1.0F), ContextCompat.getColor(mContext, R.color.color_EEEEEE)));
        // The refresh comes after the date texts are set, because requestData reads the date from
        // them.
        mSmartRefreshLayout.autoRefresh();

        // The grade link in the title bar is shown only to anchor users.
        boolean anchor = UserUtil.getInstance().getUserInfo().anchor;
        if (anchor) {
            getBinding().rightText.setVisibility(View.VISIBLE);
            getBinding().rightText.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            getBinding().rightText.setVisibility(View.VISIBLE);

            getBinding().rightText.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            getBinding().rightText.setVisibility(View.GONE);

        }
    }

    @Override
    protected View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(mContext);
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().ivBack.setOnClickListener(this);
        getBinding().rlTime.setOnClickListener(this);
        getBinding().rightText.setOnClickListener(this);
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
            case R.id.right_text:
                ARouter.getInstance().build("/activity/IntegralGradeActivity")
                        .withInt("type", 1)
                        .navigation();
                break;
            default:
        }
    }

    public void showDialog() {
        // The picker range runs from 13 days before now up to now; 1000L keeps the product in long
        // arithmetic.
        long past_l = System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 13;
        Date past_d = new Date(past_l);

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.setTime(past_d);
        endDate.setTime(new Date());
        // selectedDate is the same Calendar object as endDate, which is also passed as the
        // picker's initial selection.
        selectedDate = endDate;
        CommonUtil
                .getTimerDialog(this, startDate, endDate, endDate,
                        new OnTimeSelectListener() {

                            @Override
                            public void onTimeSelect(Date date, View v) {
                                selectedDate.getTime().equals(date);
                                // Formatting as yyyyMMdd lets fixed substrings split the date:
                                // characters 0–4 are the year, 4–6 the month and 6–8 the day,
                                // matching the format initData writes.
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                                String currentTime = formatter.format(date);
                                getBinding().tvYear.setText(currentTime.substring(0, 4));
                                getBinding().tvMonth.setText(currentTime.substring(4, 6) + "-" + currentTime.substring(6, 8));
                                selectedDate.setTime(date);
                                // The refresh makes requestData query the newly chosen day.
                                mSmartRefreshLayout.autoRefresh();
                            }
                        }, true).show();

    }

}
