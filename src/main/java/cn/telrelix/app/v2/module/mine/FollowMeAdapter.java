/*
 * Binds each follower row of item_followed_me: the display name, a " | "-joined info line, the
 * like or private-message button, the avatar, the badges, the online icon and a blur overlay. The
 * two location flags are read from app settings once, in the constructor, so a settings change
 * only reaches adapters built afterwards. Each row view and its clickable children are tagged with
 * the row's UserInfo, and the hosting screen's click listeners read that object back from the
 * clicked view.
 */
package cn.telrelix.app.v2.module.mine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class FollowMeAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * Master switch for the location segment at the start of the info line.
     */
    private final boolean provinceLocationShown;
    /**
     * Extra gate for anchor rows only: an anchor's province appears only when both flags are true.
     */
    private final boolean anchorProvinceLocationShown;

    /**
     * The settings bean is dereferenced directly, so app settings must already be loaded when the
     * adapter is built.
     */
    public FollowMeAdapter(List<UserInfo> list) {
        super(R.layout.item_followed_me, list);
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        provinceLocationShown = appSettingBean.isClient_showProvinceLocation();
        anchorProvinceLocationShown = appSettingBean.isClient_showAnchorProvinceLocation();
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfo userInfo) {
        holder.itemView.setTag(userInfo);
        // A non-empty alias takes priority over the nickname.
        if (TextUtils.isEmpty(userInfo.alias)) {
            holder.setText(R.id.tv_user_name, userInfo.nickname);
        } else {
            holder.setText(R.id.tv_user_name, userInfo.alias);
        }

        StringBuilder contentBuilder = new StringBuilder();
        // Worked example for a non-anchor with province P, city C, age 25, height "170" and no
        // profession: "PC | 25岁 | 170cm". For an anchor with the anchor flag off, the line starts
        // with the age and has no leading separator.
        if (provinceLocationShown) {
            if (userInfo.anchor) {
                if (anchorProvinceLocationShown) {
                    if (!TextUtils.isEmpty(userInfo.province)) {
                        contentBuilder.append(userInfo.province);
                    } else {
                        contentBuilder.append("未知");
                    }
                    contentBuilder.append(" | ");
                }
            } else {
                // Only the city is checked here, but province and city are appended together.
                if (!TextUtils.isEmpty(userInfo.city)) {
                    contentBuilder.append(userInfo.province + userInfo.city);
                } else {
                    contentBuilder.append("未知");
                }
                contentBuilder.append(" | ");
            }
        }
        // The age segment is always present, so each later segment is added with its separator in
        // front.
        contentBuilder.append(TimeUtils.getAgeByBirth(userInfo.birthday) + "岁");

        if (userInfo.setting != null) {
            if (!TextUtils.isEmpty(userInfo.setting.height)) {
                contentBuilder.append(" | ");
                contentBuilder.append(userInfo.setting.height + "cm");
            }
            if (!TextUtils.isEmpty(userInfo.setting.profession)) {
                contentBuilder.append(" | ");
                contentBuilder.append(userInfo.setting.profession);
            }
        }
        holder.setText(R.id.tv_slogan, userInfo.slogan);
        holder.setText(R.id.tv_user_info, contentBuilder.toString());
        // isLike 1 means this user has already been greeted, so the button turns into a
        // private-message shortcut. Otherwise it stays a like button.
        if (userInfo.isLike == 1) {
            holder.setText(R.id.tv_type, R.string.private_message);
            holder.setImageResource(R.id.message_image, R.drawable.private_message);
        } else {
            holder.setText(R.id.tv_type, R.string.like);
            holder.setImageResource(R.id.message_image, R.drawable.icon_home_like);
        }
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, userInfo.headerImg,
                holder.getView(R.id.head_image), UiUtil.dip2px(5.0F));

        holder.addOnClickListener(R.id.head_image);
        holder.addOnClickListener(R.id.rll_right);
        // These tags let the activity's child-click listener get the row's UserInfo from whichever
        // child view was tapped.
        holder.setTag(R.id.head_image, userInfo);
        holder.setTag(R.id.rll_right, userInfo);
        holder.setTag(R.id.tv_type, userInfo);
        CommonUtil.getInstance().setShowLock(userInfo.unlock, holder.getView(R.id.iv_luck));
        CommonUtil.getInstance().setShowRealPersonAuthok(userInfo.realpersonauthok, holder.getView(R.id.tv_real_name));
        CommonUtil.getInstance().setShowImgReal(mContext, userInfo.headerImgReal, holder.getView(R.id.tv_authenticate_self));
        ImageView imgOnline = holder.getView(R.id.iv_online);
        // The layout position goes to setOnlineStr along with the online value.
        int position = holder.getLayoutPosition();
        CommonUtil.getInstance().setOnlineStr(userInfo.online, imgOnline, position);

        holder.getView(R.id.ll_view_top);

        // BaseViewHolder.setGone takes a visible flag, so the blur is removed for anchors or VIP
        // level above zero and shown for everyone else, including when no user is logged in.
        UserInfo currentUser = UserUtil.getInstance().getUserInfo();
        if (currentUser != null && (currentUser.anchor || currentUser.viplevel > 0)) {
            holder.setGone(R.id.blurView, false);
        } else {
            holder.setGone(R.id.blurView, true);
        }
    }

    /**
     * Renders the view at its current size onto a white ARGB_8888 bitmap. A view that has not been
     * measured has zero width or height, and Bitmap.createBitmap rejects that.
     */
    private Bitmap createViewBitmap(View v) {
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);

        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        // The view is laid out at the origin with its own size first, so it draws into the
        // bitmap's bounds and not at its on-screen offset.
        v.draw(c);

        return bmp;
    }
}
