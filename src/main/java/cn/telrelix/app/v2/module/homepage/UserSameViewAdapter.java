/*
 * Binds UserInfo items into cards sized to a third of the screen width less 40dp. Each card shows
 * an avatar, a name shortened by subNickName, a like or private-message button and a call button.
 * The call icon depends on enablevideo. Both buttons carry the user as their tag and are
 * registered for child clicks, so a listener can tell which user was tapped.
 */
package cn.telrelix.app.v2.module.homepage;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 同城
 */
public class UserSameViewAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public UserSameViewAdapter(List<UserInfo> list) {
        super(R.layout.item_user_new_nearby, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfo item) {
        UserInfo user = item;
        ImageView imageView = holder.getView(R.id.iv_header);
        holder.itemView.setTag(user);
        ImageDisplayHelper.getInstance().loadCustRoundCircleImage(mContext, user.headerImg, imageView, UiUtil.dip2px(5), RoundedCornersTransformation.CornerType.TOP);
        // The alias is used when non-empty, otherwise the nickname, and the result is passed
        // through subNickName with a limit of 4.
        holder.setText(R.id.tv_name, StringUtils.subNickName(TextUtils.isEmpty(user.alias) ? user.nickname : user.alias, 4));
        // Same rule as the nearby card: isLike 1 shows private message, and any other value shows
        // like.
        if (user.isLike == 1) {
            holder.setText(R.id.tv_type, R.string.private_message);
            holder.setImageResource(R.id.message_image, R.drawable.private_message);
        } else {
            holder.setText(R.id.tv_type, R.string.like);
            holder.setImageResource(R.id.message_image, R.drawable.icon_home_like);
        }
        holder.setTag(R.id.rll_right, user);
        holder.addOnClickListener(R.id.rll_right);

        holder.setTag(R.id.rrl_call, user);
        holder.addOnClickListener(R.id.rrl_call);

        int position = holder.getLayoutPosition();
        ImageView ivOnline = holder.getView(R.id.iv_online);
        CommonUtil.getInstance().setNearByOnline(user, ivOnline, position);
        CommonUtil.getInstance().setShowRealPersonAuthok(user.realpersonauthok, (TextView) holder.getView(R.id.tv_real_name));
        CommonUtil.getInstance().setShowLock(user.unlock, (ImageView) holder.getView(R.id.iv_luck));
        CommonUtil.getInstance().setShowImgReal(mContext, user.headerImgReal, (TextView) holder.getView(R.id.tv_authenticate_self));
        // Example: on a 1080px screen where dip2px(40) is 120, the width is 960 and each card gets
        // 320px. Integer division drops any remainder.
        int width = (UiUtil.getDisplayWidth() - UiUtil.dip2px(40));
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = width / 3;
        holder.itemView.setLayoutParams(layoutParams);
        // Video-enabled users get the video icon; everyone else gets the call icon.
        if (user.enablevideo) {
            holder.setImageResource(R.id.iv_call, R.drawable.ic_task_video);
        } else {
            holder.setImageResource(R.id.iv_call, R.drawable.icon_call_open);
        }
    }

}
