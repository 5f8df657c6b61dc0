/*
 * Shows withdrawal records in a vertical list inside a fragment, with rows bound by
 * WithdrawDetailAdapter over the list base class's mList. requestData and updateData contain no
 * code, so this class issues no request of its own.
 */
package cn.telrelix.app.v2.module.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentWithdrawDetailBinding;
import cn.telrelix.app.v2.module.mine.model.PayWithDrawInfoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListFragment;

/**
 * 提现详情
 */
public class WithdrawDetailFragment extends BaseListFragment<PayWithDrawInfoModel, FragmentWithdrawDetailBinding> {
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected void requestData(boolean isRefresh) {

    }

    private WithdrawDetailAdapter adapter;

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Kept in a field as well as returned to the base class.
        adapter = new WithdrawDetailAdapter(mList);
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdraw_detail;
    }

    @Override
    public void updateData() {

    }
}
