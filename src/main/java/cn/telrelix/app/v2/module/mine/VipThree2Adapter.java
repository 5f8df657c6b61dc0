/*
 * Binds each RechargeInfo to one card layout showing its name and price, and tags the item view
 * with the tier for click handlers.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VipThree2Adapter extends BaseQuickAdapter<RechargeInfo, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, RechargeInfo item) {
        // With only a default branch, every item goes through convertRechargeCard.
        switch ( helper.getItemViewType()) {
            default:
                convertRechargeCard(helper, item);
                break;
        }
    }

    public VipThree2Adapter(List<RechargeInfo> message) {
        super(R.layout.item_three_vip_2, message);

    }



    protected void convertRechargeCard(final BaseViewHolder helper, RechargeInfo item) {
        RechargeInfo rechargeInfo = item;
        helper.itemView.setTag( rechargeInfo);
        helper.setText(R.id.tv_card_type,  rechargeInfo.name);
        // A price of 30 shows as "¥30".
        helper.setText(R.id.tv_price, "¥" + rechargeInfo.price);

        
        // Both branches set the same background, so a selected card looks the same as an
        // unselected one.
        if (rechargeInfo.isSelect){
            //选中
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.icon_vip4_select_2);
        }else{
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.icon_vip4_select_2);
            
        }
    }


}
