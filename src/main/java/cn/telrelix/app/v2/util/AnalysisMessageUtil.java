/*
 * Turns incoming IM messages and push payloads into actions on the app's current activity.
 * tasterMessage parses tip messages whose content mentions "type" into a PushInfo and passes it to
 * resolverPush; any other message opens a peer-to-peer chat. resolverPush shows a
 * PushMessageDialog for FLASH pushes and sends the rest to urlAnalyze. urlAnalyze picks an action
 * from the URL's scheme and path: a browser chooser for web links, or for "yfl" links a web page,
 * a call, a chat, a dialog or an ARouter route. Every action reads MyApplication.currentActivity
 * at the moment it runs, and remote lookups need mLangService, which the constructor fills through
 * ARouter injection.
 */
package cn.telrelix.app.v2.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.model.ContentType;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.module.message.model.PushMessageType;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.view.dialog.OneKeyDialog;
import cn.telrelix.app.v2.view.dialog.OneOnlineDialog;
import cn.telrelix.app.v2.view.dialog.PushMessageDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.H5PayActivity;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.model.StartRechargeEvent;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * describe :解析推送消息
 */
public class AnalysisMessageUtil {
    private static AnalysisMessageUtil mInstance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static AnalysisMessageUtil getInstance() {
        if (mInstance == null) {
            synchronized (AnalysisMessageUtil.class) {
                if (mInstance == null) {
                    mInstance = new AnalysisMessageUtil();
                }
            }
        }
        return mInstance;
    }

    public AnalysisMessageUtil() {
        // Fills mLangService through ARouter; urlAnalyze's network lookups depend on it being set.
        ARouter.getInstance().inject(this);
    }

    /**
     * Package-private so ARouter's injector can assign it; it stays null until inject has run.
     */
    LangService mLangService;

    /**
     * 解析推送内容
     * @param message
     */
    public void tasterMessage(IMMessage message) {
       // Only tip messages are treated as push payloads; the enum values are compared as numbers.
       if (message.getMsgType().getValue()== MsgTypeEnum.tip.getValue()){
            // A plain substring test: content without "type" anywhere is ignored. Content that
            // does contain it but is not valid JSON makes parseObject throw, and this method does
            // not catch that.
            if (message.getContent().contains("type")){
                JSONObject jsonObject = JSON.parseObject(message.getContent());
                String type = jsonObject.getString("type");
                LogUtils.e("wsk====="+jsonObject.toString());
                // The content is parsed twice, once by fastjson for the log line and once by Gson
                // into the PushInfo model.
                PushInfo pushInfo = GsonImplHelp.getInstance().fromJson(message.getContent(), PushInfo.class);
                resolverPush(pushInfo);
            }
        } else {
           // Any message that is not a tip opens a chat with the message's session id.
           SessionHelper.startP2PSession(MyApplication.getInstance(), message.getSessionId(),0,"","");
        }
    }

    public void resolverPush(PushInfo info) {
        // The whole dispatch is inside try/catch, so failures such as the current activity not
        // being a FragmentActivity are logged instead of thrown.
        try {
            // While the payment web page is on top, no push UI is shown.
            if (MyApplication.getInstance().currentActivity instanceof H5PayActivity){
                return ;
            }
            if (TextUtils.equals(info.messagetype, PushMessageType.FLASH.getValue())) {
                // A FLASH push carrying this exact flashUrl is dropped; any other FLASH push goes
                // to the dialog as its "pushInfo" argument.
                if (!TextUtils.equals(info.flashUrl, "yfl:///dialog/NopayRoomDialog")) {
                    //显示Dialog
                    PushMessageDialog pushMessageDialog = new PushMessageDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("pushInfo", info);
                    pushMessageDialog.setArguments(bundle);
                    pushMessageDialog.show(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "pushMessageDialog");

                }
            } else {
                // Every non-FLASH push goes to URL handling, including one whose messagetype is
                // null.
                urlAnalyze(info);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Returns at once when the URL is null or empty, and has no catch of its own, so direct
     * callers get any exception. Schemes other than http, https and yfl are ignored. The yfl
     * branches use url.contains and are tested in order, so "/dialog/fragment" has to come before
     * "/fragment", which it contains.
     */
    public void urlAnalyze(PushInfo pushInfo) {
        String url = pushInfo.url;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri parse = Uri.parse(url);
        String scheme = parse.getScheme();
        // The scheme comparison is case-sensitive, so "HTTP" matches neither branch and nothing
        // happens.
        if (TextUtils.equals("http", scheme) || TextUtils.equals("https", scheme)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            // Wrapping the VIEW intent in a chooser asks the user to pick a browser every time.
            MyApplication.getInstance().currentActivity.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else if (TextUtils.equals("yfl", scheme)) {
            if (TextUtils.equals("/browser", parse.getPath())) {
                Intent intent = new Intent(MyApplication.getInstance().currentActivity, WebActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", parse.getQueryParameter("u"));
                MyApplication.getInstance().currentActivity.startActivity(intent);

            } else if (url.contains("/activity/VideoCallActivity")) {
                // userId must be numeric: Long.parseLong below throws on a missing or non-numeric
                // value.
                String userId = parse.getQueryParameter("userId");
                String callType = parse.getQueryParameter("callType");
                //先判断数据库 ，再用接口获取
                DBUserInfoModelDao daoSession = MyApplication.getDaoSession().getDBUserInfoModelDao();
             // The local user table is checked first; the network is asked only when no row
             // matches the id.
             DBUserInfoModel dbUserInfoModel=   daoSession.queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
             if (dbUserInfoModel != null) {
                    UserInfo userInfo=new UserInfo();
                    userInfo.id=userId;
                    userInfo.nickname = dbUserInfoModel.getNickname();
                    userInfo.anchor = dbUserInfoModel.getAnchor();
                    userInfo.voiceprice = dbUserInfoModel.getVoiceprice();
                    userInfo.videoprice = dbUserInfoModel.getVideoprice();
                    userInfo.black = dbUserInfoModel.getBlack();
                    userInfo.enablevideo = dbUserInfoModel.getEnablevideo();
                    userInfo.enablevoice = dbUserInfoModel.getEnablevoice();
                    userInfo.online = dbUserInfoModel.getOnline();
                    // The stored text price is narrowed to int by the cast.
                    userInfo.textpricce = (int) dbUserInfoModel.getTextpricce();
                    userInfo.viplevel = dbUserInfoModel.getViplevel();
                    // A callType of "audio" starts an audio call; any other value, including a
                    // missing one, starts a video call.
                    if (TextUtils.equals(callType,"audio")) {
                        CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, AVChatType.AUDIO.getValue(), "private_letters_video");
                    } else {
                        CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, AVChatType.VIDEO.getValue(), "private_letters_voice");
                    }
                } else {
                 // Without a cached row, the current user's anchor flag picks the endpoint: an
                 // anchor gets the other user through getOtherUserInfo, anyone else through
                 // anchorInfo. With no logged-in user, no call is made.
                 UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                 if (userInfo == null) {
                     return;
                 }
                 if (userInfo.anchor) {
                     mLangService.getOtherUserInfo(userId).subscribe(new HttpSubscriber<UserInfo>() {
                         @Override
                         public void onNext(UserInfo uInfo) {
                             if (TextUtils.equals(callType,"audio")) {
                                 CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, uInfo, AVChatType.AUDIO.getValue(), "private_letters_video");
                             } else {
                                 CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, uInfo, AVChatType.VIDEO.getValue(), "private_letters_voice");
                             }
                         }
                     });
                 } else {
                     mLangService.anchorInfo(userId).subscribe(new HttpSubscriber<UserInfo>() {

                         @Override
                         public void onNext(UserInfo anchorInfo) {
                             if (TextUtils.equals(callType,"audio")) {
                                 CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, anchorInfo, AVChatType.AUDIO.getValue(), "private_letters_video");
                             } else {
                                 CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, anchorInfo, AVChatType.VIDEO.getValue(), "private_letters_voice");
                             }

                         }
                     });
                 }
             }
            } else if (url.contains("/activity/ChatImPage")) {
                String userId = parse.getQueryParameter("userId");
                // A chat screen already on top is finished first, so the new session takes its
                // place instead of being stacked on it.
                if (MyApplication.getInstance().currentActivity instanceof P2PMessageActivity){
                   MyApplication.getInstance().currentActivity.finish();
                }
                SessionHelper.startP2PSession(MyApplication.getInstance().currentActivity, userId, 0, "", "");
                // For recharge content, a StartRechargeEvent carrying pushInfo.time is posted on
                // the main thread 1000 ms after the chat session was started.
                if (TextUtils.equals(pushInfo.contentType,ContentType.STARTRECHARGE.getValue())){
                    Observable.timer(1000L, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    StartRechargeEvent startRechargeEvent=new StartRechargeEvent();
                                    startRechargeEvent.time=pushInfo.time;
                                    BusFactory.getBus().post(startRechargeEvent);
                                }
                            });
                }

            } else if (url.contains("/activity/ChatRoomActivity")) {
                String chartRoomId = parse.getQueryParameter("chatroomid");
                mLangService.getChatRoomInformation(chartRoomId, "").subscribe(new HttpSubscriber<RoomInfo>() {
                    @Override
                    public void onNext(RoomInfo roomInfo) {
                    }
                });
            } else if (url.contains("/activity/MatchActivity")) {
                String sayType = parse.getQueryParameter("sayType");
                // The sayType query parameter is passed to the match screen unchanged.
                ARouter.getInstance().build("/activity/MatchActivity").withString("sayType", sayType).navigation();
            } else if (url.contains("/dialog/fragment")) {
                if (url.contains("/dialog/fragment/OneKeyDialog")) {
                    OneKeyDialog chargeDialog = new OneKeyDialog();
                    chargeDialog.show(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "oneKeyDialog");
                } else if (url.contains("/dialog/fragment/ChargesPaidDialog")) {
                    OneOnlineDialog chargeDialog = new OneOnlineDialog();
                    chargeDialog.show(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "oneKeyDialog");
                } else if (url.contains("/dialog/fragment/random/callVideo")) {
                    // Random call requests differ only in the "video" or "audio" argument; both
                    // pass the same source tag.
                    CallUtil.getInstance().getCallVideoQualityAnchor(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "video", "pushCallVideoOrAudio");
                } else if (url.contains("/dialog/fragment/random/callAudio")) {
                    CallUtil.getInstance().getCallVideoQualityAnchor(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "audio", "pushCallVideoOrAudio");

                }

            } else if (url.contains("/fragment")) {
                // Building the route's fragment acts as a check: if no fragment resolves at this
                // path, handling stops.
                Fragment fragment = (Fragment) ARouter.getInstance().build(parse.getPath()).navigation();
                if (fragment == null) {
                    return;
                }
                // The user's anchor flag picks the main screen, as at launch; the fragment is not attached yet.
                UserInfo currentUser = UserUtil.getInstance().getUserInfo();
                if (currentUser != null && !currentUser.anchor) {
                    //跳转到首页
                    TaskGoToUrlModel taskGoToUrlModel = new TaskGoToUrlModel();
                    // position and childPosition are required: requireNonNull throws if either is
                    // missing and parseInt throws on non-numbers. For example,
                    // ?position=1&childPosition=0 gives MainActivity position 1 and child position
                    // 0.
                    taskGoToUrlModel.setPosition(Integer.parseInt(Objects.requireNonNull(parse.getQueryParameter("position"))));
                    taskGoToUrlModel.setChildPosition(Integer.parseInt(Objects.requireNonNull(parse.getQueryParameter("childPosition"))));
                    ARouter.getInstance().build("/activity/MainActivity").withParcelable("taskGoToUrlModel", taskGoToUrlModel).navigation();
                } else if (currentUser != null) {
                    TaskGoToUrlModel taskGoToUrlModel = new TaskGoToUrlModel();
                    taskGoToUrlModel.setPosition(Integer.parseInt(Objects.requireNonNull(parse.getQueryParameter("position"))));
                    taskGoToUrlModel.setChildPosition(Integer.parseInt(Objects.requireNonNull(parse.getQueryParameter("childPosition"))));
                    ARouter.getInstance().build("/activity/AnchorMainActivity").withParcelable("taskGoToUrlModel", taskGoToUrlModel).navigation();
                }
            } else {
                // Any other yfl URL is handed to ARouter whole, as a Uri.
                ARouter.getInstance().build(parse).navigation();
            }
        }
    }

}
