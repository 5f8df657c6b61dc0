/*
 * Binds one user per row: name, a summary line of location, age, height and job, slogan, avatar
 * and badges, and a like or message button. Each row stores its UserInfo as the tag on the row
 * view and on the avatar, right-hand button and label, so click handlers can read the user back
 * from the tapped view.
 */
package cn.telrelix.app.v2.module.homepage;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class SameCityAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public SameCityAdapter(List<UserInfo> data) {
        super(R.layout.item_same_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.itemView.setTag(item);
        //用户昵称
        String name;
        // The alias wins over the nickname, then subNickName shortens it with limit 5.
        if(TextUtils.isEmpty(item.alias)){
            name = item.nickname;
        }else {
            name = item.alias;
        }
        helper.setText(R.id.tv_user_name, StringUtils.subNickName(name,5));
        //所在地 age height work
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(item.province)) {
            builder.append(item.province);
        } else {
            builder.append("未知");
        }
        builder.append(" | ");
        int age = TimeUtils.getAgeByBirth(item.birthday);
        builder.append(age + "岁");
        if (item.setting != null) {
            if (!TextUtils.isEmpty(item.setting.height)) {
                builder.append(" | ");
                builder.append(item.setting.height + "cm");
            }
            if (!TextUtils.isEmpty(item.setting.profession)) {
                builder.append(" | ");
                builder.append(item.setting.profession);
            }
        }
        //slogan
        helper.setText(R.id.tv_slogan,item.slogan);
        helper.setText(R.id.tv_user_info, builder.toString());
        // isLike 1 shows the private message label and icon; any other value shows like.
        if (item.isLike == 1) {
            helper.setText(R.id.tv_type,R.string.private_message);
            helper.setImageResource(R.id.message_image,R.drawable.private_message);
        } else {
            helper.setText(R.id.tv_type,R.string.like);
            helper.setImageResource(R.id.message_image,R.drawable.icon_home_like);
        }
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.headerImg,
                (ImageView) helper.getView(R.id.head_image), UiUtil.dip2px(5.0F));
        // Registers the avatar and right button for the adapter's child click listener.
        helper.addOnClickListener(R.id.head_image);
        helper.addOnClickListener(R.id.rll_right);
        helper.setTag(R.id.head_image, item);
        helper.setTag(R.id.rll_right, item);
        helper.setTag(R.id.tv_type, item);
        CommonUtil.getInstance().setShowLock(item.unlock, ((ImageView) helper.getView(R.id.iv_luck)));
        //是否真人认证
        CommonUtil.getInstance().setShowRealPersonAuthok(item.realpersonauthok, ((TextView) helper.getView(R.id.tv_real_name)));
        //是否显示真实头像
        CommonUtil.getInstance().setShowImgReal(mContext, item.headerImgReal, (TextView) helper.getView(R.id.tv_authenticate_self));
        //是否在线
        ImageView iv_online = (ImageView) helper.getView(R.id.iv_online);
        // The row's layout position is passed to setNearByOnline together with the online icon.
        int tag = helper.getLayoutPosition();
        CommonUtil.getInstance().setNearByOnline(item, iv_online, tag);
    }
}
