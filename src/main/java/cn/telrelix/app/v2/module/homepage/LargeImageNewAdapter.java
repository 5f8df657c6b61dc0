/*
 * Binds one UserInfo per row in a large square-avatar layout. convert stores the user as the row's
 * tag and the right button's tag, registers that button for child clicks, and sets the button's
 * text and icon by isLike. It hands the online, grade, lock and real-photo markers to CommonUtil,
 * sets the price line and the visibility of the badges and price, and sizes the avatar from the
 * display width.
 */
package cn.telrelix.app.v2.module.homepage;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class LargeImageNewAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public LargeImageNewAdapter(List<UserInfo> data) {
        super(R.layout.item_large_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.itemView.setTag(item);
        helper.setText(R.id.nick_name, item.nickname);
        // isLike 1 shows the private-message label and icon; any other value shows the like label
        // and icon.
        if (item.isLike == 1) {
            helper.setText(R.id.tv_type, R.string.private_message);
            helper.setImageResource(R.id.message_image, R.drawable.private_message);
        } else {
            helper.setText(R.id.tv_type, R.string.like);
            helper.setImageResource(R.id.message_image, R.drawable.icon_home_like);
        }
        // Tagging rll_right with the user lets a child-click handler read the user back from the
        // clicked view.
        helper.setTag(R.id.rll_right, item);
        helper.addOnClickListener(R.id.rll_right);

        ImageView imageView = helper.getView(R.id.iv_online);
        int layoutPosition = helper.getLayoutPosition();
        CommonUtil.getInstance().setNearByOnline(item, imageView, layoutPosition);
        CommonUtil.getInstance().setGradeBgAndStr(item, helper.getView(R.id.ll_grade_bg),
                helper.getView(R.id.tv_grade_str), helper.getView(R.id.tv_lv_grade_str));
        CommonUtil.getInstance().setShowLock(item.unlock, (ImageView) helper.getView(R.id.iv_luck));

        CommonUtil.getInstance().setShowImgReal(mContext, item.headerImgReal, helper.getView(R.id.tv_authenticate_self));

        ImageDisplayHelper.getInstance().loadImage(mContext, item.headerImg, helper.getView(R.id.auth_head));

        // Shows the video price, or the voice price when the video price is 0; for example, video
        // 0 and voice 30 gives 30金币/分钟.
        helper.setText(R.id.tv_price,(item.videoprice == 0 ? item.voiceprice:item.videoprice)+"金币/分钟");

        // setGone with true shows the view: quality users get the badges and price with the right
        // button hidden, and other users get the reverse.
        if (item.quality){
            helper.setGone(R.id.rtv_optimization,true);
            helper.setGone(R.id.rtv_free_members,true);
            helper.setGone(R.id.tv_price,true);
            helper.setGone(R.id.rll_right,false);
        }else {
            helper.setGone(R.id.rtv_optimization,false);
            helper.setGone(R.id.rtv_free_members,false);
            helper.setGone(R.id.tv_price,false);
            helper.setGone(R.id.rll_right,true);
        }

        // Runs after the quality branch, so tv_price ends up visible only when the app setting's
        // isShow is 1, whatever the quality branch chose.
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null&&appSettingBean.getIsShow() ==1){
            helper.setGone(R.id.tv_price,true);
        }else {
            helper.setGone(R.id.tv_price,false);
        }

        //设置头像大小
        int screenHeight = UiUtil.getDisplayWidth();
        // The avatar is a square whose side is the display width minus 24dp; for example, a 1080
        // px display with 24dp equal to 72 px gives 1008 px.
        int height = screenHeight - UiUtil.dip2px(24f);
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.auth_head).getLayoutParams();
        linearParams.height = height;
        linearParams.width = height;
        helper.getView(R.id.auth_head).setLayoutParams(linearParams);

        ConstraintLayout.LayoutParams linearParams1 = (ConstraintLayout.LayoutParams) helper.getView(R.id.view_bg).getLayoutParams();
        linearParams1.height = height;
        linearParams1.width = height;

        helper.getView(R.id.auth_head).setLayoutParams(linearParams);
    }

}
