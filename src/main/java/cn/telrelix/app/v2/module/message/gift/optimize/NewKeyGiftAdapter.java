/*
 * Binds GiftWrapper rows for a BaseQuickAdapter list using the item_actions_layout cell. Each row
 * shows name, icon, price, selection background, a VIP badge and an optional label. Shop gifts
 * hide the count and show a price in diamonds, while bag gifts show their count and a price in
 * gold beans taken from the bag's goods info.
 */
package cn.telrelix.app.v2.module.message.gift.optimize;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.GiftInfo;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class NewKeyGiftAdapter extends BaseQuickAdapter<GiftWrapper, BaseViewHolder> {
    private int selectBg = R.drawable.item_selector;

    public NewKeyGiftAdapter(List<GiftWrapper> data) {
        super(R.layout.item_actions_layout, data);

    }

    public void setSelectBg(int selectBg) {
        this.selectBg = selectBg;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftWrapper item) {
        bindGift(helper, item);
    }

    protected void bindGift(BaseViewHolder holder, GiftWrapper note) {
        KeyBoardInfo keyBoardInfo = note.keyBoardInfo;

        GiftInfo gift = null;
        // The wrapper is stored on the row view so a click handler can read it back from the view.
        holder.itemView.setTag(note);

        // Only GiftInfo and BagGiftInfo are handled; the name, icon, badge and label below all
        // read from the gift chosen here.
        if (keyBoardInfo instanceof GiftInfo) {
            gift = (GiftInfo) keyBoardInfo;

            holder.setVisible(R.id.tv_count, false);
            holder.setText(R.id.tv_price, String.format(mContext.getString(R.string.how_diamond), String.valueOf(gift.coinPrice)));

        } else if (keyBoardInfo instanceof BagGiftInfo) {
            BagGiftInfo bagGiftInfo = (BagGiftInfo) keyBoardInfo;
            gift = bagGiftInfo.goodsInfo;

            holder.setVisible(R.id.tv_count, true);
            holder.setText(R.id.tv_count, "" + bagGiftInfo.count);
            holder.setText(R.id.tv_price, String.format(mContext.getString(R.string.how_gold_beans), String.valueOf(gift.gameCoinValue)));
        }

        holder.setText(R.id.tv_name, gift.name);

        ImageDisplayHelper.getInstance().loadImage(mContext, gift.iconUrl, (ImageView) holder.getView(R.id.iv_1));

        if (note.is_selected) {
            holder.setBackgroundRes(R.id.rl_bg, selectBg);
        } else {
            // Resource 0 removes the background, so a recycled row loses an earlier highlight.
            holder.setBackgroundRes(R.id.rl_bg, 0);
        }

        // VIP levels 1 to 3 each pick their own badge; any other value hides the badge.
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


        // Hidden first so a recycled row does not keep an earlier gift's label.
        holder.setVisible(R.id.tv_tag, false);
        if (!TextUtils.isEmpty(gift.tags)) {
            // tags is parsed as a JSON object; the value under the key label is read as a list of
            // strings, and its first entry becomes the label text.
            JSONObject jsonObject = JSONObject.parseObject(gift.tags);
            Set<Map.Entry<String, Object>> set = jsonObject.entrySet();
            for (Map.Entry<String, Object> entry : set) {
                String key = entry.getKey();
                List<String> obj = (List<String>) entry.getValue();
                if (TextUtils.equals("label", key)) {
                    holder.setVisible(R.id.tv_tag, true);
                    holder.setText(R.id.tv_tag, obj.get(0));
                }
            }
        }
    }

}
