/*
 * Binds each BagGiftInfo to an item_my_bag cell showing icon, count, name, remark and coin value;
 * convert casts every item to BagGiftInfo, so the list must hold only that type.
 */
package cn.telrelix.app.v2.module.mine;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.BagGiftInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class MineBagAdapter extends BaseQuickAdapter {

    public MineBagAdapter(List list) {
        super(R.layout.item_my_bag, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindGiftItem(helper, (BagGiftInfo) item);
    }

    protected void bindGiftItem(BaseViewHolder holder, BagGiftInfo item) {
        // MineBagActivity's click handler reads the item back from this tag.
        holder.itemView.setTag(item);
        ImageDisplayHelper.getInstance().loadImage(mContext, item.goodsInfo.iconUrl, (ImageView) holder.getView(R.id.iv_cover));
        // A count of 3 shows as x3.
        holder.setText(R.id.rtv_count, "x" + item.count);
        holder.setText(R.id.tv_name, item.goodsInfo.name);
        holder.setText(R.id.tv_gift_remark, item.goodsInfo.remark);
        // A coin value of zero hides the label; a value of 50 shows "50".
        if (item.goodsInfo.gameCoinValue == 0) {
            holder.setVisible(R.id.tv_coin, false);
        } else {
            holder.setVisible(R.id.tv_coin, true);
            holder.setText(R.id.tv_coin, String.valueOf(item.goodsInfo.gameCoinValue));
        }
    }
}
