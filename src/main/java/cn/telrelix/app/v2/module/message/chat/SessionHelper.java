/*
 * Sets up NIM message display and the one-to-one chat screen. init registers the custom attachment
 * parser, maps each attachment class to the view holder that draws it, and installs the shared
 * one-to-one customization. getMyP2pCustomization builds that customization and keeps it in a
 * static field. startP2PSession installs a MessageAuth and opens the chat. Both setup methods are
 * synchronized on the class and each calls the other, which works because of the order of steps
 * inside init.
 */
package cn.telrelix.app.v2.module.message.chat;

import android.content.Context;

import cn.telrelix.app.v2.module.message.MessageAuth;
import cn.telrelix.app.v2.module.message.chat.action.AVChatAction;
import cn.telrelix.app.v2.module.message.chat.action.GiftAction;
import cn.telrelix.app.v2.module.message.chat.extension.AccostAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AgreeRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AnchorDemandGiftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AntispamWarnAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantCallAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantCallVideoAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RejectRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.SpindriftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.TopicSelectAttachment;
import cn.telrelix.app.v2.module.message.chat.viewholder.MsgViewHolderAVChat;
import cn.telrelix.app.v2.module.message.chat.viewholder.MsgViewHolderAVHintChat;
import cn.telrelix.app.v2.module.message.chat.viewholder.MsgViewHolderAccost;
import cn.telrelix.app.v2.module.message.chat.viewholder.MsgViewHolderAgreeRequestWechat;
import cn.telrelix.app.v2.module.message.chat.viewholder.MsgViewHolderAnchorDemandGift;
import cn.telrelix.app.v2.module.message.chat.viewholder.MsgViewHolderAntispamWarn;
import cn.telrelix.app.v2.module.message.chat.viewholder.MsgViewHolderAssistant;
import cn.telrelix.app.v2.module.message.chat.viewholder.MsgViewHolderCallChat;
import cn.telrelix.app.v2.module.message.chat.viewholder.MsgViewHolderGift;
import cn.telrelix.app.v2.module.message.chat.viewholder.MsgViewHolderRejectRequestWechat;
import cn.telrelix.app.v2.module.message.chat.viewholder.MsgViewHolderRequestWechat;
import cn.telrelix.app.v2.module.message.chat.viewholder.MsgViewHolderSpindrift;
import cn.telrelix.app.v2.module.message.chat.viewholder.MsgViewHolderTip;
import cn.telrelix.app.v2.module.message.chat.viewholder.MsgViewHolderTopicSelect;
import cn.telrelix.app.v2.module.message.model.AvChatMessageInfo;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.ArrayList;

/**
 * 会话的入口：注册自定义消息的解析和显示，定制单聊输入面板，打开单聊界面（发送经 MessageAuth 校验）。
 */
public class SessionHelper {

    /**
     * Built lazily in getMyP2pCustomization and reused afterwards.
     */
    private static SessionCustomization p2pCustomization;
    private static boolean registered;

    /**
     * 注册自定义消息解析器、各消息的显示和单聊定制；只执行一次。
     */
    public static synchronized void init() {
        if (registered) {
            return;
        }
        // Set before any registration, because init calls getMyP2pCustomization, which calls init
        // again. The flag makes that nested call return at once instead of recursing without end.
        // The class lock is reentrant for the same thread, so the nested call does not block.
        registered = true;
        // The parser is registered first, so custom messages decode into the attachment classes
        // that the view holder registrations below use as keys.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKitImpl.registerMsgItemViewHolder(AVChatAttachment.class, MsgViewHolderAVChat.class);
        NimUIKitImpl.registerMsgItemViewHolder(AvChatMessageInfo.class, MsgViewHolderAVHintChat.class);
        NimUIKitImpl.registerMsgItemViewHolder(AccostAttachment.class, MsgViewHolderAccost.class);
        NimUIKitImpl.registerMsgItemViewHolder(GiftAttachment.class, MsgViewHolderGift.class);
        NimUIKitImpl.registerMsgItemViewHolder(AnchorDemandGiftAttachment.class, MsgViewHolderAnchorDemandGift.class);
        NimUIKitImpl.registerMsgItemViewHolder(AntispamWarnAttachment.class, MsgViewHolderAntispamWarn.class);
        NimUIKitImpl.registerMsgItemViewHolder(AssistantAttachment.class, MsgViewHolderAssistant.class);
        // Audio and video call attachments share one view holder.
        NimUIKitImpl.registerMsgItemViewHolder(AssistantCallAttachment.class, MsgViewHolderCallChat.class);
        NimUIKitImpl.registerMsgItemViewHolder(AssistantCallVideoAttachment.class, MsgViewHolderCallChat.class);
        NimUIKitImpl.registerMsgItemViewHolder(RequestWechatAttachment.class, MsgViewHolderRequestWechat.class);
        NimUIKitImpl.registerMsgItemViewHolder(AgreeRequestWechatAttachment.class, MsgViewHolderAgreeRequestWechat.class);
        NimUIKitImpl.registerMsgItemViewHolder(RejectRequestWechatAttachment.class, MsgViewHolderRejectRequestWechat.class);
        NimUIKitImpl.registerMsgItemViewHolder(SpindriftAttachment.class, MsgViewHolderSpindrift.class);
        NimUIKitImpl.registerMsgItemViewHolder(TopicSelectAttachment.class, MsgViewHolderTopicSelect.class);
        // Tip messages get their own holder, registered apart from the attachment map.
        NimUIKitImpl.registerTipMsgViewHolder(MsgViewHolderTip.class);
        // Calls back into getMyP2pCustomization while registered is already true.
        NimUIKitImpl.setCommonP2PSessionCustomization(getMyP2pCustomization());
    }

    /**
     * 单聊定制：输入面板上的语音通话、视频通话和送礼物。
     */
    public static synchronized SessionCustomization getMyP2pCustomization() {
        if (p2pCustomization == null) {
            // Makes sure registration has run even when this method is called first; if init is
            // already running, this call returns at once.
            init();
            SessionCustomization customization = new SessionCustomization();
            ArrayList<BaseAction> actions = new ArrayList<>();
            // The actions are kept in this order: audio call, video call, gift.
            actions.add(new AVChatAction(AVChatType.AUDIO));
            actions.add(new AVChatAction(AVChatType.VIDEO));
            actions.add(new GiftAction());
            customization.actions = actions;
            p2pCustomization = customization;
        }
        return p2pCustomization;
    }

    /**
     * 打开和 account 的单聊。
     *
     * @param type  进入聊天的来源或关系（好友、关注、客服 9 ...）
     * @param title 对方的显示名
     * @param label 附加标记（分组名、"vipFreeChat" ...）
     */
    public static void startP2PSession(Context context, String account, int type, String title, String label) {
        // 发送前的校验和计费交给 MessageAuth（以当前登录用户创建）
        SendAuthAgent.setDeviceAble(new MessageAuth());
        // MessageAuth must be set before this start so that sends from the opened chat go through
        // it. The customization comes from getMyP2pCustomization, which also runs init if it has
        // not run yet.
        P2PMessageActivity.start(context, account, getMyP2pCustomization(), null);
    }
}
