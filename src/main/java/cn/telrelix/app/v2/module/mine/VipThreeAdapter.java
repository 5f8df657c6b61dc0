/*
 * Binds each RechargeInfo to a tier card showing name, remark, price and a per-day price. Card
 * styling follows selection, and a badge appears for items marked "new". The per-day price and day
 * suffix are worked out only for the monthly, quarterly and yearly names.
 */
package cn.telrelix.app.v2.module.mine;

import android.text.TextUtils;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.SpannableStringUtils;

import java.util.List;

public class VipThreeAdapter extends BaseQuickAdapter<RechargeInfo, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, RechargeInfo item) {
        switch ( helper.getItemViewType()) {
            default:
                convertRechargeItem(helper, item);
                break;
        }
    }

    public VipThreeAdapter(List<RechargeInfo> message) {
        super(R.layout.item_three_vip, message);

    }



    protected void convertRechargeItem(final BaseViewHolder helper, RechargeInfo item) {
        RechargeInfo rechargeInfo = item;
        helper.itemView.setTag( rechargeInfo);
        helper.setText(R.id.tv_card_type,  rechargeInfo.name);
        helper.setText(R.id.tv_card_content,  rechargeInfo.remark);
        helper.setText(R.id.tv_price, "¥" + rechargeInfo.price);
        // Stays empty for any other name, so the per-day line then shows only "元/天".
        String priceDay="";
        if(TextUtils.equals("会员月卡",rechargeInfo.name)){
            // Dividing by 30.0 gives a fractional result even for whole prices, for example 88 /
            // 30.0 ≈ 2.93, which is then passed to getTwo with 1.
            priceDay = String.valueOf(CommonUtil.getInstance().getTwo(rechargeInfo.price/30.0,1));
            // Replaces the plain name set above with the name plus its day count.
            helper.setText(R.id.tv_card_type,  rechargeInfo.name+"/30天");
        }else if(TextUtils.equals("会员季卡",rechargeInfo.name)){
            priceDay = String.valueOf(CommonUtil.getInstance().getTwo(rechargeInfo.price/90.0,1));
            helper.setText(R.id.tv_card_type,  rechargeInfo.name+"/90天");
        }else if(TextUtils.equals("会员年卡",rechargeInfo.name)){
            priceDay = String.valueOf(CommonUtil.getInstance().getTwo(rechargeInfo.price/365.0,1));
            helper.setText(R.id.tv_card_type,  rechargeInfo.name+"/365天");
        }
        // The per-day figure is drawn 1.55 times the size of the "元/天" unit that follows it.
        helper.setText(R.id.tv_everyday, SpannableStringUtils.getBuilder("").append(priceDay).setProportion(1.55f).append("元/天").create());
        // Selection changes both the card background and the name tag background.
        if (rechargeInfo.isSelect){
            //选中
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.icon_vip4_select);
            helper.getView(R.id.tv_card_type).setBackgroundResource(R.drawable.icon_vip_top_select);
        }else{
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.shape_vip_bg);
            helper.getView(R.id.tv_card_type).setBackgroundResource(R.drawable.icon_vip_top_unselect);
            
        }

        // Only the exact mark "new" shows the iv_zan badge. A null or other mark hides it, and the
        // null check comes first so equals is never called on null.
        if(rechargeInfo.mark!=null&&rechargeInfo.mark.equals("new")){
            helper.setGone(R.id.iv_zan, true);
        }else{
            helper.setGone(R.id.iv_zan, false);
        }
    }


}
