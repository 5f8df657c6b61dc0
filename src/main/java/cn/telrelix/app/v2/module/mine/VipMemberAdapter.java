/*
 * Binds RechargeInfo plans to item_vip_new rows. The isSelect flag switches the border, top
 * background and title colours, and shows or hides the arrow and the tv_number button. The
 * bonus-coin line is filled only when coin is positive, and the price is shown prefixed with ¥.
 * Each row view and its tv_number carry the item as a tag, and tv_number clicks go to the
 * adapter's child-click listener.
 */
package cn.telrelix.app.v2.module.mine;

import android.view.View;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;

import java.util.List;

public class VipMemberAdapter extends BaseQuickAdapter<RechargeInfo, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, RechargeInfo item) {
        bindItem(helper, item);
    }

    /**
     * The raw List is passed straight to BaseQuickAdapter, so it must hold only RechargeInfo
     * items.
     */
    public VipMemberAdapter(List data) {
        super(R.layout.item_vip_new, data);
    }

    protected void bindItem(BaseViewHolder holder, RechargeInfo item) {
        View view = holder.itemView;
        // Tagging the row lets click handlers recover its plan without looking up the position.
        view.setTag(item);
        RoundRelativeLayout relativeLayout = holder.getView(R.id.rll_out_bg);
        RoundRelativeLayout topLayout = holder.getView(R.id.rll_top);
        // Both branches set every colour and visibility, so a recycled row never keeps the
        // previous item's state.
        if (item.isSelect) {
            relativeLayout.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.color_1D1E1E));
            topLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_1D1E1E));
            holder.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.color_1D1E1E));
            holder.setVisible(R.id.iv_arrow, true);
            holder.setVisible(R.id.tv_number, true);

        } else {
            relativeLayout.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.color_EEEEEE));
            topLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_EEEEEE));
            holder.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.color_222222));
            holder.setVisible(R.id.iv_arrow, false);
            holder.setVisible(R.id.tv_number, false);
        }

        // With coin 0 the text is cleared rather than left alone, so a recycled row cannot show
        // another plan's bonus.
        if (item.coin > 0) {
            holder.setText(R.id.tv_give_coin, String.format(mContext.getString(R.string.open_delivery_coin), String.valueOf(item.coin)));
        } else {
            holder.setText(R.id.tv_give_coin, "");
        }
        holder.setText(R.id.tv_number, String.format(mContext.getString(R.string.open_delivery), String.valueOf(item.price)));

        holder.addOnClickListener(R.id.tv_number);
        holder.setText(R.id.tv_price, "¥" + item.price);
        holder.setText(R.id.tv_day, item.name);
        // tv_number is tagged with its plan so that a child-click handler can read the plan from
        // the clicked view.
        holder.setTag(R.id.tv_number, item);

        holder.addOnClickListener(R.id.tv_number);
    }
}
