/*
 * Binds each recharge package to a row of item_diamond_recharge: its name, remark, a price shown
 * as a whole number after "¥", and a "new" badge. The row view's tag holds the item so that click
 * handlers can read it.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.SpannableStringUtils;

import java.util.List;

/**
 * 充钻石adapter
 */
public class DiamondRechargeAdapter extends BaseQuickAdapter<RechargeInfo, BaseViewHolder> {

    public DiamondRechargeAdapter(List<RechargeInfo> data) {
        super(R.layout.item_diamond_recharge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeInfo item) {
        bindRechargeInfo(helper, item);
    }

    protected void bindRechargeInfo(BaseViewHolder helper, RechargeInfo item) {
        // DiamondRechargeActivity's click listener reads this tag to find the tapped package.
        helper.itemView.setTag(item);
        helper.setText(R.id.tv_total_count, item.name);
        helper.setText(R.id.tv_bottom_count,item.remark);
        // The cast to int drops the fraction, so a price of 6.9 shows as "¥6"; the digits are
        // drawn at 1.3 times the size of the symbol.
        helper.setText(R.id.tv_price, SpannableStringUtils.getBuilder("¥").append(String.valueOf((int)item.price)).setProportion(1.3f).create());
        // setGone(id, true) shows the badge; only a mark of exactly "new" shows it, and null hides
        // it.
        if (item.mark!=null && item.mark.equals("new")){
            helper.setGone(R.id.iv_new,true);
        }else{
            helper.setGone(R.id.iv_new,false);
        }
    }
}
