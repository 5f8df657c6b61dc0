/*
 * Lists income and expense records as a label, a signed amount and a creation time. The adapter is
 * raw-typed, so every item must be an IncomeInfo or the cast in convert fails.
 */
package cn.telrelix.app.v2.module.mine;

import android.text.TextUtils;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.IncomeInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IncomeBreakAdapter extends BaseQuickAdapter {
    public IncomeBreakAdapter(List list) {
        super(R.layout.item_income_break, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindIncome(helper, (IncomeInfo) item);
    }

    protected void bindIncome(BaseViewHolder holder, IncomeInfo info) {
        holder.itemView.setTag(info);
        // Type 1 is income, prefixed with a referral label when its source is "promotion". Type 2
        // shows its count with a minus sign. Types 3 and 4 add their count, with type 3 using a
        // fixed top-up label. Any other type shows the amount field instead of the count.
        if (info.type == 1) {
            if (TextUtils.equals(info.source, "promotion")) {
                holder.setText(R.id.tv_type, "推荐邀请分成---"+info.remark);
            } else {
                holder.setText(R.id.tv_type, info.remark);
            }
            holder.setText(R.id.tv_count, "+" + info.count);
        } else if (info.type == 2) {
            holder.setText(R.id.tv_type, info.remark);
            holder.setText(R.id.tv_count, "-" + info.count);
        } else if (info.type == 3) {
            holder.setText(R.id.tv_type, mContext.getString(R.string.diamond_top_up));
            holder.setText(R.id.tv_count, "+" + info.count);
        } else if (info.type == 4) {
            holder.setText(R.id.tv_type, info.remark);
            holder.setText(R.id.tv_count, "+" + info.count);
        } else {
            holder.setText(R.id.tv_type, info.remark);
            holder.setText(R.id.tv_count, "+" + info.amount);
        }
        // The creation date is shown as received, with no formatting.
        holder.setText(R.id.tv_time, info.createdDate);
    }
}
