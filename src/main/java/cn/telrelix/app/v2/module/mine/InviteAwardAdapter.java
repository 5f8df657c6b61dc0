/*
 * Binds withdrawal records into item_invite_award rows, choosing the amount field and status text
 * from paymentStatus and always showing the create date.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.PayWithDrawInfoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InviteAwardAdapter extends BaseQuickAdapter {


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (PayWithDrawInfoModel) item);
    }

    public InviteAwardAdapter(List data) {
        super(R.layout.item_invite_award, data);
    }

    protected void bindItem(BaseViewHolder helper,PayWithDrawInfoModel  model) {


        String paymentStatus = model.getPaymentStatus();
        // Switching on a String throws NullPointerException when the status is null. An unknown
        // status leaves the amount and status views as they were.
        switch (paymentStatus) {
            case "apply":
                // "apply" and "fail" show applyMoney, while "waiting" and "success" show
                // realPaymentMoney, each prefixed with "¥".
                helper.setText(R.id.tv_withdrawal_money, "¥" + String.valueOf(model.getApplyMoney()));
                helper.setText(R.id.tv_withdrawal_status,"审核中");
                break;

            case "waiting":
                helper.setText(R.id.tv_withdrawal_money, "¥" + model.getRealPaymentMoney());
                helper.setText(R.id.tv_withdrawal_status,"打款中");
                break;

            case "success":
                helper.setText(R.id.tv_withdrawal_money, "¥" + model.getRealPaymentMoney());
                helper.setText(R.id.tv_withdrawal_status,"已支付");
                break;

            case "fail":
                helper.setText(R.id.tv_withdrawal_money, "¥" + String.valueOf(model.getApplyMoney()));
                helper.setText(R.id.tv_withdrawal_status,"审核驳回");
                break;
        }
        // The date is set for every status, including unknown ones.
        helper.setText(R.id.tv_withdrawal_date, model.getCreateDate());

    }

}
