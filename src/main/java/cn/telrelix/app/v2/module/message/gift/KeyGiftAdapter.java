/*
 * Binds each gift to an item_actions_layout row: price text, name, icon, a selection background
 * and a VIP badge for levels 1 to 3.
 */
package cn.telrelix.app.v2.module.message.gift;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.GiftInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class KeyGiftAdapter extends BaseQuickAdapter<KeyBoardInfo, BaseViewHolder> {

    private int selectBg = R.drawable.item_selector;
    @SuppressWarnings("unchecked")
    public KeyGiftAdapter(List<? extends KeyBoardInfo> data) {
        // The unchecked cast lets callers pass a list typed to a KeyBoardInfo subtype such as
        // GiftInfo.
        super(R.layout.item_actions_layout, (List<KeyBoardInfo>) data);
    }

    public void setItemBackgroundRes(int bg){
        selectBg = bg;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, KeyBoardInfo item) {
        bindGift(baseViewHolder, item);
    }

    protected void bindGift(BaseViewHolder holder, KeyBoardInfo item) {
        holder.itemView.setTag(item);
        // Every item must be a GiftInfo; any other KeyBoardInfo fails this cast.
        GiftInfo giftInfo = (GiftInfo) item;
        holder.setText(R.id.tv_price, String.format(mContext.getString(R.string.how_diamond), String.valueOf(giftInfo.coinPrice)));
        holder.setText(R.id.tv_name, giftInfo.name);

        ImageView img = holder.getView(R.id.iv_1);
        ImageDisplayHelper.getInstance().loadImage(mContext, giftInfo.iconUrl,img);
        // Both branches set the background, with resource 0 clearing it, so a recycled row never
        // keeps an old selection.
        if(giftInfo.is_selected){
            holder.setBackgroundRes(R.id.rl_bg, selectBg);
        }else{
            holder.setBackgroundRes(R.id.rl_bg, 0);
        }
        // Levels 1, 2 and 3 each show their own badge; any other value hides the badge view.
        if (giftInfo.needVipLevel == 1) {
            holder.setVisible(R.id.iv_gou, true);
            holder.setImageResource(R.id.iv_gou, R.drawable.icon_vip_one);
        } else if (giftInfo.needVipLevel == 2) {
            holder.setVisible(R.id.iv_gou, true);
            holder.setImageResource(R.id.iv_gou,R.drawable.icon_vip_two);
        } else if (giftInfo.needVipLevel == 3) {
            holder.setVisible(R.id.iv_gou, true);
            holder.setImageResource(R.id.iv_gou, R.drawable.icon_vip_three);
        } else {
            holder.setVisible(R.id.iv_gou, false);
        }
    }
}
