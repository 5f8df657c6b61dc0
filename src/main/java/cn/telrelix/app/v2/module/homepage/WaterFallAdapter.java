/*
 * Binds a UserInfo into a waterfall card. The avatar height is picked at random on each bind, and
 * the card shows the avatar, nickname, online and grade indicators and the anchor badge. The
 * right-hand action shows private message when isLike is 1 and like otherwise, and it is exposed
 * as a child click carrying the user as its tag.
 */
package cn.telrelix.app.v2.module.homepage;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * 瀑布流
 */

public class WaterFallAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public WaterFallAdapter(List<UserInfo> list) {
        super(R.layout.item_recommend, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.itemView.setTag(item);
        // The random value chooses the avatar height: below 3 gives 172dp, from 3 to 5 gives
        // 260dp, and anything else leaves the current layout params unchanged. Because this runs
        // on every bind, a rebound card can change height.
        int random = CommonUtil.getInstance().getRandomInt(10,0);
        ConstraintLayout.LayoutParams mLayoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.auth_head).getLayoutParams();
        if (random < 3) {
            mLayoutParams.height = UiUtil.dip2px(172f);
        }else if (random < 6) {
            mLayoutParams.height = UiUtil.dip2px(260f);
        }
        // The params are written back so the view applies the new height.
        helper.getView(R.id.auth_head).setLayoutParams(mLayoutParams);
        if (item.isLike == 1) {
            helper.setText(R.id.tv_type, R.string.private_message);
            helper.setImageResource(R.id.message_image, R.drawable.private_message);
        }else {
            helper.setText(R.id.tv_type, R.string.like);
            helper.setImageResource(R.id.message_image, R.drawable.icon_home_like);
        }
        // The tag lets the child-click handler read the user from the clicked view.
        helper.setTag(R.id.rll_right, item);
        helper.addOnClickListener(R.id.rll_right);
        ImageDisplayHelper.getInstance().display(this.mContext, (ImageView) helper.getView(R.id.auth_head), item.headerImg);
        helper.setText(R.id.nick_name, item.nickname);

        ImageView statusImg = (ImageView)helper.getView(R.id.iv_online);

        // The layout position at bind time is passed along with the item to setOnlineHome.
        int currentPosition = helper.getLayoutPosition();

        CommonUtil.getInstance().setOnlineHome(item,statusImg,currentPosition);

        CommonUtil.getInstance().setGradeBgAndStr(item,helper.getView(R.id.ll_grade_bg),  (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
        // The authentication badge is shown only for anchors and hidden otherwise, so a recycled
        // cell does not keep a stale badge.
        if (item.anchor){
            helper.setVisible(R.id.iv_authentication,true);
        }else {
            helper.setVisible(R.id.iv_authentication,false);
        }
    }
}
