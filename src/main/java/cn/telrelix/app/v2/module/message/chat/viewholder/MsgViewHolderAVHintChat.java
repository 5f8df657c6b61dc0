/*
 * Renders a call record whose attachment is the app's AvChatMessageInfo as a received (left) or
 * sent (right) bubble, reading its aVChatType and aVChatRecordState fields, and starts a call
 * again on tap. bindContentView runs layoutByDirection and then refreshContent. onItemClick looks
 * up the peer in the local greenDAO user table and passes a UserInfo built from that row to
 * CallUtil. Each side fills only one text line, and the Success case formats zero seconds instead
 * of a stored duration.
 */
package cn.telrelix.app.v2.module.message.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.model.AvChatMessageInfo;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public class MsgViewHolderAVHintChat extends MsgViewHolderBase {
    private ImageView typeImage;  // 消息的accessary
    private TextView statusLabel; // 消息的状态文本
    /**
     * Sent-side container; it is shown while the left one is hidden, and the other way round for
     * received records.
     */
    private View message_item_avchat_right;
    private View message_item_avchat_left;
    /**
     * Received-side icon, chosen by call type in layoutByDirection.
     */
    private ImageView message_item_left_img;
    private TextView message_item_left_state;
    public MsgViewHolderAVHintChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // These views come from the same layout that MsgViewHolderAVChat uses; this holder does
        // not look up the right-side state line or the bottom-left line.
        typeImage = findViewById(R.id.message_item_avchat_type_img);
        statusLabel = findViewById(R.id.message_item_avchat_state);
        message_item_avchat_right = findViewById(R.id.message_item_avchat_right);
        message_item_avchat_left = findViewById(R.id.message_item_avchat_left);
        message_item_left_img = findViewById(R.id.message_item_left_img);
        message_item_left_state = findViewById(R.id.message_item_left_state);
    }

    @Override
    public void bindContentView() { // 每一条消息刷新都会调用
        // Both helpers read fields of the attachment, so a message without one is skipped and
        // keeps its previous contents.
        if (message.getAttachment() == null) {
            return;
        }
        layoutByDirection();
        refreshContent();
    }

    @Override
    public int getContentResId() { // 布局文件的子元素
        // The layout file is shared with MsgViewHolderAVChat, so id changes there affect both
        // holders.
        return R.layout.nim_message_item_avchat;
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        // The cast requires the attachment to be AvChatMessageInfo; any other type throws
        // ClassCastException.
        AvChatMessageInfo attachment = (AvChatMessageInfo) message.getAttachment();
        if (isReceivedMessage()) {
            if (attachment.aVChatType == AVChatType.AUDIO) {
            }

        }
        // The session id must parse as a long to match the Id column. With no matching row
        // unique() returns null, and the tap ends after the base handler.
        DBUserInfoModel credentialInfo = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(message.getSessionId()))).unique();
        if(credentialInfo!=null) {
            final UserInfo userInfo = new UserInfo();
            userInfo.id = message.getSessionId();
            userInfo.nickname = UserInfoHelper.getUserDisplayName(message.getSessionId());
            userInfo.anchor = credentialInfo.getAnchor();
            userInfo.voiceprice = credentialInfo.getVoiceprice();
            userInfo.videoprice = credentialInfo.getVideoprice();
            userInfo.black = credentialInfo.getBlack();
            userInfo.enablevideo = credentialInfo.getEnablevideo();
            userInfo.enablevoice = credentialInfo.getEnablevoice();
            userInfo.online = credentialInfo.getOnline();
            // The stored text price is narrowed with a cast to fit the int field.
            userInfo.textpricce = (int) credentialInfo.getTextpricce();
            userInfo.viplevel = credentialInfo.getViplevel();
                // aVChatType supplies both the type value and the source label passed to
                // callClick, and currentActivity is cast to FragmentActivity for it.
                if (attachment.aVChatType == AVChatType.AUDIO) {
                    CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, attachment.aVChatType.getValue(), "private_letters_video");
                } else {
                    CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, attachment.aVChatType.getValue(), "private_letters_voice");
                }
        }

    }

    private void layoutByDirection() {
        AvChatMessageInfo attachment = (AvChatMessageInfo) message.getAttachment();

        // Received records show the left container with an icon chosen by call type, and sent
        // records show the right container with typeImage. Each branch hides the other side so a
        // reused holder does not carry the old layout over.
        if (isReceivedMessage()) {
            if (attachment.aVChatType == AVChatType.AUDIO) {
                message_item_left_img.setImageResource(R.drawable.chat_video);
            } else {
                message_item_left_img.setImageResource(R.drawable.chat_voice);
            }
            message_item_avchat_left.setVisibility(View.VISIBLE);
            message_item_avchat_right.setVisibility(View.GONE);
            // Received bubbles lose the default background because contentContainer is painted
            // transparent.
            contentContainer.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else {
            if (attachment.aVChatType == AVChatType.AUDIO) {
                typeImage.setImageResource(R.drawable.avchat_right_type_audio);
            } else {
                typeImage.setImageResource(R.drawable.avchat_right_type_video);
            }

            message_item_avchat_left.setVisibility(View.GONE);
            message_item_avchat_right.setVisibility(View.VISIBLE);
            // Sent-side padding is 10dp left, 4dp top, 17dp right and 4dp bottom, each converted
            // to pixels by ScreenUtil.
            message_item_avchat_right.setPadding(ScreenUtil.dip2px(10),ScreenUtil.dip2px(4),ScreenUtil.dip2px(17),ScreenUtil.dip2px(4));
            // Only sent records recolor statusLabel white; received records never touch it.
            statusLabel.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    private void refreshContent() {
        // Both strings start empty, so an unhandled state clears the shown text rather than
        // keeping the previous message's text.
        String valueStr = "";
        String stateStr = "";
        AvChatMessageInfo attachment = (AvChatMessageInfo) message.getAttachment();
        // The state comes from the attachment's own aVChatRecordState field, not from an SDK
        // getter.
        switch (attachment.aVChatRecordState) {
            // Both directions format 0 seconds, so the time shown is the same for every successful
            // record.
            case Success:
                if (isReceivedMessage()) {
                    stateStr = "通话时间:" + TimeUtil.secToTime(0);
                    valueStr = TimeUtil.secToTime(0);
                } else {
                    stateStr = "通话时间:" + TimeUtil.secToTime(0);
                    valueStr = TimeUtil.secToTime(0);
                }

                break;
            // Received Missed and Rejected records get the 发来 (sent to me) headline and an empty
            // detail. Sent ones get 发出 (sent out) with a detail of avchat_no_pick_up for Missed or
            // 对方正忙 (peer busy) for Rejected.
            case Missed:
                if (isReceivedMessage()) {
                    if (attachment.aVChatType == AVChatType.AUDIO) {
                        stateStr = "发来一个音频邀请";
                    } else {
                        stateStr = "发来一个视频邀请";
                    }
                    valueStr = "";
                } else {
                    if (attachment.aVChatType == AVChatType.AUDIO) {
                        stateStr = "发出一个音频邀请";
                    } else {
                        stateStr = "发出一个视频邀请";
                    }
                    valueStr = context.getString(R.string.avchat_no_pick_up);
                }
                break;
            case Rejected:
                if (isReceivedMessage()) {
                    if (attachment.aVChatType == AVChatType.AUDIO) {
                        stateStr = "发来一个音频邀请";
                    } else {
                        stateStr = "发来一个视频邀请";
                    }
                    valueStr = "";
                } else {
                    if (attachment.aVChatType == AVChatType.AUDIO) {
                        stateStr = "发出一个音频邀请";
                    } else {
                        stateStr = "发出一个视频邀请";
                    }
                    valueStr = "对方正忙";
                }

                break;
            // A received cancel has 已取消 (cancelled) as its headline, while a sent cancel keeps the
            // invitation headline and puts 已取消 in the detail.
            case Canceled:
                if (isReceivedMessage()) {
                    stateStr = "已取消";
                    valueStr = "";
                } else {
                    if (attachment.aVChatType == AVChatType.AUDIO) {
                        stateStr = "发出一个音频邀请";
                    } else {
                        stateStr = "发出一个视频邀请";
                    }
                    valueStr = "已取消";
                }
                break;
            default:
                break;
        }
        // Each side fills a single view: received records show only stateStr on the left and sent
        // records only valueStr in statusLabel, so the other computed string is not displayed.
        if (isReceivedMessage()) {
            message_item_left_state.setText(stateStr);
        } else {
            statusLabel.setText(valueStr);
        }
    }
}
