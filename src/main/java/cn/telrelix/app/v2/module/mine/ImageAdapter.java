/*
 * Shows one image per string item, passing the string to ImageDisplayHelper as the source for
 * ivImage and tagging the row with it.
 */
package cn.telrelix.app.v2.module.mine;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter(List<String> data) {
        super(R.layout.item_image_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.itemView.setTag(item);
        ImageDisplayHelper.getInstance().loadImage(mContext, item, (ImageView) helper.getView(R.id.ivImage));
    }
}
