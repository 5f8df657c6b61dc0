/*
 * Binds each UserInfo to a row of the item_nearby layout for the invite list. The row shows a
 * rounded avatar, a white nickname, the address and two verification labels. Click listeners are
 * registered on the avatar, the right-hand area and the invite text, and each row is tagged with
 * its UserInfo.
 */
package cn.telrelix.app.v2.module.live;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class InviteFriendAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public InviteFriendAdapter(List<UserInfo> data) {
        super(R.layout.item_nearby, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        // The item is stored as the row's tag, and again on tv_invite below, so a click handler
        // can read the UserInfo from the clicked view instead of looking it up by position.
        helper.itemView.setTag(item);
        helper.itemView.setBackgroundResource(R.color.transparent);
        helper.addOnClickListener(R.id.head_image);
        //邀请
        helper.addOnClickListener(R.id.rll_right);
        helper.setTag(R.id.tv_invite, item);
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.headerImg, (ImageView) helper.getView(R.id.head_image), UiUtil.dip2px(5.0F));
        helper.setText(R.id.nick_name, item.nickname);
        helper.setTextColor(R.id.nick_name, ContextCompat.getColor(mContext, R.color.white));
        helper.setText(R.id.address, item.address);
        // The right-hand area is hidden and the invite text is shown in its place, so on screen
        // only tv_invite and the avatar take child clicks.
        helper.setVisible(R.id.rll_right, false);
        helper.setVisible(R.id.tv_invite, true);
        helper.addOnClickListener(R.id.tv_invite);
        /** 认证数据 */
        CommonUtil.getInstance().setShowImgReal(mContext, item.headerImgReal, (TextView) helper.getView(R.id.tv_authenticate_self));
        CommonUtil.getInstance().setShowRealPersonAuthok(item.realpersonauthok, (TextView) helper.getView(R.id.tv_real_name));
    }
}
