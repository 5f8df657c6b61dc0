/*
 * Paged list of an anchor's income entries for one report date. requestData sends
 * durationInfo.rptdate as both the start and the end of the range, with the base list's current
 * page and 20 items per page. It hands each result to BaseListFragment.onDataSuccess, which owns
 * mList and mPage. The header line shows a day total read from the first entry of each non-empty
 * response. durationInfo and mLangService must be injected before requestData runs.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentTodayAllBinding;
import cn.telrelix.app.v2.module.mine.model.AnchorEarningsInfo;
import cn.telrelix.app.v2.module.mine.model.AnchorIncomeListInfo;
import cn.telrelix.app.v2.module.mine.model.DurationInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.LinearLayoutColorDivider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * description:主播当日收益
 */
@Route(path = RoutConstants.Fragment.TODAY_EARNINGS_FRAGMENT)
public class TodayEarningsFragment extends BaseListFragment<AnchorEarningsInfo, FragmentTodayAllBinding> {
    private final String TIME = "yyyy-MM-dd";

    private AnchorIncomeAdapter incomeAdapter;

    LangService mLangService;

    DurationInfo durationInfo;


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(getContext());
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mRecycleView.addItemDecoration(new LinearLayoutColorDivider(getContext(), R.color.line_default_color, R.dimen.space_0_5, LinearLayoutManager.VERTICAL));
        // The first page is requested as a fresh load, not a load-more.
        loadData(false);

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_all;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is built over the base list's mList, so it shows whatever onDataSuccess puts
        // there.
        incomeAdapter = new AnchorIncomeAdapter(mList);
        return incomeAdapter;
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        Map<String, Object> params = new HashMap<>();
        // Sending the same rptdate as both startDate and endDate limits the query to that single
        // day.
        params.put("startDate", durationInfo.rptdate);
        params.put("endDate", durationInfo.rptdate);
        // isLoadMore is not read here; the page number comes from mPage alone.
        params.put("page", mPage);
        params.put("size", 20);

        mLangService.anchorIncomeList(params)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<AnchorIncomeListInfo>() {
                    @Override
                    public void onNext(AnchorIncomeListInfo anchorIncomeListInfo) {

                        showIncome(anchorIncomeListInfo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the default error handling, onDataSuccess(null) is called so the
                        // base list still receives a result for this request.
                        onDataSuccess(null);
                    }
                });
    }

    public void showIncome(AnchorIncomeListInfo anchorIncomeListInfo) {

        // content must be non-null, since its size() is read right after onDataSuccess.
        List<AnchorEarningsInfo> list = anchorIncomeListInfo.content;
        onDataSuccess(list);
        if (list.size() > 0) {
            // allsum is read from the first entry only and shown as the day total on every page
            // that returns entries; for example, allsum 12.5 shows "今日总收益12.5金币".
            double allsum = list.get(0).allsum;
            getBinding().tvTotalCount.setText("今日总收益" + allsum + "金币");
        }

    }

    @Override
    public void updateData() {

    }

    @Override
    protected View getHeaderView() {
        // The header is inflated with no parent, so its layout params are set by hand: the width
        // fills the list and the WRAP_CONTENT height is replaced by 60dp converted to pixels.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_anchor_income, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = UiUtil.dip2px(60.0F);
        view.setLayoutParams(layoutParams);
        return view;
    }
}
