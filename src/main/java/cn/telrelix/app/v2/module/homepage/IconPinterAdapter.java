/*
 * Binds each nearby-user card in the staggered home grid. It draws a random weight to choose the
 * image height, loads the avatar, and shows the alias or the nickname. It switches the action
 * button between like and private message according to isLike. It also tags views with the
 * UserInfo so the fragment's click listeners can read the user back.
 */
package cn.telrelix.app.v2.module.homepage;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class IconPinterAdapter extends BaseQuickAdapter<NearbyUserBean.ContentBean, BaseViewHolder> {

    public IconPinterAdapter(List<NearbyUserBean.ContentBean> data) {
        super(R.layout.item_new_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyUserBean.ContentBean item) {
        convertBean(helper, item);
    }

    protected void convertBean(BaseViewHolder helper, NearbyUserBean.ContentBean item) {
        UserInfo userInfo = item.getFirst();

        // The fragment's item click listener reads the user back from this tag.
        helper.itemView.setTag(userInfo);
        // 根据权重来判断该显示哪一种高度的图片
        int weight = CommonUtil.getInstance().getRandomInt(10, 0);
        ConstraintLayout.LayoutParams authLayoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.auth_head).getLayoutParams();
        ConstraintLayout.LayoutParams luckLayoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.view_bg).getLayoutParams();

        if (weight < 2) {
            authLayoutParams.height = UiUtil.dip2px(150f);
            luckLayoutParams.height = UiUtil.dip2px(150f);
        } else if (weight < 5) {
            authLayoutParams.height = UiUtil.dip2px(200f);
            luckLayoutParams.height = UiUtil.dip2px(200f);
        } else if (weight < 8) {
            authLayoutParams.height = UiUtil.dip2px(175f);
            luckLayoutParams.height = UiUtil.dip2px(175f);
        }

        helper.getView(R.id.auth_head).setLayoutParams(authLayoutParams);
        helper.getView(R.id.view_bg).setLayoutParams(luckLayoutParams);
        ImageDisplayHelper.getInstance().display(mContext, (ImageView) helper.getView(R.id.auth_head), userInfo.headerImg);
        // A non-empty alias is shown in place of the nickname.
        helper.setText(R.id.nick_name, TextUtils.isEmpty(userInfo.alias) ? userInfo.nickname : userInfo.alias);

        if (userInfo.isLike == 1) {
            helper.setText(R.id.tv_type, R.string.private_message);
            helper.setImageResource(R.id.message_image, R.drawable.private_message);
        } else {
            helper.setText(R.id.tv_type, R.string.like);
            helper.setImageResource(R.id.message_image, R.drawable.icon_home_like);
        }

        // The tag lets the fragment's child click handler recover the user, and addOnClickListener
        // routes rll_right taps to that handler.
        helper.setTag(R.id.rll_right, userInfo);
        helper.addOnClickListener(R.id.rll_right);

        //是否显示已实名标签
        CommonUtil.getInstance().setShowRealPersonAuthok(userInfo.realpersonauthok,
                (TextView) helper.getView(R.id.tv_real_name));
        //是否显示锁图标
        CommonUtil.getInstance().setShowLock(userInfo.unlock, (ImageView) helper.getView(R.id.iv_luck));
        //是否显示有照片但未认证标签
        CommonUtil.getInstance().setShowImgReal(mContext, userInfo.headerImgReal,
                (TextView) helper.getView(R.id.tv_authenticate_self));
    }
}
