/*
 * Binds withdrawal records into list rows. Each row's title carries the logged-in user's nickname,
 * the payment status decides which amount and status label are shown, and the submission time is
 * added last.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.PayWithDrawInfoModel;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithdrawDetailAdapter extends BaseQuickAdapter<PayWithDrawInfoModel, BaseViewHolder> {

    /**
     * Taken once at construction and reused for every row's title.
     */
    private final UserInfo mUserInfo;

    public WithdrawDetailAdapter(List<PayWithDrawInfoModel> list) {
        super(R.layout.item_withdraw_detail, list);
        mUserInfo = UserUtil.getInstance().getUserInfo();
    }

    @Override
    protected void convert(BaseViewHolder helper, PayWithDrawInfoModel item) {
        helper.setText(R.id.tv_title, "提现(" + mUserInfo.nickname + ")");

        // success and waiting show the real paid amount, while fail and apply show the requested
        // amount; apply and waiting also append the next-day arrival note to the title. Any other
        // status leaves the money and status views unset by this call.
        switch (item.getPaymentStatus()) {
            case("success"):
                helper.setText(R.id.tv_money, String.valueOf(item.getRealPaymentMoney()));
                helper.setText(R.id.tv_status, "已支付");
                break;
            case("fail"):
                helper.setText(R.id.tv_money, String.valueOf(item.getApplyMoney()));
                helper.setText(R.id.tv_status, "审核驳回");
                break;
            case("apply"):
                helper.setText(R.id.tv_money, String.valueOf(item.getApplyMoney()));
                helper.setText(R.id.tv_status, "审核中");
                helper.setText(R.id.tv_title, "提现(" + mUserInfo.nickname + ")    次日17：00前到账");
                break;
            case("waiting"):
                helper.setText(R.id.tv_title, "提现(" + mUserInfo.nickname + ")    次日17：00前到账");
                helper.setText(R.id.tv_money, String.valueOf(item.getRealPaymentMoney()));
                helper.setText(R.id.tv_status, "打款中");
                break;
        }
        helper.setText(R.id.tv_time, "申请时间：" + item.getCreateDate());
    }
}
