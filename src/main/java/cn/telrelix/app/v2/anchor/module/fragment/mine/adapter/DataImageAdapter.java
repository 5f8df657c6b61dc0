/*
 * Binds ImageInfo rows into the item_image_album layout. Each row gets a fixed count label and its
 * image, loaded from item.url through the shared ImageDisplayHelper.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.adapter;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.ImageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class DataImageAdapter extends BaseQuickAdapter {

    public DataImageAdapter(List data) {
        super(R.layout.item_image_album, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // convert receives untyped items, so every element of the list must be an ImageInfo or the
        // cast throws ClassCastException.
        bindImageItem(helper, (ImageInfo) item);
    }



    protected void bindImageItem(BaseViewHolder helper, ImageInfo item) {
        helper.setText(R.id.tv_num, "12张");
        ImageDisplayHelper.getInstance().display(mContext, (ImageView) helper.getView(R.id.iv_image), item.url);

    }




}
