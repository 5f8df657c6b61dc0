/*
 * Binds private-album items into one item_private_photo layout: getItemType 1 shows the clear
 * image, and any other type shows a blurred one. convert casts each element to
 * AlbumsListInfo.ContentBean, so the list must hold only that type.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SeePrivatePersonPhotoAdapter extends BaseQuickAdapter {

    private String type;

    @Override
    protected void convert(BaseViewHolder helper, Object data) {
        bindItem(helper, (AlbumsListInfo.ContentBean) data);
    }

    public SeePrivatePersonPhotoAdapter(List data) {
        super(R.layout.item_private_photo, data);

    }


    protected void bindItem(BaseViewHolder holder, AlbumsListInfo.ContentBean itemEntity) {
        holder.itemView.setTag(itemEntity);

        // Both branches round corners at 12dp so clear and blurred tiles match, and the lock
        // icon's visibility flag flips with the branch; the verification badge follows
        // getRealAuthStatus.
        if (itemEntity.getItemType() == 1) {
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, itemEntity.getUrl(), holder.getView(R.id.iv_photo), UIUtil.dip2px(mContext, 12));
            holder.setGone(R.id.iv_locked, false);
        } else {
            ImageDisplayHelper.getInstance().loadBlurImage(mContext, itemEntity.getUrl(), holder.getView(R.id.iv_photo), 65, UIUtil.dip2px(mContext, 12));
            holder.setGone(R.id.iv_locked, true);
        }
        CommonUtil.getInstance().setShowImgReal(mContext, itemEntity.getRealAuthStatus(), holder.getView(R.id.tv_authenticate_self));
    }

}
