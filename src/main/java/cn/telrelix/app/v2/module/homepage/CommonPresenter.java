/*
 * Drives the greeting and accost flows: it calls LangService endpoints, reports results to the
 * attached IView as MVPMessage what-codes, and sends peer-to-peer NIM messages whose remote
 * extension carries sender and recipient profile fields. Most send paths also write a
 * conversation-list row or a strike-up record into the greenDAO session. Queued say-hello items go
 * out one at a time: enqueueSayHello starts a send only when the queue was empty, and each send
 * callback removes the head and starts the next. The like animations set currentIcon, and
 * sendAccostMessage reads it, so the latest animation decides the accost message's display type.
 */
package cn.telrelix.app.v2.module.homepage;

import android.animation.Animator;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AnchorSayHelloModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.greendaobean.DBShowMessageListModel;
import cn.telrelix.app.v2.greendaobean.DBStrikeUpModel;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.UiParams;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.extension.AccostAttachment;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DaoUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.MediaUtil;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.LikeView;
import cn.telrelix.app.v2.view.dialog.AnchorLikeDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.log.LogUtils;
import com.belraren.common.mvp.BasePresenter;
import com.belraren.common.retrofit.ApiException;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.common.util.string.MD5;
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
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.RequestBody;

public class CommonPresenter extends BasePresenter {

    /**
     * What-codes posted to the view through handleMessage. Each request (inspect, bag, say-hello)
     * has a positive code for success and the matching negative code for failure.
     */
    public static final int MSG_INSPECT_OK=1;
    public static final int MSG_INSPECT_ERROR=-1;
    public static final int MSG_BAG_OK=2;
    public static final int MSG_BAG_ERROR=-2;
    public static final int MSG_SAYHELLO_ERROR=-3;
    public static final int MSG_SAYHELLO_OK=3;
    /**
     * Set by CommonPresenter$$ARouter$$Autowired when its inject runs. Every request method
     * returns silently while this is still null.
     */
    @Autowired
    LangService mLangService;
    /**
     * Receives all MVPMessage callbacks. When it is null, handleMessage drops results.
     */
    private IView mIView;
    /**
     * Optional custom greeting text. sendAccostMessage and sendEarningsMessage fall back to the
     * first entry of R.array.sayHello when this is null or empty.
     */
    private String sayHelloContent;
    /**
     * Applied with compose to every LangService observable before subscribing.
     */
    private ObservableTransformer mObservableTransformer;

    // 搭讪动画相关
    private int iconIndex;
    /**
     * Icon name chosen by the latest like animation. sendAccostMessage uses it as the attachment
     * res and derives showType from it, so it stays null until an animation has run.
     */
    private String currentIcon;
    /**
     * Eleven icon names, filled in the constructor. The last one, the red-bag icon, switches an
     * accost attachment to showType 1.
     */
    private List<String> accostIcons;


    // 主播表白相关
    private AnchorLikeDialog voiceDialog;
    /**
     * Both dialogs are created once and reused. The show methods dismiss an instance that is still
     * attached before showing it again.
     */
    private AnchorLikeDialog headerDialog;

    /**
     * Say-hello items waiting to be sent. The head is the item currently in flight and is removed
     * only by finishSayHello, so the queue path keeps one send active at a time.
     */
    private LinkedList<AnchorSayHelloModel> sayHelloQueue;


    public void setSayHelloContent(String sayHelloContent) {
        this.sayHelloContent = sayHelloContent;
    }

    /**
     * Stores the view and the transformer shared by all requests, and fills the icon list in a
     * fixed order, so index 10 is always the red-bag icon.
     */
    public CommonPresenter(LifecycleProvider _lifecycleProvider, IView view, ObservableTransformer observableTransformer) {
        super(_lifecycleProvider);
        mIView = view;
        mObservableTransformer=observableTransformer;
        accostIcons = new ArrayList<>();
        accostIcons.add("icon_accost_1");
        accostIcons.add("icon_accost_2");
        accostIcons.add("icon_accost_3");
        accostIcons.add("icon_accost_4");
        accostIcons.add("icon_accost_5");
        accostIcons.add("icon_accost_6");
        accostIcons.add("icon_accost_7");
        accostIcons.add("icon_accost_8");
        accostIcons.add("icon_accost_9");
        accostIcons.add("icon_accost_10");
        accostIcons.add("icon_live_red_bag");

        sayHelloQueue=new LinkedList<>();
    }

    /**
     * Adds the item at the tail. When it is now the only entry, no send is in flight, so sending
     * starts here; otherwise the running send's callback reaches it through sendNextSayHello.
     * Example: enqueueing A then B sends A at once, and B waits until A's callback polls A.
     */
    public void enqueueSayHello(AnchorSayHelloModel item) {

        sayHelloQueue.offer(item);
        //队列中只有这一条时立即发送
        if(sayHelloQueue.size() == 1){
            sendNextSayHello();
        }
    }

    /**
     * Removes the head that was just sent, whatever the state of the current activity, so that
     * sendNextSayHello moves on to the next item.
     */
    public void finishSayHello(){
        sayHelloQueue.poll();
    }

    /**
     * Sends the current head without removing it, so the head stays in the queue until a callback
     * calls finishSayHello. Returns when the queue is empty.
     */
    private void sendNextSayHello() {

        if (sayHelloQueue.size() == 0) {
            return;
        }
        AnchorSayHelloModel model = sayHelloQueue.peek();
        if(model == null){
            return;
        }
        sendQueuedSayHello(model);
    }

    /**
     * Wraps obj and the what-code in an MVPMessage addressed from CommonPresenter to the stored
     * view and delivers it. Nothing is delivered when no view is attached.
     */
    private void handleMessage(Object obj,int msg) {
        if (mIView != null) {
            MVPMessage message = MVPMessage.obtain(mIView, CommonPresenter.class);
            message.obj = obj;
            message.what = msg;
            message.handleMessageToTarget();
        }
    }

    /**
     * Asks the server for the say-hello action. On success it records the strike-up locally, sends
     * the greeting and posts MSG_SAYHELLO_OK; on any error it posts MSG_SAYHELLO_ERROR. userId
     * must parse as a long.
     */
    public void requestSayHello(final String userId) {
        if(mLangService==null){
            return;
        }
        mLangService.assistant(userId, "sayhello")
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // 本地数据库保存招呼信息
                        // 创建并插入数据库
                        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                        if (userInfo != null) {
                            DBStrikeUpModel mDBStrikeUpModel = new DBStrikeUpModel();
                            // Long.parseLong throws NumberFormatException for a non-numeric
                            // userId, which ends onNext before the greeting is sent and before the
                            // OK code is posted.
                            mDBStrikeUpModel.setUserId(Long.parseLong(userId));
                            mDBStrikeUpModel.setMyUserId(userInfo.id);
                            mDBStrikeUpModel.setCreateTime(DateUtil.getInstance().getTime(new Date()));
                            // insertOrReplace overwrites a row that has the same key instead of
                            // adding a duplicate. The returned row id is only logged.
                            LogUtils.e("插入用户成功---------" + MyApplication.getDaoSession().getDBStrikeUpModelDao().insertOrReplace(mDBStrikeUpModel));
                        }
                        // 发送招呼消息
                        sendGreetingMessage(userId);

                        handleMessage(null,MSG_SAYHELLO_OK);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleMessage(null,MSG_SAYHELLO_ERROR);
                    }
                });
    }

    /**
     * Calls the welcome action and, on success, writes a welcome text into local history. Errors
     * are left to HttpSubscriber's own handling because onError is not overridden here.
     */
    public void requestWelcomeMessage(final String userId) {
        if(mLangService==null){
            return;
        }
        mLangService.assistant(userId, "welcome")
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // Uses the first entry of R.array.sayHello, so the array must hold at
                        // least one item.
                        String[] add = MyApplication.getInstance().getResources().getStringArray(R.array.sayHello);
                        sendWelcomeMessage(userId,add[0]);
                    }
                });
    }

    /**
     * Builds a text message that this method stores locally and does not send. Its status is set
     * to success, and its config turns off history, roaming, self-sync and unread counting, so it
     * shows as delivered without adding to the unread count.
     */
    public void sendWelcomeMessage(String account, String content) {

        IMMessage textMessage = MessageBuilder.createTextMessage(
                account,
                SessionTypeEnum.P2P,
                content
        );
        textMessage.setStatus(MsgStatusEnum.success);
        CustomMessageConfig vConfig=new CustomMessageConfig();
        vConfig.enableHistory=false;
        vConfig.enableRoaming=false;
        vConfig.enableSelfSync=false;
        vConfig.enableUnreadCount=false;
        textMessage.setConfig(vConfig);

        // The remote extension holds content and userId first. It then gets the signed-in user's
        // from_ fields and, when the peer's cached profile string is non-empty, the to_ fields
        // parsed from that string.
        Map<String,Object> map = new HashMap<>();
        map.put("content",content);
        map.put("userId",account);

        UserInfo userInfo = UserUtil.getInstance().getUserInfo();

        Map <String, Object> vMap=new HashMap<>();
        // The peer profile comes back as a JSON string. An empty result leaves only
        // from_relationpoint at 0.0 and adds no to_ keys. Missing keys in a non-empty string read
        // as 0, false or null through fastjson's getters.
        String sresult = SendAuthAgent.getOtherSideUserInfo(account);
        if(!TextUtils.isEmpty(sresult)) {
            JSONObject result = JSON.parseObject(sresult);
            // from_relationpoint is read from the peer's record, not from the signed-in user's.
            vMap.put("from_relationpoint", result.getDoubleValue("relationpoint"));
            vMap.put("to_nickname", result.getString("nickname"));
            vMap.put("to_isanchor", result.getBooleanValue("anchor"));
            vMap.put("to_viplevel", result.getDoubleValue("userLevel"));
            vMap.put("to_star", result.getIntValue("star"));
            vMap.put("to_tags", result.getString("tags"));
            vMap.put("to_ispayed", result.getBooleanValue("payed"));
            vMap.put("to_createtime", result.getString("createdDate"));
            vMap.put("to_headimgreal", result.getBooleanValue("headerImgReal"));
            vMap.put("to_alias", "");
        } else {
            vMap.put("from_relationpoint",0.0);
        }
        vMap.put("from_nickname",userInfo.nickname);
        vMap.put("from_isanchor",userInfo.anchor);
        vMap.put("from_viplevel",userInfo.userLevel);
        vMap.put("from_star",userInfo.star);
        // The user's tags are serialized to a JSON string with Gson. The peer's tags are copied as
        // the string that fastjson returns.
        vMap.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));
        vMap.put("from_ispayed",userInfo.payed);
        vMap.put("from_createtime",userInfo.createdDate);
        vMap.put("from_headimgreal",userInfo.headerImgReal);
        vMap.put("from_alias","");
        map.putAll(vMap);

        textMessage.setRemoteExtension(map);

        // Anti-spam is turned off for this locally stored message.
        NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
        nimAntiSpamOption.enable = false;
        textMessage.setNIMAntiSpamOption(nimAntiSpamOption);

        // Writes the message into the local message store only; nothing is delivered to the peer.
        NIMClient.getService(MsgService.class).saveMessageToLocal(textMessage, true);

        // 向显示会话列表的表中添加一条数据
        DBShowMessageListModel mDBShowMessageListModel = new DBShowMessageListModel();
        // The conversation-list row gets the peer's numeric id, so the chat appears in the list.
        // insertOrReplace keeps repeated calls for the same id from adding more rows.
        mDBShowMessageListModel.setId(Long.parseLong(account));
        MyApplication.getDaoSession().getDBShowMessageListModelDao().insertOrReplace(mDBShowMessageListModel);
    }

    /**
     * Loads the backpack gift list and posts it with MSG_BAG_OK. On error the base handler runs
     * first, then MSG_BAG_ERROR is posted with a null payload.
     */
    public void requestBagGifts() {
        if(mLangService==null){
            return;
        }
        mLangService.myBag()
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
                    @Override
                    public void onNext(List<BagGiftInfo> bagGiftInfos) {
                        handleMessage(bagGiftInfos,MSG_BAG_OK);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null,MSG_BAG_ERROR);
                    }
                });
    }

    /**
     * Sends an inspect request as a multipart map: text and taskcardid are added only when
     * non-empty, and type is always added. A fresh UUID sessionId goes with the request and is
     * stamped onto the returned EarningsInfo, so the result carries the same id as the request.
     */
    public void inspectMessage(final String userId, String text, String taskCardId, final String type) {
        if(mLangService==null){
            return;
        }
        Map<String,RequestBody> map=new HashMap<>();
        if (!TextUtils.isEmpty(text)){
            map.put("text",CommonUtil.getInstance().toRequestBody(text));
        }
        if (!TextUtils.isEmpty(taskCardId)){
            map.put("taskcardid",CommonUtil.getInstance().toRequestBody(taskCardId));
        }
        map.put("type",CommonUtil.getInstance().toRequestBody(type));
        final String sessionId = UUID.randomUUID().toString();
        mLangService.inspectMessage(sessionId,userId,map)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The response is cast to EarningsInfo; any other payload type throws
                        // ClassCastException here.
                        handleInspectResult((EarningsInfo) o);
                    }

                    private void handleInspectResult(EarningsInfo earningsInfo) {
                        earningsInfo.sessionId = sessionId;
                        // Without a task card, the earned coin is deducted from the cached
                        // balance. Example: canUserCoin 100 and coin 20 leave 80, which is saved
                        // back through CallUtil. No deduction happens when no balance is cached.
                        if (TextUtils.isEmpty(taskCardId)) {
                            UserBalanceInfo balance = CallUtil.getInstance().getUserBalance();
                            if (balance !=null) {
                                balance.canUserCoin -= earningsInfo.coin;
                                CallUtil.getInstance().saveUserBalance(balance);
                            }
                            // When coin, diamond and point are all zero, coin is set to -1, so the
                            // view receives a non-zero marker instead of an all-zero result. With
                            // a task card the values pass through unchanged.
                            if(earningsInfo.coin == 0 && earningsInfo.diamond == 0 && earningsInfo.point == 0){
                                earningsInfo.coin = -1;
                            }
                        }
                        earningsInfo.userId = userId;
                        handleMessage(earningsInfo,MSG_INSPECT_OK);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only ApiException errors reach the view. An error message containing the
                        // fixed already-given text is shown as a toast instead of
                        // MSG_INSPECT_ERROR. Other exception types post nothing to the view.
                        if (e instanceof ApiException){
                            ApiException apiException= (ApiException) e;
                            String result=apiException.getErrMsg();
                            if(!TextUtils.isEmpty(result)&&result.contains("用户已经给女用户发放了搭讪礼物")) {
                                ToolsHelper.showMessage(apiException.getErrMsg());
                            }else {
                                handleMessage(null,MSG_INSPECT_ERROR);
                            }
                        }
                        // Runs for every error type: e.toString() becomes lineType in the accost
                        // event, along with a fixed page label.
                        reportAccostStatistics(e.toString(),"一键匹配弹窗");
                    }
                });
    }

    /**
     * Sends an accost gift as a custom message. It adds the conversation-list row, fills an
     * AccostAttachment and copies earningsInfo's fields into the remote extension, with the
     * profile fields merged over them. On success it counts the message and records the strike-up;
     * send failures are ignored.
     */
    public void sendAccostMessage(final String userId, EarningsInfo earningsInfo, GiftInfo gift) {
        DBShowMessageListModel mDBShowMessageListModel = new DBShowMessageListModel();
        mDBShowMessageListModel.setId(Long.parseLong(userId));
        MyApplication.getDaoSession().getDBShowMessageListModelDao().insertOrReplace(mDBShowMessageListModel);

        AccostAttachment attachment = new AccostAttachment();
        // 这里通过显示图表的id的不同，从而来区别聊天界面的显示
        if (TextUtils.equals(currentIcon, "icon_live_red_bag")) {
            attachment.showType = 1;
        } else {
            attachment.showType = 2;
        }

        String[] add = MyApplication.getInstance().getResources().getStringArray(R.array.sayHello);
        // The attachment text is the custom greeting when one is set, otherwise the first
        // R.array.sayHello entry.
        if (TextUtils.isEmpty(sayHelloContent)) {
            attachment.content = add[0];
        } else {
            attachment.content = sayHelloContent;
        }

        attachment.gift = gift;
        attachment.res = currentIcon;

        IMMessage message = MessageBuilder.createCustomMessage(userId, SessionTypeEnum.P2P, attachment.showType == 1 ? "[搭讪红包]" : "[搭讪礼物]", attachment);
        // fastjson turns earningsInfo into a JSONObject, and its inner map becomes the extension.
        // The profile keys added below overwrite any field of the same name.
        Map<String, Object> map=((JSONObject) JSON.toJSON(earningsInfo)).getInnerMap();

        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        Map <String, Object> vMap=new HashMap<>();
        String sresult = SendAuthAgent.getOtherSideUserInfo(userId);
        if(!TextUtils.isEmpty(sresult)) {
            JSONObject result = JSON.parseObject(sresult);
            vMap.put("from_relationpoint", result.getDoubleValue("relationpoint"));
            vMap.put("to_nickname", result.getString("nickname"));
            vMap.put("to_isanchor", result.getBooleanValue("anchor"));
            vMap.put("to_viplevel", result.getDoubleValue("userLevel"));
            vMap.put("to_star", result.getIntValue("star"));
            vMap.put("to_tags", result.getString("tags"));
            vMap.put("to_ispayed", result.getBooleanValue("payed"));
            vMap.put("to_createtime", result.getString("createdDate"));
            vMap.put("to_headimgreal", result.getBooleanValue("headerImgReal"));
            vMap.put("to_alias", "");
        } else {
            vMap.put("from_relationpoint",0.0);
        }
        vMap.put("from_nickname",userInfo.nickname);
        vMap.put("from_isanchor",userInfo.anchor);
        vMap.put("from_viplevel",userInfo.userLevel);
        vMap.put("from_star",userInfo.star);
        vMap.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));
        vMap.put("from_ispayed",userInfo.payed);
        vMap.put("from_createtime",userInfo.createdDate);
        vMap.put("from_headimgreal",userInfo.headerImgReal);
        vMap.put("from_alias","");
        map.putAll(vMap);
        message.setRemoteExtension(map);

        NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
        nimAntiSpamOption.enable = false;
        message.setNIMAntiSpamOption(nimAntiSpamOption);

        // The false argument is the SDK's resend flag, so this is treated as a first send.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // 通过角标计数传过来的uiSettingInfo来进行判断用户是否计数
                UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
                // Badge counting runs only when the UI settings and their params exist and
                // isReckonCount is true.
                boolean isReckonCount = uiSettingInfo != null && uiSettingInfo.params != null&&uiSettingInfo.params.isReckonCount;
                if (isReckonCount) {
                    DaoUtil.getInstance().addMessageModel(userId, true);
                }
                // 本地数据库保存招呼信息
                // 创建并插入数据库
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo != null) {
                    DBStrikeUpModel mDBStrikeUpModel = new DBStrikeUpModel();
                    mDBStrikeUpModel.setUserId(Long.parseLong(userId));
                    mDBStrikeUpModel.setMyUserId(userInfo.id);
                    mDBStrikeUpModel.setCreateTime(DateUtil.getInstance().getTime(new Date()));
                    LogUtils.e("插入用户成功---------" + MyApplication.getDaoSession().getDBStrikeUpModelDao().insertOrReplace(mDBStrikeUpModel));
                }
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Sends the anchor greeting from R.array.sayHelloAnchor and returns whether a send was
     * started. It returns false with no send when no user is signed in, when the user has no
     * header image (the header dialog is shown instead), or when CommonUtil.isRealpersonauthok
     * returns true. The current activity must be a FragmentActivity, because it is cast to one for
     * the dialogs.
     */
    public boolean sendAnchorSayHello(final String userId) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if(userInfo == null){
            return false;
        }
        if (TextUtils.isEmpty(userInfo.headerImg)) {
            showHeaderLikeDialog((FragmentActivity) MyApplication.getInstance().currentActivity);
            return false;
        }
        if(CommonUtil.getInstance().isRealpersonauthok((((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager()))){
            return false;
        }
        String[] add = MyApplication.getInstance().getResources().getStringArray(R.array.sayHelloAnchor);
        // The first sayHelloAnchor entry is both the message text and the content key of the
        // extension.
        IMMessage message = MessageBuilder.createTextMessage(userId, SessionTypeEnum.P2P, add[0]);

        Map<String,Object> map = new HashMap<>();
        map.put("content",add[0]);
        map.put("userId",userId);

        Map <String, Object> vMap=new HashMap<>();
        String sresult = SendAuthAgent.getOtherSideUserInfo(userId);
        if(!TextUtils.isEmpty(sresult)) {
            JSONObject result = JSON.parseObject(sresult);
            vMap.put("from_relationpoint", result.getDoubleValue("relationpoint"));
            vMap.put("to_nickname", result.getString("nickname"));
            vMap.put("to_isanchor", result.getBooleanValue("anchor"));
            vMap.put("to_viplevel", result.getDoubleValue("userLevel"));
            vMap.put("to_star", result.getIntValue("star"));
            vMap.put("to_tags", result.getString("tags"));
            vMap.put("to_ispayed", result.getBooleanValue("payed"));
            vMap.put("to_createtime", result.getString("createdDate"));
            vMap.put("to_headimgreal", result.getBooleanValue("headerImgReal"));
            vMap.put("to_alias", "");
        } else {
            vMap.put("from_relationpoint",0.0);
        }
        vMap.put("from_nickname",userInfo.nickname);
        vMap.put("from_isanchor",userInfo.anchor);
        vMap.put("from_viplevel",userInfo.userLevel);
        vMap.put("from_star",userInfo.star);
        vMap.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));
        vMap.put("from_ispayed",userInfo.payed);
        vMap.put("from_createtime",userInfo.createdDate);
        vMap.put("from_headimgreal",userInfo.headerImgReal);
        vMap.put("from_alias","");
        map.putAll(vMap);

        message.setRemoteExtension(map);

        NIMAntiSpamOption vNIMAntiSpamOption=new NIMAntiSpamOption();
        vNIMAntiSpamOption.enable=false;
        message.setNIMAntiSpamOption(vNIMAntiSpamOption);

        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // 通过角标计数传过来的uiSettingInfo来进行判断用户是否计数
                UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
                boolean isReckonCount = uiSettingInfo != null && uiSettingInfo.params != null&&uiSettingInfo.params.isReckonCount;
                if (isReckonCount) {
                    DaoUtil.getInstance().addMessageModel(userId, true);
                }
                // 本地数据库保存招呼信息
                // 创建并插入数据库
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo != null) {
                    DBStrikeUpModel mDBStrikeUpModel = new DBStrikeUpModel();
                    mDBStrikeUpModel.setUserId(Long.parseLong(userId));
                    mDBStrikeUpModel.setMyUserId(userInfo.id);
                    mDBStrikeUpModel.setCreateTime(DateUtil.getInstance().getTime(new Date()));
                    LogUtils.e("插入用户成功---------" + MyApplication.getDaoSession().getDBStrikeUpModelDao().insertOrReplace(mDBStrikeUpModel));
                }
                // The toast appears only after the SDK reports success; failures stay silent.
                MessageToast.show(MyApplication.getInstance(), "表白成功，请等待回复");
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });

        // The dialog is shown right after dispatch, before the send result is known, so true means
        // the send was started, not that it succeeded.
        showVoiceOrCertificationDialog((FragmentActivity) MyApplication.getInstance().currentActivity);
        return true;
    }


    // ---------------------------------发送语音打招呼相关内容------------------------------
    public void sendQueuedSayHello(final AnchorSayHelloModel mAnchorSayHelloModel) {
        // Builds the message from the item's type: 1 is text wrapped in quotes, 2 is audio, and
        // any other value is video from the same file. For audio and video, non-empty content is
        // first sent as a separate text through sendSayHelloExtra. Every outcome of the main send
        // polls the head and moves on, so a failed item is dropped rather than retried.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if(userInfo == null){
            return;
        }
        IMMessage message;
        Map<String, Object> map = new HashMap<>();
        if (mAnchorSayHelloModel.getType() == 1) {
            // Example: content hi is sent and stored in the extension as “hi”, curly quotes
            // included.
            message = MessageBuilder.createTextMessage(mAnchorSayHelloModel.getToUserId(), SessionTypeEnum.P2P, "“" + mAnchorSayHelloModel.getSayHelloContent() + "”");
            map.put("content", "“" + mAnchorSayHelloModel.getSayHelloContent() + "”");
            map.put("userId", mAnchorSayHelloModel.getToUserId());
        } else if(mAnchorSayHelloModel.getType() == 2){
            // Duration stays 1 if MediaUtil throws; the exception is only logged.
            long duration = 1;
            try {
                duration = MediaUtil.getInstance().getDuration(mAnchorSayHelloModel.getmAudioFile().getPath());
            } catch (Exception e) {
                LogUtils.e(e);
            }
            message = MessageBuilder.createAudioMessage(mAnchorSayHelloModel.getToUserId(), SessionTypeEnum.P2P, mAnchorSayHelloModel.getmAudioFile(), duration);

            // 发送文字标签
            if(!TextUtils.isEmpty(mAnchorSayHelloModel.getSayHelloContent())){
                sendSayHelloExtra(mAnchorSayHelloModel);
            }
        }else{
            // MediaPlayer.create returns null when the file can't be opened, so duration, width
            // and height then fall back to 0. The player is released right after these values are
            // read.
            MediaPlayer mediaPlayer = MediaPlayer.create(MyApplication.getInstance().currentActivity, Uri.fromFile(mAnchorSayHelloModel.getmAudioFile()));
            long duration = mediaPlayer==null?0:mediaPlayer.getDuration();
            int height = mediaPlayer==null?0:mediaPlayer.getVideoHeight();
            int weith = mediaPlayer==null?0:mediaPlayer.getVideoWidth();
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // The file's MD5 is passed with the video message.
            String md5 = MD5.getStreamMD5(mAnchorSayHelloModel.getmAudioFile().getPath());

            message = MessageBuilder.createVideoMessage(mAnchorSayHelloModel.getToUserId(), SessionTypeEnum.P2P, mAnchorSayHelloModel.getmAudioFile(), duration, weith, height, md5);

            // 发送文字标签
            if(!TextUtils.isEmpty(mAnchorSayHelloModel.getSayHelloContent())){
                sendSayHelloExtra(mAnchorSayHelloModel);
            }
        }

        // Only queued greetings carry these two markers in the extension; they sit alongside the
        // profile fields merged below.
        map.put("contentType", "sayhello");
        map.put("sayHello", "sayhello");

        NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
        // Anti-spam is on for queued content, whereas the fixed-text sends in this class turn it
        // off.
        nimAntiSpamOption.enable = true;
        message.setNIMAntiSpamOption(nimAntiSpamOption);

        Map <String, Object> vMap=new HashMap<>();
        String sresult = SendAuthAgent.getOtherSideUserInfo(mAnchorSayHelloModel.getToUserId());
        if(!TextUtils.isEmpty(sresult)) {
            JSONObject result = JSON.parseObject(sresult);
            vMap.put("from_relationpoint", result.getDoubleValue("relationpoint"));
            vMap.put("to_nickname", result.getString("nickname"));
            vMap.put("to_isanchor", result.getBooleanValue("anchor"));
            vMap.put("to_viplevel", result.getDoubleValue("userLevel"));
            vMap.put("to_star", result.getIntValue("star"));
            vMap.put("to_tags", result.getString("tags"));
            vMap.put("to_ispayed", result.getBooleanValue("payed"));
            vMap.put("to_createtime", result.getString("createdDate"));
            vMap.put("to_headimgreal", result.getBooleanValue("headerImgReal"));
            vMap.put("to_alias", "");
        } else {
            vMap.put("from_relationpoint",0.0);
        }
        vMap.put("from_nickname",userInfo.nickname);
        vMap.put("from_isanchor",userInfo.anchor);
        vMap.put("from_viplevel",userInfo.userLevel);
        vMap.put("from_star",userInfo.star);
        vMap.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));
        vMap.put("from_ispayed",userInfo.payed);
        vMap.put("from_createtime",userInfo.createdDate);
        vMap.put("from_headimgreal",userInfo.headerImgReal);
        vMap.put("from_alias","");
        map.putAll(vMap);
        message.setRemoteExtension(map);

        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // 通过角标计数传过来的uiSettingInfo来进行判断用户是否计数
                UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
                // Same badge-count gate as in the other send paths, keyed by the queued item's
                // recipient.
                boolean isReckonCount = uiSettingInfo != null && uiSettingInfo.params != null&&uiSettingInfo.params.isReckonCount;
                if (isReckonCount) {
                    DaoUtil.getInstance().addMessageModel(mAnchorSayHelloModel.getToUserId(), true);
                }
                // 本地数据库保存招呼信息
                // 创建并插入数据库
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo != null) {
                    DBStrikeUpModel mDBStrikeUpModel = new DBStrikeUpModel();
                    mDBStrikeUpModel.setUserId(Long.parseLong(mAnchorSayHelloModel.getToUserId()));
                    mDBStrikeUpModel.setMyUserId(userInfo.id);
                    mDBStrikeUpModel.setCreateTime(DateUtil.getInstance().getTime(new Date()));
                    LogUtils.e("插入用户成功---------" + MyApplication.getDaoSession().getDBStrikeUpModelDao().insertOrReplace(mDBStrikeUpModel));
                }

                // The poll must come before sendNextSayHello; otherwise peek would return this
                // same item and send it again.
                finishSayHello();

                //发送队列中的下一条打招呼消息
                sendNextSayHello();
            }

            @Override
            public void onFailed(int code) {
                // On failure or exception the item is still removed, so one bad item does not
                // block the rest of the queue.
                LogUtils.e("插入用户成功---------失败");
                finishSayHello();
                //发送队列中的下一条打招呼消息
                sendNextSayHello();
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.e("插入用户成功---------失败");
                finishSayHello();
                //发送队列中的下一条打招呼消息
                sendNextSayHello();
            }
        });
    }

    /**
     * Sends the item's content as its own text message, with anti-spam on and a config id set. Its
     * result is not watched, so it never affects the queue.
     */
    private void sendSayHelloExtra(AnchorSayHelloModel amodel){
        final AnchorSayHelloModel mAnchorSayHelloModel=amodel;
        IMMessage message;
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if(userInfo == null){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        message = MessageBuilder.createTextMessage(mAnchorSayHelloModel.getToUserId(), SessionTypeEnum.P2P, mAnchorSayHelloModel.getSayHelloContent());
        map.put("content", mAnchorSayHelloModel.getSayHelloContent());
        map.put("userId", mAnchorSayHelloModel.getToUserId());

        NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
        nimAntiSpamOption.enable = true;
        nimAntiSpamOption.antiSpamConfigId = "YOUR_ANTISPAM_CONFIG_ID";
        message.setNIMAntiSpamOption(nimAntiSpamOption);

        Map <String, Object> vMap=new HashMap<>();
        String sresult = SendAuthAgent.getOtherSideUserInfo(mAnchorSayHelloModel.getToUserId());
        if(!TextUtils.isEmpty(sresult)) {
            JSONObject result = JSON.parseObject(sresult);
            vMap.put("from_relationpoint", result.getDoubleValue("relationpoint"));
            vMap.put("to_nickname", result.getString("nickname"));
            vMap.put("to_isanchor", result.getBooleanValue("anchor"));
            vMap.put("to_viplevel", result.getDoubleValue("userLevel"));
            vMap.put("to_star", result.getIntValue("star"));
            vMap.put("to_tags", result.getString("tags"));
            vMap.put("to_ispayed", result.getBooleanValue("payed"));
            vMap.put("to_createtime", result.getString("createdDate"));
            vMap.put("to_headimgreal", result.getBooleanValue("headerImgReal"));
            vMap.put("to_alias", "");
        } else {
            vMap.put("from_relationpoint",0.0);
        }
        vMap.put("from_nickname",userInfo.nickname);
        vMap.put("from_isanchor",userInfo.anchor);
        vMap.put("from_viplevel",userInfo.userLevel);
        vMap.put("from_star",userInfo.star);
        vMap.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));
        vMap.put("from_ispayed",userInfo.payed);
        vMap.put("from_createtime",userInfo.createdDate);
        vMap.put("from_headimgreal",userInfo.headerImgReal);
        vMap.put("from_alias","");
        map.putAll(vMap);
        message.setRemoteExtension(map);

        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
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

    // ---------------------------------发送语音打招呼相关内容------------------------------

    // 发送问候语
    public void sendGreetingMessage(String account) {
        // 向显示会话列表的表中添加一条数据
        DBShowMessageListModel mDBShowMessageListModel = new DBShowMessageListModel();
        // The conversation-list row is written before the user check below, so the row exists even
        // when no greeting is sent.
        mDBShowMessageListModel.setId(Long.parseLong(account));
        MyApplication.getDaoSession().getDBShowMessageListModelDao().insertOrReplace(mDBShowMessageListModel);

        // The text is the first R.array.sayHello entry, not sayHelloContent. Anti-spam is off and
        // the send result is ignored.
        String[] add = MyApplication.getInstance().getResources().getStringArray(R.array.sayHello);
        IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, add[0]);

        Map<String,Object> map = new HashMap<>();
        map.put("content",add[0]);
        map.put("userId",account);

        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if(userInfo == null){
            return;
        }
        Map <String, Object> vMap=new HashMap<>();
        String sresult = SendAuthAgent.getOtherSideUserInfo(account);
        if(!TextUtils.isEmpty(sresult)) {
            JSONObject result = JSON.parseObject(sresult);
            vMap.put("from_relationpoint", result.getDoubleValue("relationpoint"));
            vMap.put("to_nickname", result.getString("nickname"));
            vMap.put("to_isanchor", result.getBooleanValue("anchor"));
            vMap.put("to_viplevel", result.getDoubleValue("userLevel"));
            vMap.put("to_star", result.getIntValue("star"));
            vMap.put("to_tags", result.getString("tags"));
            vMap.put("to_ispayed", result.getBooleanValue("payed"));
            vMap.put("to_createtime", result.getString("createdDate"));
            vMap.put("to_headimgreal", result.getBooleanValue("headerImgReal"));
            vMap.put("to_alias", "");
        } else {
            vMap.put("from_relationpoint",0.0);
        }
        vMap.put("from_nickname",userInfo.nickname);
        vMap.put("from_isanchor",userInfo.anchor);
        vMap.put("from_viplevel",userInfo.userLevel);
        vMap.put("from_star",userInfo.star);
        vMap.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));
        vMap.put("from_ispayed",userInfo.payed);
        vMap.put("from_createtime",userInfo.createdDate);
        vMap.put("from_headimgreal",userInfo.headerImgReal);
        vMap.put("from_alias","");
        map.putAll(vMap);
        message.setRemoteExtension(map);

        NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
        nimAntiSpamOption.enable = false;
        message.setNIMAntiSpamOption(nimAntiSpamOption);

        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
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

    // 向会话列表添加一条记录，并发送带收益信息的打招呼语
    public void sendEarningsMessage(final String userId, EarningsInfo earningsInfo) {
        // Works like sendAccostMessage but sends plain text. The content is sayHelloContent or the
        // default entry, and the extension is earningsInfo's fields plus the profile fields.
        // Success only stores the strike-up record, with no badge count.
        DBShowMessageListModel mDBShowMessageListModel = new DBShowMessageListModel();
        mDBShowMessageListModel.setId(Long.parseLong(userId));
        MyApplication.getDaoSession().getDBShowMessageListModelDao().insertOrReplace(mDBShowMessageListModel);

        String[] add = MyApplication.getInstance().getResources().getStringArray(R.array.sayHello);
        String content;
        if (TextUtils.isEmpty(sayHelloContent)) {
            content = add[0];
        } else {
            content = sayHelloContent;
        }
        // 发送打招呼语
        IMMessage message = MessageBuilder.createTextMessage(userId, SessionTypeEnum.P2P, content);
        // 收益信息作为远程扩展字段
        Map<String, Object> map = ((JSONObject) JSON.toJSON(earningsInfo)).getInnerMap();

        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        Map <String, Object> vMap=new HashMap<>();
        String sresult = SendAuthAgent.getOtherSideUserInfo(userId);
        if(!TextUtils.isEmpty(sresult)) {
            JSONObject result = JSON.parseObject(sresult);
            vMap.put("from_relationpoint", result.getDoubleValue("relationpoint"));
            vMap.put("to_nickname", result.getString("nickname"));
            vMap.put("to_isanchor", result.getBooleanValue("anchor"));
            vMap.put("to_viplevel", result.getDoubleValue("userLevel"));
            vMap.put("to_star", result.getIntValue("star"));
            vMap.put("to_tags", result.getString("tags"));
            vMap.put("to_ispayed", result.getBooleanValue("payed"));
            vMap.put("to_createtime", result.getString("createdDate"));
            vMap.put("to_headimgreal", result.getBooleanValue("headerImgReal"));
            vMap.put("to_alias", "");
        } else {
            vMap.put("from_relationpoint",0.0);
        }
        vMap.put("from_nickname",userInfo.nickname);
        vMap.put("from_isanchor",userInfo.anchor);
        vMap.put("from_viplevel",userInfo.userLevel);
        vMap.put("from_star",userInfo.star);
        vMap.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));
        vMap.put("from_ispayed",userInfo.payed);
        vMap.put("from_createtime",userInfo.createdDate);
        vMap.put("from_headimgreal",userInfo.headerImgReal);
        vMap.put("from_alias","");
        map.putAll(vMap);
        message.setRemoteExtension(map);

        NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
        nimAntiSpamOption.enable = false;
        message.setNIMAntiSpamOption(nimAntiSpamOption);

        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo != null) {
                    DBStrikeUpModel mDBStrikeUpModel = new DBStrikeUpModel();
                    mDBStrikeUpModel.setUserId(Long.parseLong(userId));
                    mDBStrikeUpModel.setMyUserId(userInfo.id);
                    mDBStrikeUpModel.setCreateTime(DateUtil.getInstance().getTime(new Date()));
                    LogUtils.e("插入用户成功---------" + MyApplication.getDaoSession().getDBStrikeUpModelDao().insertOrReplace(mDBStrikeUpModel));
                }
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    // 搭讪动画
    public void showLikeAnimation(final ViewGroup group, final Context context) {
        // A type 1 LikeView is laid over the given group, added last in its child order and given
        // the display's height. It removes itself from that group when the animation ends.
        final LikeView likeView = new LikeView(context, 1);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = UiUtil.getDisplayHeight();
        group.addView(likeView, group.getChildCount(), params);
        // Picks the icon index with CommonUtil.getRandomInt(10, 0) and keeps the name in
        // currentIcon for the next sendAccostMessage.
        iconIndex = CommonUtil.getInstance().getRandomInt(10, 0);
        currentIcon = accostIcons.get(iconIndex);
        likeView.playAnimation(currentIcon, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                group.removeView(likeView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    // 针对于聊天界面搭讪动画
    public void showLikeAnimationOnActivity(final ViewGroup group, final Context context) {
        // Works like showLikeAnimation, but a type 2 LikeView is added to the current activity's
        // content view. When the animation ends, the view is removed from whatever parent it has
        // at that point.
        final LikeView likeView = new LikeView(context, 2);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = UiUtil.getDisplayHeight();
        MyApplication.getInstance().currentActivity.addContentView(likeView, params);
        iconIndex = CommonUtil.getInstance().getRandomInt(10, 0);
        currentIcon = accostIcons.get(iconIndex);
        likeView.playAnimation(currentIcon, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ((ViewGroup) likeView.getParent()).removeView(likeView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * The dialog is shown only when the signed-in user has neither a voice sign nor true-face
     * auth; otherwise the method returns without showing anything.
     */
    public void showVoiceOrCertificationDialog(FragmentActivity activity) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if(userInfo == null){
            return;
        }
        if (!TextUtils.isEmpty(userInfo.voice) || userInfo.truefaceauthok) {
            return;
        }

        if (voiceDialog == null) {
            voiceDialog = new AnchorLikeDialog();
        }

        // A reused instance that is still attached, visible or leaving is dismissed first, so
        // showNow adds it anew.
        if (voiceDialog.isAdded() || voiceDialog.isVisible() || voiceDialog.isRemoving()) {
            voiceDialog.dismissAllowingStateLoss();
        }
        // showNow commits right away, so the dialog is attached before its text and listener are
        // set below.
        voiceDialog.showNow(activity.getSupportFragmentManager(), "anchorLikeDialog");

        voiceDialog.setContentRes(R.string.voice_or_certification);
        // Each button opens its activity through ARouter and then closes the dialog.
        voiceDialog.setClickListener(new AnchorLikeDialog.ClickLister() {
            @Override
            public void onVoiceSign() {
                ARouter.getInstance()
                        .build("/activity/RecordActivity")
                        .navigation();
                voiceDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onAuthentication() {
                ARouter.getInstance()
                        .build("/activity/AuthenticationActivity")
                        .navigation();
                voiceDialog.dismissAllowingStateLoss();
            }
        });

    }

    /**
     * Asks the user to add a header image, reusing one dialog the same way as the voice dialog.
     * The content text and both button labels are replaced.
     */
    public void showHeaderLikeDialog(FragmentActivity activity) {
        if (UserUtil.getInstance().getUserInfo() == null){
            return;
        }

        if (headerDialog == null) {
            headerDialog = new AnchorLikeDialog();
        }

        if (headerDialog.isAdded() || headerDialog.isVisible() || headerDialog.isRemoving()) {
            headerDialog.dismissAllowingStateLoss();
        }
        headerDialog.showNow(activity.getSupportFragmentManager(), "mAnchorHeaderLikeDialog");

        headerDialog.setContentRes(R.string.plase_add_header);
        headerDialog.setAuthenticationRes(R.string.cecal);
        headerDialog.setVoiceSignRes(R.string.upload_header_now);
        // onVoiceSign only closes the dialog; onAuthentication opens the edit-profile route and
        // then closes it.
        headerDialog.setClickListener(new AnchorLikeDialog.ClickLister() {
            @Override
            public void onVoiceSign() {
                headerDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onAuthentication() {
                ARouter.getInstance()
                        .build("/activity/EditUserInfoActivity")
                        .navigation();
                headerDialog.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Records an accost event whose properties are the given lineType and page, a fixed version
     * name and the app's channel.
     */
    public void reportAccostStatistics(String lineType, String wherePage){
        HashMap<String, String> param = new HashMap<>();
        param.put("lineType", lineType);
        param.put("wherePage", wherePage);
        param.put("versionName", "7.4.0");
        param.put("channel", CommonUtil.getInstance().getChannel());
        CountUtil.recordEventWithProfile("accost", param);
    }

}
