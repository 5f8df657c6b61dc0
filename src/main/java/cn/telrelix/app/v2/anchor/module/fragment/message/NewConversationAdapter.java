/*
 * Binds each UserInfo row of the conversation list to the item layout: a preview line for the last
 * message, avatar, name, online dot, time, unread badge, level and relation badges, and pin or
 * edit styling. convert runs for every bound row; it first fills missing profile fields from the
 * local greenDAO user table, then picks the preview text by message type and attachment class,
 * then sets the rest of the row. The host sets editMode, enableAlpha and the callback, and reads
 * back the last touch point. updateOnlineState keeps a per-user cached online state in the
 * database and refreshes it after two minutes.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.greendaobean.DBUserOnLineModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.TagsBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.extension.AccostAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AgreeRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AntispamWarnAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RejectRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.SameCityAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.SpindriftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.TopicSelectAttachment;
import cn.telrelix.app.v2.module.message.model.ContentType;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DaoUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RelationUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NewConversationAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * Supplies the digest text for tip messages. convert calls it on the tip path without a null
     * check, so setCallback must run before any tip row is bound.
     */
    private RecentContactsCallback callback;
    /**
     * When true, every row hides the iv_alpha overlay; when false, every row shows it.
     */
    private boolean enableAlpha = true;
    /**
     * Current user's profile, read once when the adapter is built. updateOnlineState only draws
     * online dots when this user is an anchor.
     */
    UserInfo mUserInfo = UserUtil.getInstance().getUserInfo();
    /**
     * In edit mode, rows are tinted by isMessageDelete instead of the pin styling. A change only
     * shows on rows bound after it.
     */
    private boolean editMode;

    /**
     * Raw screen coordinates of the most recent touch event on any row. The listener set in
     * convert writes them, and getTouchRawX and getTouchRawY read them.
     */
    private int touchRawX;
    private int touchRawY;




    /**
     * The list is handed straight to BaseQuickAdapter as its data, together with the row layout.
     */
    public NewConversationAdapter(List data) {
        super(R.layout.item_anchor_message_list, data);
    }

    public boolean getEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setEnableAlpha(boolean enableAlpha) {
        this.enableAlpha = enableAlpha;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfo item) {
        // Lets code that receives only the row view get back the UserInfo bound to it.
        holder.itemView.setTag(item);

        // Recycled holders may still show the envelope icon from an earlier row, so it is hidden
        // first. Only the accost, spindrift type 4 and new-user-task branches turn it on again.
        holder.setGone(R.id.iv_message_red_envelopes,false);

        // An empty nickname means the profile was not loaded. fillUserInfoFromDb writes into the
        // same object and returns it, so the list entry itself is updated for later binds.
        if (TextUtils.isEmpty(item.nickname)) {
            //查库
            item = fillUserInfoFromDb(item);
        }



        // Custom messages get their preview from the attachment class. The first instanceof that
        // matches wins, and every branch sets both text and color.
        if (item.msgTypeEnum==MsgTypeEnum.custom){
            if (item.msgAttachment!=null){
                if (item.msgAttachment instanceof GiftAttachment){
                    GiftAttachment attachment = (GiftAttachment) item.msgAttachment;
                    // item.id is the row's contact, the same id used for the avatar and display
                    // name. When it equals the sender account, the contact sent the message and
                    // the label reads as received; otherwise it reads as sent.
                    if (TextUtils.equals(item.id, item.getFromAccount)){
                        holder.setText(R.id.tv_content,"「收到礼物」");
                    }
                    else {
                        holder.setText(R.id.tv_content,"「发出礼物」");
                    }
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext,R.color.color_EF1263));

                }else if (item.msgAttachment instanceof AccostAttachment){
                    AccostAttachment attachment = (AccostAttachment) item.msgAttachment;

                    // showType 1 and 2 differ only in wording. In both directions unreadNum is
                    // zeroed on the item, so the unread badge below is hidden. Only a received one
                    // shows the envelope icon.
                    if (attachment.showType == 1){
                        if (TextUtils.equals(item.id, item.getFromAccount)){
                            holder.setText(R.id.tv_content,"「收到搭讪红包请领取」");
                            item.unreadNum = 0;
                            holder.setGone(R.id.iv_message_red_envelopes,true);
                        }
                        else {
                            item.unreadNum=0;
                            holder.setText(R.id.tv_content,"「发出搭讪红包」");
                        }
                    }
                    else
                    if (attachment.showType == 2){

                        if (TextUtils.equals(item.id, item.getFromAccount)){
                            holder.setText(R.id.tv_content,"「收到搭讪礼物请领取」");
                            item.unreadNum = 0;
                            holder.setGone(R.id.iv_message_red_envelopes,true);
                        }
                        else {
                            item.unreadNum=0;
                            holder.setText(R.id.tv_content,"「发出搭讪礼物」");
                        }
                    }

                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext,R.color.color_EF1263));
                }else if (item.msgAttachment instanceof AssistantAttachment){
                    AssistantAttachment attachmen = (AssistantAttachment) item.msgAttachment;
                    // Types 101 and 102 map to fixed voice and video labels. Any other type shows
                    // the attachment's own title.
                    if (attachmen.type == 101){
                        holder.setText(R.id.tv_content,"「语音」");
                    }
                    else if (attachmen.type == 102){
                        holder.setText(R.id.tv_content,"「视频」");

                    }
                    else {
                        holder.setText(R.id.tv_content,attachmen.title);

                    }
                    holder.setTextColor(R.id.tv_content,0xffa1a2aa);

                }
                else if(item.msgAttachment instanceof SameCityAttachment){

                    // Html.fromHtml lets the inline font tag color one word. The color set next
                    // applies to the rest of the text.
                    holder.setText(R.id.tv_content,Html.fromHtml("[系统为你匹配到了<font color='#DB8BFD'>同省</font>的他]"));

                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext,R.color.color_EF1263));
                    holder.setGone(R.id.iv_message_red_envelopes,false);

                }
                else if(item.msgAttachment instanceof SpindriftAttachment){
                    SpindriftAttachment attachmen = (SpindriftAttachment) item.msgAttachment;

                    // Only type 4 counts as a claimable packet: it zeroes unread and shows the
                    // icon. Every other type shows the attachment content in gray.
                    if (attachmen.type==4){
                        holder.setText(R.id.tv_content,"「收到搭讪红包请领取」");
                        item.unreadNum = 0;
                        holder.setGone(R.id.iv_message_red_envelopes,true);

                        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext,R.color.color_EF1263));

                    }else {

                        holder.setText(R.id.tv_content,attachmen.content);
                        holder.setTextColor(R.id.tv_content, 0xffa1a2aa);

                    }

                }
                else if (item.msgAttachment instanceof RequestWechatAttachment){
                    // The comparison is negated here. When the ids differ, the current user sent
                    // the request, so the wording describes the user's own action. The reject and
                    // agree branches below use the same rule.
                    if (!TextUtils.equals(item.id, item.getFromAccount)){
                        holder.setText(R.id.tv_content,"请求添加对方的联系方式");
                    }
                    else {
                        holder.setText(R.id.tv_content,"对方请求添加您的联系方式");
                    }
                    holder.setTextColor(R.id.tv_content, 0xffa1a2aa);
                }
                else if (item.msgAttachment instanceof RejectRequestWechatAttachment){
                    if (!TextUtils.equals(item.id, item.getFromAccount)){
                        holder.setText(R.id.tv_content,"拒绝对方添加您的联系方式");
                    }
                    else {
                        holder.setText(R.id.tv_content,"对方拒绝添加您的联系方式");
                    }
                    holder.setTextColor(R.id.tv_content, 0xffa1a2aa);
                }
                else if (item.msgAttachment instanceof AgreeRequestWechatAttachment){
                    if (!TextUtils.equals(item.id, item.getFromAccount)){
                        holder.setText(R.id.tv_content,"同意对方添加您的联系方式");
                    }
                    else {
                        holder.setText(R.id.tv_content,"对方同意添加您的联系方式");
                    }
                    holder.setTextColor(R.id.tv_content, 0xffa1a2aa);
                }
                else if (item.msgAttachment instanceof TopicSelectAttachment){

                    // The label's color comes from the inline font tag, because setTextColor does
                    // not override spans that carry their own color.
                    holder.setText(R.id.tv_content,Html.fromHtml("<font color='#EF1263'>[话题]</font>"));
                    holder.setTextColor(R.id.tv_content, 0xffa1a2aa);

                }
                else if (item.msgAttachment instanceof AntispamWarnAttachment){
                    holder.setText(R.id.tv_content,"[该消息包含敏感词，已被系统屏蔽]");
                    holder.setTextColor(R.id.tv_content, 0xffa1a2aa);

                } else {
                    // An attachment of any other class falls back to the stored messageContent.
                    holder.setText(R.id.tv_content, item.messageContent);
                    holder.setTextColor(R.id.tv_content, 0xffa1a2aa);

                }


            }
            else {
                // A custom message without a parsed attachment also falls back to messageContent.
                holder.setText(R.id.tv_content, item.messageContent);
                holder.setTextColor(R.id.tv_content, 0xffa1a2aa);

            }


        }
        else {
            // Only tip messages get a digest from the callback. For every other non-custom type
            // the string stays empty, and messageContent is shown in the last else.
            String string = "";
            if(item.msgTypeEnum==MsgTypeEnum.tip){
                string = callback.getDigestOfTipMsg(item.recentContact);
            }

            LogUtils.e("string=-------------------"+string);
            if (!TextUtils.isEmpty(string)) {
                try {
                    // The digest is read as a JSON PushInfo. Any exception thrown while parsing it
                    // or reading its fields is caught below and falls back to messageContent in
                    // gray.
                    PushInfo pushInfo = GsonImplHelp.getInstance().fromJson(string, PushInfo.class);
                    if (!TextUtils.isEmpty(pushInfo.title)) {
                        // An antispam notification shows its origintext in gray. Any other titled
                        // push shows its title in brackets in the accent color.
                        if (TextUtils.equals(pushInfo.messagetype, "notificationandmessagbox") && TextUtils.equals(pushInfo.contentType, "immessage_antispam")) {
                            holder.setText(R.id.tv_content, pushInfo.origintext);
                            holder.setTextColor(R.id.tv_content,0xffa1a2aa);
                        } else {
                            holder.setText(R.id.tv_content, Html.fromHtml("[" + pushInfo.title + "]"));
                            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext,R.color.color_EF1263));


                        }

                        // A new-user-task push with a non-empty goodscoin also shows the envelope
                        // icon. This is independent of which label was chosen above.
                        if (pushInfo.contentType != null && pushInfo.contentType.equals(ContentType.NEWUSERTASK.getValue())) {
                            if (pushInfo.goodscoin != null && !TextUtils.isEmpty(pushInfo.goodscoin)) {
                                holder.setGone(R.id.iv_message_red_envelopes,true);
                            }
                        }

                    } else {
                        holder.setText(R.id.tv_content, item.messageContent);
                        holder.setTextColor(R.id.tv_content, 0xffa1a2aa);

                    }

                } catch (Exception e) {
                    holder.setText(R.id.tv_content, item.messageContent);
                    holder.setTextColor(R.id.tv_content, 0xffa1a2aa);

                }
            } else {
                holder.setText(R.id.tv_content, item.messageContent);
                holder.setTextColor(R.id.tv_content, 0xffa1a2aa);
            }
        }
        /*加载头像*/
        if (TextUtils.isEmpty(item.headerImg)){
            HeadImageView ivhead = (HeadImageView) holder.getView(R.id.iv_head);
            ivhead.loadBuddyAvatar(item.id);
        }
        else {
            // For a locked chat the avatar is blurred with 29dp rounded corners. It is shown as a
            // normal circle only when the app setting exists and freeUserImLocked is 0. A null
            // setting also gives the blurred image.
            if (item.imLocked) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null && appSettingBean.getFreeUserImLocked() == 0) {
                    ImageDisplayHelper.getInstance().loadCircleImage(mContext, item.headerImg, (ImageView) holder.getView(R.id.iv_head));
                }
                else {
                    ImageDisplayHelper.getInstance().loadBlurImage(mContext, item.headerImg, (ImageView) holder.getView(R.id.iv_head), 90, UiUtil.dip2px(29f),RoundedCornersTransformation.CornerType.ALL);
                }
            } else {
                ImageDisplayHelper.getInstance().loadCircleImage(mContext, item.headerImg, (ImageView) holder.getView(R.id.iv_head));
            }
        }

        /*加载昵称*/
        if (!TextUtils.isEmpty(item.alias)) {
            //设置了备注显示备注
            holder.setText(R.id.tv_name, item.alias);
        } else {
            // Name priority is alias, then nickname, then the NIM display name. Only that last
            // case goes through updateNickLabel, which also caps the width.
            if (TextUtils.isEmpty(item.nickname)){
                updateNickLabel(holder, UserInfoHelper.getUserTitleName(item.id, item.sessionTypeEnum));
            }
            else {
                holder.setText(R.id.tv_name, item.nickname);
            }
        }
        updateOnlineState(holder,item);


        // TimeUtil turns the raw messageTime into the display string.
        holder.setText(R.id.tv_time,TimeUtil.getTimeShowString(item.messageTime, true));

        // The count is always written, but setVisible(false) makes it INVISIBLE, keeping its space
        // when the count is zero. Accost branches above already forced zero.
        holder.setText(R.id.tv_unread,String.valueOf(item.unreadNum));

        if (item.unreadNum==0){
            holder.setVisible(R.id.tv_unread,false);

        }else {
            holder.setVisible(R.id.tv_unread,true);

        }

        // Contacts who are anchors never show the VIP or payed badges, and their name color is not
        // set here.
        if (item.anchor){
            if (item.enablevideo){
                ImageView uidot = holder.getView(R.id.iv_message_red_envelopes);
                int visibility = uidot.getVisibility();
            }

            holder.setGone(R.id.tv_user_vip,false);
            holder.setGone(R.id.iv_user_payed,false);
        }
        else {
            // A level of at least 1 colors the name red and hides the payed icon. The level is
            // cast to int, so a level of 3 shows "VIP3".
            if(item.userLevel>=1){
                holder.setGone(R.id.iv_user_payed,false);
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.red_common));

                int level = (int) item.userLevel;

                if (level!=0){
                    holder.setGone(R.id.tv_user_vip,true);
                    holder.setText(R.id.tv_user_vip,"VIP"+level);
                }
                else {
                    holder.setGone(R.id.tv_user_vip,false);
                }

                TagsBean tags = item.tags;
                if(tags!=null){
                    ArrayList<String> isShowGrade = tags.getIsShowGrade();
                    // If the first isShowGrade entry parses as true (Boolean.parseBoolean accepts
                    // "true" in any case) and the level is above 4, the number is dropped. For
                    // example, level 6 shows plain "VIP".
                    if (isShowGrade!=null && isShowGrade.size()>0&&level>4){
                        //展示Vip
                        if (Boolean.parseBoolean(isShowGrade.get(0))){
                            holder.setText(R.id.tv_user_vip,"VIP");
                        }
                    }
                }
                // Runs after the tag check, so it wins. An anchor user below 3 stars sees plain
                // "VIP" for any level.
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                //我是主播，小于3星不展示VIP等级
                if (userInfo.anchor && userInfo.anchorInfoVO!=null && userInfo.anchorInfoVO.star<3){
                    holder.setText(R.id.tv_user_vip,"VIP");
                }
            }
            else {
                // Below level 1 the VIP badge is hidden, the name color is reset for recycled
                // rows, and the payed icon follows item.payed.
                holder.setGone(R.id.tv_user_vip,false);
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.color_333333));

                if (item.payed){
                    holder.setGone(R.id.iv_user_payed,true);
                }
                else {
                    holder.setGone(R.id.iv_user_payed,false);
                }


            }
            ImageView uidot = holder.getView(R.id.iv_message_red_envelopes);
            int visibility = uidot.getVisibility();
        }


        // Each bind sets a new listener that replaces the old one. Returning false leaves the
        // event unconsumed, so row clicks still work while the point is recorded.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchRawX = (int) event.getRawX();
                touchRawY = (int) event.getRawY();
                return false;
            }
        });


        /*是否显示置灰遮罩*/
        if (enableAlpha){
            holder.setGone(R.id.iv_alpha,false);
        }
        else {
            holder.setGone(R.id.iv_alpha,true);
        }
        // tv_new_user is hidden when DateUtil.TimeCompare returns true for the contact's
        // createdDate and payed flag, and shown otherwise.
        boolean testDate = DateUtil.getInstance().TimeCompare(item.createdDate, item.payed);

        if (testDate){
            holder.setGone(R.id.tv_new_user,false);
        }
        else {
            holder.setGone(R.id.tv_new_user,true);
        }

        // CommonUtil decides from headerImgReal how the authentication view looks.
        CommonUtil.getInstance().setShowImgReal(mContext,item.headerImgReal,(TextView) holder.getView(R.id.iv_authenticate_self));



        // The points are written as text, but the badge is hidden from 10 upward. For example, 12
        // hides it and 9 shows "9". The icon below is chosen from the same value.
        holder.setText(R.id.tv_guard,""+item.relationpoint);

        if (item.relationpoint>=10){
            holder.setGone(R.id.tv_guard,false);
        }
        else {
            holder.setGone(R.id.tv_guard,true);
        }

        RelationUtils.getInstance().setRelationIcon(item.relationpoint, (ImageView) holder.getView(R.id.iv_relation));

        RelativeLayout group = (RelativeLayout) holder.getView(R.id.rl_group);
        // In edit mode the background marks rows picked for deletion, and tv_top is left as it
        // was. Otherwise pinned rows get the darker background and tv_top offers to unpin;
        // unpinned rows offer to pin.
        if (editMode){
            if (item.isMessageDelete){
                group.setBackgroundColor(0xffeee8aa);
            }
            else {
                group.setBackgroundColor(0xfff8f8fa);
            }
        }
        else {
            if (item.isMessageTop){
                holder.setBackgroundColor(R.id.rl_group,0xfff0f0f5);
                holder.setTextColor(R.id.tv_top,0xff8d8d8d);
                holder.setText(R.id.tv_top,"取消置顶");
            }
            else {
                holder.setBackgroundColor(R.id.rl_group,0xfff8f8fa);
                holder.setTextColor(R.id.tv_top,0xff000000);
                holder.setText(R.id.tv_top,"置顶");
            }
        }

        // Registers tv_top as a child click target. Its tag carries the item, so the click handler
        // can act on the right row.
        holder.addOnClickListener(R.id.tv_top);
        holder.setTag(R.id.tv_top,item);
    }

    private UserInfo fillUserInfoFromDb(UserInfo item) {
        // item.id must be numeric: Long.parseLong throws NumberFormatException otherwise, and
        // nothing here catches it. When no row is found, the item comes back unchanged with an
        // empty nickname, and convert falls back to the NIM name and avatar.
        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(item.id))).unique();
        if (dbUserInfoModel!=null){
            item.anchor = dbUserInfoModel.getAnchor();
            item.star = dbUserInfoModel.getStar();
            item.viplevel = dbUserInfoModel.getViplevel();
            item.headerImg = dbUserInfoModel.getHeaderImg();
            item.nickname = dbUserInfoModel.getNickname();
            item.followed = dbUserInfoModel.getFollowed();
            item.friend = dbUserInfoModel.getFriend();
            item.alias = dbUserInfoModel.alias;
            item.payed = dbUserInfoModel.getPayed();
            item.enablevideo = dbUserInfoModel.getEnablevideo();
            item.enablevoice = dbUserInfoModel.getEnablevoice();
            item.createdDate = dbUserInfoModel.getCreatedDate();
            item.headerImgReal = dbUserInfoModel.getHeaderImgReal();
            item.relationpoint = dbUserInfoModel.getRelationpoint();
            item.userLevel = dbUserInfoModel.getUserLevel();
            item.videoprice = dbUserInfoModel.getVideoprice();
            // Tags are stored as a JSON string, so they are parsed again on every fill.
            item.tags = GsonImplHelp.getInstance().fromJson(dbUserInfoModel.getTags(), TagsBean.class);
        }
        return item;
    }

    protected void updateNickLabel(BaseViewHolder holder,String displayName) {
        TextView nickNameTextView = holder.getView(R.id.tv_name);
        // The name is capped to the screen width minus 120dp. The cap is skipped when that value
        // is not positive.
        final int avatarMargin = ScreenUtil.screenWidth- ScreenUtil.dip2px(120f);
        if (avatarMargin > 0) {
            nickNameTextView.setMaxWidth(avatarMargin);
        }
        nickNameTextView.setText(displayName);

    }

    protected void updateOnlineState(BaseViewHolder holder,UserInfo item ) {
        ImageView onlineStateView = holder.getView(R.id.iv_online);


        // Hidden first so a recycled row never keeps an old dot. Users who are not anchors return
        // here with it hidden.
        onlineStateView.setVisibility(View.GONE);
        if (!mUserInfo.anchor) {
            return;
        }

        // Team and super-team sessions never show the dot.
        if (item.sessionTypeEnum == SessionTypeEnum.Team || item.sessionTypeEnum == SessionTypeEnum.SUPER_TEAM) {
            onlineStateView.setVisibility(View.GONE);
        } else {
            onlineStateView.setVisibility(View.VISIBLE);
            // Fresh state from the NIM provider. It is used only when the cache is missing or
            // stale.
            String onlineStateContent = getOnlineStateContent(item);
            DBUserOnLineModel dbUserOnLineModel = DaoUtil.getInstance().getDBUserOnLineModel(Long.parseLong(item.id));
           // With no cached record, one is created for this id with the current time and state,
           // stored, and the dot is drawn from the fresh state.
           if(dbUserOnLineModel== null){
               dbUserOnLineModel = new DBUserOnLineModel();
               dbUserOnLineModel.setId(Long.parseLong(item.id));
               dbUserOnLineModel.setOnlineTime(System.currentTimeMillis());
               dbUserOnLineModel.setOnLine(onlineStateContent);
               DaoUtil.getInstance().insertOrReplaceDBUserOnLineModel(dbUserOnLineModel);
               int position = holder.getLayoutPosition();
               // An empty or "[离线]" state draws the offline oval. Every other non-empty state
               // draws the "free" oval.
               if (!TextUtils.isEmpty(onlineStateContent)&&!"[离线]".equals(onlineStateContent)){
                   if ("[忙碌]".equals(onlineStateContent)){
                       CommonUtil.getInstance().setOnlineOval("free",onlineStateView,position);

                   }else{
                       CommonUtil.getInstance().setOnlineOval("free",onlineStateView,position);
                   }
               }else{
                   CommonUtil.getInstance().setOnlineOval("offline",onlineStateView,position);
               }
           }else {
               long onlineTime = dbUserOnLineModel.getOnlineTime();
               String onLine = dbUserOnLineModel.getOnLine();
               // The cache is refreshed when it is older than 1000*60*2 = 120000 ms, or when its
               // state is empty or offline. For example, an online record written 90 s ago is
               // reused, but one written 150 s ago is overwritten with the provider's value.
               if (System.currentTimeMillis() - onlineTime >1000*60*2||TextUtils.isEmpty(onLine)||"[离线]".equals(onLine)){
                   dbUserOnLineModel.setId(Long.parseLong(item.id));
                   dbUserOnLineModel.setOnlineTime(System.currentTimeMillis());
                   dbUserOnLineModel.setOnLine(onlineStateContent);
                   DaoUtil.getInstance().insertOrReplaceDBUserOnLineModel(dbUserOnLineModel);
                   int position = holder.getLayoutPosition();
                   if (!TextUtils.isEmpty(onlineStateContent)&&!"[离线]".equals(onlineStateContent)){
                       if ("[忙碌]".equals(onlineStateContent)){
                           CommonUtil.getInstance().setOnlineOval("free",onlineStateView,position);

                       }else{
                           CommonUtil.getInstance().setOnlineOval("free",onlineStateView,position);
                       }
                   }else{
                       CommonUtil.getInstance().setOnlineOval("offline",onlineStateView,position);
                   }
               }else {
                   // The cache is fresh, so the dot comes from the stored state and the provider
                   // value fetched above is not used.
                   int position = holder.getLayoutPosition();
                   if (!TextUtils.isEmpty(onLine)&&!"[离线]".equals(onLine)){
                       if ("[忙碌]".equals(onLine)){
                           CommonUtil.getInstance().setOnlineOval("free",onlineStateView,position);

                       }else{
                           CommonUtil.getInstance().setOnlineOval("free",onlineStateView,position);
                       }
                   }else{
                       CommonUtil.getInstance().setOnlineOval("offline",onlineStateView,position);
                   }
               }
            }


        }
    }


    /**
     * Only P2P sessions with online state enabled ask the provider. Otherwise it returns an empty
     * string, which updateOnlineState treats as offline.
     */
    protected String getOnlineStateContent(UserInfo item) {
        if (item.sessionTypeEnum == SessionTypeEnum.P2P && NimUIKitImpl.enableOnlineState()) {
            return NimUIKitImpl.getOnlineStateContentProvider().getSimpleDisplay(item.id);
        } else {
            return "";
        }
    }

    /**
     * Last raw touch point on any row, updated by the listener set in convert.
     */
    public int getTouchRawX() {
        return touchRawX;
    }

    public int getTouchRawY() {
        return touchRawY;
    }

    /**
     * Must be set before rows with tip messages are bound, because convert reads the digest
     * through it.
     */
    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }
}
