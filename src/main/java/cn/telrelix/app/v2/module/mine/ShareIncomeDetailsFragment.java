/*
 * Lists per-invitee share income for a single day, with that day's total shown above the list. The
 * date lives only in timeText: updateData sets it to today, the date dialog replaces it, and each
 * change triggers a refresh whose requestData reads the text back as both startDate and endDate.
 * Pages of 20 come from LangService.postIncomeRegiest and reach the list through onDataSuccess.
 */
package cn.telrelix.app.v2.module.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.view.dialog.BirthdaySelecterDialog;
import cn.telrelix.app.v2.databinding.FragmentShareIncomeDetailsBinding;
import cn.telrelix.app.v2.module.mine.model.InviteDateGroupModel;
import cn.telrelix.app.v2.module.mine.model.InviteDetailInfo;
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

public class ShareIncomeDetailsFragment extends BaseListFragment<InviteDetailInfo, FragmentShareIncomeDetailsBinding> implements View.OnClickListener {
    /**
     * Reused across requests; each call overwrites the same keys, so no stale values remain.
     */
    private HashMap<String, Object> requestParams = new HashMap<>();
    /**
     * Created on the first click and kept, so its listener is registered only once.
     */
    private BirthdaySelecterDialog dateDialog;

    /**
     * Package-private so the ARouter injector in this package can assign it.
     */
    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_income_details;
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
        requestParams.put("page", mPage);
        requestParams.put("size", 20);
        requestParams.put("currencyType", "coin");
        // The same trimmed text is used for start and end, so each query covers exactly the chosen
        // day.
        requestParams.put("startDate", getBinding().timeText.getText().toString().trim());
        requestParams.put("endDate", getBinding().timeText.getText().toString().trim());
        // bindUntilEvent ends the subscription at fragment DESTROY, tying the callback to the
        // fragment's lifetime.
        mLangService.postIncomeRegiest(requestParams)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<InviteDateGroupModel>() {
                    @Override
                    public void onNext(InviteDateGroupModel inviteInfo) {
                        showGroupSummary(inviteInfo);
                    }

                    public void showGroupSummary(InviteDateGroupModel item) {
                        // first holds the day's total and second.content holds the page of rows.
                        getBinding().dayTotalIncome.setText(String.valueOf(item.first));
                        onDataSuccess(item.second.content);
                    }
                });
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new ShareIncomeDetailsAdapter(mList);
    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().timeText, this);
        RxViewUtil.throttleClick(getBinding().selectTime, this);
    }

    @Override
    public void onClick(View v) {
        // The icon and the date text both open the same dialog.
        switch (v.getId()) {
            case R.id.select_time:
            case R.id.time_text:
                if (dateDialog == null) {
                    dateDialog = new BirthdaySelecterDialog();
                    dateDialog.setClickChargeStart(new BirthdaySelecterDialog.ClickChargeStart() {
                        @Override
                        public void onSelect(String date) {
                            // The date is written into timeText before autoRefresh because
                            // requestData reads its dates from that view.
                            LogUtils.e("-------------" + date);
                            getBinding().timeText.setText(date);
                            mSmartRefreshLayout.autoRefresh();
                        }
                    });
                }
                dateDialog.show(getChildFragmentManager(), "birthdaySelecterDialog");
                break;
        }
    }
}
