/*
 * Shows the invite income ranking for one chosen day. timeText holds the day: updateData sets it
 * to today and the date dialog replaces it, and both then trigger a refresh whose requestData
 * sends that text as startDate and endDate. Pages of 20 come from
 * LangService.getIncomeInviteUserRankingList, and each response's content list goes to
 * onDataSuccess for ShareIncomeRankAdapter to show.
 */
package cn.telrelix.app.v2.module.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.view.dialog.BirthdaySelecterDialog;
import cn.telrelix.app.v2.databinding.FragmentShareIncomeRankBinding;
import cn.telrelix.app.v2.module.mine.model.ShareIncomeRankModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.Date;
import java.util.HashMap;

public class ShareIncomeRankFragment extends BaseListFragment<ShareIncomeRankModel.ShareIncomeRankItem, FragmentShareIncomeRankBinding> implements View.OnClickListener {
    /**
     * One map is reused for every request; the same four keys are overwritten each time.
     */
    private HashMap<String, Object> requestParams = new HashMap<>();
    /**
     * Built lazily on the first click and reused, so its listener is attached once.
     */
    private BirthdaySelecterDialog dateDialog;

    /**
     * Package-private so the ARouter injector in this package can assign it.
     */
    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_income_rank;
    }

    @Override
    public void updateData() {
        getBinding().timeText.setText(DateUtil.getInstance().getTime(new Date()));
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // The page number is read from mPage at call time, while size stays fixed at 20.
        requestParams.put("page", mPage);
        requestParams.put("size", 20);
        requestParams.put("startDate", getBinding().timeText.getText().toString().trim());
        // Start and end use the same trimmed text, which limits the ranking to that single day.
        requestParams.put("endDate", getBinding().timeText.getText().toString().trim());
        mLangService.getIncomeInviteUserRankingList(requestParams)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<ShareIncomeRankModel>() {
                    @Override
                    public void onNext(ShareIncomeRankModel shareIncomeRankModel) {
                        showRankList(shareIncomeRankModel);
                    }

                    public void showRankList(ShareIncomeRankModel item) {
                        onDataSuccess(item.getContent());
                    }
                });
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new ShareIncomeRankAdapter(mList);
    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().timeText, this);
        RxViewUtil.throttleClick(getBinding().selectTimeIcon, this);
    }

    @Override
    public void onClick(View v) {
        // Matches by the ids of the bound views rather than by resource constants; both the icon
        // and the date text open the dialog.
        if (v.getId() == getBinding().selectTimeIcon.getId() || v.getId() == getBinding().timeText.getId()) {
                if (dateDialog == null) {
                    dateDialog = new BirthdaySelecterDialog();
                    dateDialog.setClickChargeStart(new BirthdaySelecterDialog.ClickChargeStart() {
                        @Override
                        public void onSelect(String date) {
                            LogUtils.e("-------------" + date);
                            // The chosen date goes into timeText first because requestData reads
                            // its dates from that view during the refresh.
                            getBinding().timeText.setText(date);
                            mSmartRefreshLayout.autoRefresh();
                        }
                    });
                }
                dateDialog.show(getChildFragmentManager(), "birthdaySelecterDialog");
        }
    }
}
