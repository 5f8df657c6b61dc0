/*
 * Sends gift messages and inserts local hint messages in one-to-one NIM chat sessions. sendGift
 * and sendBagGift post a gift request through the injected LangService. Once the server answers,
 * sendGiftMessage builds a custom message carrying a GiftAttachment plus sender and receiver
 * profile fields, and sends it through the caller's Container. sendHintMessage builds a
 * SpindriftAttachment for a hint type and saves it to the local message store only. The shared
 * instance gets mLangService when its constructor runs ARouter injection, so that field is set
 * before any send.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.EventCoinCount;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.SendGiftInfoRequest;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.SpindriftAttachment;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 发送消息 Util
 */
public class SendMessageUtil {

    /**
     * Lazily created shared instance, set by getInstance.
     */
    private static SendMessageUtil mInstance;

    /**
     * Returns the shared instance, creating it inside the class lock. The second null check stops
     * two threads that both saw null from each building one.
     */
    public static SendMessageUtil getInstance(){
        if (mInstance == null) {
            synchronized (SendMessageUtil.class) {
                if (mInstance == null) {
                    mInstance = new SendMessageUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Runs ARouter injection, which fills mLangService through the generated syringe. The
     * constructor is public, so callers can also build separate instances, and each one does its
     * own lookup.
     */
    public SendMessageUtil() {
        ARouter.getInstance().inject(this);
    }

    /**
     * Gift API provider, used by both gift senders. It is filled only by the injection in the
     * constructor.
     */
    @Autowired
    LangService mLangService;

    /**
     * 赠送礼物
     *
     * @param giveCount 赠送礼物个数
     * @param gift      礼物
     * @param userId    用户的 ID
     * @param anonymous 是否匿名
     * @param container 发送礼物消息所用的会话容器
     */
    public void sendGift(int giveCount, final GiftInfo gift, final String userId, boolean anonymous, Container container) {
        final SendGiftInfoRequest reportMap = new SendGiftInfoRequest();
        // A coin price above 100 turns the EnableYuanBar flag on. A price of exactly 100 or less,
        // e.g. 100, leaves it false.
        if (gift.coinPrice > 100) {
            reportMap.setEnableYuanBar(true);
        } else {
            reportMap.setEnableYuanBar(false);
        }
        reportMap.setAnonymous(anonymous);
        // The count is sent as a string, e.g. 3 becomes "3".
        reportMap.setGiveCount(String.valueOf(giveCount));

        // The request always names exactly one receiver: the userId given.
        List<SendGiftInfoRequest.ReceiverUsersEntity> receiverUsers = new ArrayList<>();
        SendGiftInfoRequest.ReceiverUsersEntity receiverUsersEntity = new SendGiftInfoRequest.ReceiverUsersEntity();
        receiverUsersEntity.setUserid(userId);
        receiverUsers.add(receiverUsersEntity);
        reportMap.setReceiverUsers(receiverUsers);

        // subscribe starts the request, and nothing below runs until the server answers with
        // onNext. No error handler is overridden here.
        mLangService.sendGift(gift.id, reportMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String giftInfo) {
                // This uses giveCount, the quantity reported to the server. For example,
                // giveCount 3 at coinPrice 20 posts 60. The int product can overflow for very
                // large values.
                int coinCount = giveCount * gift.coinPrice;
                // Posts the coins spent on the shared bus before the chat message is sent.
                BusFactory.getBus().post(new EventCoinCount(coinCount));
                // Sends the gift as a chat message to the receiver through the caller's container.
                sendGiftMessage(userId, gift, container, giftInfo);
                // Only gifts with a non-empty effect URL are queued for the large animation.
                if (!TextUtils.isEmpty(gift.effectUrl)) {
                    BigGiftAnimUtil.getInstance().addQueueGift(gift);
                }
            }
        });
    }

    /**
     * 赠送背包礼物
     *
     * @param giveCount 赠送礼物个数
     * @param gift      礼物
     * @param userId    用户的 ID
     * @param anonymous 是否匿名
     */
    public void sendBagGift(int giveCount, final BagGiftInfo gift, final String userId, boolean anonymous, Container container) {
        final SendGiftInfoRequest reportMap = new SendGiftInfoRequest();
        reportMap.setAnonymous(anonymous);
        reportMap.setGiveCount(String.valueOf(giveCount));

        List<SendGiftInfoRequest.ReceiverUsersEntity> receiverUsers = new ArrayList<>();
        SendGiftInfoRequest.ReceiverUsersEntity receiverUsersEntity = new SendGiftInfoRequest.ReceiverUsersEntity();
        receiverUsersEntity.setUserid(userId);
        receiverUsers.add(receiverUsersEntity);
        reportMap.setReceiverUsers(receiverUsers);
        // The bag item wraps a GiftInfo. Its coin price, effect URL and the chat attachment all
        // come from goodsInfo, while the API call uses the bag item's own id.
        final GiftInfo giftInfo = gift.goodsInfo;
        if (giftInfo.coinPrice > 100) {
            reportMap.setEnableYuanBar(true);
        } else {
            reportMap.setEnableYuanBar(false);
        }

        // Unlike sendGift, no coin-count event is posted here.
        mLangService.sendBagGift(gift.id, reportMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String giftResultInfo) {
                sendGiftMessage(userId, giftInfo, container, giftResultInfo);
                if (!TextUtils.isEmpty(giftInfo.effectUrl)) {
                    BigGiftAnimUtil.getInstance().addQueueGift(giftInfo);
                }
            }
        });
    }

    /**
     * Builds and sends the gift chat message. Both callers run it only from onNext, after the
     * server answered.
     */
    private void sendGiftMessage(String userId, GiftInfo gift, Container container, String giftInfo) {
        GiftAttachment giftAttachment = new GiftAttachment();
        giftAttachment.gift = gift;
        // The message text is the bracketed label, and the GiftAttachment carries the gift itself.
        IMMessage giftMessage = MessageBuilder.createCustomMessage(userId, SessionTypeEnum.P2P, "[" +
                "礼物" +
                "]", giftAttachment);
        NIMAntiSpamOption option = new NIMAntiSpamOption();
        // Anti-spam checking is turned off for this message.
        option.enable = false;
        giftMessage.setNIMAntiSpamOption(option);
        // user
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        Map<String, Object> others = new HashMap<>();
        // otherInfo
        String object = SendAuthAgent.getOtherSideUserInfo(userId);
        if (!TextUtils.isEmpty(object)) {
            // Missing keys read as 0 or false through fastjson's Value getters, while getString
            // gives null.
            JSONObject otherInfo = JSON.parseObject(object);
            // The relation point is stored under a from_ key even though it is read from the
            // receiver's record.
            others.put("from_relationpoint", otherInfo.getDoubleValue("relationpoint"));
            others.put("to_nickname", otherInfo.getString("nickname"));
            others.put("to_isanchor", otherInfo.getBooleanValue("anchor"));
            others.put("to_viplevel", otherInfo.getDoubleValue("userLevel"));
            others.put("to_star", otherInfo.getIntValue("star"));
            others.put("to_tags", otherInfo.getString("tags"));
            others.put("to_ispayed", otherInfo.getBooleanValue("payed"));
            others.put("to_createtime", otherInfo.getString("createdDate"));
            others.put("to_headimgreal", otherInfo.getBooleanValue("headerImgReal"));
            others.put("to_alias", "");
        } else {
            others.put("from_relationpoint", 0.00);
        }
        others.put("from_nickname", userInfo.nickname);
        others.put("from_isanchor", userInfo.anchor);
        others.put("from_viplevel", userInfo.userLevel);
        others.put("from_star", userInfo.star);
        // Tags are stored as a JSON string made by Gson from the sender's tag list.
        others.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));
        others.put("from_ispayed", userInfo.payed);
        others.put("from_createtime", userInfo.createdDate);
        others.put("from_headimgreal", userInfo.headerImgReal);
        others.put("from_alias", "");

        // The map goes out as the message's remote extension, so the receiver gets both profiles
        // with it.
        giftMessage.setRemoteExtension(others);
        // Sending goes through the container's proxy, that is, through the open session's own send
        // path.
        container.proxy.sendMessage(giftMessage);
    }

    /**
     * 在本地插入提示消息
     *
     * @param hint   提示类型，4、5、6、7 不插入
     * @param userId 对方用户的 ID
     */
    public void sendHintMessage(int hint, String userId) {
        // Types 4 to 7 return here before any message is built or saved.
        if (hint == 4 || hint == 5 || hint == 6 || hint == 7) {
            return;
        }
        SpindriftAttachment spindriftAttachment = new SpindriftAttachment();
        // Type 1 carries a content text, a skip label and a button label. No header image is
        // looked up for it.
        if (hint == 1) {
            spindriftAttachment.content = "金币已消耗完，您可以购买会员或购买金币继续嗨聊.";
            spindriftAttachment.skip = "充值购买金币";
            spindriftAttachment.button = "开通会员";
        } else if (hint == 2) {
            spindriftAttachment.content = "加深了解，增加缘分，听听他的声音吧";
            spindriftAttachment.skip = "语音聊聊吧";
            DBUserInfoModelDao userDao = MyApplication.getDaoSession().getDBUserInfoModelDao();
            // userId must be a decimal number, or Long.parseLong throws NumberFormatException.
            // When no local user row has that id, unique() gives null and the header image stays
            // unset.
            DBUserInfoModel unique = userDao.queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
            if (unique != null) {
                spindriftAttachment.headerImg = unique.getHeaderImg();
            }
        } else if (hint == 3) {
            spindriftAttachment.content = "聊了这么多，视频看看心仪的她";
            spindriftAttachment.skip = "视频看看她";
            DBUserInfoModelDao userDao = MyApplication.getDaoSession().getDBUserInfoModelDao();
            DBUserInfoModel unique = userDao.queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
            if (unique != null) {
                spindriftAttachment.headerImg = unique.getHeaderImg();
            }
        } else if (hint == 4) {
            spindriftAttachment.content = "系统发现你和他很有缘，为你们牵线成功。发送语音消息可以提高对方的回复率哦～！ ";
        } else if (hint == 5) {
            spindriftAttachment.content = "对方和你聊天每条消息都会有相应金币赠送到你的账户   ";
        } else if (hint == 6) {
            spindriftAttachment.content = "温馨提示；给对方多发送语音和照片消息可以打打提高对方回复率哦";
        } else if (hint == 7) {
            spindriftAttachment.content = "对方很喜欢你，想看看你，给他视频加速你们的缘分吧";
        } else if (hint == 8) {
            spindriftAttachment.content = "外部聊天工具，涉及人身与财产安全，请高度警惕，谨防受骗《我的-防骗公告》";
            spindriftAttachment.skip = "视频验证真人";
            DBUserInfoModelDao userDao = MyApplication.getDaoSession().getDBUserInfoModelDao();
            DBUserInfoModel unique = userDao.queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
            if (unique != null) {
                spindriftAttachment.headerImg = unique.getHeaderImg();
            }
        }
        // Every type that gets here is stored on the attachment, including an unlisted one such as
        // 9, which has no content set.
        spindriftAttachment.type = hint;
        // The hint content serves as both the message text and the message content.
        IMMessage message = MessageBuilder.createCustomMessage(userId, SessionTypeEnum.P2P, spindriftAttachment.content, spindriftAttachment);
        message.setContent(spindriftAttachment.content);
        // values starts with content and userId, and then gets the same profile fields that a gift
        // message carries.
        Map<String, Object> values = new HashMap<>();
        // remoteExtension
        values.put("content", spindriftAttachment.content);
        values.put("userId", userId);
        // user
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        Map<String, Object> others = new HashMap<>();
        // otherInfo
        String object = SendAuthAgent.getOtherSideUserInfo(userId);
        if (!TextUtils.isEmpty(object)) {
            JSONObject otherInfo = JSON.parseObject(object);
            others.put("from_relationpoint", otherInfo.getDoubleValue("relationpoint"));
            others.put("to_nickname", otherInfo.getString("nickname"));
            others.put("to_isanchor", otherInfo.getBooleanValue("anchor"));
            others.put("to_viplevel", otherInfo.getDoubleValue("userLevel"));
            others.put("to_star", otherInfo.getIntValue("star"));
            others.put("to_tags", otherInfo.getString("tags"));
            others.put("to_ispayed", otherInfo.getBooleanValue("payed"));
            others.put("to_createtime", otherInfo.getString("createdDate"));
            others.put("to_headimgreal", otherInfo.getBooleanValue("headerImgReal"));
            others.put("to_alias", "");
        } else {
            others.put("from_relationpoint", 0.00);
        }
        others.put("from_nickname", userInfo.nickname);
        others.put("from_isanchor", userInfo.anchor);
        others.put("from_viplevel", userInfo.userLevel);
        others.put("from_star", userInfo.star);
        others.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));
        others.put("from_ispayed", userInfo.payed);
        others.put("from_createtime", userInfo.createdDate);
        others.put("from_headimgreal", userInfo.headerImgReal);
        others.put("from_alias", "");
        // putAll adds the profile keys after content and userId. No key names overlap, so none are
        // replaced.
        values.putAll(others);
        message.setRemoteExtension(values);
        // With every flag false, the hint is kept out of history, roaming, self-sync and unread
        // counts.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = false;
        config.enableRoaming = false;
        config.enableSelfSync = false;
        config.enableUnreadCount = false;
        message.setConfig(config);
        // Marks the message as successfully sent, since it is stored without going through a send.
        message.setStatus(MsgStatusEnum.success);
        NIMAntiSpamOption option = new NIMAntiSpamOption();
        option.enable = false;
        message.setNIMAntiSpamOption(option);
        // Saves to the local store only, with true passed as the notify flag. The timestamp is set
        // 1000 ms after the message's own time, e.g. a message timed at 5000 is saved at 6000.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, true, message.getTime() + 1000).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }
}
