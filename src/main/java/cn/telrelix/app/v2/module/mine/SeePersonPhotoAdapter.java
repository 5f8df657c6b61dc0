/*
 * Binds album grid items, choosing a layout per item by getItemType: type 1 uses item_user_photo
 * with a clear rounded image, and type 0 uses item_locked_photo with a blurred one. convert casts
 * each element to AlbumsListInfo.ContentBean, so the list must hold only that type.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SeePersonPhotoAdapter extends BaseMultiItemQuickAdapter {

    private String type;

    @Override
    protected void convert(BaseViewHolder helper, Object data) {
        bindItem(helper, (AlbumsListInfo.ContentBean) data);
    }

    public SeePersonPhotoAdapter(List data) {
        super(data);
        // 绑定 ItemType 对应的 layout
        addItemType(1, R.layout.item_user_photo);
        addItemType(0, R.layout.item_locked_photo);
    }


    /**
     * The item is stored as the view's tag, the verification badge follows getRealAuthStatus, and
     * the play icon's visibility follows whether the media type is video.
     */
    protected void bindItem(BaseViewHolder holder, AlbumsListInfo.ContentBean itemEntity) {
        holder.itemView.setTag(itemEntity);

        if (itemEntity.getItemType() == 1) {
            // The corner radius is 5dp converted to pixels; the blur branch uses strength 65 with
            // no rounding.
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, itemEntity.getUrl(), holder.getView(R.id.iv_photo), UIUtil.dip2px(mContext, 5));
        } else {
            ImageDisplayHelper.getInstance().loadBlurImage(mContext, itemEntity.getUrl(), holder.getView(R.id.iv_photo), 65);
        }
        CommonUtil.getInstance().setShowImgReal(mContext, itemEntity.getRealAuthStatus(), holder.getView(R.id.tv_authenticate_self));
        if (PictureMimeType.isHasVideo(itemEntity.getMediatype())) {
            holder.setGone(R.id.img_play, true);
        } else {
            holder.setGone(R.id.img_play, false);
        }

    }

}
