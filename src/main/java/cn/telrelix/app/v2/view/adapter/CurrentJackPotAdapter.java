/*
 * Shows the prizes of the current jackpot, one row each, with cost, icon, title and a probability
 * line derived from the prize's reference ratio. convert casts each item to PrizeItem, so the list
 * must contain only that type.
 */
package cn.telrelix.app.v2.view.adapter;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.game.model.PrizeItem;
import cn.telrelix.app.v2.util.DoubleHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class CurrentJackPotAdapter extends BaseQuickAdapter {
    private String jackPotTitle;

    public CurrentJackPotAdapter(List<PrizeItem> data, String title) {
        super(R.layout.adapter_current_jack_pot, data);
        jackPotTitle = title;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindJackPotPrize(holder, (PrizeItem) item);
    }

    protected void bindJackPotPrize(BaseViewHolder holder, PrizeItem data) {
        holder.itemView.setTag(data);
        // Concatenating with an empty string always yields a String, so the CharSequence overload
        // of setText is chosen.
        holder.setText(R.id.tv_price, "" + data.prizeCost);
        ImageDisplayHelper.getInstance().loadImage(mContext, data.icon, (ImageView) holder.getView(R.id.iv_gift_img));
        holder.setText(R.id.tv_name, "" + data.title);
        // referenceRatio is scaled to a percentage, so 0.05 becomes 5.0, and
        // DoubleHelper.roundDown is applied with a scale of 2 before the percent sign is appended.
        holder.setText(R.id.tv_probability, "概率：" + DoubleHelper.roundDown(Double.valueOf(data.referenceRatio * 100.0), Integer.valueOf(2)) + "%");
    }
}
