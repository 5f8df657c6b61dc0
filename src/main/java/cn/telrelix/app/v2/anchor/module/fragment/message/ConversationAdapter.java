package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.extension.AccostAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AgreeRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RejectRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.SameCityAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.SpindriftAttachment;
import cn.telrelix.app.v2.module.message.model.ContentType;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RelationUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.utils.json.GsonImplHelp;
import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 最近联系人列表适配器
 */

public class ConversationAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    /**
     * RecentContactsCallback包含的回调事件
     */
    private RecentContactsCallback callback;
    private int touchX;
    private int touchY;
    private boolean editMode;
    private boolean itemEnabled = true;

    public ConversationAdapter( List data) {
        super(R.layout.item_anchor_message_list,data);
    }

    public boolean getEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setItemEnabled(boolean itemEnabled) {
        this.itemEnabled = itemEnabled;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserInfo userInfo) {
        helper.itemView.setTag(userInfo);
        helper.setGone(R.id.iv_message_red_envelopes,false);

        //设置消息内容
        if (userInfo.msgTypeEnum == MsgTypeEnum.custom) {
            if (userInfo.msgAttachment != null) {
                if (userInfo.msgAttachment instanceof GiftAttachment){
                    GiftAttachment attachment= (GiftAttachment) userInfo.msgAttachment;
                    if(TextUtils.equals(userInfo.id, userInfo.getFromAccount)){
                        helper.setText(R.id.tv_content, "「收到礼物」");
                    }else{
                        helper.setText(R.id.tv_content, "「发出礼物」");
                    }
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));
                }else if (userInfo.msgAttachment instanceof AccostAttachment){
                    AccostAttachment attachment= (AccostAttachment) userInfo.msgAttachment;
                    if(attachment.showType == 1){
                        if(TextUtils.equals(userInfo.id, userInfo.getFromAccount)){
                            helper.setText(R.id.tv_content, "「收到搭讪红包请领取」");
                            userInfo.unreadNum = 0;
                            helper.setGone(R.id.iv_message_red_envelopes,true);
                        }else{
                            userInfo.unreadNum = 0;
                            helper.setText(R.id.tv_content, "「发出搭讪红包」");
                        }
                    }else if(attachment.showType == 2){
                        if(TextUtils.equals(userInfo.id, userInfo.getFromAccount)){
                            helper.setText(R.id.tv_content, "「收到搭讪礼物请领取」");
                            userInfo.unreadNum = 0;
                            helper.setGone(R.id.iv_message_red_envelopes,true);
                        }else{
                            userInfo.unreadNum = 0;
                            helper.setText(R.id.tv_content, "「发出搭讪礼物」");
                        }
                    }
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));
                }else if(userInfo.msgAttachment instanceof AssistantAttachment){
                    AssistantAttachment attachment= (AssistantAttachment) userInfo.msgAttachment;
                    if (attachment.type == 101) {
                        helper.setText(R.id.tv_content, "「语音」");
                    } else if (attachment.type == 102){//自定义小视频
                        helper.setText(R.id.tv_content, "「视频」");
                    } else {
                        helper.setText(R.id.tv_content, attachment.title);
                    }
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_888888));
                }else if(userInfo.msgAttachment instanceof SameCityAttachment){
                    helper.setText(R.id.tv_content, Html.fromHtml("[系统为你匹配到了<font color='#DB8BFD'>有缘</font>的他]"));
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));
                }else if(userInfo.msgAttachment instanceof SpindriftAttachment){
                    SpindriftAttachment attachment= (SpindriftAttachment) userInfo.msgAttachment;
                    if (attachment.type == 4) {
                        //如果是收到红包
                        helper.setText(R.id.tv_content, "「收到搭讪红包请领取」");
                        userInfo.unreadNum = 0;
                        helper.setGone(R.id.iv_message_red_envelopes,true);
                        helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));
                    }else {
                        helper.setText(R.id.tv_content, attachment.content);
                        helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_888888));
                    }
                } else if (userInfo.msgAttachment instanceof RequestWechatAttachment) {
                    if (!TextUtils.equals(userInfo.id, userInfo.getFromAccount)) {
                        helper.setText(R.id.tv_content, "请求添加对方的联系方式");
                    } else {
                        helper.setText(R.id.tv_content, "对方请求添加您的联系方式");
                    }
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_888888));
                } else if (userInfo.msgAttachment instanceof RejectRequestWechatAttachment) {
                    if (!TextUtils.equals(userInfo.id, userInfo.getFromAccount)) {
                        helper.setText(R.id.tv_content, "拒绝对方添加您的联系方式");
                    } else {
                        helper.setText(R.id.tv_content, "对方拒绝添加您的联系方式");
                    }
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_888888));
                } else if (userInfo.msgAttachment instanceof AgreeRequestWechatAttachment) {
                    if (!TextUtils.equals(userInfo.id, userInfo.getFromAccount)) {
                        helper.setText(R.id.tv_content, "同意对方添加您的联系方式");
                    } else {
                        helper.setText(R.id.tv_content, "对方同意添加您的联系方式");
                    }
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_888888));
                }else{
                    helper.setText(R.id.tv_content, userInfo.messageContent);
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_888888));
                }
            } else {
                helper.setText(R.id.tv_content, userInfo.messageContent);
                helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_888888));
            }
        } else {
            String string = "";
            if(userInfo.msgTypeEnum == MsgTypeEnum.tip){
                string = callback.getDigestOfTipMsg(userInfo.recentContact);
            }
            LogUtils.e("string=-------------------" + string);

            if(!TextUtils.isEmpty(string)){
                try {
                    PushInfo info = GsonImplHelp.getInstance().fromJson(string,PushInfo.class);
                    if (!TextUtils.isEmpty(info.title)) {
                        if (TextUtils.equals(info.messagetype, "notificationandmessagbox") && TextUtils.equals(info.contentType, "immessage_antispam")) {
                            helper.setText(R.id.tv_content, info.origintext);
                            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_888888));
                        } else {
                            helper.setText(R.id.tv_content, Html.fromHtml("[" + info.title + "]"));
                            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));
                        }
                        if (info.contentType!= null && info.contentType.equals(ContentType.NEWUSERTASK.getValue()) && info.goodscoin != null && !TextUtils.isEmpty(info.goodscoin)) {
                            helper.setGone(R.id.iv_message_red_envelopes,true);
                        }
                    } else {
                        helper.setText(R.id.tv_content, userInfo.messageContent);
                        helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_888888));
                    }
                } catch (Exception e) {
                    helper.setText(R.id.tv_content, userInfo.messageContent);
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_888888));
                }
            }else{
                helper.setText(R.id.tv_content, userInfo.messageContent);
                helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_888888));
            }
        }
        if(TextUtils.isEmpty(userInfo.headerImg)){
            HeadImageView headImageView = helper.getView(R.id.iv_head);
            headImageView.loadBuddyAvatar(userInfo.id);
        }else{
            if(userInfo.imLocked){
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if(null != appSettingBean && appSettingBean.getFreeUserImLocked() == 0) {
                    ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, userInfo.headerImg, (ImageView) helper.getView(R.id.iv_head), UiUtil.dip2px(5));
                }else{
                    ImageDisplayHelper.getInstance().loadBlurImage(mContext, userInfo.headerImg, (ImageView) helper.getView(R.id.iv_head), 90, UiUtil.dip2px(5), RoundedCornersTransformation.CornerType.ALL);
                }
            }else{
                ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, userInfo.headerImg, (ImageView) helper.getView(R.id.iv_head), UiUtil.dip2px(5));
            }
        }
        if(TextUtils.isEmpty(userInfo.alias)){
            if(TextUtils.isEmpty(userInfo.nickname)){
                updateNickLabel(helper, UserInfoHelper.getUserTitleName(userInfo.id, userInfo.sessionTypeEnum));
            }else{
                helper.setText(R.id.tv_name, userInfo.nickname);
            }
        }else{
            helper.setText(R.id.tv_name, userInfo.alias);
        }
        updateOnlineState(helper, userInfo);
        helper.setText(R.id.tv_time, TimeUtil.getTimeShowString(userInfo.messageTime, true));
        helper.setText(R.id.tv_unread, String.valueOf(userInfo.unreadNum));
        if(userInfo.unreadNum == 0){
            helper.setVisible(R.id.tv_unread, false);
        }else{
            helper.setVisible(R.id.tv_unread, true);
        }
        //主播专有部分
        if(userInfo.anchor){
            if(userInfo.enablevideo){    //如果主播开启视频功能
                    helper.setVisible(R.id.rll_call_up, true);
                    helper.addOnClickListener(R.id.rll_call_up);
                    helper.setTag(R.id.rll_call_up,userInfo);
            }else{
                helper.setVisible(R.id.rll_call_up, false);
            }
            CommonUtil.getInstance().setGradeBgAndStr(userInfo, helper.getView(R.id.ll_grade_bg), (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));

            helper.setGone(R.id.ll_grade_bg,false);
            helper.setGone(R.id.iv_user_payed,false);
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_333333));
        } else {
            CommonUtil.getInstance().setGradeBgAndStr(userInfo, helper.getView(R.id.ll_grade_bg), (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));

            if (userInfo.userLevel >= 1) {
                helper.setGone(R.id.ll_grade_bg, true);
                helper.setGone(R.id.iv_user_payed, false);
                helper.setTextColor(R.id.tv_name,ContextCompat.getColor(mContext, R.color.red_common));
            } else {
                helper.setGone(R.id.ll_grade_bg, false);
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_333333));
                if(userInfo.payed){
                    helper.setGone(R.id.iv_user_payed, true);
                }else{
                    helper.setGone(R.id.iv_user_payed, false);
                }
            }
            helper.setVisible(R.id.rll_call_up, true);
            helper.addOnClickListener(R.id.rll_call_up);
            helper.setTag(R.id.rll_call_up,userInfo);
        }
        helper.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchX = (int) event.getRawX();
                touchY = (int) event.getRawY();
                return false;
            }
        });

        if(itemEnabled){
            helper.setGone(R.id.iv_alpha, false);
        }else{
            helper.setGone(R.id.iv_alpha, true);
        }
        if (DateUtil.getInstance().TimeCompare(userInfo.createdDate, userInfo.payed)) {
            helper.setGone(R.id.iv_new_user,false);
        } else {
            helper.setGone(R.id.iv_new_user,true);
        }
        CommonUtil.getInstance().setShowImgReal(userInfo.headerImgReal, (ImageView)helper.getView(R.id.iv_authenticate_self));
        helper.setText(R.id.tv_guard,userInfo.relationpoint+"°C");
        if(userInfo.relationpoint >= 10){
            helper.setGone(R.id.tv_guard,false);
        }else{
            helper.setGone(R.id.tv_guard,true);
        }
        RelationUtils.getInstance().setRelationIcon(userInfo.relationpoint, (ImageView) helper.getView(R.id.iv_relation));
        RelativeLayout rl_group = helper.getView(R.id.rl_group);
        if(userInfo.isMessageDelete){
            rl_group.setBackgroundResource(R.color.color_f5f5f5);
        }else{
            rl_group.setBackgroundResource(R.color.white);
        }
        helper.addOnClickListener(R.id.iv_head);
        helper.setTag(R.id.iv_head,userInfo);
    }

    protected void updateNickLabel(BaseViewHolder helper, String nick) {
        TextView tvNickname = helper.getView(R.id.tv_name);
        int maxWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(120);
        if (maxWidth > 0) {
            tvNickname.setMaxWidth(maxWidth);
        }
        tvNickname.setText(nick);
    }

    /**
     * 刷新用户在线状态
     */
    protected void updateOnlineState(BaseViewHolder helper,final UserInfo info) {
        RoundTextView onlineStateContentTextView=helper.getView(R.id.roundTextView);
        onlineStateContentTextView.setVisibility(View.GONE);
        UserInfo user= UserUtil.getInstance().getUserInfo();
        if(user!=null&&user.anchor){
            if (info.sessionTypeEnum != SessionTypeEnum.Team&&info.sessionTypeEnum != SessionTypeEnum.SUPER_TEAM) {
                onlineStateContentTextView.setVisibility(View.VISIBLE);
                String content = getOnlineStateContent(info);
                int index=helper.getLayoutPosition();
                if(!TextUtils.isEmpty(content)&&!"[离线]".equals(content)){
                    if("[忙碌]".equals(content)){
                        CommonUtil.getInstance().setOnlineText("free", onlineStateContentTextView, index);
                    }else{
                        CommonUtil.getInstance().setOnlineText("free", onlineStateContentTextView, index);
                    }
                }else{
                    CommonUtil.getInstance().setOnlineText("offline", onlineStateContentTextView, index);
                }
            } else {
                onlineStateContentTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取用户在线状态内容
     */
    protected String getOnlineStateContent(final UserInfo info) {
        if (info.sessionTypeEnum == SessionTypeEnum.P2P && NimUIKitImpl.enableOnlineState()) {
            return NimUIKitImpl.getOnlineStateContentProvider().getSimpleDisplay(info.id);
        } else {
            return "";
        }
    }

    public int getTouchX() {
        return touchX;
    }

    public int getTouchY() {
        return touchY;
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

}
