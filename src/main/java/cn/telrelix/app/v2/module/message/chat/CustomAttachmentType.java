package cn.telrelix.app.v2.module.message.chat;

/**
 * 自定义消息类型
 */
public interface CustomAttachmentType {

    // 阅后即焚消息
    int SnapChat = 2;

    // 猜拳消息
    int Guess = 1;
    // 贴图消息
    int Sticker = 3;
    // 实时音视频消息
    int RTS = 4;
    // 红包消息
    int RedPacket = 5;
    // 拆开的红包
    int OpenedRedPacket = 6;
    // 礼物消息
    int Gift = 7;
    // 任务卡片
    int TASK_CARD = 8;
    // 索要礼物
    int DEMAND_GIFT = 9;
    // 提示消息
    int HINT_MESSAGE = 12;
    // 互动消息
    int MultiRetweet = 15;
    // 智能助手语音拨打
    int CMD_VOICE_CALL = 101;
    // 智能助手视频拨打
    int CMD_VIDEO_CALL = 102;
    //语音定扣费
    int CMD_PAY = 201;
    // 智能助手
    int QUESTION = 103;

    // 普通消息
    int CHAT_ROOM_NORMAL_MESSAGE = 11;

    // 任务卡片通话
    int TASK_CARD_CALL = 22;
    // 任务卡片假接通消息
    int TASK_CARD_FALSE = 23;
    // 首条消息自动回复
    int AUTO_ANSWER = 24;
    // 主播请求礼物
    int ANCHOR_DEMAND_GIFT = 25;
    // 免费通话消息
    int FREE_CALL_IM = 26;
    // 邀请交微信消息
    int REQUEST_WECHAT = 27;
    // 拒绝交换微信消息
    int REJECT_REQUEST_WECHAT = 28;
    // 同意交换微信消息
    int AGREE_REQUEST_WECHAT = 29;
    // 推荐话题
    int TOPIC_SELECT = 30;
    // 使用折扣卡
    int USE_DISCOUNT_CARD = 31;
    // 智能反垃圾排查警告消息
    int ANTISPAM_WARN = 32;
}
