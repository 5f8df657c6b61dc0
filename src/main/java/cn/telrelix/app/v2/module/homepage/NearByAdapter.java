/*
 * Binds each nearby-user row: avatar, nickname, city, grade badge, online icon, a like-or-message
 * action, and the photo and real-person verification labels. Each field comes from the bean's
 * getFirst() user. That same user is stored as a tag on the row and on the clickable views, so
 * click handlers can get it back from the view alone.
 */
package cn.telrelix.app.v2.module.homepage;

import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

/***
 * nearby adapter
 */
public class NearByAdapter extends BaseQuickAdapter<NearbyUserBean.ContentBean, BaseViewHolder> {

    public NearByAdapter(List<NearbyUserBean.ContentBean> mContentBeans) {
        super(R.layout.item_nearby, mContentBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyUserBean.ContentBean item) {
        bindUser(helper, item);
    }

    /**
     * bind user
     */
    protected void bindUser(BaseViewHolder helper, NearbyUserBean.ContentBean friendInfo) {
        // The whole row and the avatar, right-hand area and type label all carry the same user
        // object as their tag.
        helper.itemView.setTag(friendInfo.getFirst());
        // Registering the avatar and right-hand area sends their taps to the adapter's child-click
        // listener instead of the row click.
        helper.addOnClickListener(R.id.head_image);
        helper.addOnClickListener(R.id.rll_right);
        helper.setTag(R.id.head_image, friendInfo.getFirst());
        helper.setTag(R.id.rll_right, friendInfo.getFirst());
        helper.setTag(R.id.tv_type, friendInfo.getFirst());
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, friendInfo.getFirst().headerImg,
                (ImageView) helper.getView(R.id.head_image), UiUtil.dip2px(5));

        helper.setText(R.id.nick_name, friendInfo.getFirst().nickname);
        helper.setText(R.id.address, friendInfo.getFirst().city);
        helper.setGone(R.id.address, false);
        CommonUtil.getInstance().setGradeBgAndStr(friendInfo.getFirst(), helper.getView(R.id.ll_grade_bg), (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));

        ImageView ivOnline = helper.getView(R.id.iv_online);
        // The layout position is passed on together with the user so that the online helper can
        // style the icon for each row.
        int position = helper.getLayoutPosition();
        CommonUtil.getInstance().setNearByOnline(friendInfo.getFirst(), ivOnline, position);
        // A value of 1 means the user is already liked, so the button offers a private message;
        // any other value shows the like action.
        if (friendInfo.getFirst().isLike == 1) {
            helper.setText(R.id.tv_type, R.string.message);
            helper.setImageResource(R.id.message_image, R.drawable.private_message);
        } else {
            helper.setText(R.id.tv_type, R.string.like);
            helper.setImageResource(R.id.message_image, R.drawable.icon_home_like);
        }

        CommonUtil.getInstance().setShowImgReal(mContext, friendInfo.getFirst().headerImgReal, (TextView) helper.getView(R.id.tv_authenticate_self));
        CommonUtil.getInstance().setShowRealPersonAuthok(friendInfo.getFirst().realpersonauthok, (TextView) helper.getView(R.id.tv_real_name));
    }
}
