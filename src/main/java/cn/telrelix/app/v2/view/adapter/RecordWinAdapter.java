/*
 * Lists win records, showing the won gift's name with a value label, its icon and the creation
 * time string. convert casts every item to RecordWinInfo, and bindRecord reads winGiftInfo
 * directly, so each record needs a non-null winGiftInfo.
 */
package cn.telrelix.app.v2.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.RecordWinInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class RecordWinAdapter extends BaseQuickAdapter {
    public RecordWinAdapter(List data) {
        super(R.layout.adapter_record_win, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item){
            bindRecord(holder, (RecordWinInfo) item);
    }

    protected void bindRecord(BaseViewHolder holder, RecordWinInfo data){
        holder.itemView.setTag(data);
        // When goodsInfo is null, neither the gift name nor the icon is bound for this row.
        if (data.winGiftInfo.goodsInfo != null) {
            // A goods type of exactly "gamecoin" shows gameCoinValue through the gold-beans format
            // string. Any other type, null included, shows coinPrice through the diamond format
            // string. The quantity is always written as x1.
            if (TextUtils.equals("gamecoin", data.winGiftInfo.goodsInfo.goodsType)) {
                holder.setText(R.id.tv_gift_name, data.winGiftInfo.name+"x1（"+String.format(mContext.getString(R.string.how_gold_beans), "" + data.winGiftInfo.goodsInfo.gameCoinValue)+"）");
            } else {
                holder.setText(R.id.tv_gift_name, data.winGiftInfo.name+"x1（"+String.format(mContext.getString(R.string.how_diamond), "" + data.winGiftInfo.goodsInfo.coinPrice)+"）");
            }
        }
        holder.setText(R.id.tv_gift_time, data.createtime);
        if (data.winGiftInfo.goodsInfo != null) {
            ImageDisplayHelper.getInstance().loadImage(mContext, data.winGiftInfo.goodsInfo.iconUrl, (ImageView) holder.getView(R.id.iv_gift));
        }
    }
}
