/*
 * Handles every batch of instant messages that the NIM SDK delivers once registerObservers(true)
 * has attached the shared observer. Each message passes through up to four stages in order. First,
 * tip messages carrying JSON are parsed into a PushInfo and turned into dialogs, bus events,
 * logout, outgoing calls or a floating snackbar banner. Second, the remote extension may add a
 * local assistant tip, and third, the custom attachment may open a call screen or post an event.
 * Finally, surviving messages are recorded in the local database. A continue skips only the
 * current message's later stages, while a return abandons every message left in the batch.
 */
package cn.telrelix.app.v2.util;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendaobean.DBMessageModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.EventGotOut;
import cn.telrelix.app.v2.model.EventRecharge;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.model.UserSettingInfo;
import cn.telrelix.app.v2.module.call.AVChatProfile;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.extension.AccostAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantCallAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantCallVideoAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AutoAnswerAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.DemandGiftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.FreeCallAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.UseCardAttachment;
import cn.telrelix.app.v2.module.message.model.ContentType;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.module.message.model.PushMessageType;
import cn.telrelix.app.v2.module.message.model.TipType;
import cn.telrelix.app.v2.view.dialog.PushMessageDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.event.AskEvent;
import com.belraren.common.event.ExitEvent;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.SnackbarUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.model.MarkMessageEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.Map;

/**
 * Single shared instance created lazily by getInstance. The second null check inside the class
 * lock stops a thread that waited on the lock from building another instance.
 */
public class ReceiveMessageUtil {
    private static ReceiveMessageUtil mInstance;

    public static ReceiveMessageUtil getInstance() {
        if (mInstance == null) {
            synchronized (ReceiveMessageUtil.class) {
                if (mInstance == null) {
                    mInstance = new ReceiveMessageUtil();
                }
            }
        }
        return mInstance;
    }


    //注册接收接口
    public void registerObservers(boolean register) {
        // The same observer object is passed for both true and false, which is what lets a false
        // call remove the listener that a true call added.
        NIMClient.getService(MsgServiceObserve.class)
                .observeReceiveMessage(messageReceiverObserver, register);
    }


    /**
     * Called with each batch of received messages. A message whose handling ends early goes on
     * to the next message of the same batch.
     */
    private Observer<List<IMMessage>> messageReceiverObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            if(imMessages!=null){
                // Read once per batch and reused for two things: the mute check just below and the
                // anchor check in the database step at the end of the loop.
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                /**
                 * 播放收到消息声音
                 * **/
                if (userInfo != null && userInfo.setting != null && !userInfo.setting.mute && MediaUtil.getInstance() != null) {
                    // 收到消息 播放系统声音
                    MediaUtil.getInstance().playRaw();
                    // The listener is set after playback has started, and its onStop stops the
                    // player again.
                    MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                        @Override
                        public void onStop() {
                            MediaUtil.getInstance().stop();
                        }
                    });
                }

                // Processing order matters: a deletion followed by continue skips the extension,
                // attachment and database stages for that message only. A return, used by
                // force-exit, voice or video recall and rewarded task tips, also drops every later
                // message in this batch.
                for (IMMessage imMessage : imMessages) {
                    MsgTypeEnum msgTypeEnum = imMessage.getMsgType();

                    // Message kinds are compared by their numeric value. Audio and video messages
                    // take the other branch, and all other kinds go straight to the extension and
                    // attachment stages.
                    if (msgTypeEnum.getValue() == MsgTypeEnum.tip.getValue()) {

                        // A plain substring test gates the JSON parse, so tip content without the
                        // text type skips all tip handling and goes on to the later stages.
                        if (imMessage.getContent().contains("type")) {
                            // The content is parsed twice: fastjson supplies the raw type string
                            // that drives the branches below, and Gson fills the PushInfo model
                            // that the handlers use.
                            JSONObject jsonObject = JSON.parseObject(imMessage.getContent());
                            String type = jsonObject.getString("type");
                            LogUtils.e("wsk====="+jsonObject.toString());
                            PushInfo pushInfo = GsonImplHelp.getGson().fromJson(imMessage.getContent(), PushInfo.class);

                            // INFO tips of kind NOTIFICATION get no dialog here. FLASH opens a
                            // PushMessageDialog over the current activity, and NONE is routed by
                            // contentType. Every INFO tip then continues to the shared steps
                            // below.
                            if (TextUtils.equals(type, TipType.INFO.getValue())) {
                                // 弹出通知弹窗
                                if (!TextUtils.equals(pushInfo.messagetype, PushMessageType.NOTIFICATION.getValue())) {
                                    if (TextUtils.equals(pushInfo.messagetype, PushMessageType.FLASH.getValue())) {
                                        PushMessageDialog pushMessageDialog = new PushMessageDialog();
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("pushInfo", pushInfo);
                                        pushMessageDialog.setArguments(bundle);
                                        // The current activity is cast to FragmentActivity for its
                                        // fragment manager. The dialog receives the PushInfo
                                        // through its arguments under the key pushInfo.
                                        pushMessageDialog.show(
                                                ((FragmentActivity) MyApplication.getInstance().currentActivity)
                                                        .getSupportFragmentManager(),
                                                "pushMessageDialog");

                                    } else if (TextUtils.equals(pushInfo.messagetype, PushMessageType.NONE.getValue())) {
                                        if (pushInfo.contentType != null) {
                                            String contentType = pushInfo.contentType;
                                            // Only the one contentType case is routed to
                                            // resolverPush. Any other value does nothing here, and
                                            // the tip carries on to the shared effect and banner
                                            // steps.
                                            switch (contentType) {
                                                case "randomSelectOnlineQualityAnchor":
                                                    AnalysisMessageUtil.getInstance().resolverPush(pushInfo);
                                                    break;
                                            }
                                        }

                                    }
                                }

                            } else if (TextUtils.equals(type, TipType.FORCEEXIT.getValue())) {
                                // 强制退出登录
                                ExitEvent exitEvent = new ExitEvent();
                                exitEvent.type = 3;
                                // The ExitEvent is handed directly to the application's handler
                                // rather than posted on the bus. The following return discards
                                // every message still left in this batch.
                                MyApplication.getInstance().onMessageEvent(exitEvent);
                                return;

                            } else if (TextUtils.equals(type, TipType.RECHARGE.getValue())) {
                                // A recharge tip only posts an event and then falls through to the
                                // shared steps below.
                                BusFactory.getBus().post(new EventRecharge());
                            } else if (TextUtils.equals(type, TipType.FORCEHANGUP.getValue())) {
                                // EventGotOut carries the tip's type string, which is how a
                                // receiver can tell a forced hang-up from a warning posted the
                                // same way.
                                BusFactory.getBus().post(new EventGotOut(type));
                            } else if (TextUtils.equals(type, TipType.WAIN.getValue())) {
                                // A warning whose contentType is IMMESSAGE_ANTISPAM marks the
                                // referenced message via its resourceid. Any other warning is
                                // posted as EventGotOut, just like a forced hang-up.
                                if (TextUtils.equals(pushInfo.contentType, ContentType.IMMESSAGE_ANTISPAM.getValue())) {
                                    BusFactory.getBus().post(new MarkMessageEvent(pushInfo.resourceid));
                                } else {
                                    BusFactory.getBus().post(new EventGotOut(type));
                                }

                            } else if (TextUtils.equals(type, TipType.TASKCOMPLETE.getValue())) {
                                // For TASKCOMPLETE, a USERTASKREWARD with a non-empty goodscoin is
                                // deleted and ends the batch. A USERTASKREWARD with an empty
                                // goodscoin does nothing here and falls through. Any other
                                // contentType shows the task dialog and also posts the PushInfo
                                // object itself on the bus.
                                if (pushInfo != null) {
                                    if (pushInfo.contentType != null && pushInfo.contentType.equals(ContentType.USERTASKREWARD.getValue())) {
                                        if (!TextUtils.isEmpty(pushInfo.goodscoin)) {
                                            NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                                            return;
                                        }
                                    } else {
                                        // The dialog is shown on the current activity, cast to
                                        // FragmentActivity, before the bus post.
                                        CallUtil.getInstance().showTaskDialog(pushInfo,
                                                (FragmentActivity) MyApplication.getInstance().currentActivity);
                                        BusFactory.getBus().post(pushInfo);
                                    }
                                }

                            } else if (TextUtils.equals(type, TipType.VOICECALL.getValue())) {
                                // 语音召回
                                CallUtil.getInstance().commonCallPhone(imMessage.getSessionId(), AVChatType.AUDIO.getValue(),
                                        1);
                                // After the audio call to the message's own session is started,
                                // the tip is removed from history and AskEvent is posted. The
                                // return then stops processing of the whole batch, not just this
                                // message.
                                NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                                BusFactory.getBus().post(new AskEvent());
                                return;

                            } else if (TextUtils.equals(type, TipType.VIDEOCALL.getValue())) {
                                // 视频召回
                                CallUtil.getInstance().commonCallPhone(imMessage.getSessionId(), AVChatType.VIDEO.getValue(),
                                        1);
                                // Same steps as the voice recall, but with the video call type.
                                NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                                BusFactory.getBus().post(new AskEvent());
                                return;
                            } else if (TextUtils.equals(type, TipType.PROMOTION_SAMECITY.getValue())) {

                            } else if (TextUtils.equals(type, TipType.PROMOTION_ONLINE.getValue())) {

                            } else if (TextUtils.equals(type, TipType.TASKCARD.getValue())) {

                                // TASKCARD repeats the reward check of TASKCOMPLETE without the
                                // dialog: a reward with goodscoin is deleted and ends the batch,
                                // and anything else falls through. The two promotion types have no
                                // step of their own and go straight to the shared steps.
                                if (pushInfo.contentType != null && pushInfo.contentType.equals(ContentType.USERTASKREWARD.getValue())) {
                                    if (!TextUtils.isEmpty(pushInfo.goodscoin)) {
                                        NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                                        return;
                                    }
                                }
                            }
                            // Shared steps for every parsed tip that was not ended above: stamp
                            // the time, queue any effect or sound, show a banner unless
                            // messagetype is NONE, then decide whether the tip stays in history.
                            if (pushInfo != null) {
                                // The time is copied from the IM message before the PushInfo is
                                // queued or stored, so the animation queue and local conversation
                                // see the message's own time.
                                pushInfo.time = imMessage.getTime();
                                // 弹出播放effect
                                if (!TextUtils.isEmpty(pushInfo.effect) || !TextUtils.isEmpty(pushInfo.sound)) {
                                    // Queued when either field is set; a tip with only a sound
                                    // still goes through the animation queue.
                                    BigPushMessageAnimUtil.getInstance().addQueuePush(pushInfo);
                                }
                                //显示在 气泡
                                if (!TextUtils.equals(pushInfo.messagetype, PushMessageType.NONE.getValue())) {
                                    // The banner text is read as HTML. For TASKCOMPLETE, the task
                                    // name and description are joined, then each positive reward
                                    // is appended with its label. For example, coin 20, diamond 0
                                    // and point 5 append the coin part with +20 and the point part
                                    // with +5, and skip diamond because it is not above 0. Other
                                    // types use the title, a br tag, then the subtitle or nothing.
                                    String showStr = "";
                                    if (TextUtils.equals(type, TipType.TASKCOMPLETE.getValue())) {

                                        StringBuilder stringBuilder = new StringBuilder();
                                        stringBuilder.append(pushInfo.taskname + "\n" + pushInfo.taskdesc);
                                        if (pushInfo.coin > 0) {
                                            stringBuilder.append("金币+" + pushInfo.coin);
                                        }
                                        if (pushInfo.diamond > 0) {
                                            stringBuilder.append("钻石+" + pushInfo.diamond);
                                        }
                                        if (pushInfo.point > 0) {
                                            stringBuilder.append("积分+" + pushInfo.point);
                                        }
                                        showStr = stringBuilder.toString();

                                    } else {
                                        showStr = pushInfo.title + "<br>" + (TextUtils.isEmpty(pushInfo.subtitle) ? "" : pushInfo.subtitle);
                                    }
                                    // Any exception while building or showing the banner is logged
                                    // and swallowed, so the recharge and remain checks below still
                                    // run for this tip.
                                    try {
                                        TextView textView = new TextView(MyApplication.getInstance());
                                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                UiUtil.dip2px(50));
                                        // These assignments replace the constructor's values: the
                                        // height becomes 80dp instead of 50dp, and the width
                                        // becomes the full display width instead of MATCH_PARENT.
                                        layoutParams.height = UiUtil.dip2px(80);
                                        layoutParams.width = UiUtil.getDisplayWidth();

                                        textView.setLayoutParams(layoutParams);
                                        // Anchoring to the current activity's decor view puts the
                                        // banner over whatever screen is in front. This throws if
                                        // no current activity is set, which the catch below
                                        // absorbs.
                                        final View view = MyApplication.getInstance().currentActivity
                                                .getWindow().getDecorView();
                                        textView.setRotation(180);
                                        textView.setPadding(UiUtil.dip2px(15), 0, 0, 0);
                                        textView.setGravity(Gravity.CENTER_VERTICAL);
                                        textView.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.white));
                                        textView.setText(Html.fromHtml(showStr));

                                        // The snackbar itself has empty text, floats 10dp above
                                        // the bottom for 3000 ms, and a tap anywhere on it passes
                                        // this PushInfo to resolverPush. The TextView added next
                                        // supplies the visible text.
                                        SnackbarUtils.make(view)
                                                .setText("")
                                                .setMarginBottom(UiUtil.dip2px(10))
                                                .setDuration(3000)
                                                .setFloating(true)
                                                .getView()
                                                .setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        AnalysisMessageUtil.getInstance().resolverPush(pushInfo);
                                                    }
                                                });
                                        // addView attaches the styled TextView to the snackbar
                                        // created by make just above, so it must come after that
                                        // call.
                                        SnackbarUtils.addView(textView, layoutParams);
                                    } catch (Exception e) {
                                        LogUtils.e(e);
                                    }

                                }
                                // A recharge request is kept as a local conversation entry but
                                // removed from IM history, and its handling ends.
                                if (TextUtils.equals(pushInfo.contentType, ContentType.STARTRECHARGE.getValue())) {
                                    // 显示 发起充值
                                    DaoUtil.getInstance().insertOrReplaceConversation(imMessage, pushInfo);
                                    NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                                    continue;
                                }
                                // A tip whose remain flag is false is removed from history and
                                // AskEvent is posted, and it skips the extension, attachment and
                                // database stages. Tips with remain set carry on to them.
                                if (!pushInfo.remain) {
                                    NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                                    BusFactory.getBus().post(new AskEvent());
                                    continue;
                                }

                            }
                        }

                    } else if (msgTypeEnum.getValue() == MsgTypeEnum.audio.getValue() ||
                            msgTypeEnum.getValue() == MsgTypeEnum.video.getValue()) {
                        // 收到音视频消息时重置通话状态
                        AVChatProfile.getInstance().setAVChatting(false);
                    }

                    // This check runs for every message that reached this point, tips included. A
                    // msgid of exactly Integer 0 may add a local assistant tip to the same P2P
                    // session.
                    Map<String, Object> map = imMessage.getRemoteExtension();
                    if (map != null) {
                        Object value = map.get("msgid");
                        // The instanceof test also covers a missing key, since a null value fails
                        // it.
                        if (value instanceof Integer && ((int) value == 0)) {
                            AppSettingBean settingBean = AppSettingUtil.getInstance().getAppSettingBean();
                            if (settingBean != null) {
                                int assistantTip = settingBean.getAssistantTip();
                                int randomInt = CommonUtil.getInstance().getRandomInt(100, 0);
                                // A tip is added only when assistantTip is non-zero and the draw
                                // from getRandomInt(100, 0) is below it. For example, with
                                // assistantTip 30, a draw of 12 adds the tip and a draw of 45 does
                                // not.
                                if (assistantTip != 0 && randomInt < assistantTip) {
                                    IMMessage assistantSystemMessage = MessageBuilder.createTipMessage(imMessage.getSessionId(),
                                            SessionTypeEnum.P2P);
                                    assistantSystemMessage.setContent("女用户开启了防骚扰模式，本消息由助手代为发送");
                                    // Marked as sent and saved only on this device. The false
                                    // argument asks the SDK not to notify observers, and the time
                                    // given is one second after the tip's own creation time.
                                    assistantSystemMessage.setStatus(MsgStatusEnum.success);
                                    NIMClient.getService(MsgService.class).saveMessageToLocalEx(assistantSystemMessage, false,
                                            assistantSystemMessage.getTime() + 1000);
                                }
                            }
                        }
                    }

                    // Attachment dispatch: the cases are tested in order and a message matches at
                    // most one. Assistant types other than 101, 102 and 201 do nothing and fall
                    // through to the database step.
                    MsgAttachment msgAttachment = imMessage.getAttachment();
                    if (msgAttachment instanceof AssistantAttachment) {
                        AssistantAttachment attachment = (AssistantAttachment) msgAttachment;
                        // Types 101 and 102 open the same call screen with the type passed
                        // through; type 201 is removed from history and its handling ends.
                        if (attachment.type == 101) {
                             ARouter.getInstance().build("/activity/FakeCallActivity")
                                    .withInt("type", attachment.type)
                                    .withSerializable("imMessage",imMessage)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                    .navigation();
                        } else if (attachment.type == 102) {

                            ARouter.getInstance().build("/activity/FakeCallActivity")
                                    .withInt("type", attachment.type)
                                    .withSerializable("imMessage",imMessage)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                    .navigation();
                        } else if (attachment.type == 201) {
                            // 自然召回弹窗
                            NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                            BusFactory.getBus().post(new AskEvent());
                            continue;
                        }
                    } else if (msgAttachment instanceof AssistantCallAttachment) {
                        AssistantCallAttachment attachment = (AssistantCallAttachment) msgAttachment;
                         // The audio and video assistant call attachments open the same
                         // FakeCallActivity route as assistant types 101 and 102, passing their
                         // own type. NEW_TASK lets the route start without an activity context,
                         // and EXCLUDE_FROM_RECENTS keeps the screen out of the recents list.
                         ARouter.getInstance().build("/activity/FakeCallActivity")
                                .withInt("type", attachment.type)
                                .withSerializable("imMessage",imMessage)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                .navigation();
                    } else if (msgAttachment instanceof AssistantCallVideoAttachment) {
                        AssistantCallVideoAttachment attachment = (AssistantCallVideoAttachment) msgAttachment;
                         ARouter.getInstance().build("/activity/FakeCallActivity")
                                .withInt("type", attachment.type)
                                .withSerializable("imMessage",imMessage)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                .navigation();
                    } else if (msgAttachment instanceof GiftAttachment) {
                        //礼物动画监听
                        GiftAttachment giftAttachment = (GiftAttachment) msgAttachment;
                        // The gift is queued for its animation and the whole IMMessage is posted
                        // on the bus. Unlike the cases that follow, the message stays in history
                        // and goes on to the database step.
                        BigGiftAnimUtil.getInstance().addQueueGift(giftAttachment.gift);
                        BusFactory.getBus().post(imMessage);

                    } else if (msgAttachment instanceof DemandGiftAttachment) {
                        // The following attachment types are consumed as bus events, removed from
                        // IM history, and skip the rest of this message's handling.
                        DemandGiftAttachment demandGiftAttachment = (DemandGiftAttachment) msgAttachment;
                        BusFactory.getBus().post(demandGiftAttachment);
                        NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                        continue;

                    } else if (msgAttachment instanceof UseCardAttachment) {
                        UseCardAttachment useCardAttachment = (UseCardAttachment) msgAttachment;
                        // UseCard, AutoAnswer and FreeCall attachments are posted sticky, so a
                        // subscriber that registers later still receives the latest one of each
                        // type.
                        BusFactory.getBus().postSticky(useCardAttachment);
                        NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                        continue;
                    } else if (msgAttachment instanceof AutoAnswerAttachment) {
                        //自动应答
                        AutoAnswerAttachment autoAnswerAttachment = (AutoAnswerAttachment) msgAttachment;
                        // startType is overwritten with 1 before the sticky post, so subscribers
                        // always see 1 whatever value the attachment carried.
                        autoAnswerAttachment.startType = 1;
                        BusFactory.getBus().postSticky(autoAnswerAttachment);
                        NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                        continue;
                    } else if (msgAttachment instanceof FreeCallAttachment) {
                        //免费通话
                        FreeCallAttachment freeCallAttachment = (FreeCallAttachment) msgAttachment;
                        BusFactory.getBus().postSticky(freeCallAttachment);
                        NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                        continue;
                    }

                    //存入本地数据库
                    if (!CommonUtil.getInstance().isServeSend(imMessage.getSessionId())
                            && !(msgTypeEnum.getValue() == MsgTypeEnum.tip.getValue())) {
                        // Reached only by messages that are neither tips nor from a server-sent
                        // session. The returned record being non-null is what allows the anchor
                        // hint below.
                        DBMessageModel dbMessageModel = DaoUtil.getInstance().addMessageModel(imMessage.getSessionId(), false);
                        // When the current user is an anchor and the message is an accost
                        // attachment, hint message type 4 is sent back to the sender's session.
                        if (msgAttachment instanceof AccostAttachment &&
                                dbMessageModel != null && userInfo != null && userInfo.anchor) {
                            //主播收到搭讪消息时发送提示消息
                            SendMessageUtil.getInstance().sendHintMessage(4, imMessage.getSessionId());
                        }
                    }


                    // Logged for every message that was not skipped by continue or ended by
                    // return.
                    LogUtils.e("----------------imMessage-----------" + imMessage.getAttachment()
                            + "----------imMessage.getContent---" + imMessage.getContent());
                }
            }else{
                // A null batch plays no sound and changes nothing; it is only logged.
                LogUtils.e("----------------出现空消息-----------");
            }
        }
    };

}
