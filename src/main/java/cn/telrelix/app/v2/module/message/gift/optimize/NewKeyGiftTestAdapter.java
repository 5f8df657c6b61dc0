/*
 * Binds GiftWrapper rows for the CommonAdapter grid used by GiftSelectorPage, with the same cell
 * layout and fields as NewKeyGiftAdapter. Bag gifts differ: their price is shown in gold beans
 * only when the goods type is gamecoin, and in diamonds from coinPrice otherwise.
 */
package cn.telrelix.app.v2.module.message.gift.optimize;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.GiftInfo;

import com.alibaba.fastjson.JSONObject;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.adapter.CommonAdapter;
import com.belraren.common.view.adapter.ViewHolder;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class NewKeyGiftTestAdapter extends CommonAdapter<GiftWrapper> {

    /**
     * Drawable for a selected row's background; GiftSelectorPage replaces it right after
     * construction.
     */
    private int selectBg = R.drawable.item_selector;
    public void setSelectBg(int selectBg){
        this.selectBg = selectBg;
    }

    /**
     * Protected, so it is created from within this package, as GiftSelectorPage does.
     */
    protected NewKeyGiftTestAdapter(Context context, List<GiftWrapper> datas) {
        super(context, datas, R.layout.item_actions_layout);
    }


    @Override
    protected void convert(ViewHolder holder, GiftWrapper note, int position) {
        KeyBoardInfo keyBoardInfo = note.keyBoardInfo;

        GiftInfo gift = null;
        // GiftSelectorPage's click listener reads this tag to learn which wrapper was tapped.
        holder.itemView.setTag(note);

        if (keyBoardInfo instanceof GiftInfo) {
            gift = (GiftInfo) keyBoardInfo;

            holder.setVisible(R.id.tv_count, false);
            holder.setText(R.id.tv_price, String.format(mContext.getString(R.string.how_diamond), String.valueOf(gift.coinPrice)));

        } else if (keyBoardInfo instanceof BagGiftInfo) {
            BagGiftInfo bagGiftInfo = (BagGiftInfo) keyBoardInfo;
            gift = bagGiftInfo.goodsInfo;

            holder.setVisible(R.id.tv_count, true);
            holder.setText(R.id.tv_count, "" + bagGiftInfo.count);
            // For example, a bag gift whose goodsType is gamecoin shows its gameCoinValue, and any
            // other type shows its coinPrice.
            if (TextUtils.equals(gift.goodsType, "gamecoin")) {
                holder.setText(R.id.tv_price, String.format(mContext.getString(R.string.how_gold_beans), String.valueOf(gift.gameCoinValue)));
            } else {
                holder.setText(R.id.tv_price, String.format(mContext.getString(R.string.how_diamond), String.valueOf(gift.coinPrice)));
            }
        }

        holder.setText(R.id.tv_name, gift.name);

        ImageDisplayHelper.getInstance().loadImage(mContext, gift.iconUrl, (ImageView) holder.getView(R.id.iv_1));

        // is_selected is set by LiveGiftPagerAdapter on taps and by GiftSelectorPage on bag count
        // updates.
        if (note.is_selected) {
            holder.setBackgroundRes(R.id.rl_bg, selectBg);
        } else {
            // Resource 0 clears the background so a recycled row loses an old highlight.
            holder.setBackgroundRes(R.id.rl_bg, 0);
        }

        // Levels 1, 2 and 3 show their matching badge; any other level hides it.
        if (gift.needVipLevel == 1) {
            holder.setVisible(R.id.iv_gou, true);
            holder.setImageResource(R.id.iv_gou, R.drawable.icon_vip_one);
        } else if (gift.needVipLevel == 2) {
            holder.setVisible(R.id.iv_gou, true);
            holder.setImageResource(R.id.iv_gou, R.drawable.icon_vip_two);
        } else if (gift.needVipLevel == 3) {
            holder.setVisible(R.id.iv_gou, true);
            holder.setImageResource(R.id.iv_gou, R.drawable.icon_vip_three);

        } else {
            holder.setVisible(R.id.iv_gou, false);
        }


        // Reset before parsing so a row reused for a gift without a label hides the old one.
        holder.setVisible(R.id.tv_tag, false);
        if (!TextUtils.isEmpty(gift.tags)) {
            JSONObject jsonObject = JSONObject.parseObject(gift.tags);
            Set<Map.Entry<String, Object>> set = jsonObject.entrySet();
            for (Map.Entry<String, Object> entry : set) {
                String key = entry.getKey();
                // Each value is cast to a list of strings; only the entry under label is shown,
                // using its first element.
                List<String> obj = (List<String>) entry.getValue();
                if (TextUtils.equals("label", key)) {
                    holder.setVisible(R.id.tv_tag, true);
                    holder.setText(R.id.tv_tag, obj.get(0));
                }
            }
        }
    }

}
