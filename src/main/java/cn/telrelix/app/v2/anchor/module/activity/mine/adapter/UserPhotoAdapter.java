/*
 * Binds private-album entries of type AlbumsListInfo.ContentBean to item_user_photo rows. Each row
 * gets a rounded photo, an audit label for pending or rejected entries, and a play icon for video
 * entries. convert casts every item to ContentBean.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine.adapter;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * @描述 私密相册 适配器
 */
public class UserPhotoAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (AlbumsListInfo.ContentBean) item);
    }

    public UserPhotoAdapter(List data) {
        super(R.layout.item_user_photo, data);
    }

    protected void bindItem(BaseViewHolder helper, AlbumsListInfo.ContentBean item) {
        // The whole row carries its entry, so an item-level click handler can read it from the
        // view.
        helper.itemView.setTag(item);

        // The corner radius is 5dp, converted to pixels for the current screen.
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.getUrl(), (ImageView) helper.getView(R.id.iv_photo), UIUtil.dip2px(mContext, 5));

        // getAuditstatus() must not be null. Only "waitaudit" and "auditnopass" show a label;
        // every other status hides it.
        if (item.getAuditstatus().equals("waitaudit")) {
            helper.setText(R.id.tv_auditstatus, "审核中");
            helper.setGone(R.id.tv_auditstatus, true);
        } else if (item.getAuditstatus().equals("auditnopass")) {
            helper.setText(R.id.tv_auditstatus, "审核失败");
            helper.setGone(R.id.tv_auditstatus, true);
        } else {
            helper.setGone(R.id.tv_auditstatus, false);
        }

        // The play overlay appears only when the picture library treats the media type as video.
        if (PictureMimeType.isHasVideo(item.getMediatype())) {
            helper.setGone(R.id.img_play, true);
        } else {
            helper.setGone(R.id.img_play, false);
        }
    }

}
