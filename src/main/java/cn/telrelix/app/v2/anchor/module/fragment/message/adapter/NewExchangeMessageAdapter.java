/*
 * Binds each recent-conversation row, a UserInfo, into item_anchor_message_list: a preview line
 * chosen by message type and attachment class, avatar, display name, online dot, time, unread
 * badge, VIP, paid, new-user and relation badges, and the row background. convert first hides the
 * red-envelope and top markers, and the preview branches may show the red-envelope icon again. Tip
 * messages read their text through the RecentContactsCallback given to setCallback, so it must be
 * set before such rows bind. A touch listener on every row writes the latest raw touch point into
 * fields shared by the whole adapter, and getTouchRawX and getTouchRawY return it.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message.adapter;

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
import cn.telrelix.app.v2.model.TagsBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.extension.AccostAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AgreeRequestWechatAttachment;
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

public class NewExchangeMessageAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * Starts true, so iv_alpha is gone on every row until setHideAlpha(false) is called and rows
     * are bound again.
     */
    private boolean hideAlpha = true;
    /**
     * Screen coordinates of the most recent touch on any row. Each touch event overwrites them, so
     * they describe only the last row touched.
     */
    private int touchRawX;
    private int touchRawY;

    /**
     * Used only for MsgTypeEnum.tip messages, to obtain the digest text that is parsed as
     * PushInfo.
     */
    private RecentContactsCallback callback;

    /**
     * The list is handed to BaseQuickAdapter as a raw List, and its items are bound as UserInfo.
     */
    public NewExchangeMessageAdapter(List data) {
        super(R.layout.item_anchor_message_list, data);
    }

    public void setHideAlpha(boolean hide) {
        this.hideAlpha = hide;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfo recent) {
        // Tagging the row with its model lets code holding only itemView get back the bound
        // UserInfo.
        holder.itemView.setTag(recent);

        // Recycled holders can still show these markers from an earlier row, so both start hidden.
        // setGone's flag means visible: true shows the view and false hides it.
        holder.setGone(R.id.iv_message_red_envelopes, false);
        holder.setGone(R.id.tv_top, false);
        // message content
        if (recent.msgTypeEnum == MsgTypeEnum.custom) {
            // Custom messages pick their preview through an instanceof chain in which the first
            // matching class wins. An unknown attachment class or a null attachment falls back to
            // messageContent in the fixed ARGB color 0xffa1a2aa.
            if (recent.msgAttachment != null) {
                if (recent.msgAttachment instanceof GiftAttachment) {// 自定义消息  礼物消息
                    GiftAttachment attachment = (GiftAttachment) recent.msgAttachment;
                    // recent.id equal to the sender account means the contact sent the gift, so
                    // the row reads as received; otherwise it reads as sent.
                    if (TextUtils.equals(recent.id, recent.getFromAccount)) {
                        holder.setText(R.id.tv_content, "「收到礼物」");
                    } else {
                        holder.setText(R.id.tv_content, "「发出礼物」");
                    }

                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));
                } else if (recent.msgAttachment instanceof AccostAttachment) {// 自定义消息  打招呼消息
                    AccostAttachment messageData = (AccostAttachment) recent.msgAttachment;
                    // showType 1 labels an accost red packet and 2 an accost gift. Any other
                    // showType sets only the text color.
                    if (messageData.showType == 1) {
                        if (TextUtils.equals(recent.id, recent.getFromAccount)) {
                            holder.setText(R.id.tv_content, "「收到搭讪红包请领取」");
                            // The count is cleared on the model itself, so the unread badge bound
                            // later in convert hides, and the model keeps zero afterwards.
                            recent.unreadNum = 0;
                            holder.setGone(R.id.iv_message_red_envelopes, true);
                        } else {
                            recent.unreadNum = 0;
                            holder.setText(R.id.tv_content, "「发出搭讪红包」");
                        }
                    } else if (messageData.showType == 2) {
                        if (TextUtils.equals(recent.id, recent.getFromAccount)) {
                            holder.setText(R.id.tv_content, "「收到搭讪礼物请领取」");
                            recent.unreadNum = 0;
                            holder.setGone(R.id.iv_message_red_envelopes, true);
                        } else {
                            recent.unreadNum = 0;
                            holder.setText(R.id.tv_content, "「发出搭讪礼物」");
                        }
                    }
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));
                } else if (recent.msgAttachment instanceof AssistantAttachment) {// 自定义消息  助手消息
                    AssistantAttachment attachment = (AssistantAttachment) recent.msgAttachment;

                    // Type 101 shows the voice label, 102 the video label, and any other type
                    // shows the attachment's title.
                    if (attachment.type == 101) {
                        holder.setText(R.id.tv_content, "「语音」");
                    } else if (attachment.type == 102) {
                        holder.setText(R.id.tv_content, "「视频」");
                    } else {
                        holder.setText(R.id.tv_content, attachment.title);
                    }
                    holder.setTextColor(R.id.tv_content, 0xffa1a2aa);
                } else if (recent.msgAttachment instanceof SameCityAttachment) {// 自定义消息  系统匹配同省的自定义消息
                    // Html.fromHtml turns the font tag into a span, so only the word 同省 gets its
                    // own color inside the accent-colored preview.
                    holder.setText(R.id.tv_content, Html.fromHtml("[系统为你匹配到了<font color='#DB8BFD'>同省</font>的他]"));
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));
                    holder.setGone(R.id.iv_message_red_envelopes, false);
                } else if (recent.msgAttachment instanceof SpindriftAttachment) {// 自定义消息  Spindrift消息
                    SpindriftAttachment attachment = (SpindriftAttachment) recent.msgAttachment;
                    // Type 4 is shown like a received accost red packet: icon shown, unread
                    // cleared, accent color. Every other type shows the attachment's content in
                    // the plain color.
                    if (attachment.type == 4) {
                        holder.setText(R.id.tv_content, "「收到搭讪红包请领取」");
                        recent.unreadNum = 0;
                        holder.setGone(R.id.iv_message_red_envelopes, true);
                        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));
                    } else {
                        holder.setText(R.id.tv_content, attachment.content);
                        holder.setTextColor(R.id.tv_content, 0xffa1a2aa);
                    }
                } else if (recent.msgAttachment instanceof RequestWechatAttachment) {
                    // The comparison is negated: when the contact did not send the request, the
                    // wording describes the user asking for the contact's details.
                    if (!TextUtils.equals(recent.id, recent.getFromAccount)) {
                        holder.setText(R.id.tv_content, "请求添加对方的联系方式");
                    } else {
                        holder.setText(R.id.tv_content, "对方请求添加您的联系方式");
                    }
                    holder.setTextColor(R.id.tv_content, 0xffa1a2aa);
                } else if (recent.msgAttachment instanceof RejectRequestWechatAttachment) {
                    if (!TextUtils.equals(recent.id, recent.getFromAccount)) {
                        holder.setText(R.id.tv_content, "拒绝对方添加您的联系方式");
                    } else {
                        holder.setText(R.id.tv_content, "对方拒绝添加您的联系方式");
                    }
                    holder.setTextColor(R.id.tv_content, 0xffa1a2aa);
                } else if (recent.msgAttachment instanceof AgreeRequestWechatAttachment) {
                    if (!TextUtils.equals(recent.id, recent.getFromAccount)) {
                        holder.setText(R.id.tv_content, "同意对方添加您的联系方式");
                    } else {
                        holder.setText(R.id.tv_content, "对方同意添加您的联系方式");
                    }
                    holder.setTextColor(R.id.tv_content, 0xffa1a2aa);
                } else if (recent.msgAttachment instanceof TopicSelectAttachment) {
                    holder.setText(R.id.tv_content, Html.fromHtml("<font color='#EF1263'>[话题]</font>"));
                    holder.setTextColor(R.id.tv_content, 0xffa1a2aa);
                } else {
                    holder.setText(R.id.tv_content, recent.messageContent);
                    holder.setTextColor(R.id.tv_content, 0xffa1a2aa);
                }
            } else {
                holder.setText(R.id.tv_content, recent.messageContent);
                holder.setTextColor(R.id.tv_content, 0xffa1a2aa);
            }
        } else {

            // Only tip messages get a digest from the callback. Other non-custom types keep the
            // empty string and fall through to messageContent.
            String string = "";
            if (recent.msgTypeEnum == MsgTypeEnum.tip) {// 推送消息

                string = callback.getDigestOfTipMsg(recent.recentContact);
            }
            LogUtils.e("string=-------------------" + string);
            if (!TextUtils.isEmpty(string)) {

                try {
                    // A null result or a failed parse throws inside the try, and the catch falls
                    // back to messageContent, as it does for any exception raised while binding
                    // from pushInfo.
                    PushInfo pushInfo = GsonImplHelp.getInstance().fromJson(string, PushInfo.class);
                    if (!TextUtils.isEmpty(pushInfo.title)) {
                        // An antispam message-box notification shows its origintext in the plain
                        // color. Every other titled push shows "[title]" in the accent color.
                        if (TextUtils.equals(pushInfo.messagetype, "notificationandmessagbox") && TextUtils.equals(pushInfo.contentType, "immessage_antispam")) {
                            holder.setText(R.id.tv_content, pushInfo.origintext);
                            holder.setTextColor(R.id.tv_content, 0xffa1a2aa);
                        } else {
                            holder.setText(R.id.tv_content, Html.fromHtml("[" + pushInfo.title + "]"));
                            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));
                        }


                        // Only a NEWUSERTASK push with a non-empty goodscoin brings the
                        // red-envelope icon back.
                        if (pushInfo.contentType != null && pushInfo.contentType.equals(ContentType.NEWUSERTASK.getValue())
                                && pushInfo.goodscoin != null
                                && !TextUtils.isEmpty(pushInfo.goodscoin)) {
                            holder.setGone(R.id.iv_message_red_envelopes, true);
                        }
                    } else {
                        holder.setText(R.id.tv_content, recent.messageContent);
                        holder.setTextColor(R.id.tv_content, 0xffa1a2aa);
                    }
                } catch (Exception e) {
                    holder.setText(R.id.tv_content, recent.messageContent);
                    holder.setTextColor(R.id.tv_content, 0xffa1a2aa);
                }

            } else {
                holder.setText(R.id.tv_content, recent.messageContent);
                holder.setTextColor(R.id.tv_content, 0xffa1a2aa);
            }
        }
        // photo
        if (TextUtils.isEmpty(recent.headerImg)) {
            HeadImageView headImageView = holder.getView(R.id.iv_head);
            headImageView.loadBuddyAvatar(recent.id);
        } else {
            if (recent.imLocked) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null && appSettingBean.getFreeUserImLocked() == 0) {
                    ImageDisplayHelper.getInstance().loadCircleImage(mContext, recent.headerImg, (ImageView) holder.getView(R.id.iv_head));
                } else {
                    ImageDisplayHelper.getInstance().loadBlurImage(mContext, recent.headerImg, (ImageView) holder.getView(R.id.iv_head), 90, UiUtil.dip2px(29), RoundedCornersTransformation.CornerType.ALL);
                }
            } else {
                ImageDisplayHelper.getInstance().loadCircleImage(mContext, recent.headerImg, (ImageView) holder.getView(R.id.iv_head));
            }
        }
        // nickname  自己设置或者好友的备注
        if (TextUtils.isEmpty(recent.alias)) {
            // Name priority is alias, then nickname, then UserInfoHelper's title name. Only this
            // last source goes through updateNickLabel, which caps the width.
            if (TextUtils.isEmpty(recent.nickname)) {
                updateNickLabel(holder, UserInfoHelper.getUserTitleName(recent.id, recent.sessionTypeEnum));
            } else {
                holder.setText(R.id.tv_name, recent.nickname);
            }
        } else {
            holder.setText(R.id.tv_name, recent.alias);
        }

        // update view
        updateOnlineState(holder, recent);
        // date
        holder.setText(R.id.tv_time, TimeUtil.getTimeShowString(recent.messageTime, true));

        // The text is always set and only the visibility changes, so a count of 0 hides the badge.
        holder.setText(R.id.tv_unread, String.valueOf(recent.unreadNum));
        if (recent.unreadNum == 0) {
            holder.setVisible(R.id.tv_unread, false);
        } else {
            holder.setVisible(R.id.tv_unread, true);
        }


        // Anchor rows never show the VIP tag or the paid icon.
        if (recent.anchor) {// 主播
            if (recent.enablevideo) {// 是否支持视频上麦
                ((ImageView) holder.getView(R.id.iv_message_red_envelopes)).getVisibility();
            }
            holder.setGone(R.id.tv_user_vip, false);
            holder.setGone(R.id.iv_user_payed, false);
        } else {
            // Levels of 1 or more turn the name red and label the tag with the level cast to int,
            // for example userLevel 3 gives "VIP3". Later steps may shorten the label to "VIP".
            if (recent.userLevel >= 1) {
                holder.setGone(R.id.iv_user_payed, false);
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_common));
                int vip = (int) recent.userLevel;
                if (vip != 0) {
                    holder.setGone(R.id.tv_user_vip, true);
                    holder.setText(R.id.tv_user_vip, "VIP" + vip + "");
                } else {
                    holder.setGone(R.id.tv_user_vip, false);
                }

                TagsBean tagsBean = recent.tags;
                if (tagsBean != null) {
                    // When the level is above 4 and the first tag parses as "true", the label
                    // drops the number, so level 6 shows "VIP" rather than "VIP6".
                    ArrayList<String> tags = tagsBean.getIsShowGrade();

                    if (tags != null && tags.size() > 0) {
                        if (vip > 4) {
                            if (Boolean.parseBoolean(tags.get(0))) {
                                holder.setText(R.id.tv_user_vip, "VIP");
                            }
                        }
                    }
                }
                // When the logged-in user is an anchor with anchorInfoVO.star below 3, the label
                // becomes plain "VIP" whatever the contact's level.
                UserInfo loginInfo = UserUtil.getInstance().getUserInfo();
                if (loginInfo.anchor && loginInfo.anchorInfoVO != null && loginInfo.anchorInfoVO.star < 3) {
                    holder.setText(R.id.tv_user_vip, "VIP");
                }
            } else {
                // Below level 1 there is no VIP tag, the name uses the default color, and the paid
                // icon depends only on payed.
                holder.setGone(R.id.tv_user_vip, false);
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_333333));

                if (recent.payed) {
                    holder.setGone(R.id.iv_user_payed, true);
                } else {
                    holder.setGone(R.id.iv_user_payed, false);
                }
            }
            ((ImageView) holder.getView(R.id.iv_message_red_envelopes)).getVisibility();
        }

        // The listener is replaced at every bind. It returns false, so the event is not consumed
        // and clicks still reach the row.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchRawX = (int) event.getRawX();
                touchRawY = (int) event.getRawY();
                return false;
            }
        });

        //是否隐藏
        if (hideAlpha) {
            // With setGone's flag meaning visible, hideAlpha true removes the overlay and false
            // shows it.
            holder.setGone(R.id.iv_alpha, false);
        } else {
            holder.setGone(R.id.iv_alpha, true);
        }

        //是否是新用户
        boolean newUser = DateUtil.getInstance().TimeCompare(recent.createdDate, recent.payed);
        if (newUser) {
            holder.setGone(R.id.tv_new_user, false);
        } else {
            holder.setGone(R.id.tv_new_user, true);
        }

        CommonUtil.getInstance().setShowImgReal(mContext, recent.headerImgReal, (TextView) holder.getView(R.id.iv_authenticate_self));

        // The point count is always written. tv_guard is shown only when relationpoint is below
        // 10, for example 9 shows and 10 hides, and RelationUtils picks the relation icon from the
        // same value.
        holder.setText(R.id.tv_guard, recent.relationpoint + "");
        if (recent.relationpoint >= 10) {
            holder.setGone(R.id.tv_guard, false);
        } else {
            holder.setGone(R.id.tv_guard, true);
        }

        RelationUtils.getInstance().setRelationIcon(recent.relationpoint, (ImageView) holder.getView(R.id.iv_relation));

        RelativeLayout rl_group = holder.getView(R.id.rl_group);

        // Both branches set a color because a recycled row would otherwise keep the previous row's
        // background.
        if (recent.isMessageDelete) {//正在删除时背景为白，取消删除时背景为原背景
            rl_group.setBackgroundColor(0xFFFFFFFF);
        } else {
            rl_group.setBackgroundColor(0xfff8f8fa);
        }


        // Head taps reach the adapter's child-click listener, and the view's tag carries the same
        // UserInfo.
        holder.addOnClickListener(R.id.iv_head);
        holder.setTag(R.id.iv_head, recent);

    }

    /**
     * Caps the name width at the screen width minus 120dp. For example, a 1080px screen at density
     * 3 gives 1080 − 360 = 720px. A result of 0 or less leaves the maximum width unchanged.
     */
    protected void updateNickLabel(BaseViewHolder holder, String label) {
        TextView nameTextView = holder.getView(R.id.tv_name);
        int width = ScreenUtil.screenWidth - ScreenUtil.dip2px(80 + 40);
        if (width > 0) {
            nameTextView.setMaxWidth(width);
        }
        nameTextView.setText(label);
    }

    /**
     * Team and super-team sessions keep the dot hidden. Other sessions show it, and the state text
     * becomes "offline" when it is empty or "[离线]" and "free" otherwise, passed to CommonUtil with
     * the row's layout position.
     */
    protected void updateOnlineState(BaseViewHolder holder, UserInfo item) {
        ImageView imageView = holder.getView(R.id.iv_online);
        imageView.setVisibility(View.GONE);
        boolean isTeamOrSuperTeam = item.sessionTypeEnum == SessionTypeEnum.Team || item.sessionTypeEnum == SessionTypeEnum.SUPER_TEAM;
        if (isTeamOrSuperTeam) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            String content = getOnlineStateContent(item);
            int position = holder.getLayoutPosition();
            if (TextUtils.isEmpty(content) || "[离线]".equals(content)) {
                CommonUtil.getInstance().setOnlineOval("offline", imageView, position);
            } else {
                if ("[忙碌]".equals(content)) {
                    CommonUtil.getInstance().setOnlineOval("free", imageView, position);
                } else {
                    CommonUtil.getInstance().setOnlineOval("free", imageView, position);
                }
            }
        }
    }

    /**
     * Only P2P sessions with NIM online state enabled ask the provider. Everything else gets "",
     * which updateOnlineState treats as offline.
     */
    protected String getOnlineStateContent(UserInfo item) {
        if (item.sessionTypeEnum == SessionTypeEnum.P2P) {
            if (NimUIKitImpl.enableOnlineState()) {
                return NimUIKitImpl.getOnlineStateContentProvider().getSimpleDisplay(item.id);
            }
        }

        return "";
    }

    public int getTouchRawX() {
        return touchRawX;
    }

    public int getTouchRawY() {
        return touchRawY;
    }

    /**
     * Must be called before any tip-message row is bound, because convert dereferences this
     * callback for those rows.
     */
    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }
}
