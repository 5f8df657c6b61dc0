/*
 * Binds album images into item_image_album rows. Each item is cast to AlbumsListInfo.ContentBean
 * and stored as the row view's tag. Its thumbnail is loaded into iv_image, sharp when isShow() is
 * true and blurred otherwise.
 */
package cn.telrelix.app.v2.module.mine;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class DataImageAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    private int mCount;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast throws ClassCastException if the list holds any other type.
        loadAlbumImage(helper, (AlbumsListInfo.ContentBean) item);
    }

    public DataImageAdapter(List data, int count) {
        super(R.layout.item_image_album, data);
        mCount = count;

    }

    protected void loadAlbumImage(BaseViewHolder helper, AlbumsListInfo.ContentBean image) {
        // The bean is stored as the row's tag so code holding only the row view can get the bean
        // back.
        helper.itemView.setTag(image);
        if (image.isShow()) {
            ImageDisplayHelper.getInstance().loadImage(mContext, image.getThumbnailUrl(), ((ImageView) helper.getView(R.id.iv_image)));
        } else {
            ImageDisplayHelper.getInstance().loadBlurImage(mContext, image.getThumbnailUrl(), ((ImageView) helper.getView(R.id.iv_image)), 65);
        }
    }


}
