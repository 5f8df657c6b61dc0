/*
 * Binds InviteDetailInfo entries into share income detail rows showing the inviter's number,
 * nickname, gain rate and income.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.InviteDetailInfo;
import cn.telrelix.app.v2.util.DoubleHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShareIncomeDetailsAdapter extends BaseQuickAdapter {

    public ShareIncomeDetailsAdapter(List data) {
        super(R.layout.item_share_income_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindInviteDetail(helper, (InviteDetailInfo) item);
    }

    protected void bindInviteDetail(BaseViewHolder h, InviteDetailInfo item) {
        // setText takes a String, so numeric fields go through String.valueOf.
        h.setText(R.id.tv_user_id, String.valueOf(item.getInviterYuanfenhao()));
        h.setText(R.id.tv_user_name, item.getInviterNickname());
        // The gain rate passes through DoubleHelper.roundDown with an argument of 2 before it is
        // shown.
        h.setText(R.id.tv_rate, String.valueOf(DoubleHelper.roundDown(item.getGainRate(), 2)));
        h.setText(R.id.tv_income_coin, String.valueOf(item.getIncome()));
    }
}
