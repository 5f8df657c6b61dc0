/*
 * Binds one followed user per row into the item_anchor_nearby layout: avatar, nickname, location,
 * grade badge, online and verification markers, follow state and click handlers. The constructor
 * reads two location flags from the app settings once. convert casts each item to FollowInfo and
 * hands it to bindFollowInfo, so the data list must hold only FollowInfo objects. Each bind sets
 * both the shown and the hidden state of the optional views, because rows are recycled.
 */
package cn.telrelix.app.v2.anchor.module.fragment.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FollowInfo;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * 关注列表适配器
 */
public class FollowAdapter extends BaseQuickAdapter {

    //是否显示用户的地区
    private final boolean showProvince;
    //是否显示主播的归属地(仅省份)
    private final boolean showAnchorProvince;

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        FollowInfo info = (FollowInfo) item;
        bindFollowInfo(holder, info);
    }

    /**
     * 关注列表适配器
     * @param data
     */
    public FollowAdapter(List data) {
        // Every view ID used in bindFollowInfo must exist in this layout.
        super(R.layout.item_anchor_nearby, data);

        /**
         * 从应用配置中读取:
         * 1.isClient_showProvinceLocation 是否显示用户的地区
         * 2.isClient_showAnchorProvinceLocation 是否显示主播的地区
         */
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        // Both flags are read only here, so a change to the settings affects only adapters created
        // after it.
        showProvince = appSettingBean.isClient_showProvinceLocation();
        showAnchorProvince = appSettingBean.isClient_showAnchorProvinceLocation();
    }

    /**
     * Sets every optional view in both branches of each check, because a recycled row keeps
     * whatever the previous bind left on it.
     */
    protected void bindFollowInfo(BaseViewHolder holder, final FollowInfo info) {
        //头像
        ImageDisplayHelper.getInstance().display(mContext, holder.getView(R.id.head_image), info.followedHeaderImg);
        //昵称
        holder.setText(R.id.nick_name, info.followedNickname);
        /**
         * 归属地
         * 根据showProvince判断是否显示地区
         */
        if (showProvince) {
            // With this BaseViewHolder, setGone(id, true) makes the view visible and setGone(id,
            // false) sets it GONE. The anchor branch below may hide it again.
            holder.setGone(R.id.address, true);
            //被关注的用户为主播
            if (info.followedIsAnchor) {
                /**
                 * 如果被关注的用户是主播,则根据showAnchorProvince判断是否显示主播地区(仅省份)
                 */
                if (showAnchorProvince) {
                    // For anchors only the province is tested. A null or empty province shows 未知
                    // instead of a blank field.
                    if (TextUtils.isEmpty(info.followedProvince)) {
                        holder.setText(R.id.address, "未知");
                    } else {
                        holder.setText(R.id.address, info.followedProvince);
                    }
                } else {
                    holder.setGone(R.id.address, false);
                }
            } else {
                /**
                 * 为普通用户则会加入city
                 */
                if (TextUtils.isEmpty(info.followedCity)) {
                    // For ordinary users only the city is tested. When a city is present, the
                    // province and city are joined with no separator: 广东 and 深圳 give 广东深圳.
                    holder.setText(R.id.address, "未知");
                } else {
                    holder.setText(R.id.address, info.followedProvince + info.followedCity);
                }
            }
        } else {
            holder.setGone(R.id.address, false);
        }
        /**
         * VIP等级
         * 如果被关注用户不是主播会去加载该用户的vip等级
         */
        if (!info.followedIsAnchor) {
            // The grade badge is only bound for non-anchors; anchor rows hide it and its texts so
            // a recycled row does not keep the previous item's badge.
            UserInfo user = new UserInfo();
            // This branch runs only for non-anchors, so anchor is always false here. The three
            // fields are copied into a new UserInfo because setGradeBgAndStr takes a UserInfo.
            user.anchor = info.followedIsAnchor;
            user.userLevel = info.followedViplevel;
            user.star = info.followedStar;
            CommonUtil.getInstance().setGradeBgAndStr(user, holder.getView(R.id.ll_grade_bg), (TextView) holder.getView(R.id.tv_grade_str), (TextView) holder.getView(R.id.tv_lv_grade_str));
        } else {
            holder.setGone(R.id.ll_grade_bg, false);
            holder.setGone(R.id.tv_grade_str, false);
            holder.setGone(R.id.tv_lv_grade_str, false);
        }
        // Each bind replaces the previous listener, so a recycled avatar opens the home page of
        // the user now bound. That user comes from the captured final info.
        holder.itemView.findViewById(R.id.head_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.getInstance().startHomePageActivity(String.valueOf(info.followedUserId), info.followedIsAnchor); //跳转到主页
            }
        });
        // Clicks on new_message are not handled here. They go to the adapter's item-child click
        // listener, which the owner has to register.
        holder.addOnClickListener(R.id.new_message);
        /**
         * 在线状态
         */
        ImageView iv_online = (ImageView) holder.getView(R.id.iv_online);
        int pos = holder.getLayoutPosition();
        CommonUtil.getInstance().setOnlineStr(info.followedOnlineStatus, iv_online, pos);
        CommonUtil.getInstance().setShowImgReal(mContext, info.headerImgReal, (TextView) holder.getView(R.id.tv_authenticate_self));
        //关注按钮
        if (info.isAttention) {
            // The colors are ARGB with full alpha: grey when followed, pink otherwise. Both
            // branches set the text, the color and the background, so a recycled row never mixes
            // the two states.
            holder.setText(R.id.audit_wheat_agree, "已关注");
            holder.setTextColor(R.id.audit_wheat_agree, 0xff686868);
            //已关注
            holder.setBackgroundRes(R.id.new_message, R.drawable.bg_message);
        } else {
            holder.setText(R.id.audit_wheat_agree, "关注");
            holder.setTextColor(R.id.audit_wheat_agree, 0xffef1263);
            holder.setBackgroundRes(R.id.new_message, R.drawable.shape_empty_14_ef1263);
        }
        //跳转到聊天界面
        holder.itemView.findViewById(R.id.messag_list_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已关注为2,否则为0
                int sessionType = 0;
                // isAttention is read when the click happens, not at bind time. The session type
                // is 2 for a followed user and 0 otherwise.
                if (info.isAttention) {
                    sessionType = 2;
                }
                SessionHelper.startP2PSession(mContext, info.followedUserId + "", sessionType, info.followedNickname, "土豪");
            }
        });
        /**
         * 实名认证
         */
        CommonUtil.getInstance().setShowRealPersonAuthok(info.followedRealpersonauthok, holder.getView(R.id.tv_real_name));
    }
}
