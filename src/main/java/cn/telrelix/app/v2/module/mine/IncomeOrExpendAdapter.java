/*
 * Binds IncomeOrExpendInfo rows into item_income_break, showing memo as the type text and
 * createtime as the time; the mType value given to the constructor decides whether the type text
 * is set.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.IncomeOrExpendInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IncomeOrExpendAdapter extends BaseQuickAdapter {

    /**
     * Set once in the constructor; 1 and 2 both show memo, and any other value leaves tv_type
     * untouched.
     */
    public int mType;


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items arrive untyped; anything other than IncomeOrExpendInfo throws ClassCastException.
        bindItem(helper, (IncomeOrExpendInfo) item);
    }

    public IncomeOrExpendAdapter(List data, int type) {
        super(R.layout.item_income_break, data);
        mType = type;
    }

    protected void bindItem(BaseViewHolder helper, IncomeOrExpendInfo info) {
        // Stores the bound item as the row view's tag.
        helper.itemView.setTag(info);
        if (mType == 1) {
            helper.setText(R.id.tv_type, info.memo);
        } else if (mType == 2) {
            helper.setText(R.id.tv_type, info.memo);
        }
        helper.setText(R.id.tv_time, info.createtime);
    }
}
