/*
 * Binds each GiftBoxBean to an item_my_gift cell: the first part supplies the gift's icon URL and
 * name, and the second is its count shown with an X prefix, so a count of 3 reads X3.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.activity;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.GiftBoxBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class GiftReceivedAdapter extends BaseQuickAdapter<GiftBoxBean, BaseViewHolder> {
    public GiftReceivedAdapter(List<GiftBoxBean> list) {
        super(R.layout.item_my_gift, list);
    }

    @Override
    protected void convert(final BaseViewHolder holder, GiftBoxBean item) {
        bindGiftItem(holder, item);
    }

    protected void bindGiftItem(BaseViewHolder holder, GiftBoxBean item) {
        holder.setText(R.id.giftNumber, "X" + item.getSecond());
        // getFirst is read twice, for the icon and the name, so each bean needs a non-null first
        // part.
        ImageDisplayHelper.getInstance().display(mContext,  (ImageView) holder.getView(R.id.gift_pic), item.getFirst().getIconUrl());
        holder.setText(R.id.giftClass, item.getFirst().getName());

    }
}
