/*
 * Binds VipInfo rows to five layouts, chosen by each item's type. Type 0 is a recharge tier card
 * with per-day pricing, 4 is a week card, 1 is a scrolling list, 2 is the privilege header and 3
 * is a privilege tile. convert sends every row to bindVipInfo, which switches on the holder's view
 * type and reads the VipInfo field that type uses.
 */
package cn.telrelix.app.v2.module.mine;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.MemberPrivilegeInfo;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.module.mine.model.VipInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.view.SmoothScrollLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.SpannableStringUtils;

import java.util.List;

public class VipAdapter extends BaseMultiItemQuickAdapter<VipInfo, BaseViewHolder> {
    public VipAdapter(List<VipInfo> data) {
        super(data);

        // These type numbers must match the item types that VipInfo reports, since each one picks
        // its layout here.
        addItemType(0, R.layout.item_vip_data);
        addItemType(4, R.layout.item_vip_week_data);
        addItemType(1, R.layout.item_get_charge);
        addItemType(2, R.layout.item_private_title);
        addItemType(3, R.layout.item_menber_private);
    }

    protected void convert(BaseViewHolder helper, VipInfo item) {
        bindVipInfo(helper, item);
    }

    protected void bindVipInfo(BaseViewHolder helper, VipInfo info) {
        switch (helper.getItemViewType()) {
            //充值档位
            case 0:
                final RechargeInfo rechargeInfo = info.mRechargeInfo;

                // The row view is tagged with its tier so click handlers can get the RechargeInfo
                // back from the view.
                helper.itemView.setTag(rechargeInfo);

                helper.setText(R.id.tv_time, rechargeInfo.name);
                // The price goes into open_delivery. The coin text is appended only when coin is
                // above zero. The result is colored color_EF1263, and tv_give is registered for
                // child clicks.
                helper.setText(R.id.tv_give,
                        SpannableStringUtils.getBuilder(String.format(mContext.getString(R.string.open_delivery), String.valueOf(rechargeInfo.price))).append(rechargeInfo.coin > 0 ? String.format(mContext.getString(R.string.open_delivery_coin), String.valueOf(rechargeInfo.coin)) : "").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_EF1263)).create());
                helper.addOnClickListener(R.id.tv_give);

                helper.setText(R.id.tv_phone_right, String.format(mContext.getString(R.string.return_delivery), String.valueOf(rechargeInfo.price)));
                helper.setText(R.id.tv_price, "¥" + rechargeInfo.price);

                // Per-day price is shown only for three exact names: the month card is divided by
                // 30, the quarter by 90 and the year by 365. For example, a month card priced 30
                // gives 30 / 30.0 = 1.0, which is passed to getTwo. Other names set nothing.
                if (TextUtils.equals("会员月卡", rechargeInfo.name)) {
                    helper.setText(R.id.tv_price_day, String.format(mContext.getString(R.string.yuan_day), String.valueOf(CommonUtil.getInstance().getTwo(rechargeInfo.price / 30.0))));
                } else if (TextUtils.equals("会员季卡", rechargeInfo.name)) {
                    helper.setText(R.id.tv_price_day, String.format(mContext.getString(R.string.yuan_day), String.valueOf(CommonUtil.getInstance().getTwo(rechargeInfo.price / 90.0))));
                } else if (TextUtils.equals("会员年卡", rechargeInfo.name)) {
                    helper.setText(R.id.tv_price_day, String.format(mContext.getString(R.string.yuan_day), String.valueOf(CommonUtil.getInstance().getTwo(rechargeInfo.price / 365.0))));
                }
                break;
            //周卡
            case 4:
                final RechargeInfo rechargeInfo2 = info.mRechargeInfo;
                helper.setText(R.id.tv_name, rechargeInfo2.name);
                helper.setText(R.id.tv_remark, rechargeInfo2.remark);
                helper.setText(R.id.tv_price, "现价" + rechargeInfo2.price);
                break;
            //话费领取滚动
            case 1:
                SmoothScrollLayout smoothScrollLayout = helper.getView(R.id.scroll_layout);
                smoothScrollLayout.setData(info.mTelephoneDrawInfo);

                break;
            //特权标题
            case 2:
                // The header text is fixed and does not depend on the item.
                helper.setText(R.id.tv_title,"会员特权15/15");
                break;
            //特权条目
            case 3:
                final MemberPrivilegeInfo privilegeInfo = info.mMemberPrivilegeInfo;

                helper.setText(R.id.tv_title, privilegeInfo.title);
                helper.setText(R.id.tv_content, privilegeInfo.content);
                helper.setImageResource(R.id.iv_flag, privilegeInfo.res);
                // privilegeInfo.color is a color resource id, resolved through ContextCompat
                // before it is applied.
                helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, privilegeInfo.color));

                break;

        }
    }

}
