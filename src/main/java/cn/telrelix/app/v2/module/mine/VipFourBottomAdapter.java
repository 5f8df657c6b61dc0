/*
 * Binds recharge options as rows showing a name, a price with a unit suffix, a validity line and a
 * background. The item's isSelect flag, which the header views' click handlers set, chooses
 * between the selected and unselected background on every bind.
 */
package cn.telrelix.app.v2.module.mine;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.SpannableStringUtils;

import java.util.List;

public class VipFourBottomAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        convertRecharge(holder, (RechargeInfo) item);
    }

    public VipFourBottomAdapter(List data) {
        super(R.layout.item_four_vip, data);
    }

    protected void convertRecharge(BaseViewHolder holder, RechargeInfo item) {
        // The header views' click handlers read this RechargeInfo back through view.getTag() to
        // learn which option was tapped.
        holder.itemView.setTag(item);
        holder.setText(R.id.tv_card_type, item.name);
        holder.setText(R.id.tv_price, SpannableStringUtils.getBuilder(String.valueOf(item.price)).append("元")
                .setForegroundColor(ContextCompat.getColor(mContext,R.color.color_666666)).create());
        // Only the two card names matched here get a validity line; for any other name
        // tv_effective is left as it was.
        if (TextUtils.equals("VIP月卡",item.name)){
            holder.setText(R.id.tv_effective,item.name+"有效期30天");
        }else if(TextUtils.equals("VIP周卡",item.name)){
            holder.setText(R.id.tv_effective,item.name+"有效期7天");
        }

        if (item.isSelect){
            holder.setBackgroundRes(R.id.rl_bg,R.drawable.icon_vip_four_select);

        }else{
            holder.setBackgroundRes(R.id.rl_bg,R.drawable.icon_vip_four_unselect);
        }



    }
}
