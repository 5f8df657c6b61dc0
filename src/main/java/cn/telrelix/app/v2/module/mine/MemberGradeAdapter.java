/*
 * Binds membership grade names into text rows. Each row's colour is dark when the item's isSelect
 * flag is set and light grey when it is not, so the selection state lives on the items themselves.
 */
package cn.telrelix.app.v2.module.mine;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemberGradeAdapter extends BaseQuickAdapter<RechargeInfo, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, RechargeInfo item) {
        convertGrade(helper, item);
    }

    public MemberGradeAdapter(List list) {
        super(R.layout.item_menber_text, list);
    }

    protected void convertGrade(BaseViewHolder helper, RechargeInfo item) {
        // Stores the item on the row view so click handlers can read it back through getTag().
        helper.itemView.setTag(item);
        helper.setText(R.id.tv_content, item.name);
        // Colour follows the item's own isSelect flag. A change to that flag shows only after the
        // row is bound again.
        if (item.isSelect) {
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_333333));
        } else {
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_cccccc));
        }


    }


}
