/*
 * Renders a call-invitation chat item from an AssistantCallAttachment or
 * AssistantCallVideoAttachment: received messages show the left layout and sent ones the right.
 * The attachment's type picks the icon and label, with 101 giving the voice-call label and any
 * other value the video-call label. Tapping a received item looks up the peer in the local
 * greenDAO user table by session id, copies its call settings into a UserInfo and starts a call
 * through CallUtil on the current activity. refreshContent derives status text from an
 * AVChatAttachment's state and direction.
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
import cn.telrelix.app.v2.module.message.chat.extension.AssistantCallAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantCallVideoAttachment;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 *
 * 聊天页列表中语音通话扩展UI处理
 */
public class MsgViewHolderCallChat extends MsgViewHolderBase {
    private ImageView typeImage;
    private TextView statusLabel;

    /**
     * Shared by layoutByDirection and onItemClick; each recomputes it, and when the attachment is
     * neither assistant type, it keeps the value from an earlier message.
     */
    private int mType;

    private View message_item_avchat_right, message_item_avchat_left;
    private ImageView message_item_left_img;
    private TextView message_item_left_state;

    public MsgViewHolderCallChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        typeImage = findViewById(R.id.message_item_avchat_type_img);
        statusLabel = findViewById(R.id.message_item_avchat_state);
        message_item_avchat_right = findViewById(R.id.message_item_avchat_right);
        message_item_avchat_left = findViewById(R.id.message_item_avchat_left);
        message_item_left_img = findViewById(R.id.message_item_left_img);
        message_item_left_state = findViewById(R.id.message_item_left_state);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            // Without an attachment both layouts keep their previous visibility and text.
            return;
        }
        layoutByDirection();
    }

    @Override
    public void onItemClick() {
        // The base click handling runs first, whatever the direction.
        super.onItemClick();
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof AssistantCallAttachment) {
            mType = ((AssistantCallAttachment) attachment).type;
        } else if (attachment instanceof AssistantCallVideoAttachment) {
            mType = ((AssistantCallVideoAttachment) attachment).type;
        }
        // Only received invitations start a call; tapping a sent one does nothing more.
        if(isReceivedMessage()){
            DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao()
                    .queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(message.getSessionId()))).unique();
            if (dbUserInfoModel != null) {
                UserInfo userInfo = new UserInfo();
                userInfo.id = message.getSessionId();
                userInfo.nickname = UserInfoHelper.getUserDisplayName(message.getSessionId());
                userInfo.anchor = dbUserInfoModel.getAnchor();
                userInfo.voiceprice = dbUserInfoModel.getVoiceprice();
                userInfo.videoprice = dbUserInfoModel.getVideoprice();
                userInfo.black = dbUserInfoModel.getBlack();
                userInfo.enablevideo = dbUserInfoModel.getEnablevideo();
                userInfo.enablevoice = dbUserInfoModel.getEnablevoice();
                userInfo.online = dbUserInfoModel.getOnline();
                // The stored text price is narrowed to int with a cast.
                userInfo.textpricce = (int) dbUserInfoModel.getTextpricce();
                userInfo.viplevel = dbUserInfoModel.getViplevel();
                // Type 101 starts an AVChatType.AUDIO call tagged "private_letters_video"; any
                // other type starts a VIDEO call tagged "private_letters_voice". The current
                // activity must be a FragmentActivity, or the cast throws.
                if(mType==101){
                    CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity,userInfo, AVChatType.AUDIO.getValue(),"private_letters_video");
                }else{
                    CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity,userInfo, AVChatType.VIDEO.getValue(),"private_letters_voice");
                }
            }
        }

    }

    private void layoutByDirection() {
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof AssistantCallAttachment) {
            mType = ((AssistantCallAttachment) attachment).type;
        } else if (attachment instanceof AssistantCallVideoAttachment) {
            mType = ((AssistantCallVideoAttachment) attachment).type;
        }
        // Received items use the left views, sent items the right ones; the other side is hidden
        // with GONE so it takes no space.
        if (isReceivedMessage()) {
            if (mType == 101) {
                message_item_left_img.setImageResource(R.drawable.chat_video);
                // The label reads "the other side requests a voice call with you"; the else branch
                // says video call.
                message_item_left_state.setText("对方请求和你语音通话");
            } else {
                message_item_left_img.setImageResource(R.drawable.chat_voice);
                message_item_left_state.setText("对方请求和你视频通话");
            }
            message_item_avchat_left.setVisibility(View.VISIBLE);
            message_item_avchat_right.setVisibility(View.GONE);
            // Only the received side clears the container background.
            contentContainer.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else {
            if (mType == 101) {
                typeImage.setImageResource(R.drawable.avchat_right_type_audio);
                statusLabel.setText("对方请求和你语音通话");
            } else {
                typeImage.setImageResource(R.drawable.avchat_right_type_video);
                statusLabel.setText("对方请求和你视频通话");
            }
            message_item_avchat_left.setVisibility(View.GONE);
            message_item_avchat_right.setVisibility(View.VISIBLE);
            // Padding in dp, in the order left 10, top 4, right 17, bottom 4, converted through
            // ScreenUtil.dip2px.
            message_item_avchat_right.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(4), ScreenUtil.dip2px(17), ScreenUtil.dip2px(4));
            // White text is set only for the sent side.
            statusLabel.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    private void refreshContent() {
        // Expects an AVChatAttachment; either assistant attachment type makes this cast throw.
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        // Every switch branch overwrites this initial text; states not listed end with an empty
        // label.
        String text = "发来一个音频邀请";
        switch (attachment.getState()) {
            case Success:
                // A received call shows "通话时间:" plus the duration from secToTime, while a sent
                // call shows only the duration.
                text = isReceivedMessage() ? "通话时间:" + TimeUtil.secToTime(attachment.getDuration()) : TimeUtil.secToTime(attachment.getDuration());
                break;
            case Missed:
                if (isReceivedMessage()) {
                    // For received missed or rejected calls the text depends on the call type,
                    // audio or video; the sent side shows the no-pick-up string or "对方正忙" instead.
                    text = attachment.getType() == AVChatType.AUDIO ? "发来一个音频邀请" : "发来一个视频邀请";
                } else {
                    text = context.getString(R.string.avchat_no_pick_up);
                }
                break;
            case Rejected:
                if (isReceivedMessage()) {
                    text = attachment.getType() == AVChatType.AUDIO ? "发来一个音频邀请" : "发来一个视频邀请";
                } else {
                    text = "对方正忙";
                }
                break;
            case Canceled:
                // Canceled shows the same text in both directions.
                text = "已取消";
                break;
            default:
                text = "";
                break;
        }
        // The text goes to the left label for received messages and to the right label otherwise,
        // matching layoutByDirection.
        if (isReceivedMessage()) {
            message_item_left_state.setText(text);
        } else {
            statusLabel.setText(text);
        }
    }


    @Override
    public int getContentResId() {
        // Layout holding both the left and right call views found in inflateContentView.
        return R.layout.nim_message_item_avchat;
    }
}
