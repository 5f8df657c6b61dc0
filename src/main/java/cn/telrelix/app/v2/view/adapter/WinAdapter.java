/*
 * Lists won prizes, each row showing the icon, the title joined to the count, and the cost with a
 * currency icon. goodsType picks that icon for the whole adapter rather than per item.
 * setGoodsType should run before rows are bound, because the setter does not redraw rows already
 * shown.
 */
package cn.telrelix.app.v2.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.game.model.PrizeItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class WinAdapter extends BaseQuickAdapter {
    private String goodsType="";

    public WinAdapter(List data) {
        super(R.layout.item_win_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindWinPrize(holder, (PrizeItem) item);
    }

    public void setGoodsType(String gameType) {
        goodsType = gameType;
    }

    protected void bindWinPrize(BaseViewHolder holder, PrizeItem data) {
        holder.itemView.setTag(data);
        ImageDisplayHelper.getInstance().loadImage(mContext, data.icon, (ImageView) holder.getView(R.id.iv_gift_img));
        // Title and count are joined with no space, so "Rose" with count 3 shows as "Rosex3".
        holder.setText(R.id.tv_name, data.title + "x" + data.count);
        holder.setText(R.id.tv_price, data.prizeCost);
        TextView textView = holder.getView(R.id.tv_price);
        // Only the exact value "gamecoin" selects the bean-bag drawable. The default empty string,
        // or any other value, selects the other icon, placed left of the price.
        if (TextUtils.equals(goodsType, "gamecoin")) {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_gold_beans_bag), null, null, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_egg_jinbi), null, null, null);
        }

    }
}
