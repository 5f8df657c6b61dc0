/*
 * Renders an audio or video call record from the NIM SDK's AVChatAttachment as a chat bubble and
 * starts a call again on tap. bindContentView, which runs on every refresh, first picks the left
 * (received) or right (sent) layout and icon in layoutByDirection. It then fills that side's two
 * text views in refreshContent from the call state, type and duration. onItemClick looks the peer
 * up in the local greenDAO user table and, when a row exists, builds a UserInfo and hands it to
 * CallUtil together with the current activity.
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

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public class MsgViewHolderAVChat extends MsgViewHolderBase {
    private ImageView typeImage;  // 消息的accessary
    private TextView statusLabel; // 消息的状态文本
    /**
     * Bottom line of the received-side layout; it shows valueStr for incoming records.
     */
    private TextView mTvLeftBottom;
    /**
     * Sent-side container; only one of the two containers is visible after each bind.
     */
    private View message_item_avchat_right;
    private View message_item_avchat_left;
    /**
     * Icon on the received side; typeImage plays the same role on the sent side.
     */
    private ImageView message_item_left_img;
    private TextView message_item_left_state;
    /**
     * Headline line of the sent side; statusLabel beside it shows the detail text.
     */
    private TextView message_item_right_state;
    public MsgViewHolderAVChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // Views for both sides are looked up once here, and bindContentView only toggles which
        // side is visible, so every id must exist in nim_message_item_avchat.
        typeImage = findViewById(R.id.message_item_avchat_type_img);
        statusLabel = findViewById(R.id.message_item_avchat_state);
        message_item_avchat_right = findViewById(R.id.message_item_avchat_right);
        message_item_right_state = findViewById(R.id.message_item_right_state);
        message_item_avchat_left = findViewById(R.id.message_item_avchat_left);
        message_item_left_img = findViewById(R.id.message_item_left_img);
        message_item_left_state = findViewById(R.id.message_item_left_state);
        mTvLeftBottom = findViewById(R.id.tv_left_bottom);
    }

    @Override
    public void bindContentView() { // 每一条消息刷新都会调用
        // Both helpers dereference the attachment, so a message without one is skipped and keeps
        // its previous contents.
        if (message.getAttachment() == null) {
            return;
        }
        layoutByDirection();
        refreshContent();
    }

    @Override
    public int getContentResId() { // 布局文件的子元素
        return R.layout.nim_message_item_avchat;
    }

    @Override
    protected int rightBackground() {
        // Sent bubbles get a transparent background; received ones get the same color in
        // layoutByDirection.
        return R.color.transparent;
    }
    @Override
    public void onItemClick() {
        super.onItemClick();
        // The cast assumes this holder only receives AVChatAttachment messages; any other
        // attachment type throws ClassCastException.
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        if (isReceivedMessage()) {
                if (attachment.getType() == AVChatType.AUDIO) {
                }

        }
        // The session id is parsed as a long to match the Id column, so a non-numeric id throws
        // NumberFormatException. unique() returns null when no row matches, and the tap then does
        // nothing beyond the base handler.
        DBUserInfoModel credentialInfo = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(message.getSessionId()))).unique();
        if(credentialInfo!=null) {
            // The peer's UserInfo is rebuilt from the cached row: stored prices, call permissions,
            // block and online flags and VIP level, plus the display name from UserInfoHelper.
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
            // The stored text price is narrowed with a cast because the UserInfo field is an int.
            userInfo.textpricce = (int) credentialInfo.getTextpricce();
            userInfo.viplevel = credentialInfo.getViplevel();
            // A call starts only when the foreground activity is a FragmentActivity, the type
            // callClick takes; otherwise the tap is ignored.
            if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                if (attachment.getType() == AVChatType.AUDIO) {
                    // The attachment's call type value is passed through, and the last argument is
                    // a source label chosen by that type.
                    CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, attachment.getType().getValue(), "private_letters_video");
                } else {
                    CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, attachment.getType().getValue(), "private_letters_voice");
                }
            }
        }

    }

    private void layoutByDirection() {
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();

        // Received records show the left container with message_item_left_img, and sent records
        // show the right one with typeImage. Each branch hides the other side, so a reused holder
        // does not keep the previous message's layout.
        if (isReceivedMessage()) {
            if (attachment.getType() == AVChatType.AUDIO) {
                message_item_left_img.setImageResource(R.drawable.avchat_left_type_audio);
            } else {
                message_item_left_img.setImageResource(R.drawable.chat_voice);
            }
            message_item_avchat_left.setVisibility(View.VISIBLE);
            message_item_avchat_right.setVisibility(View.GONE);
            // Received bubbles lose the default bubble background because contentContainer is
            // painted transparent.
            contentContainer.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else {
            if (attachment.getType() == AVChatType.AUDIO) {
                typeImage.setImageResource(R.drawable.avchat_right_type_audio);
            } else {
                typeImage.setImageResource(R.drawable.avchat_right_type_video);
            }

            message_item_avchat_left.setVisibility(View.GONE);
            message_item_avchat_right.setVisibility(View.VISIBLE);
            // Sent-side padding is 10dp left, 4dp top, 17dp right and 4dp bottom, each converted
            // to pixels by ScreenUtil.
            message_item_avchat_right.setPadding(ScreenUtil.dip2px(10),ScreenUtil.dip2px(4),ScreenUtil.dip2px(17),ScreenUtil.dip2px(4));
        }
    }

    private void refreshContent() {
        // Both strings start empty, so a state outside the four handled cases blanks the labels
        // instead of leaving old text.
        String valueStr = "";
        String stateStr = "";
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        // stateStr is the headline and valueStr the detail; each case picks them from the state,
        // the direction and the call type.
        switch (attachment.getState()) {
            // Both directions get the same text. For a 125-second call, the headline is 通话时长:
            // followed by TimeUtil.secToTime(125), and the detail is that same duration followed
            // by the hung-up, tap-to-redial prompt.
            case Success:
                if (isReceivedMessage()) {
                    stateStr = "通话时长:" + TimeUtil.secToTime(attachment.getDuration());
                    valueStr = TimeUtil.secToTime(attachment.getDuration()) + "已挂断,点击重拨";
                } else {
                    stateStr = "通话时长:" + TimeUtil.secToTime(attachment.getDuration());
                    valueStr = TimeUtil.secToTime(attachment.getDuration()) + "已挂断,点击重拨";
                }

                break;
            // Missed calls use 发来 (sent to me) for received and 发出 (sent out) for sent
            // invitations, worded by audio or video, and both directions use avchat_no_pick_up as
            // the detail.
            case Missed:
                if (isReceivedMessage()) {
                    if (attachment.getType() == AVChatType.AUDIO) {
                        stateStr = "发来一个音频邀请";
                    } else {
                        stateStr = "发来一个视频邀请";
                    }
                    valueStr = context.getString(R.string.avchat_no_pick_up);
                } else {
                    if (attachment.getType() == AVChatType.AUDIO) {
                        stateStr = "发出一个音频邀请";
                    } else {
                        stateStr = "发出一个视频邀请";
                    }
                    valueStr = context.getString(R.string.avchat_no_pick_up);
                }
                break;
            // Rejected and Canceled use the sent-out headline in both directions.
            case Rejected:
                if (attachment.getType() == AVChatType.AUDIO) {
                    stateStr = "发出一个音频邀请";
                } else {
                    stateStr = "发出一个视频邀请";
                }
                // Direction comes from getDirect here: an Out message means the peer declined, and
                // otherwise the local user did. Canceled below always reports that the local user
                // cancelled.
                if (message.getDirect() == MsgDirectionEnum.Out) {
                    valueStr = "对方忙，已拒绝";
                } else {
                    valueStr = "您已拒绝";
                }
                break;
            case Canceled:
                if (attachment.getType() == AVChatType.AUDIO) {
                    stateStr = "发出一个音频邀请";
                } else {
                    stateStr = "发出一个视频邀请";
                }
                valueStr = "您已取消";
                break;
            default:
                break;
        }
        // Received records write the headline to the left state line and the detail to the bottom
        // line. Sent records put the detail in statusLabel and the headline in
        // message_item_right_state.
        if (isReceivedMessage()) {
            message_item_left_state.setText(stateStr);
            mTvLeftBottom.setText(valueStr);
        } else {
            statusLabel.setText(valueStr);
            message_item_right_state.setText(stateStr);
        }
    }
}
