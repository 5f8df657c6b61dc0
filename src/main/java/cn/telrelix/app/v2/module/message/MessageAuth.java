/*
 * Backs the chat screens' SendAuth hooks: it gates and performs message sends through LangService,
 * answers profile, relation and permission questions from the local greenDAO cache, and writes
 * local-only IM messages such as warning tips, topic cards and failed-send copies through
 * NIMClient's MsgService. A send flows from getSendAuth through sendWithPermission to
 * sendMessage2, whose success handler fills EarningsInfo, calls the listener, then runs delayed
 * sensitive-word tips and count-based hints. Server actions such as follow, black, friend and
 * unlock update the matching flag on the cached DBUserInfoModel row after success, and the getters
 * read those flags back. Most lookups parse the peer id as a long, so the fixed account names are
 * screened out first in the methods that can receive them.
 */
package cn.telrelix.app.v2.module.message;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.GetUserAlbumsInfo;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.greendao.gen.DBAntispamCountModelDao;
import cn.telrelix.app.v2.greendao.gen.DBShowMessageListModelDao;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendao.gen.RelationVideoCallModelDao;
import cn.telrelix.app.v2.greendao.gen.VideoCallFreeModelDao;
import cn.telrelix.app.v2.greendaobean.DBAntispamCountModel;
import cn.telrelix.app.v2.greendaobean.DBMessageModel;
import cn.telrelix.app.v2.greendaobean.DBShowMessageListModel;
import cn.telrelix.app.v2.greendaobean.DBStrikeUpModel;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.greendaobean.DBUserOnLineModel;
import cn.telrelix.app.v2.greendaobean.RelationVideoCallModel;
import cn.telrelix.app.v2.greendaobean.VideoCallFreeModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.GoodType;
import cn.telrelix.app.v2.model.HonorDetails;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.TagGameInfo;
import cn.telrelix.app.v2.model.TagsBean;
import cn.telrelix.app.v2.model.TopicBean;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AutoAnswerAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.DemandGiftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.FreeCallAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.TopicSelectAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.UseCardAttachment;
import cn.telrelix.app.v2.module.message.model.ContentType;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.module.message.model.RelationHeaderModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DaoUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.GameInfoListUtil;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.SendMessageUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.FreeVideoCallDialog;
import cn.telrelix.app.v2.view.dialog.RelationVideoCallDialog;
import cn.telrelix.app.v2.view.dialog.RequestWechatDialog;
import cn.telrelix.app.v2.view.dialog.SelectTopicDialog;
import cn.telrelix.app.v2.view.dialog.UnlockDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.H5PayActivity;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.event.UserCard;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.ApiException;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.SpannableStringUtils;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.json.GsonImplHelp;
import com.belraren.common.utils.json.Json;
import com.belraren.common.view.ApplyLinkDialog;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.purview.AnchorUserPhotoListener;
import com.netease.nim.uikit.purview.CallBackListener;
import com.netease.nim.uikit.purview.CallBackMessageListener;
import com.netease.nim.uikit.purview.CallBackPlayListener;
import com.netease.nim.uikit.purview.GetConcernListener;
import com.netease.nim.uikit.purview.GetSelfIdenAndRelationPointListener;
import com.netease.nim.uikit.purview.GetSelfIdenListener;
import com.netease.nim.uikit.purview.MessageCallBackListener;
import com.netease.nim.uikit.purview.P2PMarqueeAndSelfIdentityListener;
import com.netease.nim.uikit.purview.RelationHeaderListener;
import com.netease.nim.uikit.purview.SendAuth;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Instance state is small: the injected service, a profile snapshot taken at construction, the
 * last contact-request time, the unlock-key flag, the online-tip flag and the countdown
 * subscription. Everything else lives in MyApplication statics (current activity, DaoSession,
 * valueCache, topicCache) or in singletons such as UserUtil, CallUtil and AppSettingUtil, so two
 * instances share the database and caches but not the request timer, the online-tip flag or the
 * countdown. Several dialogs are shown on MyApplication's current activity cast to
 * AppCompatActivity or FragmentActivity, so those paths expect such an activity to be in front.
 */
public class MessageAuth implements SendAuth {

    /**
     * Filled by ARouter in the constructor. getSendAuth, sayHello, attention, blackList and
     * getAlbumPhotos return early when it is null; the other callers use it directly, so they
     * expect injection to have filled it.
     */
    LangService mLangService;

    /**
     * Profile read once when the object is built and never refreshed, since the field is final.
     * requestWechat's outgoing message, sendTopicCard's extension, getUserOnLine's account test
     * and getUserInfo's jumpP2PActivityEvent call read this snapshot, while most other methods ask
     * UserUtil again for the current profile, so a login change after construction is seen only by
     * the latter.
     */
    private final UserInfo userInfo;
    /**
     * Millisecond time at which requestWechat last opened its dialog. It starts at 0, so the first
     * request in an instance always passes the ten-minute window, and it is kept per instance
     * only, not persisted.
     */
    private long lastWechatRequestTime;

    /**
     * Injection runs first so mLangService is ready for later calls; the profile snapshot may be
     * null when nobody is logged in at this moment.
     */
    public MessageAuth() {
        ARouter.getInstance().inject(this);
        userInfo = UserUtil.getInstance().getUserInfo();
    }

    /**
     * Set by checkUnlockKey when a key item with a positive count is found and read by
     * showUnlockDialog to choose between the use-key and the buy-VIP dialog. Both run inside the
     * same request callback, so the value read is the one set just before.
     */
    private boolean hasUnlockKey = false;

    /**
     * True when the current user's id is "2" (for any account), when the account is the fixed
     * customer-service account or the user's own customerServiceid, or when the user's kf flag is
     * set; false while nobody is logged in. Example: a logged-in user with id "57", kf false and
     * customerServiceid "9" gets true for account "9" and false for "10". Image sends to such
     * peers skip the QR scan, and getNoFiltration reports this value.
     */
    private boolean isCustomerService(String account) {
        UserInfo currentUser = UserUtil.getInstance().getUserInfo();
        if (currentUser == null) return false;
        return TextUtils.equals("2", currentUser.id) ||
                TextUtils.equals(account, "yfl_customerservice") ||
                TextUtils.equals(account, currentUser.customerServiceid) ||
                currentUser.kf;
    }

    /**
     * Entry point for sending. With no service it returns without calling either listener. A peer
     * that fails isServeSend is refused with a toast when isAnchorStar(1, ...) holds for the
     * current activity's fragment manager, so that cast needs a FragmentActivity in front.
     * Otherwise the type picks the path: images go through a QR scan unless the peer counts as
     * customer service, voice is forwarded with empty content, and every other type is forwarded
     * with its content unchanged.
     */
    @Override
    public void getSendAuth(String content, String taskCardId, String userId, String type, String idempotentId, CallBackMessageListener listener, MessageCallBackListener sendMessageCallBackListener) {
        if (mLangService == null) return;
        if (!CommonUtil.getInstance().isServeSend(userId) && CommonUtil.getInstance().isAnchorStar(1, ((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager())) {

            MessageToast.show(MyApplication.getInstance().currentActivity, "您好没有权限，，请快去添加客服获取权限");

        } else {
            if (TextUtils.equals(type, MessageType.IMAGE.getValue())) {

                // The scan reports through a callback, so the send continues only from
                // onAnalyzeFailed; an image in which a QR code is found ends with listener.OnError
                // and never reaches the server.
                if (isCustomerService(userId)) {
                    sendWithPermission(content, taskCardId, userId, type, idempotentId, listener, sendMessageCallBackListener);
                } else {

                    //图片中识别出二维码时不允许发送
                    CodeUtils.analyzeBitmap(content, new CodeUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                            listener.OnError("不能发二维码");
                        }

                        @Override
                        public void onAnalyzeFailed() {
                            sendWithPermission(content, taskCardId, userId, type, idempotentId, listener, sendMessageCallBackListener);
                        }
                    });

                }
            } else if (TextUtils.equals(type, MessageType.VOICE.getValue())) {
                // Voice content is replaced by an empty string, which makes sendMessage2 leave out
                // its text part and keeps the later keyword checks from matching any non-empty
                // word.
                sendWithPermission("", taskCardId, userId, type, idempotentId, listener, sendMessageCallBackListener);
            } else {
                sendWithPermission(content, taskCardId, userId, type, idempotentId, listener, sendMessageCallBackListener);
            }
        }
    }

    /**
     * Classifies the sender (id "2" or a peer passing isServeSend, anchor, paying per isPayUser,
     * anyone else), but every branch forwards the same arguments to sendMessage2, so the send
     * proceeds in all four; isPayUser still runs its database lookup whenever the first two tests
     * fail.
     */
    private void sendWithPermission(String content, String taskCardId, String userId, String type, String idempotentId, CallBackMessageListener listener, MessageCallBackListener sendMessageCallBackListener) {
        UserInfo currentUser = UserUtil.getInstance().getUserInfo();
        boolean isServeSend = CommonUtil.getInstance().isServeSend(userId);
        boolean isAnchor = currentUser != null && currentUser.anchor;
        if ((currentUser != null && TextUtils.equals("2", currentUser.id)) || isServeSend) {
            sendMessage2(content, taskCardId, userId, type, idempotentId, listener, sendMessageCallBackListener);
        } else if (isAnchor) {

            sendMessage2(content, taskCardId, userId, type, idempotentId, listener, sendMessageCallBackListener);
        } else if (isPayUser(userId)) {//是会员

            sendMessage2(content, taskCardId, userId, type, idempotentId, listener, sendMessageCallBackListener);
        } else {
            sendMessage2(content, taskCardId, userId, type, idempotentId, listener, sendMessageCallBackListener);
        }

    }

    /**
     * Posts the assistant "sayhello" action for the peer. On success, while someone is logged in,
     * it writes a DBStrikeUpModel row with the peer id, the current user id and the current time
     * through insertOrReplace, then stores the greeting text as a local-only message. Failures are
     * swallowed and store nothing. The peer id must be numeric because it is parsed as a long.
     */
    public void sayHello(String userId, String text) {
        if (mLangService == null) return;
        mLangService.assistant(userId, "sayhello").subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                UserInfo currentUser = UserUtil.getInstance().getUserInfo();
                if (currentUser != null) {

                    DBStrikeUpModel dbStrikeUpModel = new DBStrikeUpModel();
                    dbStrikeUpModel.setUserId(Long.parseLong(userId));
                    dbStrikeUpModel.setMyUserId(currentUser.id);
                    dbStrikeUpModel.setCreateTime(DateUtil.getInstance().getTime(new Date()));
                    long l = MyApplication.getDaoSession().getDBStrikeUpModelDao().insertOrReplace(dbStrikeUpModel);
                    LogUtils.e("插入用户成功---------" + l);
                }
                saveTextMessageLocally(userId, text);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Creates a text message that exists only on this device: status success so it shows as
     * delivered, history, roaming, self-sync and unread counting all off so it neither syncs nor
     * raises the badge, and anti-spam off. The content and peer id are repeated in the remote
     * extension before the SDK stores it locally with the notify flag set.
     */
    public void saveTextMessageLocally(String userId, String text) {
        IMMessage textMessage = MessageBuilder.createTextMessage(userId, SessionTypeEnum.P2P, text);
        textMessage.setStatus(MsgStatusEnum.success);
        CustomMessageConfig customConfig = new CustomMessageConfig();
        customConfig.enableHistory = false;
        customConfig.enableRoaming = false;
        customConfig.enableSelfSync = false;
        customConfig.enableUnreadCount = false;
        textMessage.setConfig(customConfig);
        HashMap<String, Object> extraMessage = new HashMap<>();
        extraMessage.put("content", text);
        extraMessage.put("userId", userId);
        textMessage.setRemoteExtension(extraMessage);
        NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
        nimAntiSpamOption.enable = false;
        textMessage.setNIMAntiSpamOption(nimAntiSpamOption);
        UserUtil.getInstance().getUserInfo();
        NIMClient.getService(MsgService.class).saveMessageToLocal(textMessage, true);
    }

    /**
     * Performs the server-side send check. It first sets MyApplication.hasSentMessage and records
     * the peer in the show-message-list table, which getIsMessageList looks up, even if the
     * request later fails. The multipart body always has type; text is added only for non-empty,
     * non-image content, and idempotentId, when present, goes out under the taskcardid key while
     * taskCardId itself is the first argument to inspectMessage. Example: type text, content "hi"
     * and no idempotentId give the parts text and type.
     */
    private void sendMessage2(String content, String taskCardId, String userId, String type, String idempotentId, CallBackMessageListener listener, MessageCallBackListener sendMessageCallBackListener) {
        MyApplication.hasSentMessage = true;
        DBShowMessageListModel dbShowMessageListModel = new DBShowMessageListModel();
        dbShowMessageListModel.setId(Long.parseLong(userId));
        MyApplication.getDaoSession().getDBShowMessageListModelDao().insertOrReplace(dbShowMessageListModel);
        Map<String, RequestBody> bodys = new HashMap<>();

        if (!TextUtils.isEmpty(content) && !TextUtils.equals(type, MessageType.IMAGE.getValue())) {
            bodys.put("text", CommonUtil.getInstance().toRequestBody(content));
        }

        if (!TextUtils.isEmpty(idempotentId)) {
            bodys.put("taskcardid", CommonUtil.getInstance().toRequestBody(idempotentId));
        }

        bodys.put("type", CommonUtil.getInstance().toRequestBody(type));

        mLangService.inspectMessage(taskCardId, userId, bodys).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                handleEarnings((EarningsInfo) o);
            }

            // The whole success path sits in one try block: an exception at any step is only
            // logged, and every later step (listener call, keyword checks, hints) is skipped.
            // taskCardId is copied into sessionId first. The local balance is charged only when no
            // idempotentId was given; for example canUserCoin 10 and earningsInfo.coin 2 leave 8
            // in the saved balance.
            public void handleEarnings(EarningsInfo earningsInfo) {
                try {
                    earningsInfo.sessionId = taskCardId;
                    if (TextUtils.isEmpty(idempotentId)) {

                        UserBalanceInfo balance = CallUtil.getInstance()
                                .getUserBalance();
                        if (balance != null) {
                            balance.canUserCoin = balance.canUserCoin - earningsInfo.coin;
                            CallUtil.getInstance().saveUserBalance(balance);
                        }
                    }
                    // The sender profile comes from getUserInfoNeedLogin. The star string is the
                    // anchor star for anchors, otherwise the user level truncated to an int, so a
                    // level of 3.7 is reported as "3"; ispayed is "1" or "0".
                    UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
                    String star;
                    if (userInfo.anchor) {
                        star = String.valueOf(userInfo.anchorInfoVO.star);
                    } else {
                        star = String.valueOf((int) userInfo.userLevel);
                    }
                    String ispayed = userInfo.payed ? "1" : "0";

                    // The peer snapshot is a JSON string. When present, its relationpoint goes
                    // into from_relationpoint and its profile fields into the to_ fields; when
                    // absent only from_relationpoint is set, to 0.0, and the to_ fields are left
                    // untouched. The from_ fields below always come from the sender profile, with
                    // tags serialized to JSON. The same field set is built for the failed-send
                    // copy, warning tips, contact requests and topic cards.
                    String otherSideUserInfo = SendAuthAgent.getOtherSideUserInfo(userId);
                    if (!TextUtils.isEmpty(otherSideUserInfo)) {

                        JSONObject jsonObject = JSON.parseObject(otherSideUserInfo);
                        earningsInfo.from_relationpoint = jsonObject.getDoubleValue("relationpoint");
                        earningsInfo.to_nickname = jsonObject.getString("nickname");
                        earningsInfo.to_isanchor = jsonObject.getBooleanValue("anchor");
                        earningsInfo.to_viplevel = jsonObject.getDoubleValue("userLevel");
                        earningsInfo.to_star = jsonObject.getIntValue("star");
                        earningsInfo.to_tags = jsonObject.getString("tags");
                        earningsInfo.to_ispayed = jsonObject.getBooleanValue("payed");
                        earningsInfo.to_createtime = jsonObject.getString("createdDate");
                        earningsInfo.to_headimgreal = jsonObject.getBooleanValue("headerImgReal");
                        earningsInfo.to_alias = "";
                    } else {
                        earningsInfo.from_relationpoint = 0.0;
                    }
                    earningsInfo.from_nickname = userInfo.nickname;
                    earningsInfo.from_isanchor = userInfo.anchor;
                    earningsInfo.from_viplevel = userInfo.userLevel;
                    earningsInfo.from_star = userInfo.star;
                    earningsInfo.from_tags = GsonImplHelp.getInstance().toJson(userInfo.tags);
                    earningsInfo.from_ispayed = userInfo.payed;
                    earningsInfo.from_createtime = userInfo.createdDate;
                    earningsInfo.from_headimgreal = userInfo.headerImgReal;
                    earningsInfo.from_alias = "";
                    // Every branch passes the same values, so the listener always receives the
                    // sex, star, paid flag, original content and filled EarningsInfo before any
                    // warning or hint is produced.
                    if (TextUtils.equals(type, MessageType.TEXT.getValue())) {
                        if (userInfo != null && (userInfo.kf || TextUtils.equals(userInfo.customerServiceid, userId))) {
                            listener.OnSuccess(String.valueOf(userInfo.sex), star, ispayed, content, earningsInfo);
                        } else {
                            listener.OnSuccess(String.valueOf(userInfo.sex), star, ispayed, content, earningsInfo);
                        }
                    } else {
                        listener.OnSuccess(String.valueOf(userInfo.sex), star, ispayed, content, earningsInfo);
                    }

                    //延迟检查敏感词，每个敏感词只提示一次
                    Schedulers.newThread().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            // This task runs on a new thread 300 ms after the listener call, so
                            // its database reads and tip writes stay off the caller's thread.
                            // Anchors are checked against valueCache "anchor", everyone else
                            // against "user"; each key is a substring tested against the content
                            // and its value is both the tip template and the counter key. Only the
                            // first matching key is handled because of the break, even when its
                            // tip was already shown, so a second listed word in the same message
                            // gets no tip.
                            if (userInfo.anchor) {

                                HashMap<String, String> stringStringMap = MyApplication.valueCache.get("anchor");
                                if (stringStringMap != null && stringStringMap.size() > 0) {//说明是有缓存的
                                    Set<String> strings = stringStringMap.keySet();
                                    for (String s :
                                            strings) {
                                        if (content.contains(s)) {
                                            String value1 = stringStringMap.get(s);

                                            // The counter row is looked up by the tip text itself.
                                            // A missing row or a count below 1 shows the tip, then
                                            // saves count 1 for a new row or the count plus one
                                            // for an existing row, after which that text stays
                                            // silent; the rows live in the database, so this lasts
                                            // across restarts. Example: the first message
                                            // containing a listed word shows its tip and saves
                                            // count 1, and a later one finds 1 and shows nothing.
                                            DBAntispamCountModel model = MyApplication.getDaoSession().getDBAntispamCountModelDao().queryBuilder().where(DBAntispamCountModelDao.Properties.AntispamStr.eq(value1)).unique();
                                            int anInt = 0;
                                            if (model != null) {
                                                anInt = model.getCount();
                                            }
                                            if (anInt < 1) {
                                                sendWarningTip(value1, userId);
                                                if (model == null) {
                                                    model = new DBAntispamCountModel();
                                                    model.setAntispamStr(value1);
                                                    model.setCount(1);
                                                } else {
                                                    int count = model.getCount();

                                                    model.setCount(++count);
                                                }
                                                MyApplication.getDaoSession().getDBAntispamCountModelDao().insertOrReplace(model);
                                            }
                                            break;
                                        }
                                    }
                                } else {//没有缓存

                                    // Without a cached word list, the fixed keywords fall back to
                                    // sendWarningTip with empty content, which picks the default
                                    // role-based text; nothing is counted here, so every matching
                                    // message repeats the tip.
                                    if (content.contains("微信") || content.contains("qq") || content.contains("QQ")) {
                                        sendWarningTip("", userId);
                                    }
                                }
                            } else {

                                // The user branch mirrors the anchor branch step for step; only
                                // the cache key differs, and sendWarningTip picks the role word
                                // from the profile as it stands when the tip is built.
                                HashMap<String, String> stringStringMap1 = MyApplication.valueCache.get("user");
                                if (stringStringMap1 != null && stringStringMap1.size() > 0) {//说明是有缓存的
                                    Set<String> strings1 = stringStringMap1.keySet();
                                    for (String s1 :
                                            strings1) {
                                        if (content.contains(s1)) {
                                            String value = stringStringMap1.get(s1);

                                            DBAntispamCountModel model = MyApplication.getDaoSession().getDBAntispamCountModelDao().queryBuilder().where(DBAntispamCountModelDao.Properties.AntispamStr.eq(value)).unique();
                                            int anInt = 0;
                                            if (model != null) {
                                                anInt = model.getCount();
                                            }
                                            if (anInt < 1) {
                                                sendWarningTip(value, userId);
                                                if (model == null) {
                                                    model = new DBAntispamCountModel();
                                                    model.setAntispamStr(value);
                                                    model.setCount(1);
                                                } else {
                                                    int count = model.getCount();

                                                    model.setCount(++count);
                                                }
                                                MyApplication.getDaoSession().getDBAntispamCountModelDao().insertOrReplace(model);
                                            }
                                            break;
                                        }
                                    }
                                } else {//没有缓存
                                    if (content.contains("微信") || content.contains("qq") || content.contains("QQ")) {
                                        sendWarningTip("", userId);
                                    }
                                }
                            }

                        }
                    }, 300, TimeUnit.MILLISECONDS);
                    // A second keyword check runs right away on the calling thread, using the
                    // comma-separated client_antispam setting; the first listed word found in the
                    // content calls sendHintMessage with 8 once for this message. The split keeps
                    // entries exactly as written, so spaces around commas become part of a word. A
                    // missing settings bean or setting ends the try block here and skips the count
                    // hints below.
                    String client_antispam = AppSettingUtil.getInstance().getAppSettingBean().getClient_antispam();
                    List<String> strings = Arrays.asList(client_antispam.split(","));
                    for (int i = 0; i < strings.size(); i++) {


                        if (content.contains(strings.get(i))) {
                            SendMessageUtil.getInstance().sendHintMessage(8, userId);
                            break;
                        }
                    }

                    // addMessageModel returns the per-peer record for this send, and its sendCount
                    // picks a step only when neither id passes isServeSend. For a normal user, 3
                    // calls sendHintMessage with 3, 11 saves a local topic card from the "初认识"
                    // category, 21 builds a "互换" card and hands it to sendMessageCallBackListener,
                    // and 40 saves a local card drawn from all categories. For an anchor, 1, 2 and
                    // 3 call sendHintMessage with 5, 6 and 7. Every test is an exact match, so
                    // other counts do nothing.
                    DBMessageModel dbMessageModel = DaoUtil.getInstance().addMessageModel(userId, true);
                    if (userInfo != null && dbMessageModel != null &&
                            !CommonUtil.getInstance().isServeSend(userInfo.id) &&
                            !CommonUtil.getInstance().isServeSend(userId)) {
                        if (!userInfo.anchor) {//是用户的时候

                            if (dbMessageModel.sendCount == 11) {
                                sendTopicCardLocal("初认识", userId, null);
                            } else if (dbMessageModel.sendCount == 3) {
                                SendMessageUtil.getInstance().sendHintMessage(3, userId);
                            } else if (dbMessageModel.sendCount == 21) {
                                sendTopicCard("互换", userId, sendMessageCallBackListener);
                            } else if (dbMessageModel.sendCount == 40) {
                                sendTopicCardLocal("", userId, null);
                            }
                        } else {//是播主的时候

                            if (dbMessageModel.sendCount == 1) {
                                SendMessageUtil.getInstance().sendHintMessage(5, userId);
                            } else if (dbMessageModel.sendCount == 2) {
                                SendMessageUtil.getInstance().sendHintMessage(6, userId);
                            } else if (dbMessageModel.sendCount == 3) {
                                SendMessageUtil.getInstance().sendHintMessage(7, userId);
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            // The listener first receives the server message. When that message contains the
            // insufficient-balance text, a non-empty text send is kept as a failed local message
            // and the listener then gets a second OnError with an empty string plus
            // clearInputMessage; for any type the recharge prompt then opens while a
            // FragmentActivity is in front. Any other ApiException only adds a toast of its
            // message.
            @Override
            public void onError(Throwable e) {
                // Errors that are not ApiException reach the listener as an empty error.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    listener.OnError(apiException.getErrMsg());
                    if (!TextUtils.isEmpty(apiException.getErrMsg()) && apiException.getErrMsg().contains("余额不足")) {

                        if (!TextUtils.isEmpty(content) && TextUtils.equals(type, MessageType.TEXT.getValue())) {
                            // The copy keeps default message settings except that unread counting
                            // is off, and its fail status marks it as not sent while keeping the
                            // text the user typed in the conversation.
                            IMMessage message = MessageBuilder.createTextMessage(
                                    userId, // 聊天对象的 ID，如果是单聊，为用户帐号，如果是群聊，为群组 ID
                                    SessionTypeEnum.P2P, // 聊天类型，单聊或群组
                                    content // 文本内容
                            );

                            CustomMessageConfig customConfig = new CustomMessageConfig();

                            customConfig.enableUnreadCount = false;

                            message.setConfig(customConfig);
                            message.setStatus(MsgStatusEnum.fail);
                            NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
                            nimAntiSpamOption.enable = false;
                            message.setNIMAntiSpamOption(nimAntiSpamOption);

                            // The profile is read again here, and the from_ fields below expect it
                            // to be non-null.
                            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                            HashMap<String, Object> extraMessage = new HashMap<>();

                            String otherSideUserInfo = SendAuthAgent.getOtherSideUserInfo(userId);
                            if (!TextUtils.isEmpty(otherSideUserInfo)) {

                                JSONObject jsonObject = JSON.parseObject(otherSideUserInfo);
                                extraMessage.put("from_relationpoint", jsonObject.getDoubleValue("relationpoint"));
                                extraMessage.put("to_nickname", jsonObject.getString("nickname"));
                                extraMessage.put("to_isanchor", jsonObject.getBooleanValue("anchor"));
                                extraMessage.put("to_viplevel", jsonObject.getDoubleValue("userLevel"));
                                extraMessage.put("to_star", jsonObject.getIntValue("star"));
                                extraMessage.put("to_tags", jsonObject.getString("tags"));
                                extraMessage.put("to_ispayed", jsonObject.getBooleanValue("payed"));
                                extraMessage.put("to_createtime", jsonObject.getString("createdDate"));
                                extraMessage.put("to_headimgreal", jsonObject.getBooleanValue("headerImgReal"));
                                extraMessage.put("to_alias", "");
                            } else {
                                extraMessage.put("from_relationpoint", 0.0);
                            }
                            extraMessage.put("from_nickname", userInfo.nickname);
                            extraMessage.put("from_isanchor", userInfo.anchor);
                            extraMessage.put("from_viplevel", userInfo.userLevel);
                            extraMessage.put("from_star", userInfo.star);
                            extraMessage.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));

                            extraMessage.put("from_ispayed", userInfo.payed);
                            extraMessage.put("from_createtime", userInfo.createdDate);
                            extraMessage.put("from_headimgreal", userInfo.headerImgReal);
                            extraMessage.put("from_alias", "");
                            message.setRemoteExtension(extraMessage);
                            NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);

                            if (listener != null) {
                                listener.OnError("");
                                listener.clearInputMessage();
                            }
                        }
                        if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                            CallUtil.getInstance().showHintRechargeMessage(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), userId, "",
                                    "免费消息已用完，充值或开通VIP可继续发消息");
                        }


                    } else {
                        ToolsHelper.showToast(apiException.getErrMsg());
                    }
                } else {
                    listener.OnError("");
                }
            }
        });
    }

    /**
     * Empty content selects a default warning worded for anchors or for users. Non-empty content
     * is a String.format template whose first %s receives the role word, 用户 for anchors and 女用户
     * for others; a template without %s comes back unchanged, so a template "A %s B" from an
     * anchor becomes "A 用户 B". The from_ fields below read the profile without a check, so a
     * logged-in user is expected.
     */
    private void sendWarningTip(String content, String userId) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (TextUtils.isEmpty(content)) {
            if (userInfo != null && userInfo.anchor) {
                content = "警告提醒不能向用户发送微信、QQ、手机号等内容";
            } else {
                content = "警告提醒不能向女用户发送微信、QQ、手机号等内容";
            }
        } else {
            if (userInfo != null && userInfo.anchor) {
                content = String.format(content, "用户");
            } else {
                content = String.format(content, "女用户");
            }

        }

        // The tip is local-only (no history, roaming, self-sync or unread count), marked
        // successful, and saved with a time one second after its own creation time, so it sorts
        // after messages stamped at about the same moment.
        IMMessage tipMessage = MessageBuilder.createTipMessage(userId, SessionTypeEnum.P2P);

        tipMessage.setStatus(MsgStatusEnum.success);
        tipMessage.setContent(content);

        CustomMessageConfig customConfig = new CustomMessageConfig();
        customConfig.enableHistory = false;
        customConfig.enableRoaming = false;
        customConfig.enableSelfSync = false;
        customConfig.enableUnreadCount = false;
        tipMessage.setConfig(customConfig);

        HashMap<String, Object> extraMessage = new HashMap<>();

        String otherSideUserInfo = SendAuthAgent.getOtherSideUserInfo(userId);
        if (!TextUtils.isEmpty(otherSideUserInfo)) {

            JSONObject jsonObject = JSON.parseObject(otherSideUserInfo);
            extraMessage.put("from_relationpoint", jsonObject.getDoubleValue("relationpoint"));
            extraMessage.put("to_nickname", jsonObject.getString("nickname"));
            extraMessage.put("to_isanchor", jsonObject.getBooleanValue("anchor"));
            extraMessage.put("to_viplevel", jsonObject.getDoubleValue("userLevel"));
            extraMessage.put("to_star", jsonObject.getIntValue("star"));
            extraMessage.put("to_tags", jsonObject.getString("tags"));
            extraMessage.put("to_ispayed", jsonObject.getBooleanValue("payed"));
            extraMessage.put("to_createtime", jsonObject.getString("createdDate"));
            extraMessage.put("to_headimgreal", jsonObject.getBooleanValue("headerImgReal"));
            extraMessage.put("to_alias", "");
        } else {
            extraMessage.put("from_relationpoint", 0.0);
        }
        extraMessage.put("from_nickname", userInfo.nickname);
        extraMessage.put("from_isanchor", userInfo.anchor);
        extraMessage.put("from_viplevel", userInfo.userLevel);
        extraMessage.put("from_star", userInfo.star);
        extraMessage.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));

        extraMessage.put("from_ispayed", userInfo.payed);
        extraMessage.put("from_createtime", userInfo.createdDate);
        extraMessage.put("from_headimgreal", userInfo.headerImgReal);
        extraMessage.put("from_alias", "");

        tipMessage.setRemoteExtension(extraMessage);
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(tipMessage, true, tipMessage.getTime() + 1000);
    }

    /**
     * Opens the complaint screen by its ARouter path, passing the peer id as the only extra.
     */
    @Override
    public void startReport(String userId) {
        ARouter
                .getInstance()
                .build("/activity/MyComplaintActivity")
                .withString("userId", userId)
                .navigation();
    }

    /**
     * A configured announcement URL opens in the generic web screen with a fixed title; with no
     * settings or an empty URL the built-in announcement screen opens instead.
     */
    @Override
    public void startAnnouncement() {
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean == null || TextUtils.isEmpty(appSettingBean.getClient_announcementUrl())) {
            ARouter
                    .getInstance()
                    .build("/activity/AnnouncementActivity")
                    .navigation();
        } else {

            ARouter.getInstance()
                    .build("/activity/WebActivity")
                    .withString("title", "防骗公告")
                    .withString("url", appSettingBean.getClient_announcementUrl())
                    .navigation();
        }
    }

    /**
     * Defaults to hidden while the settings bean has not been loaded.
     */
    @Override
    public boolean isShowAnnouncement() {
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null) {
            return appSettingBean.isClient_isShowAnnouncement();
        } else {
            return false;
        }
    }

    /**
     * The three contact lookups differ only in the first argument to CallUtil.lookInfo: lookPhone
     * passes 1, lookWeChat 2 and lookQQ 3, each with no callback and the same source tag.
     */
    @Override
    public void lookPhone(String userId, AppCompatActivity anchorDetailsWebActivity) {
        CallUtil.getInstance().lookInfo(1, userId, anchorDetailsWebActivity, null, "private_letters_contact");
    }

    @Override
    public void lookWeChat(String userId, AppCompatActivity anchorDetailsWebActivity) {
        CallUtil.getInstance().lookInfo(2, userId, anchorDetailsWebActivity, null, "private_letters_contact");
    }

    @Override
    public void lookQQ(String userId, AppCompatActivity anchorDetailsWebActivity) {
        CallUtil.getInstance().lookInfo(3, userId, anchorDetailsWebActivity, null, "private_letters_contact");
    }

    /**
     * Type 0 follows and any other value unfollows. On success the server message is toasted, the
     * cached row's followed flag is updated when the row exists, and the listener gets "1" or "0";
     * this code calls the listener only from onNext, so a failed request reports nothing to it.
     */
    @Override
    public void attention(String userId, int type, CallBackListener listener) {
        if (mLangService == null) return;
        if (type == 0) {
            mLangService.followed(userId).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    ToolsHelper.showToast(s);
                    DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
                    if (dbUserInfoModel != null) {
                        dbUserInfoModel.setFollowed(true);
                        MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(dbUserInfoModel);
                    }
                    listener.OnSuccess("1");
                }
            });
        } else {
            mLangService.unFollow(userId).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    ToolsHelper.showToast(s);
                    DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
                    if (dbUserInfoModel != null) {
                        dbUserInfoModel.setFollowed(false);
                        MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(dbUserInfoModel);
                    }
                    listener.OnSuccess("0");
                }
            });
        }
    }

    /**
     * Mirrors attention with the black flag: type 0 blacklists and any other value removes. Only
     * the removal path also asks the IM FriendService to drop the peer from its blacklist, and
     * that call's result is ignored, so the listener gets "1" or "0" as soon as the server call
     * succeeds whatever the IM outcome.
     */
    @Override
    public void blackList(String userId, int type, CallBackListener listener) {
        if (mLangService == null) return;
        if (type == 0) {
            mLangService.black(userId).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    ToolsHelper.showToast(s);

                    DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
                    if (dbUserInfoModel != null) {

                        dbUserInfoModel.setBlack(true);
                        MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(dbUserInfoModel);
                    }
                    listener.OnSuccess("1");
                }
            });
        } else {
            mLangService.unBlack(userId).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    ToolsHelper.showToast(s);
                    NIMClient.getService(FriendService.class).removeFromBlackList(userId + "").setCallback(new RequestCallback<Void>() {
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
                    DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
                    if (dbUserInfoModel != null) {

                        dbUserInfoModel.setBlack(false);
                        MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(dbUserInfoModel);
                    }
                    listener.OnSuccess("0");
                }
            });
        }
    }

    /**
     * Loads the peer profile for the chat header. jumpP2PActivityEvent is called first with the
     * construction-time profile, and enterPage is called at the end right after the request is
     * issued, without waiting for it. The customer-service account is looked up as id "2". On
     * success, and only while logged in, the alias wins over the nickname and getValidState
     * reports it; anchors then go through notifyAnchorState, which saves and reports after a
     * second request, while other peers are saved and reported here.
     */
    @Override
    public void getUserInfo(String userId, GetConcernListener listener) {
        CommonUtil.getInstance().jumpP2PActivityEvent(userInfo);
        if (TextUtils.equals(userId, "yfl_customerservice")) {
            userId = "2";
        }
        mLangService.getMessageUserInfo(userId).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                handleUserInfo((DBUserInfoModel) o);
            }

            public void handleUserInfo(DBUserInfoModel dbUserInfoModel) {
                UserInfo currentUser = UserUtil.getInstance().getUserInfo();
                if (currentUser != null) {
                    double showRelationpoint = DoubleHelper.roundDown(dbUserInfoModel.relationpoint, 1);
                    String name = dbUserInfoModel.alias;
                    if (TextUtils.isEmpty(dbUserInfoModel.alias)) {
                        name = dbUserInfoModel.getNickname();
                    }
                    listener.getValidState(dbUserInfoModel.getValid(), dbUserInfoModel.getAnchor(), name, dbUserInfoModel.getHeaderImg(), currentUser.headerImg, showRelationpoint, dbUserInfoModel.tags);
                    if (dbUserInfoModel.getAnchor()) {
                        notifyAnchorState(dbUserInfoModel, listener, currentUser);
                    } else {
                        long l = MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(dbUserInfoModel);
                        // The location depends on the viewer: an anchor viewer gets province, city
                        // and region joined without separators, anyone else only the city. The
                        // user level is truncated to an int.
                        listener.getUserState(dbUserInfoModel.getAnchor(), (int) dbUserInfoModel.getUserLevel(), dbUserInfoModel.getPayed(), dbUserInfoModel.getOnline(), currentUser.anchor ? dbUserInfoModel.getProvince() + dbUserInfoModel.getCity() + dbUserInfoModel.getRegion() : dbUserInfoModel.getCity(), dbUserInfoModel.distance, dbUserInfoModel.getHeaderImgReal());
                        LogUtils.e("插入用户成功---------" + l);
                    }
                }
            }

            // Only a not-found message sets the banned state, reporting getValidState with false
            // and empty values plus a toast, and only while a FragmentActivity is in front; other
            // failures get nothing beyond super.onError.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    if (!TextUtils.isEmpty(apiException.getErrMsg()) && apiException.getErrMsg().contains("找不到指定的用户信息")) {
                        if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                            listener.getValidState(false, false, "", "", "", 0, "");
                            ToolsHelper.showToast("此用户违规，已被封禁");
                        }
                    }
                }
            }
        });
        CommonUtil.getInstance().enterPage("进入私聊页面", "enterPage");
    }

    /**
     * Passes the four texts to the dialog under title, titlename, rightText and leftText, the last
     * carrying calel, and shows it on the current activity, which must be an AppCompatActivity.
     */
    private void showApplyLinkDialog(String title, String content, String sure, String calel) {
        ApplyLinkDialog applyLinkDialog = new ApplyLinkDialog();
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("titlename", content);
        b.putString("rightText", sure);
        b.putString("leftText", calel);
        applyLinkDialog.setArguments(b);
        applyLinkDialog.show(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "applyLinkDialog");
    }

    /**
     * Order matters: empty ids give "", the customer-service account is treated as id "2", the
     * three system accounts give "" before the numeric parse, the logged-in user's own id gives
     * their own header, and any other id gives the cached header or "". The cache is queried even
     * for one's own id, and any other non-numeric id throws from Long.parseLong.
     */
    @Override
    public String getHeadUrl(String userId) {
        if (TextUtils.isEmpty(userId)) return "";
        UserInfo info = UserUtil.getInstance().getUserInfo();
        if (TextUtils.equals(userId, "yfl_customerservice")) {
            userId = "2";
        }
        if (TextUtils.equals(userId, "yfl_system") || TextUtils.equals(userId, "yfl_notification") || TextUtils.equals(userId, "yfl_pay")) {
            return "";
        }
        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if (info != null && TextUtils.equals(userId, info.id)) {
            return info.headerImg;
        } else if (dbUserInfoModel != null && TextUtils.equals(userId, String.valueOf(dbUserInfoModel.getId()))) {
            return dbUserInfoModel.getHeaderImg();
        } else {
            return "";
        }
    }

    /**
     * Picks two header frames from the relation level. The JSON list is read from
     * MyApplication.processName and skipped when empty or "ok". Points below 10 give two empty
     * strings; band n, from n*10 up to just under n*10+10, uses list entry n-1 for n from 1 to 9,
     * and 100 or more uses entry 9, so the list needs ten entries. Example: 37.5 falls in the 30
     * band and uses entry 2. A peer with no cached row gets no callback.
     */
    @Override
    public void getRelationHeader(String userId, RelationHeaderListener listener) {
        if (listener == null) return;

        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if (dbUserInfoModel != null) {
            double relationpoint = dbUserInfoModel.getRelationpoint();
            String relationHederJson = MyApplication.getInstance().processName;
            if (!TextUtils.isEmpty(relationHederJson) && !TextUtils.equals(relationHederJson, "ok")) {
                RelationHeaderModel relationHeaderModel = new GsonImplHelp().fromJson(relationHederJson, RelationHeaderModel.class);
                List<RelationHeaderModel.RelationHeaderDTO> relationHeader = relationHeaderModel.getRelationHeader();

                if (relationpoint < 10) {
                    RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(0);
                    String womanHeader = "";
                    String manHeader = "";
                    listener.getRelationHeader(womanHeader, manHeader);
                }

                // In every band an anchor peer receives the woman frame first and any other peer
                // the man frame first, so the two arguments swap with the peer's role.
                if (relationpoint >= 10 && relationpoint < 20) {

                    RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(0);
                    String womanHeader = relationHeaderDTO.getWomanHeader();
                    String manHeader = relationHeaderDTO.getManHeader();
                    if (dbUserInfoModel.getAnchor()) {//播主
                        listener.getRelationHeader(womanHeader, manHeader);
                    } else {
                        listener.getRelationHeader(manHeader, womanHeader);
                    }
                }

                if (relationpoint >= 20 && relationpoint < 30) {

                    RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(1);
                    String womanHeader = relationHeaderDTO.getWomanHeader();
                    String manHeader = relationHeaderDTO.getManHeader();
                    if (dbUserInfoModel.getAnchor()) {//播主
                        listener.getRelationHeader(womanHeader, manHeader);
                    } else {
                        listener.getRelationHeader(manHeader, womanHeader);
                    }
                }

                if (relationpoint >= 30 && relationpoint < 40) {

                    RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(2);
                    String womanHeader = relationHeaderDTO.getWomanHeader();
                    String manHeader = relationHeaderDTO.getManHeader();
                    if (dbUserInfoModel.getAnchor()) {//播主
                        listener.getRelationHeader(womanHeader, manHeader);
                    } else {
                        listener.getRelationHeader(manHeader, womanHeader);
                    }
                }

                if (relationpoint >= 40 && relationpoint < 50) {

                    RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(3);
                    String womanHeader = relationHeaderDTO.getWomanHeader();
                    String manHeader = relationHeaderDTO.getManHeader();
                    if (dbUserInfoModel.getAnchor()) {//播主
                        listener.getRelationHeader(womanHeader, manHeader);
                    } else {
                        listener.getRelationHeader(manHeader, womanHeader);
                    }
                }

                if (relationpoint >= 50 && relationpoint < 60) {

                    RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(4);
                    String womanHeader = relationHeaderDTO.getWomanHeader();
                    String manHeader = relationHeaderDTO.getManHeader();
                    if (dbUserInfoModel.getAnchor()) {//播主
                        listener.getRelationHeader(womanHeader, manHeader);
                    } else {
                        listener.getRelationHeader(manHeader, womanHeader);
                    }
                }
                if (relationpoint >= 60 && relationpoint < 70) {

                    RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(5);
                    String womanHeader = relationHeaderDTO.getWomanHeader();
                    String manHeader = relationHeaderDTO.getManHeader();
                    if (dbUserInfoModel.getAnchor()) {//播主
                        listener.getRelationHeader(womanHeader, manHeader);
                    } else {
                        listener.getRelationHeader(manHeader, womanHeader);
                    }
                }

                if (relationpoint >= 70 && relationpoint < 80) {

                    RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(6);
                    String womanHeader = relationHeaderDTO.getWomanHeader();
                    String manHeader = relationHeaderDTO.getManHeader();
                    if (dbUserInfoModel.getAnchor()) {//播主
                        listener.getRelationHeader(womanHeader, manHeader);
                    } else {
                        listener.getRelationHeader(manHeader, womanHeader);
                    }
                }

                if (relationpoint >= 80 && relationpoint < 90) {

                    RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(7);
                    String womanHeader = relationHeaderDTO.getWomanHeader();
                    String manHeader = relationHeaderDTO.getManHeader();
                    if (dbUserInfoModel.getAnchor()) {//播主
                        listener.getRelationHeader(womanHeader, manHeader);
                    } else {
                        listener.getRelationHeader(manHeader, womanHeader);
                    }
                }

                if (relationpoint >= 90 && relationpoint < 100) {

                    RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(8);
                    String womanHeader = relationHeaderDTO.getWomanHeader();
                    String manHeader = relationHeaderDTO.getManHeader();
                    if (dbUserInfoModel.getAnchor()) {//播主
                        listener.getRelationHeader(womanHeader, manHeader);
                    } else {
                        listener.getRelationHeader(manHeader, womanHeader);
                    }
                }
                if (relationpoint >= 100) {

                    RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(9);
                    String womanHeader = relationHeaderDTO.getWomanHeader();
                    String manHeader = relationHeaderDTO.getManHeader();
                    if (dbUserInfoModel.getAnchor()) {//播主
                        listener.getRelationHeader(womanHeader, manHeader);
                    } else {
                        listener.getRelationHeader(manHeader, womanHeader);
                    }
                }

            }

        }
    }

    @Override
    public String getMyHeadUrl() {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null) {
            return userInfo.headerImg;
        } else {
            return "";
        }
    }

    /**
     * A peer with no cached row is treated as new; otherwise the answer comes from
     * DateUtil.TimeCompare with the peer's creation date and paid flag.
     */
    @Override
    public boolean getIsShowNewUser(String userId) {
        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if (dbUserInfoModel == null) {
            return true;
        } else {
            return DateUtil.getInstance().TimeCompare(dbUserInfoModel.createdDate, dbUserInfoModel.getPayed());
        }
    }

    /**
     * Returns 0 for empty ids, the customer-service and system accounts and uncached peers; any
     * other id must be numeric.
     */
    @Override
    public double getRelationPoint(String userId) {
        if (TextUtils.isEmpty(userId)) return 0;
        if (TextUtils.equals(userId, "yfl_customerservice")) return 0;
        if (TextUtils.equals(userId, "yfl_system") || TextUtils.equals(userId, "yfl_notification") || TextUtils.equals(userId, "yfl_pay")) {
            return 0;
        }
        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if (dbUserInfoModel == null) {
            return 0;
        } else {
            return dbUserInfoModel.relationpoint;
        }
    }

    /**
     * Anchors report their anchor star, which needs anchorInfoVO to be present; others report the
     * user level truncated to an int. Nothing is reported while logged out.
     */
    @Override
    public void getSelfIdentity(GetSelfIdenListener listener) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null) {
            if (userInfo.anchor) {//是否是播主
                listener.getSelfIdentity(userInfo.anchor, userInfo.anchorInfoVO.star);

            } else {
                listener.getSelfIdentity(userInfo.anchor, (int) userInfo.userLevel);

            }

        }
    }

    /**
     * Uses the same star or level rule as getSelfIdentity, adding the peer's cached relation
     * point.
     */
    @Override
    public void getSelfIdentityAndRelationPoint(String userId, GetSelfIdenAndRelationPointListener listener) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // A peer with no cached row is reported with 0 relation points.
        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if (userInfo != null) {
            if (userInfo.anchor) {//是否是播主
                listener.getSelfIdentityAndRelationPoint(userInfo.anchor, userInfo.anchorInfoVO.star, dbUserInfoModel == null ? 0 : dbUserInfoModel.relationpoint);
            } else {
                listener.getSelfIdentityAndRelationPoint(userInfo.anchor, (int) userInfo.userLevel, dbUserInfoModel == null ? 0 : dbUserInfoModel.relationpoint);

            }

        }
    }

    /**
     * Passes the settings marquee text and whether the viewer is an anchor; it expects the
     * settings bean to be loaded and does nothing while logged out.
     */
    @Override
    public void getP2PMarqueeAndSelfIdentity(P2PMarqueeAndSelfIdentityListener listener) {
        UserInfo currentUser = UserUtil.getInstance().getUserInfo();
        if (currentUser != null) {
            listener.getMarqueeAndSelfIdentity(AppSettingUtil.getInstance().getAppSettingBean().getClient_p2pMarquee(), currentUser.anchor);
        }
    }


    /**
     * True only when both a profile and a cached balance exist and any of these hold: VIP level
     * above 0, anchor, spendable coins above 0, user id "2", or the peer's cached row marked
     * unlocked. Example: a non-VIP user with 0 coins who unlocked this peer gets true, while the
     * same user with no cached balance gets false. The peer row is read before the checks, so the
     * id must be numeric.
     */
    @Override
    public boolean isPayUser(String userId) {
        UserInfo currentUser = UserUtil.getInstance().getUserInfo();
        UserBalanceInfo balance = CallUtil.getInstance().getUserBalance();
        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if (currentUser != null && balance != null) {

            if (currentUser.viplevel > 0 ||
                    currentUser.anchor ||
                    balance.canUserCoin > 0 ||
                    TextUtils.equals(currentUser.id, "2") ||
                    (dbUserInfoModel != null &&
                            dbUserInfoModel.getUnlock())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Opens the peer's home page only when the peer is cached, passing its id and anchor flag; an
     * uncached peer does nothing.
     */
    @Override
    public void skipVip(String userId) {
        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if (dbUserInfoModel != null) {
            CommonUtil.getInstance().startHomePageActivity(String.valueOf(dbUserInfoModel.getId()), dbUserInfoModel.getAnchor());
        }
    }

    /**
     * Per-instance marker for parseMessage: the first "online" push tip this instance sees is kept
     * and every later one is deleted.
     */
    boolean onlineTipShown = false;

    /**
     * sex is not used; every call goes straight to the bag check.
     */
    @Override
    public void unlockShow(int sex, String userId, CallBackListener listener) {
        checkUnlockKey(userId, listener);
    }

    /**
     * The first key item with a count above 0 opens the use-key dialog. With no key, or on a
     * failed request, the buy-VIP dialog opens instead. hasUnlockKey is cleared at the start of
     * each check, so only a key found by this check takes the key path.
     */
    private void checkUnlockKey(String userId, CallBackListener back) {
        hasUnlockKey = false;
        mLangService.myBag().subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
            @Override
            public void onNext(List<BagGiftInfo> bagGiftInfoList) {
                if (bagGiftInfoList.size() > 0) {
                    for (BagGiftInfo bagGiftInfo : bagGiftInfoList) {
                        // A key is recognised by goods type, not by name, and the loop stops at
                        // the first one, so only that item's goods id is later sent to the unlock
                        // request.
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.goodsType, GoodType.KEY.getValue()) && bagGiftInfo.count > 0) {
                            hasUnlockKey = true;
                            showUnlockDialog(bagGiftInfo, userId, back);
                            return;
                        }
                    }
                }
                showUnlockDialog(null, userId, back);
            }

            @Override
            public void onError(Throwable e) {
                // A failure opens the buy-VIP dialog only while a FragmentActivity is in front,
                // and showUnlockDialog additionally requires an AppCompatActivity.
                super.onError(e);
                if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                    showUnlockDialog(null, userId, back);
                }
            }
        });
    }

    /**
     * Uploads the file as multipart part "file" under its own name, always labelled image/jpeg.
     * The server's string reply goes to OnSuccess; a failure passes the throwable's message, which
     * can be null, to OnError.
     */
    @Override
    public void backgroundImage(String filePath, CallBackListener listener) {
        File file = new File(filePath);//filePath 图片地址
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        mLangService.backgroundImage(body).subscribe(new HttpSubscriber<String>() {

            @Override
            public void onNext(String s) {
                listener.OnSuccess(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.OnError(e.getMessage());
            }
        });
    }

    /**
     * Both the customer-service and the system account are treated as id "2". An anchor viewer
     * always gets their own background whatever the peer; others get the cached peer background or
     * "". Any exception, such as a non-numeric id like "yfl_pay", is logged and gives "".
     */
    @Override
    public String getBackgroundImage(String userId) {
        try {
            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
            if (TextUtils.equals(userId, "yfl_customerservice")) {
                userId = "2";
            }
            if (TextUtils.equals(userId, "yfl_system")) {
                userId = "2";
            }
            DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
            if (userInfo != null && userInfo.anchor) {
                return userInfo.backgroundImg;
            } else if (dbUserInfoModel != null && TextUtils.equals(userId, String.valueOf(dbUserInfoModel.getId()))) {
                return dbUserInfoModel.getBackgroundImg();
            } else {
                return "";
            }
        } catch (Exception exception) {
            LogUtils.e(exception);
        }
        return "";
    }

    /**
     * Anchors never see the key; for users it shows unless the peer's cached row is marked
     * unlocked, and a peer with no cached row shows it.
     */
    @Override
    public boolean isShowGoddessKey(String userId) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null && userInfo.anchor) return false;
        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if (dbUserInfoModel == null) {
            return true;
        } else {
            if (dbUserInfoModel.getUnlock()) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Returns true at most once per pair of ids, tracked in the "private" preferences file under
     * the viewer id followed by the peer id; the flag is written before true is returned. Case
     * one: both sides are anchors, neither has kf set and the peer is not the viewer's customer
     * service. Case two: not both anchors, the pay-tip setting equals 1, the viewer is not an
     * anchor and the peer is not their customer service. Both the viewer profile and the peer's
     * cached row must exist.
     */
    @Override
    public boolean isAllAnchor(String userId) {
        if (TextUtils.isEmpty(userId) || TextUtils.equals(userId, "")) return false;
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();

        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if (userInfo != null && dbUserInfoModel != null) {
            if (userInfo.anchor && dbUserInfoModel.getAnchor()) {//双方都是播主
                if (!(userInfo.kf || dbUserInfoModel.kf)) {
                    if (!TextUtils.equals(userInfo.customerServiceid, userId)) {
                        boolean booleanFromFile = SharedPreferenceUtil.getBooleanFromFile("private", userInfo.id + userId, false);
                        if (!booleanFromFile) {
                            SharedPreferenceUtil.putBooleanToFile("private", userInfo.id + userId, true);
                            return true;
                        }
                    }
                }
            } else {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null && appSettingBean.getPayTipShow() == 1) {

                    if (!userInfo.anchor &&
                            !TextUtils.equals(userInfo.customerServiceid, userId)) {
                        boolean booleanFromFile = SharedPreferenceUtil.getBooleanFromFile("private", userInfo.id + userId, false);
                        if (!booleanFromFile) {
                            SharedPreferenceUtil.putBooleanToFile("private", userInfo.id + userId, true);
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * The customer-service and system accounts, uncached peers and status values outside 1 to 4
     * all give 0.
     */
    @Override
    public int getStatus(String userId, int status) {
        if (TextUtils.equals(userId, "yfl_customerservice")) {
            return 0;
        }
        if (TextUtils.equals(userId, "yfl_system")) {
            return 0;
        }
        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if (dbUserInfoModel == null) {
            return 0;
        }
        if (status == 1) {//1 关注  2 拉黑  3 加好友 4 关注我
            return dbUserInfoModel.getFollowed() ? 1 : 0;
        } else if (status == 2) {
            return dbUserInfoModel.getBlack() ? 1 : 0;
        } else if (status == 3) {
            return dbUserInfoModel.getFriend() ? 1 : 0;
        } else if (status == 4) {
            return dbUserInfoModel.followme ? 1 : 0;
        } else return 0;
    }

    /**
     * Status 0 sends a friend request with an empty body and any other value deletes the friend.
     * Success toasts the server message, updates the cached friend flag when the row exists and
     * reports "1" or "0"; failures reach no listener from here.
     */
    @Override
    public void addFriend(String userId, int status, CallBackListener listener) {
        if (status == 0) {
            RequestBody requestBody = CommonUtil.getInstance().toRequestBody("");
            mLangService.addFriend(userId, requestBody).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    ToolsHelper.showToast(s);
                    DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
                    if (dbUserInfoModel != null) {

                        dbUserInfoModel.setFriend(true);
                        MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(dbUserInfoModel);
                    }
                    listener.OnSuccess("1");
                }
            });
        } else {
            mLangService.deleteFriends(userId).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    ToolsHelper.showToast(s);
                    DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
                    if (dbUserInfoModel != null) {

                        dbUserInfoModel.setFriend(false);
                        MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(dbUserInfoModel);
                    }
                    listener.OnSuccess("0");
                }
            });
        }
    }

    /**
     * Empty ids, the customer-service account and the system accounts return with no callback.
     * Codes: "1" when the header image is marked real, "2" when only real-person or true-face auth
     * is set, "3" when an anchor views an unlocked user; every other case, including a missing
     * profile or cached row, reports OnError("real"). A non-anchor viewer applies the first rule
     * to every peer, anchor or not.
     */
    @Override
    public void isRealPerson(String userId, CallBackListener listener) {
        if (TextUtils.isEmpty(userId)) return;
        if (TextUtils.equals(userId, "yfl_customerservice")) {
            return;
        }
        if (TextUtils.equals(userId, "yfl_system") || TextUtils.equals(userId, "yfl_notification") || TextUtils.equals(userId, "yfl_pay")) {
            return;
        }
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if (userInfo != null && dbUserInfoModel != null) {
            if (userInfo.anchor) {//播主
                if (dbUserInfoModel.getAnchor()) {
                    //播主查看播主资料
                    if (dbUserInfoModel.getRealpersonauthok() || dbUserInfoModel.getHeaderImgReal() || dbUserInfoModel.getTruefaceauthok()) {
                        if (dbUserInfoModel.getHeaderImgReal()) {
                            listener.OnSuccess("1");
                        } else {
                            listener.OnSuccess("2");
                        }
                    } else {
                        listener.OnError("real");
                    }
                } else {
                    //播主查看用户资料
                    if (dbUserInfoModel.getUnlock()) {
                        listener.OnSuccess("3");
                    } else {
                        listener.OnError("real");
                    }
                }
            } else {
                if (dbUserInfoModel.getRealpersonauthok() || dbUserInfoModel.getHeaderImgReal() || dbUserInfoModel.getTruefaceauthok()) {
                    if (dbUserInfoModel.getHeaderImgReal()) {
                        listener.OnSuccess("1");
                    } else {
                        listener.OnSuccess("2");
                    }
                } else {
                    listener.OnError("real");
                }
            }
        } else {
            listener.OnError("real");
        }
    }

    /**
     * Copies a subset of the cached peer row into a new UserInfo and returns it as JSON; an
     * uncached peer gets no callback.
     */
    @Override
    public void getPersonInfo(String userId, CallBackListener listener) {
        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if (dbUserInfoModel != null) {
            UserInfo userInfo = new UserInfo();
            userInfo.city = dbUserInfoModel.getCity();
            userInfo.nickname = dbUserInfoModel.getNickname();
            userInfo.headerImgReal = dbUserInfoModel.getHeaderImgReal();
            userInfo.realpersonauthok = dbUserInfoModel.realpersonauthok;
            userInfo.truefaceauthok = dbUserInfoModel.truefaceauthok;
            userInfo.anchor = dbUserInfoModel.getAnchor();
            userInfo.headerImg = dbUserInfoModel.getHeaderImg();
            userInfo.alias = dbUserInfoModel.alias;

            userInfo.online = dbUserInfoModel.getOnline();
            userInfo.yuanfenhao = dbUserInfoModel.getYuanfenhao();
            userInfo.star = dbUserInfoModel.getStar();
            userInfo.viplevel = dbUserInfoModel.getViplevel();
            userInfo.userLevel = dbUserInfoModel.getUserLevel();
            userInfo.birthday = dbUserInfoModel.getBirthday();
            userInfo.setHeight(dbUserInfoModel.getHeight());
            userInfo.setWeight(dbUserInfoModel.getWeight());

            listener.OnSuccess(GsonImplHelp.getInstance().toJson(userInfo));
        }
    }

    @Override
    public boolean getNoFiltration(String aliessAccount) {
        //判断是不是客服账号
        return isCustomerService(aliessAccount);
    }

    /**
     * True means the message was deleted from chat history. Only tip messages whose content
     * contains "type" are parsed as push JSON: remain false deletes, a taskcomplete push with the
     * user-task-reward content type deletes, and an "online" push is kept only the first time for
     * this instance. Custom attachments are checked next: assistant type 201, demand-gift,
     * use-card, auto-answer and free-call attachments are all deleted. Any exception, such as tip
     * content that is not JSON, is logged and gives false, keeping the message.
     */
    @Override
    public boolean parseMessage(IMMessage imMessage) {
        try {
            if (imMessage.getMsgType().getValue() == MsgTypeEnum.tip.getValue() && imMessage.getContent().contains("type")) {

                JSONObject jsonObject = JSON.parseObject(imMessage.getContent());
                String type = jsonObject.getString("type");
                LogUtils.e("push=====" + jsonObject.toString());
                PushInfo pushInfo = GsonImplHelp.getInstance().fromJson(imMessage.getContent(), PushInfo.class);
                if (pushInfo != null && !pushInfo.remain) {
                    NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                    return true;
                }
                if (pushInfo.type.equals("taskcomplete") && !TextUtils.isEmpty(pushInfo.contentType)
                        && pushInfo.contentType.equals(ContentType.USERTASKREWARD.getValue())) {
                    NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                    return true;
                }
                if (TextUtils.equals(pushInfo.contentType, "online")) {
                    if (onlineTipShown) {
                        NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                        return true;
                    }
                    onlineTipShown = true;
                }
            }
            MsgAttachment msgAttachment = imMessage.getAttachment();
            if (msgAttachment instanceof AssistantAttachment) {
                AssistantAttachment assistantAttachment = (AssistantAttachment) msgAttachment;
                if (assistantAttachment.type == 201) {
                    NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                    return true;
                }
            } else if (msgAttachment instanceof DemandGiftAttachment) {
                NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                return true;
            } else if (msgAttachment instanceof UseCardAttachment) {
                NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                return true;
            } else if (msgAttachment instanceof AutoAnswerAttachment) {
                NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                return true;
            } else if (msgAttachment instanceof FreeCallAttachment) {
                //免费视频通话
                NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                return true;
            }
        } catch (Exception exception) {
            LogUtils.e(exception);
        }
        return false;
    }

    /**
     * Counts as service accounts the four fixed system accounts, id "2" and the user's own
     * customerServiceid; while logged out every id gives false.
     */
    @Override
    public boolean isSelfService(String userId) {
        UserInfo currentUser = UserUtil.getInstance().getUserInfo();
        if (currentUser == null) return false;
        return TextUtils.equals(userId, "yfl_system") ||
                TextUtils.equals(userId, "yfl_pay") ||
                TextUtils.equals(userId, "yfl_customerservice") ||
                TextUtils.equals(userId, "yfl_notification") ||
                TextUtils.equals(userId, "2") ||
                TextUtils.equals(userId, currentUser.customerServiceid);
    }

    /**
     * Image, voice and video each have their own level in the settings: 0 blocks, 1 allows, and 2
     * allows paid users and anchors with a star above 0. Other levels, other message types and
     * missing settings all allow. Example: imVoiceSendLevel 2 gives false for an unpaid non-anchor
     * and true for an anchor with star 1.
     */
    @Override
    public boolean isCanSendMessage(String type) {
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean == null) return true;
        if (TextUtils.equals(type, MessageType.IMAGE.getValue())) {
            if (appSettingBean.imImageSendLevel == 0) {
                return false;
            } else if (appSettingBean.imImageSendLevel == 1) {
                return true;
            } else if (appSettingBean.imImageSendLevel == 2) {
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo == null) return false;
                return userInfo.payed || (userInfo.anchor && userInfo.star > 0);
            }
        } else if (TextUtils.equals(type, MessageType.VOICE.getValue())) {
            if (appSettingBean.imVoiceSendLevel == 0) {
                return false;
            } else if (appSettingBean.imVoiceSendLevel == 1) {
                return true;
            } else if (appSettingBean.imVoiceSendLevel == 2) {
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo == null) return false;
                return userInfo.payed || (userInfo.anchor && userInfo.star > 0);
            }
        } else if (TextUtils.equals(type, MessageType.VIDEO.getValue())) {
            if (appSettingBean.imVideoSendLevel == 0) {
                return false;
            } else if (appSettingBean.imVideoSendLevel == 1) {
                return true;
            } else if (appSettingBean.imVideoSendLevel == 2) {
                //判断是否为会员 主播
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo == null) return false;
                if (userInfo.payed || (userInfo.anchor && userInfo.star > 0)) {
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Shows the IM-lock hint for a locked peer unless the peer is a service account, uncached, the
     * free-user lock setting is 0, or the pay activity is in front. Missing settings do not stop
     * the check, and the hint needs an AppCompatActivity in front.
     */
    @Override
    public void getImLocked(String userId, CallBackListener listener) {
        if (SendAuthAgent.isSelfService(userId)) return;
        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if (dbUserInfoModel == null) return;
        AppSettingBean appSetting = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSetting != null && appSetting.getFreeUserImLocked() == 0) return;

        if (dbUserInfoModel.imLocked) {
            if (MyApplication.getInstance().currentActivity instanceof H5PayActivity) return;
            CallUtil.getInstance().showHintImLock(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), String.valueOf(dbUserInfoModel.getId()), "", MyApplication.getInstance().currentActivity.getString(R.string.im_lock), MyApplication.getInstance().currentActivity.getString(R.string.recharge), MyApplication.getInstance().currentActivity.getString(R.string.member_recharge), listener);
        }
    }

    /**
     * For a valid user without a valid balance, shows the no-pay blur hint with the user's own id
     * unless the pay activity is in front; it expects a logged-in profile and an AppCompatActivity
     * in front.
     */
    @Override
    public void getImUserIsPay(CallBackListener listener) {
        if (CommonUtil.getInstance().isValidUser() && !CommonUtil.getInstance().isValidBalance()) {
            if (MyApplication.getInstance().currentActivity instanceof H5PayActivity) return;
            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
            CallUtil.getInstance().showHintImAdBlur(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), userInfo.id, "", MyApplication.getInstance().currentActivity.getString(R.string.im_no_pay), MyApplication.getInstance().currentActivity.getString(R.string.close), MyApplication.getInstance().currentActivity.getString(R.string.recharge), listener);
        }
    }

    @Override
    public void playTreasureBox(String toAccId, int status, String type) {
        try {
            List<SendUserInfo> sendUserInfoList = new ArrayList<>();
            DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(toAccId))).unique();
            SendUserInfo sendUserInfo1 = new SendUserInfo();
            UserInfo userInfo = new UserInfo();
            if (dbUserInfoModel != null) {
                userInfo.id = (toAccId);
                userInfo.nickname = UserInfoHelper.getUserDisplayName(toAccId);
                userInfo.anchor = (dbUserInfoModel.getAnchor());
                userInfo.voiceprice = (dbUserInfoModel.getVoiceprice());
                userInfo.videoprice = (dbUserInfoModel.getVideoprice());
                userInfo.black = (dbUserInfoModel.getBlack());
                userInfo.enablevideo = (dbUserInfoModel.getEnablevideo());
                userInfo.enablevoice = (dbUserInfoModel.getEnablevoice());
                userInfo.online = (dbUserInfoModel.getOnline());
                userInfo.textpricce = ((int) dbUserInfoModel.getTextpricce());
                userInfo.viplevel = (dbUserInfoModel.getViplevel());

                userInfo.headerImg = dbUserInfoModel.getHeaderImg();
            } else {
                userInfo.id = (toAccId);
                userInfo.nickname = UserInfoHelper.getUserDisplayName(toAccId);
            }
            sendUserInfo1.userInfo = (userInfo);
            sendUserInfoList.add(sendUserInfo1);

            TagGameInfo tagGameInfo = Json.getInstance().fromJson(type, TagGameInfo.class);

        } catch (Exception exception) {
            LogUtils.e(exception);
        }
    }

    /**
     * Maps the allowed feature names onto the listener's four flags in order: goldenegg first,
     * openbox second, turntable third and luckygift fourth. Names not listed are ignored, and a
     * failed request calls nothing.
     */
    @Override
    public void allowPlayGame(String userId, CallBackPlayListener playListener) {
        mLangService.allowGame(userId).subscribe(new HttpSubscriber<List<String>>() {
            @Override
            public void onNext(List<String> strings) {
                boolean bagGift = false;
                boolean boxGit = false;
                boolean podiumOrSlotMachineOpen = false;
                boolean questionPaper = false;
                if (strings.contains("goldenegg")) {
                    podiumOrSlotMachineOpen = true;
                }
                if (strings.contains("openbox")) {
                    boxGit = true;
                }
                if (strings.contains("turntable")) {
                    questionPaper = true;
                }
                if (strings.contains("luckygift")) {
                    bagGift = true;
                }
                playListener.allowPlayGame(podiumOrSlotMachineOpen, boxGit, questionPaper, bagGift);
            }
        });
    }

    /**
     * Latest countdown from isShowFreeVideoCall; each new countdown replaces the reference, so
     * closeClear disposes only the most recent one.
     */
    private Disposable countdownDisposable;

    /**
     * Clears the game group cache and stops the free-call countdown if it is still running.
     */
    @Override
    public void closeClear() {
        GameInfoListUtil.getInstance().clearGroup();
        if (countdownDisposable != null && !countdownDisposable.isDisposed())
            countdownDisposable.dispose();
    }

    @Override
    public void showVipFreeChatDialog() {
        if (!MyApplication.vipFreeChatShown) {
            MyApplication.vipFreeChatShown = true;
        }
    }

    /**
     * Anchors never have one. For others it is true when any item in the cached bag has a name
     * containing 视频卡, whatever its count, and an unloaded bag gives false; haveVoiceCard applies
     * the same rule with 语音卡.
     */
    @Override
    public boolean haveVideoCard() {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo == null) return false;
        if (userInfo.anchor) return false;
        BagGiftOutInfo bagGiftInfoList = GiftUtil.getInstance().getBagGiftInfoList();
        if (bagGiftInfoList != null) {
            List<BagGiftInfo> dataList = bagGiftInfoList.bagGiftInfoList;
            if (dataList.size() > 0) {
                for (BagGiftInfo bagGiftInfo : dataList) {
                    if (bagGiftInfo.goodsInfo.name.contains("视频卡")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean haveVoiceCard() {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo == null) return false;
        if (userInfo.anchor) return false;
        BagGiftOutInfo bagGiftInfoList = GiftUtil.getInstance().getBagGiftInfoList();
        if (bagGiftInfoList != null) {
            List<BagGiftInfo> dataList = bagGiftInfoList.bagGiftInfoList;
            if (dataList.size() > 0) {
                for (BagGiftInfo bagGiftInfo : dataList) {
                    if (bagGiftInfo.goodsInfo.name.contains("语音卡")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only for a non-anchor with VIP level above 0 whose honors map holds an entry under the
     * fixed honor key.
     */
    @Override
    public boolean haveCallDiscountCard() {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo == null) return false;
        if (userInfo.anchor) return false;
        if (userInfo.viplevel > 0) {
            HashMap<String, HonorDetails> honors = userInfo.getHonors();
            if (honors != null && honors.get("1342485605384582") != null) return true;
        }
        return false;
    }

    /**
     * Opens the P2P chat for the recent contact on the current activity, using the contact's
     * nickname and fixed extra arguments.
     */
    @Override
    public void jumpNewMessage(RecentContact recentContact) {
        SessionHelper.startP2PSession(MyApplication.getInstance().currentActivity, recentContact.getContactId(), 0, recentContact.getFromNick(), "");
    }

    /**
     * Requests the first page of at most three albums. An album whose content is "public" is
     * loaded whatever its access mode; otherwise pay albums and albums whose content mentions
     * publicVideo or private are skipped, and the rest are loaded as public too. Each loaded album
     * starts its own getAlbumPhotos request, so the listener can be called once per album in
     * arrival order; null is sent when no album qualifies, the page is empty or the request fails.
     */
    @Override
    public void getAnchorUserPhoto(String userId, AnchorUserPhotoListener listener) {
        mLangService.getUserAlbums(userId, String.valueOf(0), String.valueOf(3)).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                handleAlbums((GetUserAlbumsInfo) o);
            }

            public void handleAlbums(GetUserAlbumsInfo albumsInfo) {
                if (albumsInfo.getContent() != null && albumsInfo.getContent().size() > 0) {
                    List<EstablishAlbumsInfo> albumsInfos = albumsInfo.getContent();
                    if (albumsInfos != null && albumsInfos.size() > 0) {
                        boolean isPublic = false;
                        for (EstablishAlbumsInfo info : albumsInfos) {
                            if ("public".equals(info.getContent())) {
                                getAlbumPhotos("public", String.valueOf(info.id), 0, listener);
                            } else if ("pay".equals(info.getAccessMode())) {
                                continue;
                            } else if (info.getContent().contains("publicVideo") || info.getContent().contains("private")) {
                                continue;
                            } else {
                                getAlbumPhotos("public", String.valueOf(info.id), 0, listener);
                            }
                            isPublic = true;
                        }

                        if (!isPublic) {
                            listener.getAnchorUserPhoto(null);
                        }
                    } else {
                        listener.getAnchorUserPhoto(null);
                    }

                } else {
                    listener.getAnchorUserPhoto(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                listener.getAnchorUserPhoto(null);
            }
        });
    }

    /**
     * Non-numeric ids return with no callback. A cached peer becomes a UserInfo subset with slogan
     * and tags; an anchor missing height or weight is refreshed through fetchAnchorInfo, and
     * everyone else gets the subset JSON. An uncached peer is fetched from the server without
     * being saved here: anchors always go through fetchAnchorInfo, which saves the row, and others
     * get the subset, which on this path has no slogan.
     */
    @Override
    public void getAnchorUserInfo(String userId, CallBackListener listener) {
        try {
            Long.parseLong(userId);
        } catch (Exception exception) {
            return;
        }
        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if (dbUserInfoModel != null) {
            LogUtils.e("-------111111111111---------dbUserInfoModel---------" + dbUserInfoModel.toString());
            UserInfo userInfo = new UserInfo();
            userInfo.city = dbUserInfoModel.getCity();
            userInfo.slogan = dbUserInfoModel.getSlogan();
            userInfo.nickname = dbUserInfoModel.getNickname();
            userInfo.headerImgReal = dbUserInfoModel.getHeaderImgReal();
            userInfo.realpersonauthok = dbUserInfoModel.realpersonauthok;
            userInfo.truefaceauthok = dbUserInfoModel.truefaceauthok;
            userInfo.anchor = dbUserInfoModel.getAnchor();
            userInfo.headerImg = dbUserInfoModel.getHeaderImg();
            userInfo.alias = dbUserInfoModel.alias;

            userInfo.online = dbUserInfoModel.getOnline();
            userInfo.yuanfenhao = dbUserInfoModel.getYuanfenhao();
            userInfo.star = dbUserInfoModel.getStar();
            userInfo.viplevel = dbUserInfoModel.getViplevel();
            userInfo.userLevel = dbUserInfoModel.getUserLevel();
            userInfo.birthday = dbUserInfoModel.getBirthday();
            userInfo.setHeight(dbUserInfoModel.getHeight());
            userInfo.setWeight(dbUserInfoModel.getWeight());
            if (dbUserInfoModel.tags != null) {
                userInfo.tags = GsonImplHelp.getInstance().fromJson(dbUserInfoModel.tags, TagsBean.class);
            }
            String result = GsonImplHelp.getInstance().toJson(userInfo);
            if (userInfo.anchor) {
                //身高体重缺失时拉取接口

                if (TextUtils.isEmpty(userInfo.getWeight()) || TextUtils.isEmpty(userInfo.getHeight())) {
                    fetchAnchorInfo(dbUserInfoModel, listener);
                } else {
                    listener.OnSuccess(result);
                }
            } else {
                listener.OnSuccess(result);
            }
        } else {
            mLangService.getMessageUserInfo(userId).subscribe(new HttpSubscriber() {
                @Override
                public void onNext(Object o) {
                    handleUserInfo((DBUserInfoModel) o);
                }

                public void handleUserInfo(DBUserInfoModel dbUserInfoModel) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.city = dbUserInfoModel.getCity();
                    userInfo.nickname = dbUserInfoModel.getNickname();
                    userInfo.headerImgReal = dbUserInfoModel.getHeaderImgReal();
                    userInfo.realpersonauthok = dbUserInfoModel.realpersonauthok;
                    userInfo.truefaceauthok = dbUserInfoModel.truefaceauthok;
                    userInfo.anchor = dbUserInfoModel.getAnchor();
                    userInfo.headerImg = dbUserInfoModel.getHeaderImg();
                    userInfo.alias = dbUserInfoModel.alias;

                    userInfo.online = dbUserInfoModel.getOnline();
                    userInfo.yuanfenhao = dbUserInfoModel.getYuanfenhao();
                    userInfo.star = dbUserInfoModel.getStar();
                    userInfo.viplevel = dbUserInfoModel.getViplevel();
                    userInfo.userLevel = dbUserInfoModel.getUserLevel();
                    userInfo.birthday = dbUserInfoModel.getBirthday();
                    userInfo.setHeight(dbUserInfoModel.getHeight());
                    userInfo.setWeight(dbUserInfoModel.getWeight());
                    if (dbUserInfoModel.tags != null) {
                        userInfo.tags = GsonImplHelp.getInstance().fromJson(dbUserInfoModel.tags, TagsBean.class);
                    }
                    String result = GsonImplHelp.getInstance().toJson(userInfo);
                    if (dbUserInfoModel.getAnchor()) {
                        fetchAnchorInfo(dbUserInfoModel, listener);
                    } else {
                        listener.OnSuccess(result);
                    }
                }
            });
        }
    }

    @Override
    public void JumpRelationActivity(String userId, boolean isAnchor) {
        ARouter.getInstance()
                .build("/activity/RelationActivity")
                .withString("userId", userId)
                .withBoolean("anchor", isAnchor)
                .navigation();
    }

    /**
     * The threshold is compared with the peer's cached relation point; the request itself is a
     * RequestWechatAttachment custom message whose from_ fields come from the construction-time
     * profile.
     */
    @Override
    public void requestWechat(String userId, MessageCallBackListener sendMessageCallBackListener) {
        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (dbUserInfoModel == null || appSettingBean == null) return;
        double relationpoint = appSettingBean.getClient_requestWechatRelation();
        // The relation threshold comes from server settings. Without the profile or the settings,
        // nothing is shown. Below the threshold, only an explanatory dialog is shown.
        if (dbUserInfoModel.relationpoint < relationpoint) {

            // The explanation text inserts the threshold twice through String.valueOf, so a
            // threshold of 5 is shown as "5.0".
            String message = String.format("1.亲密≥%s | 彼此更深了解<br>2.对方有权拒绝 | 平等原则<br>========<br><font color='#FF2A2A'>3.视频核验 | 真人真身<br>4.平台无（相亲/见面/约会等）线下功能 | 勿信他人，谨防诈骗<br>5.外部聊天 | 人身与财产安全，提高警惕</font><br>========<br>亲密度%s以上，再来尝试", String.valueOf(relationpoint), String.valueOf(relationpoint));
            showApplyLinkDialog("", message, "我知道了", "");
        } else {
            //10分钟内只能请求一次
            long time = System.currentTimeMillis();
            long subValue = 600 * 1000;
            // The window is 600,000 ms and the time is stored when the dialog opens, not when the
            // request is sent, so closing the dialog still starts the wait. Example: a dialog
            // opened at time t blocks new ones until t + 600,001 ms.
            if (time - lastWechatRequestTime > subValue) {
                lastWechatRequestTime = time;
                RequestWechatDialog requestWechatDialog = new RequestWechatDialog();
                requestWechatDialog.showNow(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "requestWechatDialog");
                requestWechatDialog.setSendRequestListener(new RequestWechatDialog.OnSendRequestLister() {
                    @Override
                    public void onSendRequest() {
                        // On confirm the custom message is sent with resend off and anti-spam off.
                        // After success the listener receives the message and up to two tip
                        // templates from the settings are saved through sendWarningTip, each
                        // skipped when empty; failures and exceptions are ignored.
                        requestWechatDialog.dismissAllowingStateLoss();

                        RequestWechatAttachment requestWechatAttachment = new RequestWechatAttachment();
                        IMMessage customMessage = MessageBuilder.createCustomMessage(userId, SessionTypeEnum.P2P, "", requestWechatAttachment);

                        NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
                        nimAntiSpamOption.enable = false;
                        customMessage.setNIMAntiSpamOption(nimAntiSpamOption);
                        customMessage.setContent("我发起了获得联系方式的请求");
                        HashMap<String, Object> extraMessage = new HashMap<>();
                        String otherSideUserInfo = SendAuthAgent.getOtherSideUserInfo(userId);
                        if (!TextUtils.isEmpty(otherSideUserInfo)) {

                            JSONObject jsonObject = JSON.parseObject(otherSideUserInfo);
                            extraMessage.put("from_relationpoint", jsonObject.getDoubleValue("relationpoint"));
                            extraMessage.put("to_nickname", jsonObject.getString("nickname"));
                            extraMessage.put("to_isanchor", jsonObject.getBooleanValue("anchor"));
                            extraMessage.put("to_viplevel", jsonObject.getDoubleValue("userLevel"));
                            extraMessage.put("to_star", jsonObject.getIntValue("star"));
                            extraMessage.put("to_tags", jsonObject.getString("tags"));
                            extraMessage.put("to_ispayed", jsonObject.getBooleanValue("payed"));
                            extraMessage.put("to_createtime", jsonObject.getString("createdDate"));
                            extraMessage.put("to_headimgreal", jsonObject.getBooleanValue("headerImgReal"));
                            extraMessage.put("to_alias", "");
                        } else {
                            extraMessage.put("from_relationpoint", 0.0);
                        }
                        extraMessage.put("from_nickname", userInfo.nickname);
                        extraMessage.put("from_isanchor", userInfo.anchor);
                        extraMessage.put("from_viplevel", userInfo.userLevel);
                        extraMessage.put("from_star", userInfo.star);
                        extraMessage.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));

                        extraMessage.put("from_ispayed", userInfo.payed);
                        extraMessage.put("from_createtime", userInfo.createdDate);
                        extraMessage.put("from_headimgreal", userInfo.headerImgReal);
                        extraMessage.put("from_alias", "");
                        customMessage.setRemoteExtension(extraMessage);
                        NIMClient.getService(MsgService.class).sendMessage(customMessage, false).setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                ToolsHelper.showToast("请求成功");
                                sendMessageCallBackListener.OnSuccess(customMessage);


                                String client_changeWechatTip = appSettingBean.getClient_changeWechatTip();
                                String client_changeWechatTip2 = appSettingBean.getClient_changeWechatTip2();

                                if (!TextUtils.isEmpty(client_changeWechatTip))
                                    sendWarningTip(client_changeWechatTip, userId);
                                if (!TextUtils.isEmpty(client_changeWechatTip2))
                                    sendWarningTip(client_changeWechatTip2, userId);
                            }

                            @Override
                            public void onFailed(int code) {
                            }

                            @Override
                            public void onException(Throwable exception) {
                            }
                        });
                    }
                });
            } else {
                ToolsHelper.showToast("10分钟内只能请求一次");
            }


        }

    }

    /**
     * Builds a topic-selection card without sending it; the message goes only to the listener, so
     * nothing leaves here without one. A non-empty type takes that category, which must exist in
     * topicCache because addAll rejects null; an empty type pools every category. More than four
     * topics are shuffled and the first four kept, so seven topics give a random four while three
     * stay in order. An empty pool stops here.
     */
    public void sendTopicCard(String type, String userId, MessageCallBackListener sendMessageCallBackListener) {
        if (MyApplication.topicCache != null && MyApplication.topicCache.size() != 0) {
            List<TopicBean> topicBeanList = new ArrayList<>();
            List<TopicBean> subTopicBeanList = new ArrayList<>();
            if (!TextUtils.isEmpty(type)) {
                topicBeanList.addAll(MyApplication.topicCache.get(type));
            } else {
                Collection<ArrayList<TopicBean>> arrayLists = MyApplication.topicCache.values();
                for (ArrayList<TopicBean> list :
                        arrayLists) {
                    topicBeanList.addAll(list);
                }
            }
            //最多随机取4个话题
            if (topicBeanList.size() > 4) {
                Collections.shuffle(topicBeanList);
                subTopicBeanList.addAll(topicBeanList.subList(0, 4));
            } else {
                subTopicBeanList.addAll(topicBeanList);
            }
            if (subTopicBeanList.size() == 0) return;
            TopicSelectAttachment topicSelectAttachment = new TopicSelectAttachment();
            topicSelectAttachment.setTopicList(subTopicBeanList);

            IMMessage customMessage = MessageBuilder.createCustomMessage(userId, SessionTypeEnum.P2P, "", topicSelectAttachment);

            NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
            nimAntiSpamOption.enable = false;
            customMessage.setNIMAntiSpamOption(nimAntiSpamOption);
            HashMap<String, Object> extraMessage = new HashMap<>();
            String otherSideUserInfo = SendAuthAgent.getOtherSideUserInfo(userId);
            if (!TextUtils.isEmpty(otherSideUserInfo)) {

                JSONObject jsonObject = JSON.parseObject(otherSideUserInfo);
                extraMessage.put("from_relationpoint", jsonObject.getDoubleValue("relationpoint"));
                extraMessage.put("to_nickname", jsonObject.getString("nickname"));
                extraMessage.put("to_isanchor", jsonObject.getBooleanValue("anchor"));
                extraMessage.put("to_viplevel", jsonObject.getDoubleValue("userLevel"));
                extraMessage.put("to_star", jsonObject.getIntValue("star"));
                extraMessage.put("to_tags", jsonObject.getString("tags"));
                extraMessage.put("to_ispayed", jsonObject.getBooleanValue("payed"));
                extraMessage.put("to_createtime", jsonObject.getString("createdDate"));
                extraMessage.put("to_headimgreal", jsonObject.getBooleanValue("headerImgReal"));
                extraMessage.put("to_alias", "");
            } else {
                extraMessage.put("from_relationpoint", 0.0);
            }
            // These from_ fields read the construction-time profile in the userInfo field.
            extraMessage.put("from_nickname", userInfo.nickname);
            extraMessage.put("from_isanchor", userInfo.anchor);
            extraMessage.put("from_viplevel", userInfo.userLevel);
            extraMessage.put("from_star", userInfo.star);
            extraMessage.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));

            extraMessage.put("from_ispayed", userInfo.payed);
            extraMessage.put("from_createtime", userInfo.createdDate);
            extraMessage.put("from_headimgreal", userInfo.headerImgReal);
            extraMessage.put("from_alias", "");
            customMessage.setRemoteExtension(extraMessage);
            if (sendMessageCallBackListener != null) {
                sendMessageCallBackListener.OnSuccess(customMessage);
            }

        }
    }

    /**
     * Same topic selection as sendTopicCard, but the card is saved only on this device, marked
     * successful, with history, roaming, self-sync and unread counting off, and then passed to
     * DaoUtil.addMessageModel as sendMessage2 does for real sends. Service accounts are skipped.
     * The listener, if any, gets an empty string once saved; empty caches or pools return without
     * calling it.
     */
    public void sendTopicCardLocal(String type, String userId, CallBackListener listener) {
        if (isSelfService(userId)) return;
        if (MyApplication.topicCache != null && MyApplication.topicCache.size() != 0) {
            List<TopicBean> topicBeanList = new ArrayList<>();
            List<TopicBean> subTopicBeanList = new ArrayList<>();
            if (!TextUtils.isEmpty(type)) {
                topicBeanList.addAll(MyApplication.topicCache.get(type));
            } else {
                Collection<ArrayList<TopicBean>> arrayLists = MyApplication.topicCache.values();
                for (ArrayList<TopicBean> list :
                        arrayLists) {
                    topicBeanList.addAll(list);
                }
            }
            //最多随机取4个话题
            if (topicBeanList.size() > 4) {
                Collections.shuffle(topicBeanList);
                subTopicBeanList.addAll(topicBeanList.subList(0, 4));
            } else {
                subTopicBeanList.addAll(topicBeanList);
            }
            if (subTopicBeanList.size() == 0) return;
            TopicSelectAttachment topicSelectAttachment = new TopicSelectAttachment();
            topicSelectAttachment.setTopicList(subTopicBeanList);

            IMMessage customMessage = MessageBuilder.createCustomMessage(userId, SessionTypeEnum.P2P, "", topicSelectAttachment);
            CustomMessageConfig customConfig = new CustomMessageConfig();
            customConfig.enableHistory = false;
            customConfig.enableRoaming = false;
            customConfig.enableSelfSync = false;
            customConfig.enableUnreadCount = false;
            customMessage.setConfig(customConfig);
            customMessage.setStatus(MsgStatusEnum.success);
            NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
            nimAntiSpamOption.enable = false;
            customMessage.setNIMAntiSpamOption(nimAntiSpamOption);
            // Unlike sendTopicCard, this reads the current profile, which must be non-null.
            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
            HashMap<String, Object> extraMessage = new HashMap<>();
            String otherSideUserInfo = SendAuthAgent.getOtherSideUserInfo(userId);
            if (!TextUtils.isEmpty(otherSideUserInfo)) {

                JSONObject jsonObject = JSON.parseObject(otherSideUserInfo);
                extraMessage.put("from_relationpoint", jsonObject.getDoubleValue("relationpoint"));
                extraMessage.put("to_nickname", jsonObject.getString("nickname"));
                extraMessage.put("to_isanchor", jsonObject.getBooleanValue("anchor"));
                extraMessage.put("to_viplevel", jsonObject.getDoubleValue("userLevel"));
                extraMessage.put("to_star", jsonObject.getIntValue("star"));
                extraMessage.put("to_tags", jsonObject.getString("tags"));
                extraMessage.put("to_ispayed", jsonObject.getBooleanValue("payed"));
                extraMessage.put("to_createtime", jsonObject.getString("createdDate"));
                extraMessage.put("to_headimgreal", jsonObject.getBooleanValue("headerImgReal"));
                extraMessage.put("to_alias", "");
            } else {
                extraMessage.put("from_relationpoint", 0.0);
            }
            extraMessage.put("from_nickname", userInfo.nickname);
            extraMessage.put("from_isanchor", userInfo.anchor);
            extraMessage.put("from_viplevel", userInfo.userLevel);
            extraMessage.put("from_star", userInfo.star);
            extraMessage.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));

            extraMessage.put("from_ispayed", userInfo.payed);
            extraMessage.put("from_createtime", userInfo.createdDate);
            extraMessage.put("from_headimgreal", userInfo.headerImgReal);
            extraMessage.put("from_alias", "");
            customMessage.setRemoteExtension(extraMessage);
            NIMClient.getService(MsgService.class).saveMessageToLocal(customMessage, true);
            DaoUtil.getInstance().addMessageModel(userId, true);
            if (listener != null) {
                listener.OnSuccess("");
            }
        }
    }

    /**
     * Only anchors whose star is 2 or below act: when the peer has no message record yet, or one
     * with sendCount 0, a local "初认识" topic card is saved and the listener is called through
     * sendTopicCardLocal. Users only log. Service accounts and a logged-out state return early.
     */
    @Override
    public void lookSendMessageCount(String userId, CallBackListener listener) {
        if (isSelfService(userId)) return;
        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        if (userInfo == null) return;
        if (!TextUtils.isEmpty(userId) && userId != null) {

            DBMessageModel queryMessageModel = DaoUtil.getInstance().getQueryMessageModel(userId);
            LogUtils.e("-------------初认识--------1");
            if (queryMessageModel == null) {
                if (userInfo != null && userInfo.anchor) {
                    if (userInfo.anchorInfoVO != null && userInfo.anchorInfoVO.star <= 2) {
                        LogUtils.e("-------------初认识-----anchor---2");
                        sendTopicCardLocal("初认识", userId, listener);
                    }

                } else if (userInfo != null && !userInfo.anchor) {
                    LogUtils.e("-------------初认识--------2");
                }
            } else {
                LogUtils.e("-------------初认识--------3");
                if (queryMessageModel.sendCount == 0) {
                    if (userInfo != null && userInfo.anchor) {
                        LogUtils.e("-------------初认识----anchor----4");
                        if (userInfo.anchorInfoVO != null && userInfo.anchorInfoVO.star <= 2) {
                            sendTopicCardLocal("初认识", userId, listener);
                        }

                    } else if (userInfo != null && !userInfo.anchor) {
                        LogUtils.e("-------------初认识--------4");
                    }
                }
            }
        }
    }

    /**
     * Applies only when the reply-topic setting is on, and only to anchors: with no record, or
     * with acceptCount of 1 or less, a warning tip is saved and false blocks the send. Example:
     * acceptCount 1 blocks and 2 allows. Users and a disabled setting always get true. The
     * settings bean must be loaded, and the profile is read inside those checks.
     */
    @Override
    public boolean getOtherSideIsReply(String userId) {
        DBMessageModel dbMessageModel = DaoUtil.getInstance().getQueryMessageModel(userId);
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (AppSettingUtil.getInstance().getAppSettingBean().isClient_isOpenReplyTopic()) {
            if (dbMessageModel == null) {
                if (userInfo.anchor) {
                    sendWarningTip("当前用户未回复消息，请先使用话题回复", userId);
                    return false;
                }
            } else {
                if (dbMessageModel.acceptCount <= 1 && userInfo.anchor) {
                    sendWarningTip("当前用户未回复消息，请先使用话题回复", userId);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A row in the show-message-list table, written by sendMessage2, gives true at once; the query
     * runs through a new DaoSession from getDaoMaster. Without that row, a peer with no message
     * record or with acceptCount of 1 or less gives true, and acceptCount above 1 gives false.
     */
    @Override
    public boolean getIsMessageList(String userId) {
        DBShowMessageListModel model = MyApplication.getDaoMaster().newSession().getDBShowMessageListModelDao().queryBuilder().where(DBShowMessageListModelDao.Properties.Id.eq(userId)).unique();
        if (model != null) return true;
        LogUtils.e("-----------------------1----------------");
        DBMessageModel queryMessageModel = DaoUtil.getInstance().getQueryMessageModel(userId);
        if (queryMessageModel == null) {
            LogUtils.e("-----------------------2----------------");
            return true;
        } else {
            if (queryMessageModel.acceptCount > 1) {
                LogUtils.e("-----------------------3----------------queryMessageModel.acceptCount=" + queryMessageModel.acceptCount);
                return false;
            } else {
                LogUtils.e("-----------------------4----------------queryMessageModel.acceptCount=" + queryMessageModel.acceptCount);
                return true;
            }
        }
    }

    /**
     * Gives true at once when isServeImSend is false, and for the service accounts, the user's
     * customer service or a kf user, these tests reading the construction-time profile. For other
     * peers the stored online record throttles updates: no record stores one and gives true; a
     * record older than 120,000 ms, or with empty or offline text, is refreshed with the new
     * status and gives true; anything else gives false. Example: a non-empty, non-offline status
     * stored 90 s ago gives false, 130 s ago gives true.
     */
    @Override
    public boolean getUserOnLine(String userId, String onLine) {
        if (!CommonUtil.getInstance().isServeImSend(userId)) {
            return true;
        }
        if (TextUtils.equals(userId, "yfl_system") || TextUtils.equals(userId, "yfl_pay") ||
                TextUtils.equals(userId, "yfl_customerservice")
                || TextUtils.equals(userId, "yfl_notification") ||
                TextUtils.equals(userId, "2") ||
                TextUtils.equals(userId, userInfo.customerServiceid) ||
                userInfo.kf) {
            return true;
        } else {
            DBUserOnLineModel dbUserOnLineModel = DaoUtil.getInstance().getDBUserOnLineModel(Long.parseLong(userId));
            if (dbUserOnLineModel == null) {
                dbUserOnLineModel = new DBUserOnLineModel();
                dbUserOnLineModel.setId(Long.parseLong(userId));
                dbUserOnLineModel.setOnlineTime(System.currentTimeMillis());
                dbUserOnLineModel.setOnLine(onLine);
                DaoUtil.getInstance().insertOrReplaceDBUserOnLineModel(dbUserOnLineModel);
                return true;
            } else {
                long onlineTime = dbUserOnLineModel.getOnlineTime();
                String onLineTime = dbUserOnLineModel.getOnLine();
                long currentTime = System.currentTimeMillis();
                long sub = currentTime - onlineTime;
                LogUtils.e("-------userid==" + userId + "-------------sub====" + sub + "---------onlineStr====" + onLineTime);
                long targetTime = 120 * 1000;
                //超过两分钟或不在线时刷新记录
                if (sub > targetTime || TextUtils.isEmpty(onLineTime) || "[离线]".equals(onLineTime)) {

                    dbUserOnLineModel.setId(Long.parseLong(userId));
                    dbUserOnLineModel.setOnlineTime(System.currentTimeMillis());
                    dbUserOnLineModel.setOnLine(onLine);
                    DaoUtil.getInstance().insertOrReplaceDBUserOnLineModel(dbUserOnLineModel);
                    return true;
                }
                return false;
            }

        }
    }

    /**
     * Offers the relation video call once per peer when the relation point is at least 0.25. The
     * RelationVideoCallModel row is written before the dialog opens, so dismissing it still uses
     * up the offer; a blacklisted peer only gets a toast and no row, so the check runs again next
     * time. Uncached peers get nothing. Confirming starts a video call with a UserInfo built from
     * the cached row.
     */
    @Override
    public void isShowRelationVideoCall(double relationpoint, String userId) {
        if (relationpoint >= 0.25) {
            RelationVideoCallModel relationVideoCallModel = MyApplication.getDaoSession().getRelationVideoCallModelDao().queryBuilder().where(RelationVideoCallModelDao.Properties.UserId.eq(userId)).unique();
            if (relationVideoCallModel == null) {
                DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();

                if (dbUserInfoModel != null) {
                    if (dbUserInfoModel.getBlack()) {
                        MessageToast.show(MyApplication.getInstance().currentActivity, MyApplication.getInstance().currentActivity.getResources().getString(R.string.black_detail));
                        return;
                    }

                    relationVideoCallModel = new RelationVideoCallModel();
                    relationVideoCallModel.setUserId(userId);
                    MyApplication.getDaoSession().getRelationVideoCallModelDao().insertOrReplace(relationVideoCallModel);
                    UserInfo info = new UserInfo();
                    info.id = (userId);
                    info.nickname = (UserInfoHelper.getUserDisplayName(userId));
                    info.anchor = dbUserInfoModel.getAnchor();
                    info.voiceprice = (dbUserInfoModel.getVoiceprice());
                    info.videoprice = (dbUserInfoModel.getVideoprice());
                    info.black = (dbUserInfoModel.getBlack());
                    info.enablevideo = (dbUserInfoModel.getEnablevideo());
                    info.enablevoice = (dbUserInfoModel.getEnablevoice());
                    info.online = (dbUserInfoModel.getOnline());
                    info.textpricce = ((int) dbUserInfoModel.getTextpricce());
                    info.viplevel = (dbUserInfoModel.getViplevel());
                    info.relationpoint = dbUserInfoModel.relationpoint;
                    RelationVideoCallDialog relationVideoCallDialog = new RelationVideoCallDialog();
                    relationVideoCallDialog.showNow(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "relationVideoCallDialog");
                    relationVideoCallDialog.setClickListener(new RelationVideoCallDialog.ClickLister() {
                        @Override
                        public void onCecal() {
                            relationVideoCallDialog.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onSure() {
                            relationVideoCallDialog.dismissAllowingStateLoss();
                            CallUtil.getInstance().callClick((AppCompatActivity) MyApplication.getInstance().currentActivity, info, AVChatType.VIDEO.getValue(), "private_letters_voice");
                        }
                    });
                }
            }

        }

    }

    /**
     * interval emits 0 to 5 one second apart starting at once, and take(6) completes right after
     * the sixth value, about five seconds in; onNext ignores the mapped values. The countdown runs
     * on the io scheduler and is observed on the main thread.
     */
    @Override
    public void isShowFreeVideoCall(boolean isShow, String userId) {
        if (isShow) {
            //5秒倒计时结束后弹出免费视频通话
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(6L)
                    //剩余秒数 5-i
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return 5L - aLong;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            countdownDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {

                            // After the countdown, a peer with no VideoCallFreeModel row and a
                            // cached profile gets the free video call dialog. The row is written
                            // before the activity checks, so the peer is marked even when the chat
                            // screen is no longer in front and no dialog appears. Countdown errors
                            // are ignored.
                            VideoCallFreeModel dbVideoCallFreeModel = MyApplication.getDaoSession().getVideoCallFreeModelDao().queryBuilder().where(VideoCallFreeModelDao.Properties.UserId.eq(userId)).unique();
                            if (dbVideoCallFreeModel == null) {
                                DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();

                                if (dbUserInfoModel != null) {
                                    UserInfo info = new UserInfo();
                                    info.id = (userId);
                                    info.nickname = (UserInfoHelper.getUserDisplayName(userId));
                                    info.anchor = dbUserInfoModel.getAnchor();
                                    info.voiceprice = (dbUserInfoModel.getVoiceprice());
                                    info.videoprice = (dbUserInfoModel.getVideoprice());
                                    info.black = (dbUserInfoModel.getBlack());
                                    info.enablevideo = (dbUserInfoModel.getEnablevideo());
                                    info.enablevoice = (dbUserInfoModel.getEnablevoice());
                                    info.online = (dbUserInfoModel.getOnline());
                                    info.textpricce = ((int) dbUserInfoModel.getTextpricce());
                                    info.viplevel = (dbUserInfoModel.getViplevel());
                                    info.relationpoint = dbUserInfoModel.relationpoint;


                                    VideoCallFreeModel videoCallFreeModel = new VideoCallFreeModel();
                                    videoCallFreeModel.setUserId(userId);
                                    MyApplication.getDaoSession().getVideoCallFreeModelDao().insertOrReplace(videoCallFreeModel);

                                    if (MyApplication.getInstance().currentActivity instanceof P2PMessageActivity) {
                                        if (MyApplication.getInstance().currentActivity != null && !MyApplication.getInstance().currentActivity.isDestroyed() && !MyApplication.getInstance().currentActivity.isFinishing()) {
                                            FreeVideoCallDialog freeVideoCallDialog = new FreeVideoCallDialog();
                                            freeVideoCallDialog.showNow(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "freeVideoCallDialog");
                                            freeVideoCallDialog.setClickListener(new FreeVideoCallDialog.ClickLister() {
                                                @Override
                                                public void onCecal() {
                                                    freeVideoCallDialog.dismissAllowingStateLoss();
                                                }

                                                @Override
                                                public void onSure() {
                                                    freeVideoCallDialog.dismissAllowingStateLoss();
                                                    CallUtil.getInstance().callClick((AppCompatActivity) MyApplication.getInstance().currentActivity, info, AVChatType.VIDEO.getValue(), "private_letters_voice");
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Returns null for empty ids, the service accounts and uncached peers; otherwise the whole
     * cached row serialized by Gson. The other methods here read relationpoint, nickname, anchor,
     * userLevel, star, tags, payed, createdDate and headerImgReal from the JSON that
     * SendAuthAgent.getOtherSideUserInfo returns.
     */
    @Override
    public String getOtherSideUserInfo(String userId) {

        if (TextUtils.isEmpty(userId)) return null;
        if (TextUtils.equals(userId, "yfl_customerservice")) {
            return null;
        }
        if (TextUtils.equals(userId, "yfl_system") || TextUtils.equals(userId, "yfl_notification") || TextUtils.equals(userId, "yfl_pay")) {
            return null;
        }

        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if (dbUserInfoModel == null) return null;
        return GsonImplHelp.getInstance().toJson(dbUserInfoModel);
    }

    /**
     * type is not passed to the dialog; the chosen topic's content goes to the listener after the
     * dialog is closed.
     */
    @Override
    public void showTopicDialog(String type, CallBackListener listener) {
        SelectTopicDialog selectTopicDialog = new SelectTopicDialog();
        selectTopicDialog.showNow(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "selectTopicDialog");
        selectTopicDialog.setOnItemListener(new SelectTopicDialog.OnItemListener() {
            @Override
            public void onItemSelected(TopicBean topicBean) {
                selectTopicDialog.dismissAllowingStateLoss();
                if (listener != null) {
                    listener.OnSuccess(topicBean.getContent());
                }
            }
        });
    }

    /**
     * Answers with the strings "true" or "false": true only for a cached peer whose relation point
     * reaches the getClient_showWechatRelation threshold, so the settings must be loaded. The
     * customer-service account is checked as id "2"; empty ids and system accounts get "false".
     */
    @Override
    public void showWechatRelation(String userId, CallBackListener listener) {
        if (TextUtils.isEmpty(userId)) {
            listener.OnSuccess("false");
            return;
        }
        if (TextUtils.equals(userId, "yfl_customerservice")) {
            userId = "2";
        }
        if (TextUtils.equals(userId, "yfl_system") || TextUtils.equals(userId, "yfl_notification") || TextUtils.equals(userId, "yfl_pay")) {
            listener.OnSuccess("false");
        } else {
            DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();

            if (dbUserInfoModel != null && TextUtils.equals(userId, String.valueOf(dbUserInfoModel.getId()))) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                double relationpoint = appSettingBean.getClient_showWechatRelation();
                if (dbUserInfoModel.relationpoint >= relationpoint) {
                    listener.OnSuccess("true");
                } else {

                    listener.OnSuccess("false");
                }
            } else {
                listener.OnSuccess("false");
            }
        }
    }

    /**
     * Fetches the anchor detail, stores it into the given row and saves the row, then copies
     * height and weight from the detail's setting onto the detail before returning its JSON, so
     * the listener gets the server's UserInfo rather than the subset built by getAnchorUserInfo. A
     * failed request calls nothing.
     */
    public void fetchAnchorInfo(DBUserInfoModel dbUserInfoModel, CallBackListener listener) {
        mLangService.anchorInfo(String.valueOf(dbUserInfoModel.getId())).subscribe(new HttpSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo anchorInfo) {

                dbUserInfoModel.setAnchorInfo(anchorInfo);
                LogUtils.e("------22222222222----------dbUserInfoModel---------" + dbUserInfoModel.toString());
                MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(dbUserInfoModel);
                anchorInfo.setHeight(anchorInfo.setting.height);
                anchorInfo.setWeight(anchorInfo.setting.weight);
                String result = GsonImplHelp.getInstance().toJson(anchorInfo);
                listener.OnSuccess(result);
            }
        });
    }

    /**
     * Loads one page of up to 20 entries from the album. Only the "public" access mode returns the
     * photo URLs; any other mode, an empty page or a failure returns null. getAnchorUserPhoto
     * always passes "public" and page 0.
     */
    public void getAlbumPhotos(String accessMode, String albumId, int page, AnchorUserPhotoListener listener) {
        if (mLangService == null) return;

        mLangService.getAlbumsList(albumId, String.valueOf(page), "", String.valueOf(20)).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                handleAlbumsList((AlbumsListInfo) o);
            }

            public void handleAlbumsList(AlbumsListInfo albumsListInfo) {
                if (albumsListInfo.content.size() > 0) {
                    if (accessMode.equals("public")) {
                        List<String> photos = new ArrayList<>();
                        List<AlbumsListInfo.ContentBean> list = albumsListInfo.content;
                        for (int i = 0; i < list.size(); i++) {
                            photos.add(list.get(i).getUrl());
                        }
                        listener.getAnchorUserPhoto(photos);
                    } else {
                        listener.getAnchorUserPhoto(null);
                    }
                } else {
                    listener.getAnchorUserPhoto(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                listener.getAnchorUserPhoto(null);
            }
        });
    }

    /**
     * Nothing is shown unless an AppCompatActivity is in front. With a key the dialog offers to
     * use it; without one it offers the VIP page.
     */
    private void showUnlockDialog(BagGiftInfo giftInfo, String userId, CallBackListener back) {
        if (MyApplication.getInstance().currentActivity instanceof AppCompatActivity) {
            if (hasUnlockKey) {
                UnlockDialog dialog = new UnlockDialog();
                dialog.showNow(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "unlockDialog");
                dialog.setContent(SpannableStringUtils.getBuilder("对话框已上锁\n是否使用钥匙解锁跟 ").append("女用户").setProportion(1.4f).append("无限畅聊").create());
                dialog.setOpenKeyText("确认解锁");
                dialog.setLockListener(new UnlockDialog.LockListener() {
                    @Override
                    public void onUnlock() {
                        // giftInfo is non-null on this path because hasUnlockKey is set only
                        // together with a key item, by the check that opened this dialog.
                        mLangService.unlock(CommonUtil.getInstance().toRequestBody(giftInfo.goodsInfo.id),
                                CommonUtil.getInstance().toRequestBody(userId)).subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String s) {
                                // A caller callback gets the server reply; without one a UserCard
                                // event is posted on the bus instead. The peer's cached row is
                                // then marked unlocked, so isPayUser, isShowGoddessKey and
                                // isRealPerson see the unlock at once; this step expects the row
                                // to exist.
                                if (back != null) {
                                    back.OnSuccess(s);
                                } else {
                                    BusFactory.getBus().post(new UserCard());
                                }

                                DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
                                dbUserInfoModel.setUnlock(true);
                                MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(dbUserInfoModel);
                                dialog.dismissAllowingStateLoss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure reports an empty error to the callback, if any, and
                                // closes the dialog without touching the cache.
                                super.onError(e);

                                if (back != null) {
                                    back.OnError("");
                                }
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }
                });
            } else {
                UnlockDialog dialog = new UnlockDialog();
                dialog.showNow(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "unlockDialog");
                dialog.setContent(SpannableStringUtils.getBuilder("很抱歉您没有钥匙啦\n购买会员解锁心动").append("女用户").setProportion(1.4f).create());
                dialog.setOpenKeyText("购买会员 立刻解锁");
                dialog.setLockListener(new UnlockDialog.LockListener() {
                    @Override
                    public void onUnlock() {
                        ARouter.getInstance().build("/activity/VipActivity").navigation();
                        dialog.dismissAllowingStateLoss();
                    }
                });
            }
        }
    }

    /**
     * Fetches the anchor detail, stores it into the row and saves it, then reports the user state
     * from the detail itself, passing only its city as location. A failed request leaves the user
     * state unreported.
     */
    public void notifyAnchorState(DBUserInfoModel dbUserInfoModel, GetConcernListener listener, UserInfo userInfo) {
        mLangService.anchorInfo(String.valueOf(dbUserInfoModel.getId())).subscribe(new HttpSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo anchorInfo) {

                dbUserInfoModel.setAnchorInfo(anchorInfo);
                LogUtils.e("------33333333333----------dbUserInfoModel---------" + dbUserInfoModel.toString());
                long l = MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(dbUserInfoModel);
                LogUtils.e("插入用户成功---------" + l);
                listener.getUserState(anchorInfo.anchor, (int) anchorInfo.userLevel, anchorInfo.payed, anchorInfo.online, anchorInfo.city, anchorInfo.distance, anchorInfo.headerImgReal);
            }
        });
    }
}
