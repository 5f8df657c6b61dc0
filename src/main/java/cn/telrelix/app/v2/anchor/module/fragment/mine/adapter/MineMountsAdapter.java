/*
 * Binds GiftBoxItem rows into the item_my_mounts layout. Each row shows the gift code as its label
 * and loads the gift picture from its URL through ImageDisplayHelper.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.adapter;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.GiftBoxItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class MineMountsAdapter extends BaseQuickAdapter {

    public MineMountsAdapter(List data) {
        super(R.layout.item_my_mounts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every list element must be a GiftBoxItem; any other type makes the cast throw.
        bindMountItem(helper, (GiftBoxItem) item);
    }


    protected void bindMountItem(BaseViewHolder helper, GiftBoxItem item) {
        helper.setText(R.id.giftClass,item.getGiftCode());
        ImageDisplayHelper.getInstance().display(mContext, (ImageView) helper.getView(R.id.gift_pic), item.getGiftUrl());
    }




}
