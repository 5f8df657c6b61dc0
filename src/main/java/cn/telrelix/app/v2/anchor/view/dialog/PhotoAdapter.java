/*
 * Shows each picked file as one image cell of layout item_dynamic_photo, loading the item's local
 * path into the cell's iv_photo view.
 */
package cn.telrelix.app.v2.anchor.view.dialog;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;

import com.belraren.common.utils.image.ImageDisplayHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The row of picked images in ReleaseDialog.
 */
public class PhotoAdapter extends BaseQuickAdapter<PhotoVedioBean, BaseViewHolder> {

    public PhotoAdapter(List<PhotoVedioBean> data) {
        super(R.layout.item_dynamic_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoVedioBean item) {
        // The path is loaded as an image whatever the item's type field holds.
        ImageDisplayHelper.getInstance().display(mContext, (ImageView) helper.getView(R.id.iv_photo), item.getPath());
    }
}
