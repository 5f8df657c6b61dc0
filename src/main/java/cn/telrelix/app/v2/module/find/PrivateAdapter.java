/*
 * Binds VideoInfo items to rows of the private-video layout. Each row shows the item's url as an
 * image with 5 dp rounded corners, converted to pixels, and carries the item as its tag, where
 * code holding the view can read it back with getTag.
 */
package cn.telrelix.app.v2.module.find;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.VideoInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class PrivateAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    public PrivateAdapter(List<VideoInfo> data) {
        super(R.layout.item_private_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfo item) {
        bindVideo(helper, item);
    }

    protected void bindVideo(BaseViewHolder helper, final VideoInfo item) {
        helper.itemView.setTag(item);
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.url, (ImageView) helper.getView(R.id.video_image), UiUtil.dip2px(5));
    }
}
