/*
 * Presenter for a call screen: it wraps requests on the injected LangService and passes their
 * results to the view as MVPMessage codes. Each request method checks a precondition and
 * subscribes to the service's observable. The result is then posted through postMessage, written
 * to cached state in CallUtil or SharedPreferenceUtil, or used to delete an uploaded file.
 * mLangService must be injected before any request, and mUserInfo is read once at construction.
 * sendGiftMessage does not use the service: it sends a gift custom message through the NIM message
 * service, with sender and receiver details in the remote extension.
 */
package cn.telrelix.app.v2.module.live.presenter;

import android.text.TextUtils;

import cn.telrelix.app.v2.model.FileRecordInfo;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.SendGiftInfoRequest;
import cn.telrelix.app.v2.model.UpDatePriceInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.FileUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.log.LogUtils;
import com.belraren.common.mvp.BasePresenter;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CallPresenter extends BasePresenter {

    /**
     * Values for MVPMessage.what, one per result kind, which the view switches on. MSG_ERROR is
     * shared by reportTickTime, startCharge, checkSession and checkTick, so the code alone does
     * not tell the view which request failed.
     */
    public static final int MSG_BALANCE = 0x10;
    public static final int MSG_ANCHOR_INFO = 0x20;
    public static final int MSG_ERROR = 0x30;
    public static final int MSG_GIFT_SENT = 0x40;
    public static final int MSG_CHARGE = 0x50;
    public static final int MSG_FINISH_IM = 0x60;
    public static final int MSG_OTHER_USER_INFO = 0x70;
    public static final int MSG_TASK_COMPLETED = 0x80;
    public static final int MSG_TASK_COMPLETE_FAILED = 0x90;
    public static final int MSG_TASK_CARD_USED = 0x91;
    public static final int MSG_GAME_ALLOWED = 0x92;
    public static final int MSG_GAME_FAILED = 0x93;
    public static final int MSG_RESERVED = -148;
    /**
     * Package-private so the generated ARouter injector can assign it. It stays null until inject
     * runs, which is why the task, log, check and game methods return early on null.
     */
    LangService mLangService;
    private IView mIView;

    /**
     * A snapshot taken in the constructor. If it is null, the balance, charge, profile, session,
     * upload and gift methods return without sending anything.
     */
    private UserInfo mUserInfo;

    public CallPresenter(IView view) {
        mIView = view;
        mUserInfo = UserUtil.getInstance().getUserInfo();
    }

    /**
     * Hands the lifecycle provider to BasePresenter; the methods that call
     * mProvider.bindUntilEvent(ActivityEvent.DESTROY) use it to drop responses once the activity
     * is destroyed.
     */
    public CallPresenter(LifecycleProvider<ActivityEvent> provider, IView view) {
        super(provider);
        mIView = view;
        mUserInfo = UserUtil.getInstance().getUserInfo();
    }

    @SuppressWarnings("unchecked")
    private void postMessage(Object o, int type) {
        if (mIView != null) {
            MVPMessage mpvMsg = MVPMessage.obtain(mIView, CallPresenter.class);
            mpvMsg.obj = o;
            mpvMsg.what = type;
            mpvMsg.send();
        }
    }

    public void fetchUserBalance() {
        if (null == mUserInfo) {
            return;
        }
        mLangService
                .userBalance()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object bean) {
                handleBalance((UserBalanceInfo) bean);
            }

            public void handleBalance(UserBalanceInfo bean) {
                postMessage(bean, MSG_BALANCE);
            }


        });

    }

    public void reportTickTime(String time) {
        if (null == mUserInfo) {
            return;
        }
        // Not composed with the lifecycle binding, so the response is still handled after the
        // activity is destroyed.
        mLangService.tickTime(time).subscribe(new HttpSubscriber() {


            @Override
            public void onNext(Object o) {
                handleUpdatePrice((UpDatePriceInfo) o);
            }

            // Posts nothing to the view: it overwrites only canUserCoin on the balance cached in
            // CallUtil and saves it back, so the other balance fields keep their cached values.
            public void handleUpdatePrice(UpDatePriceInfo bean) {
                UserBalanceInfo balance = CallUtil.getInstance().getUserBalance();
                balance.canUserCoin = bean.balance;
                CallUtil.getInstance().saveUserBalance(balance);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.e("--------//////////-----onError---tickTime---");
                postMessage(null, MSG_ERROR);
            }
        });

    }

    public void startCharge(String sessionId, String tickTime, String price, String chargeId) {
        if (null == mUserInfo) {
            return;
        }
        HashMap<String, Object> maps = new HashMap<>();
        // taskGoodsId is sent only for a non-empty chargeId; for example, null or "" leaves the
        // extra map empty and the charge goes out with just price, tick time and session.
        if (!TextUtils.isEmpty(chargeId)) {
            maps.put("taskGoodsId", chargeId);
        }
        mLangService.startCharge(price, tickTime, sessionId, maps)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object bean) {
                handleBalance((UserBalanceInfo) bean);
            }

            // Posts the returned balance as MSG_CHARGE rather than MSG_BALANCE, so the view can
            // tell a charge result from a plain balance refresh.
            public void handleBalance(UserBalanceInfo bean) {
                postMessage(bean, MSG_CHARGE);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.e("--------//////////-----onError------");
                postMessage(null, MSG_ERROR);
            }
        });

    }

    public void loadAnchorInfo(String userId) {

        if (null == mUserInfo) {
            return;
        }
        mLangService
                .anchorInfo(userId)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {

                    @Override
                    public void onNext(UserInfo bean) {
                        postMessage(bean, MSG_ANCHOR_INFO);
                    }
                });

    }


    /**
     * 获取对方的个人信息
     *
     * @param userId
     */
    public void loadOtherUserInfo(String userId) {
        if (null == mUserInfo) {
            return;
        }

        mLangService
                .getOtherUserInfo(userId)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {

                    @Override
                    public void onNext(UserInfo bean) {
                        postMessage(bean, MSG_OTHER_USER_INFO);
                    }
                });

    }

    public void finishSession(String sessionId, String tickTime) {
        if (null == mUserInfo) {
            return;
        }
        // Both outcomes bypass the lifecycle binding; errors are swallowed, so MSG_FINISH_IM
        // arrives only when the server accepts the finish.
        mLangService.finishIm(sessionId, tickTime).subscribe(new HttpSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object bean) {
                postMessage(null, MSG_FINISH_IM);
            }
        });

    }

    public void uploadRecord(final String sessionId, final String path) {
        if (null == mUserInfo) {
            return;
        }
        Map<String, RequestBody> fileMap = new HashMap<>();
        final File file = new File(path);
        // The whole file is wrapped as the request body, so path must point to an existing
        // recording when this runs.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The map key holds more than a field name: closing the quote inside it appends a filename
        // attribute to the field name "files", giving the same pair that uploadSnapshot builds
        // with createFormData.
        fileMap.put("files\"; filename=\"" + file.getName(), requestFile);
        mLangService.saveRecord(sessionId, fileMap).subscribe(new HttpSubscriber<Object>() {
            @Override
            public void onNext(Object bean) {
                // The local recording is deleted only after a successful upload.
                FileUtils.deleteFile(file);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the file stays on disk, and its session and path are saved as JSON
                // under the single preference key "filePath". A later failed upload overwrites
                // this entry, so only the most recent failure is remembered.
                FileRecordInfo info = new FileRecordInfo();
                info.sessionId = sessionId;
                info.path = path;
                SharedPreferenceUtil.putString("filePath", JSON.toJSONString(info));
            }
        });

    }

    public void uploadSnapshot(String sessionId, final String path) {
        if (null == mUserInfo) {
            return;
        }

        final File file = new File(path);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Unlike uploadRecord, this sends one named part ("files" plus the file's name) instead of
        // a part map.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("files", file.getName(), requestFile);
        mLangService.snapshot(sessionId, body).subscribe(new HttpSubscriber<Object>() {
            @Override
            public void onNext(Object bean) {
                FileUtils.deleteFile(file);
            }

            // Failures are ignored and the snapshot file is left on disk with nothing recorded for
            // a retry.
            @Override
            public void onError(Throwable e) {
            }
        });

    }

    public void sendGift(int giveCount, final GiftInfo giftInfo, final String otherUserId,boolean enableYuanBar) {
        if (null == mUserInfo) {
            return;
        }
        SendGiftInfoRequest request = new SendGiftInfoRequest();
        request.setEnableYuanBar(enableYuanBar);
        request.setGiveCount(String.valueOf(giveCount));
        // The request always carries exactly one receiver, otherUserId, and giveCount is sent as
        // its decimal string, e.g. 3 becomes "3".
        List<SendGiftInfoRequest.ReceiverUsersEntity> receiverUsersEntities = new ArrayList<>();
        SendGiftInfoRequest.ReceiverUsersEntity receiverUsersEntity = new SendGiftInfoRequest.ReceiverUsersEntity();
        receiverUsersEntity.setUserid(otherUserId);
        receiverUsersEntities.add(receiverUsersEntity);
        request.setReceiverUsers(receiverUsersEntities);
        mLangService
                .sendGift(giftInfo.id, request)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {

                    @Override
                    public void onNext(String bean) {
                        // Receivers read this array by position: index 0 is the GiftInfo, index 1
                        // the server's response string, index 2 the receiver id.
                        Object[] obj = {giftInfo, bean, otherUserId};
                        postMessage(obj, MSG_GIFT_SENT);
                    }
                });
    }

    public void sendGiftMessage(String sessionId, GiftInfo giftInfo, String bean) {
        GiftAttachment giftAttachment = new GiftAttachment();
        giftAttachment.gift = giftInfo;
        // A P2P custom message is addressed to sessionId, with the gift in the attachment and the
        // bracketed text as its plain-text form.
        IMMessage msg = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, "[礼物]", giftAttachment);
        // bean must be a JSON object string. Its inner map m is the live backing map of jb, so
        // m.putAll below writes straight into the object that later becomes the remote extension.
        JSONObject jb = JSON.parseObject(bean);
        Map<String, Object> m = jb.getInnerMap();
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        Map<String, Object> remoteM = new HashMap<>();

        // Profile details of the other side are looked up by session. When none are stored, only
        // the relation point is filled in (as 0.0) and every to_ field is left out of the
        // extension.
        String otherSIdeUserInfo = SendAuthAgent.getOtherSideUserInfo(sessionId);

        if (!TextUtils.isEmpty(otherSIdeUserInfo)) {
            JSONObject otherJo = JSON.parseObject(otherSIdeUserInfo);
            // The relation point is read from the other side's data but stored under a from_ key;
            // the remaining fields are copied into to_ keys, with booleans and numbers falling
            // back to false or 0 when absent.
            remoteM.put("from_relationpoint", otherJo.getDoubleValue("relationpoint"));
            remoteM.put("to_nickname", otherJo.getString("nickname"));
            remoteM.put("to_isanchor", otherJo.getBooleanValue("anchor"));
            remoteM.put("to_viplevel", otherJo.getDoubleValue("userLevel"));
            remoteM.put("to_star", otherJo.getIntValue("star"));
            remoteM.put("to_tags", otherJo.getString("tags"));
            remoteM.put("to_ispayed", otherJo.getBooleanValue("payed"));
            remoteM.put("to_createtime", otherJo.getString("createdDate"));
            remoteM.put("to_headimgreal", otherJo.getBooleanValue("headerImgReal"));
            remoteM.put("to_alias", "");

        } else {
            //关系积点默认为0
            remoteM.put("from_relationpoint", 0.0);
        }

        // The sender fields come from a fresh UserUtil lookup rather than mUserInfo, so they
        // reflect any profile change made since the presenter was built.
        remoteM.put("from_nickname", userInfo.nickname);
        remoteM.put("from_isanchor", userInfo.anchor);
        remoteM.put("from_viplevel", userInfo.userLevel);
        remoteM.put("from_star", userInfo.star);
        // The sender's tags are serialized to a JSON string with Gson, whereas the receiver's tags
        // are copied as the string already stored.
        remoteM.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));
        remoteM.put("from_ispayed", userInfo.payed);
        remoteM.put("from_createtime", userInfo.createdDate);
        remoteM.put("from_headimgreal", userInfo.headerImgReal);
        remoteM.put("from_alias", "");

        // putAll lets these keys replace any key of the same name in the server response, so the
        // client-built from_ and to_ values take precedence.
        m.putAll(remoteM);
        msg.setRemoteExtension(jb.getInnerMap());

        // The second argument false sends the message as new rather than as a resend. All three
        // callbacks are empty, so the view gets no message about whether it was delivered.
        NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {}

            @Override
            public void onFailed(int code) {}

            @Override
            public void onException(Throwable exception) {}
        });

    }

    public void useTaskCard(String taskId, String taskTkn) {
        // Task methods guard on the injected service instead of mUserInfo, so they run even when
        // no user was loaded at construction.
        if (mLangService == null) {
            return;
        }
        mLangService.useTaskCard(taskId, taskTkn).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String bean) {
                postMessage(bean, MSG_TASK_CARD_USED);
            }

            @Override
            public void onError(Throwable e) {
            }
        });

    }

    public void completeTask(String taskTkn) {
        if (mLangService == null) {
            return;
        }
        mLangService.completeTask(taskTkn).subscribe(new HttpSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                // Success and failure both post an empty string; only the what code separates
                // them.
                postMessage("", MSG_TASK_COMPLETED);
            }

            @Override
            public void onError(Throwable e) {
                postMessage("", MSG_TASK_COMPLETE_FAILED);
            }
        });

    }

    public void abortTask(String taskTkn) {
        if (mLangService == null) {
            return;
        }
        // Both the result and any error are ignored, so aborting is fire-and-forget.
        mLangService.abortTask(taskTkn).subscribe(new HttpSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public void callLog(String time, String taskTkn, String videoUrl, String sessionId) {
        if (mLangService == null) {
            return;
        }
        // Only onNext is overridden, so errors fall through to the default HttpSubscriber handling
        // and nothing is posted.
        mLangService.callLog(time, taskTkn, videoUrl, sessionId).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String bean) {
            }
        });
    }


    public void checkSession(String sessionId) {
        if (mLangService == null) {
            return;
        }
        // A passing check posts nothing; only a failure reaches the view, as the shared MSG_ERROR.
        mLangService.postCheckSession(sessionId).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String bean) {
            }

            @Override
            public void onError(Throwable e) {
                postMessage(null, MSG_ERROR);
            }
        });
    }


    public void checkTick(String sessionId) {
        if (mLangService == null) {
            return;
        }
        // Works like checkSession, but against the tick check; a failure again surfaces only as
        // MSG_ERROR.
        mLangService.postCheckTick(sessionId).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String bean) {
            }

            @Override
            public void onError(Throwable e) {
                postMessage(null, MSG_ERROR);
            }
        });
    }

    public void loadAllowedGames(String session) {
        if (mLangService == null) {
            return;
        }
        mLangService.allowGame(session).subscribe(new HttpSubscriber<List<String>>() {
            @Override
            public void onNext(List<String> game) {
                // The posted object is the list of allowed game identifiers exactly as the service
                // returned it.
                postMessage(game, MSG_GAME_ALLOWED);
            }

            @Override
            public void onError(Throwable e) {
                // The default HttpSubscriber error handling runs first, then the view gets
                // MSG_GAME_FAILED with a null payload.
                super.onError(e);
                postMessage(null, MSG_GAME_FAILED);
            }
        });
    }
}
