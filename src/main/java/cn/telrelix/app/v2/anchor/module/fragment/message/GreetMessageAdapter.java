/*
 * Binds one row of a greeting-message list from a UserInfo: avatar, display name, verification
 * badge, time and a one-line preview of the latest message. When the nickname is empty, convert
 * first fills the same UserInfo from the local database through loadUserInfoFromDb. The preview
 * comes from one of two paths. Custom messages are matched on their attachment class. Tip messages
 * are turned into a digest by the callback and parsed as PushInfo JSON. Some branches also write
 * unreadNum back into the bound item, so the change stays on the list's object after binding.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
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
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.CircleHeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.List;

/**
 * A list adapter whose rows use the item_greet_message layout and whose item type is UserInfo.
 */
public class GreetMessageAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * Used only for tip messages, so setCallback must be called before any tip-type item is bound.
     * Otherwise the dereference in convert fails.
     */
    private RecentContactsCallback callback;

    public GreetMessageAdapter(List<UserInfo> data) {
        super(R.layout.item_greet_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo userInfo) {

        // Tags the row with its item so row-level listeners can recover it. This is the same
        // object that loadUserInfoFromDb fills, because that method returns its argument.
        helper.itemView.setTag(userInfo);

        // An empty nickname is treated as "not yet loaded". The lookup is a synchronous database
        // query run during binding.
        if (TextUtils.isEmpty(userInfo.nickname)) {
            userInfo = loadUserInfoFromDb(userInfo);
        }

        // Without a stored image URL, the avatar is loaded by account id instead.
        if (TextUtils.isEmpty(userInfo.headerImg)) {
            ((CircleHeadImageView) helper.getView(R.id.iv_header)).loadBuddyAvatar(userInfo.id);
        } else {
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, (ImageView) helper.getView(R.id.iv_header));
        }

        // The name shown follows a set order: alias first, then nickname, then the title from
        // UserInfoHelper. Only that last fallback goes through updateNickLabel and its width
        // limit.
        if (TextUtils.isEmpty(userInfo.alias)) {
            if (TextUtils.isEmpty(userInfo.nickname)) {
                updateNickLabel(helper, UserInfoHelper.getUserTitleName(userInfo.id, userInfo.sessionTypeEnum));
            } else {
                helper.setText(R.id.tv_user_name, userInfo.nickname);
            }
        } else {
            helper.setText(R.id.tv_user_name, userInfo.alias);
        }

        // Registers the avatar as a child-click target and tags it with the item, so the click
        // handler receives the UserInfo.
        helper.addOnClickListener(R.id.iv_header);
        helper.setTag(R.id.iv_header, userInfo);
        LogUtils.e("-----------userInfo.headerImgReal-----------" + userInfo.headerImgReal);
        // The verification badge view is driven by headerImgReal, which may have just been copied
        // from the database.
        CommonUtil.getInstance().setShowImgReal(mContext, userInfo.headerImgReal, (TextView) helper.getView(R.id.iv_authenticate_self));

        helper.setText(R.id.tv_message_time, TimeUtil.getTimeShowString(userInfo.messageTime, true));
        // Custom messages choose their preview by the runtime class of msgAttachment. Every other
        // message type goes to the tip/digest path below.
        if (userInfo.msgTypeEnum == MsgTypeEnum.custom) {
            if (userInfo.msgAttachment != null) {
                if (userInfo.msgAttachment instanceof GiftAttachment) {
                    GiftAttachment msgAttachment = (GiftAttachment) userInfo.msgAttachment;
                    // An id equal to the sender account means the contact sent the message, so it
                    // shows as "received". Otherwise the current user sent it.
                    if (TextUtils.equals(userInfo.id, userInfo.getFromAccount)) {
                        helper.setText(R.id.tv_message, "「收到礼物」");
                    } else {
                        helper.setText(R.id.tv_message, "「发出礼物」");
                    }

                    helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_EF1263));
                } else if (userInfo.msgAttachment instanceof AccostAttachment) {
                    AccostAttachment msgAttachment = (AccostAttachment) userInfo.msgAttachment;
                    // showType 1 labels a red-packet greeting and 2 a gift greeting. Both
                    // directions reset unreadNum to 0 on the shared item. Any other showType sets
                    // no text here, only the colour below.
                    if (msgAttachment.showType == 1) {
                        if (TextUtils.equals(userInfo.id, userInfo.getFromAccount)) {
                            helper.setText(R.id.tv_message, "「收到搭讪红包请领取」");
                            userInfo.unreadNum = 0;
                        } else {
                            userInfo.unreadNum = 0;
                            helper.setText(R.id.tv_message, "「发出搭讪红包」");
                        }
                    } else if (msgAttachment.showType == 2) {
                        if (TextUtils.equals(userInfo.id, userInfo.getFromAccount)) {
                            helper.setText(R.id.tv_message, "「收到搭讪礼物请领取」");
                            userInfo.unreadNum = 0;
                        } else {
                            userInfo.unreadNum = 0;
                            helper.setText(R.id.tv_message, "「发出搭讪礼物」");
                        }
                    }

                    helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_EF1263));
                } else if (userInfo.msgAttachment instanceof AssistantAttachment) {
                    AssistantAttachment msgAttachment = (AssistantAttachment) userInfo.msgAttachment;
                    // Type 101 is labelled as voice and 102 as video. Any other type falls back to
                    // the attachment's own title.
                    if (msgAttachment.type == 101) {
                        helper.setText(R.id.tv_message, "「语音」");
                    } else if (msgAttachment.type == 102) {
                        helper.setText(R.id.tv_message, "「视频」");
                    } else {
                        helper.setText(R.id.tv_message, msgAttachment.title);
                    }

                    helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_888888));
                } else if (userInfo.msgAttachment instanceof SameCityAttachment) {
                    // Html.fromHtml is used so that one word inside the bracketed notice gets its
                    // own font colour.
                    helper.setText(R.id.tv_message, Html.fromHtml("[系统为你匹配到了<font color='#DB8BFD'>同省</font>的他]"));
                    helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_EF1263));
                } else if (userInfo.msgAttachment instanceof SpindriftAttachment) {
                    SpindriftAttachment msgAttachment = (SpindriftAttachment) userInfo.msgAttachment;
                    // Type 4 shows the claim-the-red-packet prompt in color_EF1263 and clears
                    // unreadNum. All other types show the attachment's content in color_888888.
                    if (msgAttachment.type == 4) {
                        helper.setText(R.id.tv_message, "「收到搭讪红包请领取」");
                        userInfo.unreadNum = 0;
                        helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_EF1263));
                    } else {
                        helper.setText(R.id.tv_message, msgAttachment.content);
                        helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_888888));
                    }
                } else if (userInfo.msgAttachment instanceof RequestWechatAttachment) {
                    // The negated test flips the wording: when the sender is not the contact, the
                    // current user made the request.
                    if (!TextUtils.equals(userInfo.id, userInfo.getFromAccount)) {
                        helper.setText(R.id.tv_message, "请求添加对方的联系方式");
                    } else {
                        helper.setText(R.id.tv_message, "对方请求添加您的联系方式");
                    }

                    helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_888888));
                } else if (userInfo.msgAttachment instanceof RejectRequestWechatAttachment) {
                    // Same direction rule as the request case. Not equal means the current user
                    // did the rejecting.
                    if (!TextUtils.equals(userInfo.id, userInfo.getFromAccount)) {
                        helper.setText(R.id.tv_message, "拒绝对方添加您的联系方式");
                    } else {
                        helper.setText(R.id.tv_message, "对方拒绝添加您的联系方式");
                    }

                    helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_888888));
                } else if (userInfo.msgAttachment instanceof AgreeRequestWechatAttachment) {
                    // Same direction rule again, for acceptance.
                    if (!TextUtils.equals(userInfo.id, userInfo.getFromAccount)) {
                        helper.setText(R.id.tv_message, "同意对方添加您的联系方式");
                    } else {
                        helper.setText(R.id.tv_message, "对方同意添加您的联系方式");
                    }

                    helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_888888));
                } else if (userInfo.msgAttachment instanceof TopicSelectAttachment) {
                    // Only the bracketed topic label is coloured by the HTML font tag. The view's
                    // base colour stays color_888888.
                    helper.setText(R.id.tv_message, Html.fromHtml("<font color='#EF1263'>[话题]</font>"));
                    helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_888888));
                } else {
                    // Attachment classes not listed above fall back to the plain messageContent
                    // text.
                    helper.setText(R.id.tv_message, userInfo.messageContent);
                    helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_888888));
                }
            } else {
                // A custom message with no attachment also shows messageContent.
                helper.setText(R.id.tv_message, userInfo.messageContent);
                helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_888888));
            }

        } else {

            // Stays empty for any non-tip message, which then goes straight to the messageContent
            // fallback at the end.
            String string = "";
            if (userInfo.msgTypeEnum == MsgTypeEnum.tip) {
                string = callback.getDigestOfTipMsg(userInfo.recentContact);
            }

            LogUtils.e("string=-------------------" + string);

            if (!TextUtils.isEmpty(string)) {
                try {
                    // The tip digest is expected to be PushInfo JSON. Any exception here, whether
                    // from parsing or from reading the result, is caught and falls back to
                    // messageContent.
                    PushInfo pushInfo = GsonImplHelp.getInstance().fromJson(string, PushInfo.class);
                    if (!TextUtils.isEmpty(pushInfo.title)) {
                        // Only the pair messagetype "notificationandmessagbox" plus contentType
                        // "immessage_antispam" shows the original text in color_888888. Every
                        // other titled push shows "[title]" in color_EF1263.
                        if (TextUtils.equals(pushInfo.messagetype, "notificationandmessagbox")
                                && TextUtils.equals(pushInfo.contentType, "immessage_antispam")) {
                            helper.setText(R.id.tv_message, pushInfo.origintext);
                            helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_888888));
                        } else {
                            helper.setText(R.id.tv_message, Html.fromHtml("[" + pushInfo.title + "]"));
                            helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_EF1263));
                        }

                        if (pushInfo.contentType != null && pushInfo.contentType.equals(ContentType.NEWUSERTASK.getValue())
                                && pushInfo.goodscoin != null) {
                            TextUtils.isEmpty(pushInfo.goodscoin);
                        }
                    } else {
                        // A push with an empty title is shown as ordinary message text.
                        helper.setText(R.id.tv_message, userInfo.messageContent);
                        helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_888888));

                    }
                } catch (Exception e) {
                    helper.setText(R.id.tv_message, userInfo.messageContent);
                    helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_888888));
                }
            } else {
                // Reached for non-custom, non-tip messages and for tips whose digest is empty.
                helper.setText(R.id.tv_message, userInfo.messageContent);
                helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_888888));

            }

        }
    }

    /**
     * Sets the nickname text after capping its width, so the name fits on one line beside the rest
     * of the row.
     */
    protected void updateNickLabel(BaseViewHolder helper, String label) {
        // 限制昵称的最大宽度，使其一行能完全显示
        TextView tvNick = (TextView) helper.getView(R.id.tv_user_name);
        // Example: on a 1080-pixel-wide screen where 120 dp comes to 360 px, the cap is 720 px. A
        // zero or negative result leaves the view's existing max width untouched.
        int maxWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(120);
        if (maxWidth > 0) {
            tvNick.setMaxWidth(maxWidth);
        }
        tvNick.setText(label);
    }

    /**
     * Fills the given UserInfo in place from the row whose Id matches the account id, and returns
     * the same object. userInfo.id must parse as a long; otherwise Long.parseLong throws
     * NumberFormatException out of convert. unique() expects at most one matching row.
     */
    private UserInfo loadUserInfoFromDb(UserInfo userInfo) {
        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession()
                .getDBUserInfoModelDao().queryBuilder()
                .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userInfo.id)))
                .unique();
        // With no stored row, the object is returned unchanged. Its nickname then stays empty and
        // the name falls back to UserInfoHelper.
        if (dbUserInfoModel != null) {
            userInfo.anchor = dbUserInfoModel.getAnchor();
            userInfo.star = dbUserInfoModel.getStar();
            userInfo.viplevel = dbUserInfoModel.getViplevel();
            userInfo.headerImg = dbUserInfoModel.getHeaderImg();
            userInfo.nickname = dbUserInfoModel.getNickname();
            userInfo.online = dbUserInfoModel.getOnline();
            userInfo.followed = dbUserInfoModel.getFollowed();
            userInfo.friend = dbUserInfoModel.getFriend();
            // alias is read as a field rather than through a getter like the others. It feeds the
            // first choice in the display-name order.
            userInfo.alias = dbUserInfoModel.alias;
            userInfo.payed = dbUserInfoModel.getPayed();
            userInfo.enablevideo = dbUserInfoModel.getEnablevideo();
            userInfo.enablevoice = dbUserInfoModel.getEnablevoice();
            userInfo.createdDate = dbUserInfoModel.getCreatedDate();
            userInfo.headerImgReal = dbUserInfoModel.getHeaderImgReal();
            userInfo.relationpoint = dbUserInfoModel.getRelationpoint();
            userInfo.userLevel = dbUserInfoModel.getUserLevel();
            userInfo.videoprice = dbUserInfoModel.getVideoprice();
            // Tags are stored as a JSON string and rebuilt into a TagsBean on each load.
            userInfo.tags = GsonImplHelp.getInstance().fromJson(dbUserInfoModel.getTags(), TagsBean.class);
        }
        return userInfo;
    }

    /**
     * Must be called before tip messages are bound, since convert calls getDigestOfTipMsg on this
     * reference without a null check.
     */
    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }
}
