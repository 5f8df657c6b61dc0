/*
 * Binds UserInfo rows into the same item layout as OneKeyLikeAdapter, without resizing cells. It
 * loads the avatar, shows the alias or nickname, sets the real-person, lock and image-real badges
 * straight from the user's flags, and tags the item view with the user for click handlers.
 */
package cn.telrelix.app.v2.module.homepage;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class OneOnlineLikeAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public OneOnlineLikeAdapter(List<UserInfo> newDatas) {
        super(R.layout.item_one_key_like, newDatas);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfo userInfo) {
        holder.itemView.setTag(userInfo);
        ImageView iv_avatar = holder.getView(R.id.auth_head);
        ImageDisplayHelper.getInstance().display(mContext, iv_avatar, userInfo.headerImg);
        holder.setText(R.id.nick_name, TextUtils.isEmpty(userInfo.alias) ? userInfo.nickname : userInfo.alias);
        CommonUtil.getInstance().setShowRealPersonAuthok(userInfo.realpersonauthok,holder.getView(R.id.tv_real_name));
        // The lock icon's state comes from userInfo.unlock, and the icon is cast to ImageView for
        // that call.
        CommonUtil.getInstance().setShowLock(userInfo.unlock, (ImageView) holder.getView(R.id.iv_luck));
        CommonUtil.getInstance().setShowImgReal(mContext,userInfo.headerImgReal,holder.getView(R.id.tv_authenticate_self));
    }
}
