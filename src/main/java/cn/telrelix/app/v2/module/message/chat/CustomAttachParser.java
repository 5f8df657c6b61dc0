/*
 * Turns the JSON of a custom chat attachment into a typed attachment object, and builds that JSON
 * for sending. parse reads the integer "type" key to pick the attachment class and, for most
 * types, fills it from the nested "data" object; the three assistant types instead read the whole
 * message body. packData writes the same two-key envelope, so packData(7, d) gives
 * {"type":7,"data":d}, which parse turns into a GiftAttachment filled from d. Types not in the
 * switch, such as CMD_PAY (201) or USE_DISCOUNT_CARD (31), fall through to
 * DefaultCustomAttachment.
 */
package cn.telrelix.app.v2.module.message.chat;

import cn.telrelix.app.v2.module.message.chat.extension.AccostAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AgreeRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AnchorDemandGiftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AntispamWarnAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantCallAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantCallVideoAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AutoAnswerAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.CustomAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.DefaultCustomAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.DemandGiftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.FreeCallAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.GuessAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.MultiRetweetAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RTSAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RedPacketAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RedPacketOpenedAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RejectRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.SnapChatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.SpindriftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.StickerAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.TopicSelectAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.UseCardAttachment;
import cn.telrelix.app.v2.module.message.model.AvChatMessageInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.log.LogUtils;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息附件解析器
 */
public class CustomAttachParser implements MsgAttachmentParser {

    /**
     * Envelope keys shared by parse and packData; changing one side breaks round trips with the
     * other.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * Called with the raw attachment JSON; returns the typed attachment, or null when parsing
     * fails before any attachment is created.
     */
    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // getInteger returns a boxed value, so if the JSON yields no object or lacks a "type"
            // key this line throws; the catch below logs it and the method returns null.
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            // Most cases only choose the class; field values come from the shared fromJson call
            // after the switch, except in the cases that return early.
            switch (type) {
                // Snap-chat attachments take the data object in their constructor and return at
                // once, skipping the shared fromJson call below.
                case CustomAttachmentType.SnapChat:
                    // 阅后即焚消息
                    return new SnapChatAttachment(data);
                case CustomAttachmentType.HINT_MESSAGE:
                    // 提示消息
                    attachment = new SpindriftAttachment();
                    break;
                case CustomAttachmentType.Guess:
                    // 猜拳消息
                    attachment = new GuessAttachment();
                    break;
                case CustomAttachmentType.Sticker:
                    // 贴图消息
                    attachment = new StickerAttachment();
                    break;
                case CustomAttachmentType.RTS:
                    attachment = new RTSAttachment();
                    break;
                case CustomAttachmentType.RedPacket:
                    // 红包消息
                    attachment = new RedPacketAttachment();
                    break;
                case CustomAttachmentType.OpenedRedPacket:
                    // 拆开的红包消息
                    attachment = new RedPacketOpenedAttachment();
                    break;
                case CustomAttachmentType.Gift:
                    // 送礼物消息
                    attachment = new GiftAttachment();
                    break;
                // Type 23 is parsed into AvChatMessageInfo, so that model class must itself be a
                // CustomAttachment.
                case CustomAttachmentType.TASK_CARD_FALSE:
                    // 接通的卡片
                    attachment = new AvChatMessageInfo();
                    break;
                case CustomAttachmentType.TASK_CARD_CALL:
                    // 使用卡片
                    attachment = new UseCardAttachment();
                    break;
                case CustomAttachmentType.TASK_CARD:
                    // 打招呼
                    attachment = new AccostAttachment();
                    break;
                case CustomAttachmentType.DEMAND_GIFT:
                    //  索取礼物
                    attachment = new DemandGiftAttachment();
                    break;
                case CustomAttachmentType.ANCHOR_DEMAND_GIFT:
                    //  索取礼物
                    attachment = new AnchorDemandGiftAttachment();
                    break;
                case CustomAttachmentType.AUTO_ANSWER:
                    //  自动回复消息
                    attachment = new AutoAnswerAttachment();
                    break;
                case CustomAttachmentType.MultiRetweet:
                    // 互动消息
                    attachment = new MultiRetweetAttachment();
                    break;
                case CustomAttachmentType.FREE_CALL_IM:
                    // 免费通话消息
                    attachment = new FreeCallAttachment();
                    break;
                case CustomAttachmentType.REQUEST_WECHAT:
                    // 请求微信
                    attachment = new RequestWechatAttachment();
                    break;
                case CustomAttachmentType.REJECT_REQUEST_WECHAT:
                    // 拒绝交换微信消息
                    attachment = new RejectRequestWechatAttachment();
                    break;
                case CustomAttachmentType.AGREE_REQUEST_WECHAT:
                    // 同意交换微信消息
                    attachment = new AgreeRequestWechatAttachment();
                    break;
                case CustomAttachmentType.TOPIC_SELECT:
                    // 推荐话题
                    attachment = new TopicSelectAttachment();
                    break;
                case CustomAttachmentType.ANTISPAM_WARN:
                    // 智能反垃圾回调警告消息
                    attachment = new AntispamWarnAttachment();
                    break;
                // The assistant voice, video and question types parse the whole envelope, not just
                // "data", and return early so fromJson(data) is not also run on them.
                case CustomAttachmentType.CMD_VOICE_CALL:
                    // 智能助手语音拨打，解析整个消息体
                    attachment = new AssistantCallAttachment();
                    attachment.fromJson(object);
                    return attachment;
                case CustomAttachmentType.CMD_VIDEO_CALL:
                    //  智能助手视频拨打，解析整个消息体
                    attachment = new AssistantCallVideoAttachment();
                    attachment.fromJson(object);
                    return attachment;
                case CustomAttachmentType.QUESTION:
                    //  智能助手，解析整个消息体
                    attachment = new AssistantAttachment();
                    attachment.fromJson(object);
                    return attachment;
                // Unknown types still yield an attachment, filled from data, instead of null.
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }

            // Runs once for every type that broke out of the switch; data is null when the message
            // has no "data" key.
            attachment.fromJson(data);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return attachment;
    }

    /**
     * Builds the envelope parse expects; the "data" key is written only when data is non-null.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
