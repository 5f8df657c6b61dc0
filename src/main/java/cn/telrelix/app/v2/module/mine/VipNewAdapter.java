/*
 * Binds VipInfo rows of two kinds: type 0 draws a recharge tier card whose look follows its
 * selection state, and type 3 draws a privilege card with text and an icon. Each type has its own
 * layout.
 */
package cn.telrelix.app.v2.module.mine;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.MemberPrivilegeInfo;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.module.mine.model.VipInfo;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;

import java.util.List;

public class VipNewAdapter extends BaseMultiItemQuickAdapter<VipInfo, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, VipInfo item) {
        // The type comes from the VipInfo item. Any type other than 0 or 3 gets no binding.
        switch ( helper.getItemViewType()) {
            case 0:
                convertVipItem( helper, item);
                break;
            case 3:
                convertPrivilegeItem(helper, item);
                break;
            default:
        }

    }

    public VipNewAdapter(List<VipInfo> message) {
        super(message);
        // Items must report type 0 or 3, the only types given a layout here.
        addItemType(0,                R.layout.item_vip_new);
        addItemType(3,   R.layout.item_menber_list);
    }

    /**
     * 绘制vip充值
     */
    protected void convertVipItem(final BaseViewHolder helper, VipInfo item) {
        // A type 0 item must carry a RechargeInfo, or the isSelect read below throws.
        RechargeInfo rechargeInfo  = item.mRechargeInfo;
        helper.itemView.setTag( rechargeInfo);

        RoundRelativeLayout rll_out_bg = helper.getView(R.id.rll_out_bg);
        RoundRelativeLayout rll_top = helper.getView(R.id.rll_top);
        // A selected tier gets red stroke, top and day text and shows the arrow and gift line.
        // Otherwise these are grey and hidden.
        if (rechargeInfo.isSelect){
            rll_out_bg.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.color_EF1263));
            rll_top.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_EF1263));
            helper.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.color_EF1263));
            helper.setVisible(R.id.iv_arrow, true);
            helper.setVisible(R.id.tv_number, true);
        }else{
            rll_out_bg.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.color_EEEEEE));
            rll_top.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_EEEEEE));
            helper.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.color_222222));
            helper.setVisible(R.id.iv_arrow, false);
            helper.setVisible(R.id.tv_number, false);
        }

        helper.setText(R.id.tv_number, String.format(mContext.getString(R.string.open_delivery), String.valueOf(rechargeInfo.coin)));
        helper.setText(R.id.tv_price, "¥" + rechargeInfo.price);
        // The coin value is used as the day count too, so coin 30 shows "30天" and also fills the
        // open_delivery text.
        helper.setText(R.id.tv_day, String.valueOf(rechargeInfo.coin) + "天");
        //给 tv_number 绑定充值信息
        helper.setTag(R.id.tv_number, rechargeInfo);
        // Together with the tag above, this lets the adapter's child-click callback read the tier
        // from the clicked view.
        helper.addOnClickListener(R.id.tv_number);
    }
    /**
     * 绘制会员特权
     */
    protected void convertPrivilegeItem(final BaseViewHolder helper, VipInfo item) {
        // Only content and icon are shown. Title and colour are not read here.
        MemberPrivilegeInfo mMemberPrivilegeInfo  = item.mMemberPrivilegeInfo;
        helper.setText(R.id.tv_describe, mMemberPrivilegeInfo.content);
        helper.setImageResource(R.id.iv_top, mMemberPrivilegeInfo.res);
    }
}
