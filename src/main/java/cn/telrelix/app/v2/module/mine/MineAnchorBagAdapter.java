/*
 * Binds each bag item to an item_my_anchor_bag cell, filling in the goods icon, the count, the
 * goods name and its gameCoinValue. The item itself is stored as the cell's tag, which
 * MineAnchorBagActivity's click listener reads back instead of indexing the list.
 */
package cn.telrelix.app.v2.module.mine;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.BagGiftInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class MineAnchorBagAdapter extends BaseQuickAdapter<BagGiftInfo, BaseViewHolder> {


    public MineAnchorBagAdapter(List<BagGiftInfo> mList) {
        super(R.layout.item_my_anchor_bag, mList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BagGiftInfo myBadgeInfo) {
        bindItem(baseViewHolder, myBadgeInfo);
    }

    protected void bindItem(final BaseViewHolder holder, final BagGiftInfo item) {
        // The tag must be set here, because the activity's click handler casts it back to
        // BagGiftInfo.
        holder.itemView.setTag(item);
        ImageDisplayHelper.getInstance().loadImage(mContext, item.goodsInfo.iconUrl, (ImageView) holder.getView(R.id.iv_cover));
        // A count of 3 shows as x3.
        holder.setText(R.id.rtv_count, "x" + item.count);
        holder.setText(R.id.tv_name, item.goodsInfo.name);
        holder.setText(R.id.tv_coin, String.valueOf(item.goodsInfo.gameCoinValue));

    }
}
