/*
 * Shows a paged list of coin income records with a total, filtered by income source and by a date
 * range or month. Requests go through mLangService with one shared params map. The source picker
 * and the time dialog write filter keys into that map and then ask the refresh layout to refresh.
 * requestData adds the page fields on each call, so earlier filters stay in every later request
 * until overwritten. Results reach the base list class through onDataSuccess.
 */
package cn.telrelix.app.v2.anchor.module.activity.profit;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.fragment.homepage.income.IncomeAdapter;
import cn.telrelix.app.v2.anchor.view.dialog.OpenChargeDialog;
import cn.telrelix.app.v2.anchor.view.dialog.TimeScreeningDialog;
import cn.telrelix.app.v2.databinding.ActivityGiftIncomeBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.IncomeOrOutlayBean;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.FiltrateLister;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.RecycleViewDivider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftIncomeActivity extends BaseListActivity<IncomeOrOutlayBean.SecondBean.ContentBean, ActivityGiftIncomeBinding>
        implements View.OnClickListener {

    /**
     * Assigned by the ARouter injector class; requestData calls it without a null check, so it
     * must be assigned before the first refresh.
     */
    LangService mLangService;
    private UserInfo mUserInfo;
    private IncomeAdapter adapter;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected void requestData(boolean isGetMore) {
        // The page number comes from the base class field mPage, while size 20 and type 1 are
        // fixed; any startDate, endDate or source keys left by earlier filter choices are sent
        // along unchanged.
        params.put("page", mPage);
        params.put("size", 20);
        params.put("type", 1);
        params.put("currencyType", "coin");
        showLoadingView();
        mLangService
                .postIncomeoroutlay(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleIncome((IncomeOrOutlayBean) o);
                    }

                    public void handleIncome(IncomeOrOutlayBean incomeOrOutlayBean) {
                        hideLoadingView();
                        // The label shows the response's first value, and the second part's
                        // content list becomes the page's rows.
                        getBinding().giftTotal.setText("总计 " + incomeOrOutlayBean.getFirst());
                        onDataSuccess(incomeOrOutlayBean.getSecond().getContent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading view is hidden and null is passed as the row
                        // list, leaving the base class to handle an empty result.
                        super.onError(e);
                        hideLoadingView();
                        onDataSuccess(null);
                    }
                });
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is built over the base class's mList and is also kept in a field besides
        // being returned.
        adapter = new IncomeAdapter(mList);
        return adapter;
    }

    private List<String> titles;
    private List<String> sources;
    private TimeScreeningDialog timeDialog;
    private OpenChargeDialog chargeDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        getBinding().titleBar.titleText.setText("女用户收益");
        getBinding().recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,
                UiUtil.dip2px(1), ContextCompat.getColor(mContext, R.color.color_EEEEEE)));
        getBinding().allTv.setOnClickListener(this);
        getBinding().giftsTimeTv.setOnClickListener(this);
        getBinding().giftsTimeTv.setOnClickListener(this);
        getBinding().allTv.setOnClickListener(this);
        getBinding().titleBar.back.setOnClickListener(this);
        // titles and sources are parallel lists: the picker shows titles, and the index it reports
        // selects the source key at the same position, so entries must be added in pairs. The
        // first pair, with an empty source, stands for all income.
        titles = new ArrayList<>();
        sources = new ArrayList<>();
        titles.add(getString(R.string.all));
        sources.add("");
        titles.add(getString(R.string.gift_income));
        sources.add("gift");
        titles.add("私信收益");
        sources.add("im_text");
        titles.add("语音收益");
        sources.add("im_voice");
        titles.add("视频收益");
        sources.add("im_viceo");
        titles.add("任务收益");
        sources.add("task");
        titles.add("聊天室礼物收益");
        sources.add("chatroom_gift");
        titles.add(getString(R.string.photo_income));
        sources.add("album");
        titles.add("动态收益");
        sources.add("live");
        titles.add("邀请收益");
        sources.add("promotion");
        // Starts the first load once the listeners and filter lists are set up.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_income;
    }

    /**
     * Index of the last source chosen in the picker; 0 is the all entry.
     */
    private int mType = 0;
    /**
     * Shared by requestData and both filters; keys put here are never removed, only overwritten.
     */
    private HashMap<String, Object> params = new HashMap<>();//请求的参数

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_tv:
                CommonUtil.getInstance().showMyIncomeOptionsPicker(this, titles, filterListener);
                break;
            case R.id.gifts_time_tv:
                //选择时间
                timeDialog = new TimeScreeningDialog();
                timeDialog.show(getSupportFragmentManager(), "chargeDialog");
                timeDialog.setClickChargeStart(new TimeScreeningDialog.ClickChargeStart() {
                    @Override
                    public void onTimeSelected(String time) {
                        // 值为"开始=结束"的区间，或"年-月"
                        String[] strings = time.split("=");
                        // Splitting on "=" yields two parts for a range, which are sent directly
                        // as startDate and endDate. Otherwise the value is read as a year and a
                        // month separated by "-", and DateUtil turns them into the first and last
                        // day of that month. Integer.parseInt throws if either part is not a
                        // number.
                        if (strings.length > 1) {
                            getBinding().giftsTimeTv.setText(strings[0] + "-" + strings[1]);
                            params.put("startDate", strings[0]);
                            params.put("endDate", strings[1]);
                        } else {
                            strings = time.split("-");
                            getBinding().giftsTimeTv.setText(time);
                            String startTime = DateUtil.getInstance().getSupportBeginDayofMonth(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]));
                            String endTime = DateUtil.getInstance().getSupportEndDayofMonth(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]));
                            params.put("startDate", startTime);
                            params.put("endDate", endTime);
                        }
                        // Refreshes the list so the new dates take effect.
                        mSmartRefreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    private FiltrateLister filterListener = new FiltrateLister() {
        @Override
        public void onFiltrate(int flag, String time) {
            // Example: if the picker reports flag 2, the button shows the given label, mType
            // becomes 2, and source becomes "im_text" from the list built in initData.
            getBinding().allTv.setText(time);
            mType = flag;
            params.put("source", sources.get(mType));
            mSmartRefreshLayout.autoRefresh();
        }
    };

    @Override
    protected View getEmptyView() {
        // Empty state made of the no-data image and text.
        ListEmptyView emptyView = new ListEmptyView(this);
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }
}
