/*
 * Connects the app's main screen to the backend and to the NetEase IM SDK. Each request goes
 * through the injected LangService and is bound to the activity's DESTROY event. Results either go
 * into shared singletons and application caches or reach the view as an MVPMessage tagged with one
 * of the WHAT_ codes. Many methods return early while mLangService is still null. sendHeartbeat
 * starts a loop that reschedules itself every 30 seconds through the Handler and reports the
 * user's call state; onDestroy stops that loop and detaches the view. IM login retries on codes
 * 408 and 415; any other failure clears the stored credentials and routes to the login screen.
 */
package cn.telrelix.app.v2.module.start;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.anchor.model.ConverConfessionModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.GiftOutInfo;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.TopicBean;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UpdateVersionInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.AVChatProfile;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.message.chat.DemoCache;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.module.start.model.OnlineStatusEnum;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DownLoadFileToStrUtils;
import cn.telrelix.app.v2.util.FileUtils;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUpdateHelper;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.UpDataLoadDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.google.gson.reflect.TypeToken;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.config.Constants;
import com.belraren.common.event.MessageErrorEvent;
import com.belraren.common.log.LogUtils;
import com.belraren.common.mvp.BasePresenter;
import com.belraren.common.retrofit.ApiException;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.AppUtil;
import com.belraren.common.utils.FileHelper;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.luck.picture.lib.tools.SPUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MainPresenter extends BasePresenter {

    /**
     * These are the "what" codes the view receives through handleMessage. Each failure code is the
     * negative of its success code: WHAT_USER_BEAUTY (2) fails as -2 and WHAT_USER_BEAUTY_MAP (3)
     * fails as -3.
     */
    public final static int WHAT_BAG_GIFTS = 1;
    public final static int WHAT_USER_BEAUTY = 2;
    public final static int WHAT_USER_BEAUTY_ERROR = -2;
    public final static int WHAT_USER_BEAUTY_MAP = 3;
    public final static int WHAT_USER_BEAUTY_MAP_ERROR = -3;
    public final static int WHAT_ASSISTANT_ALLOW = 4;
    public final static int WHAT_BAG_GIFTS_SEND = 5;
    /**
     * Receives MVPMessage deliveries. onDestroy sets it to null, and after that handleMessage
     * drops every result.
     */
    private IView mIView;
    private Disposable mSubscribe;
    private Context mContext;

    /**
     * Package-visible so MainPresenter$$ARouter$$Autowired can assign it. It stays null until that
     * injector's inject runs.
     */
    LangService mLangService;

    /**
     * Only stores references: the activity's fragment manager is used later to show the update
     * dialog, and the context is used for toasts during IM login.
     */
    public MainPresenter(Context context, LifecycleProvider provider, IView iView,  FragmentActivity fragmentActivity) {
        super(provider);
        this.mIView = iView;
        this.mFragmentActivity = fragmentActivity;
        this.mContext = context;
    }
    @SuppressLint("CheckResult")
    public void bindIm(String accid) {
        if (mLangService == null) {
            return;
        }
        // Registers the IM account id with the backend and ignores the response.
        mLangService.bindIm(accid)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * 加载用户信息
     */
    @SuppressLint("CheckResult")
    public void loadUserInfo() {
        if (mLangService == null) {
            return;
        }
        // Fetches the signed-in profile and copies it to three places: the stored account and
        // token, UserUtil's cached profile, and the avatar, name and gender fields of the IM user
        // profile.
        mLangService.getUserInfo()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        Preferences.saveUserAccount(userInfo.id);
                        Preferences.saveUserToken(userInfo.imToken);

                        UserUtil.getInstance().setUserInfo(userInfo);
                        // 更新信息上传
                        Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
                        fields.put(UserInfoFieldEnum.AVATAR, userInfo.headerImg);
                        fields.put(UserInfoFieldEnum.Name, userInfo.nickname);
                        // Only sex 1 maps to male; any other value, for example 0 or 2, is sent as
                        // female.
                        if (userInfo.sex == 1) {
                            fields.put(UserInfoFieldEnum.GENDER, GenderEnum.MALE.getValue());
                        } else {
                            fields.put(UserInfoFieldEnum.GENDER, GenderEnum.FEMALE.getValue());
                        }
                        LogUtils.e("TAG-------------updataSex----开始");
                        // The callback ignores the outcome, so a failed IM profile update changes
                        // nothing locally.
                        UserUpdateHelper.update(fields, new RequestCallbackWrapper<Void>() {
                            @Override
                            public void onResult(int code, Void result, Throwable exception) {

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 账号余额
     */
    @SuppressLint("CheckResult")
    public void loadUserBalance() {
        if (mLangService == null) {
            return;
        }
        // The untyped response is cast to UserBalanceInfo, and CallUtil keeps it as the current
        // balance.
        mLangService.userBalance()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleBalance((UserBalanceInfo) o);
                    }

                    public void handleBalance(UserBalanceInfo balance) {
                        CallUtil.getInstance().saveUserBalance(balance);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void loginNim(LoginInfo info) {
        final LoginInfo loginInfo = info;
        // While the login is pending, the returned future is kept in loginFuture; every callback
        // sets it back to null. On success the account and token become the stored ones and mixed
        // push is enabled, with only its outcome logged.
        loginFuture = NimUIKit.login(loginInfo, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                loginFuture = null;
                DemoCache.setAccount(loginInfo.getAccount());
                Preferences.saveUserAccount(loginInfo.getAccount());
                Preferences.saveUserToken(loginInfo.getToken());
                NIMClient.getService(MixPushService.class).enable(true).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        LogUtils.e("TAG-----onSuccess------"+param);
                    }
                    @Override
                    public void onFailed(int code) {
                        LogUtils.e("TAG-----onFailed----code--"+code);
                    }
                    @Override
                    public void onException(Throwable exception) {
                        LogUtils.e("TAG-----onException----exception--"+exception.toString());
                    }
                });

            }

            @Override
            public void onFailed(int code) {
                // The error event with code 0 is posted on every failure, including failures that
                // go on to retry.
                MessageErrorEvent messageEvent = new MessageErrorEvent();
                messageEvent.setCode(0);
                BusFactory.getBus().post(messageEvent);
                loginFuture = null;
                // Code 302 or 404 reports a failed login and 422 a disabled account. These codes
                // and any unlisted ones fall through to the cleanup below.
                if (code == 302 || code == 404) {
                    MessageToast.show(mContext, "登录失败");
                } else if (code == 422) {
                    MessageToast.show(mContext, "账号被禁用");
                } else if (code == 408) {
                    // Nothing in this class resets loginRetryCount, so the limit of three retries
                    // is shared by all 408 and 415 failures on this presenter. Failures one to
                    // three retry; the fourth shows the code and falls through to cleanup.
                    loginRetryCount++;
                    if (loginRetryCount <= 3) {
                        MessageToast.show(mContext, "登录失败,正在尝试重新登录");
                        // Returning here skips the cleanup, so the stored credentials survive
                        // while retries remain.
                        loginNim(loginInfo);
                        return;
                    } else {
                        MessageToast.show(mContext, "登录失败: " + code);
                    }
                } else if (code == 415) {
                    loginRetryCount++;
                    if (loginRetryCount <= 3) {
                        MessageToast.show(mContext, "登录异常,正在尝试重新登录");
                        loginNim(loginInfo);
                        return;
                    } else {
                        MessageToast.show(mContext, "登录失败: " + code);
                    }
                } else {
                    MessageToast.show(mContext, "登录失败: " + code);
                }
                // 清空缓存、注销数据
                Preferences.saveUserAccount("");
                Preferences.saveUserToken("");
                NIMClient.getService(AuthService.class).logout();
                // 重新登录
                ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
            }

            @Override
            public void onException(Throwable exception) {
                // An exception is never retried; it goes straight to the same cleanup as a final
                // failure.
                loginFuture = null;
                MessageToast.show(mContext, "登录异常");
                // 清空缓存、注销数据
                Preferences.saveUserAccount("");
                Preferences.saveUserToken("");
                NIMClient.getService(AuthService.class).logout();
                // 重新登录
                ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
            }
        });

    }

    /**
     * Holds the pending IM login, or null once any callback has run.
     */
    private AbortableFuture<LoginInfo> loginFuture;
    /**
     * Counts retries for codes 408 and 415 across all loginNim calls.
     */
    private int loginRetryCount = 0;

    /**
     * Built without a Looper, so it posts to the looper of the thread that constructs the
     * presenter. Every message triggers one heartbeat whatever its what value; the loop always
     * posts what 0, which onDestroy removes.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            sendHeartbeat();
        }
    };

    /**
     * Its fragment manager hosts the update dialog in checkVersion.
     */
    private FragmentActivity mFragmentActivity;

    /**
     * 发送心跳
     */
    public void sendHeartbeat() {
        // No heartbeat is sent while there is no current activity, or while it is destroyed,
        // finishing or in the background. The next check is still scheduled 30 seconds (1000 * 30
        // ms) out, so beats resume once an activity is in the foreground.
        if (MyApplication.getInstance().currentActivity == null) {
            handler.sendEmptyMessageDelayed(0, 1000 * 30);
            return;
        } else {
            if (MyApplication.getInstance().currentActivity.isDestroyed()
                    || MyApplication.getInstance().currentActivity.isFinishing()) {
                handler.sendEmptyMessageDelayed(0, 1000 * 30);
                return;
            } else {
                // 判断当前是否在后台
                if (AppUtil.isBackground(MyApplication.getInstance().currentActivity)) {
                    // 在后台
                    handler.sendEmptyMessageDelayed(0, 1000 * 30);
                    return;
                } else {
                    // 在页面上
                }
            }
        }

        // These two guards return without scheduling anything, so a missing service or provider
        // ends the loop until sendHeartbeat is called again.
        if (mLangService == null) {
            return;
        }
        if (mProvider == null) {
            return;
        }

        String userStatus = null;//     BUSY,FREE,PAUSE,CHATROOMMIC,LIVE,WAITING;
        // Status priority is call, chat room, waiting, pause, then free, so a user in a call is
        // BUSY even if also waiting. In a chat room, a mic position of 0 or more gives CHATROOMMIC
        // and a negative one such as -1 gives LIVE.
        if(AVChatProfile.getInstance().isAVChatting()){
            userStatus = OnlineStatusEnum.BUSY.getValue();
        }else if(AVChatProfile.getInstance().isInChatRoom()){
            if(AVChatProfile.getInstance().chatRoomMicPosition()>=0){
                userStatus = OnlineStatusEnum.CHATROOMMIC.getValue();
            }else {
                userStatus = OnlineStatusEnum.LIVE.getValue();
            }
        }else if(AVChatProfile.getInstance().isWaiting()){
            userStatus = OnlineStatusEnum.WAITING.getValue();
        }else if(AVChatProfile.getInstance().isPause()){
            userStatus = OnlineStatusEnum.PAUSE.getValue();
        }else {
            userStatus = OnlineStatusEnum.FREE.getValue();
        }
        // The chosen status string becomes the body of the heartbeat request.
        RequestBody requestBody = CommonUtil.getInstance().toRequestBody(userStatus);
        mLangService.heart(requestBody)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // Success and failure both schedule the next beat, so a failed request
                        // does not stop the loop.
                        handler.sendEmptyMessageDelayed(0, 1000 * 30);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handler.sendEmptyMessageDelayed(0, 1000 * 30);
                        if(e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            if(Integer.valueOf(1000).equals(apiException.getCode())) {
                                String errorMessage = apiException.getErrMsg();
                                if (errorMessage.equals("您的APP版本太低。为了更好的使用，请退出APP后,重新进入。然后选择升级到最新版本")) {
                                }
                            }
                        }
                    }
                });
    }

    public void checkVersion() {

        if (mLangService == null)
            return;
        if (mProvider == null)
            return;
        // Shows the update dialog only when the server returns a non-empty version that is not a
        // substring of "7.4.0". A reply of "7.4" or "4.0" suppresses the dialog, while "7.5.0"
        // shows it.
        mLangService.version()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        showUpdateDialog((UpdateVersionInfo) o);
                    }

                    public void showUpdateDialog(UpdateVersionInfo version) {
                        if (version != null && !TextUtils.isEmpty(version.version)
                                && (!"7.4.0".contains(version.version))) {
                            UpDataLoadDialog upDataLoadDialog = new UpDataLoadDialog();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("updateVersionInfo", version);
                            upDataLoadDialog.setArguments(bundle);
                            // showNow commits immediately, so it throws if the activity has
                            // already saved its state.
                            upDataLoadDialog.showNow(mFragmentActivity.getSupportFragmentManager(), "upDataLoadDialog");
                        }
                    }
                });
    }

    /**
     * 加载礼物列表
     */
    @SuppressLint("CheckResult")
    public void loadGiftList() {
        if (mLangService == null) {
            return;
        }
        // Wraps the full gift list in a GiftOutInfo and replaces GiftUtil's cached list; the view
        // is not notified.
        mLangService.giftList()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<GiftInfo>>() {
                    @Override
                    public void onNext(List<GiftInfo> gifts) {
                        GiftOutInfo giftOutInfo = new GiftOutInfo();
                        giftOutInfo.giftInfoList = gifts;
                        GiftUtil.getInstance().setGiftInfoList(giftOutInfo);
                    }
                });
    }

    /**
     * 加载背包礼物列表
     *
     * @param sendToView
     */
    @SuppressLint("CheckResult")
    public void loadBagGifts(boolean sendToView) {
        if (mLangService == null) {
            return;
        }
        // Always refreshes GiftUtil's bag cache; sendToView only decides whether the view also
        // gets the list as WHAT_BAG_GIFTS.
        mLangService.myBag()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
                    @Override
                    public void onNext(List<BagGiftInfo> gifts) {
                        BagGiftOutInfo bagGiftOutInfo = new BagGiftOutInfo();
                        bagGiftOutInfo.bagGiftInfoList = gifts;
                        GiftUtil.getInstance().setBagGiftInfoList(bagGiftOutInfo);
                        if (sendToView) {
                            handleMessage(gifts, WHAT_BAG_GIFTS);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 加载背包礼物列表（赠送用）
     */
    @SuppressLint("CheckResult")
    public void loadBagGiftsToSend() {
        if (mLangService == null) {
            return;
        }
        // Makes the same request and cache update as loadBagGifts, but always notifies the view
        // with WHAT_BAG_GIFTS_SEND. This lets the view tell a refresh for sending apart from a
        // plain one.
        mLangService.myBag()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
                    @Override
                    public void onNext(List<BagGiftInfo> gifts) {
                        BagGiftOutInfo bagGiftOutInfo = new BagGiftOutInfo();
                        bagGiftOutInfo.bagGiftInfoList = gifts;
                        GiftUtil.getInstance().setBagGiftInfoList(bagGiftOutInfo);
                        handleMessage(gifts, WHAT_BAG_GIFTS_SEND);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 处理消息
     *
     * @param object
     * @param what
     */
    private void handleMessage(Object object, int what) {
        // Once the view is detached, the result is dropped instead of delivered. obj is null for
        // the error codes.
        if (mIView != null) {
            MVPMessage mvpMessage = MVPMessage.obtain(mIView, MainPresenter.class);
            mvpMessage.obj = object;
            mvpMessage.what = what;
            mvpMessage.sendToTarget();
        }
    }

    public void uploadRecord(final String sedtionId, String url) {
        Map<String, RequestBody> files = new HashMap<>();
        final File file = new File(url);
        // A missing file has length 0, so it passes the size check.
        long fileSize = file.length();

        // Integer division rounds down. A file of 52,428,800 bytes counts as 50 MB and is
        // uploaded; one of 53,477,376 bytes counts as 51 MB and is deleted without being uploaded.
        long fileSizeMb = fileSize / 1024 / 1024;    // 转换为 MB

        LogUtils.e("--------------------////-------fileSize=" + fileSize);
        LogUtils.e("--------------------////-------fileSizeMb=" + fileSizeMb);

        if (fileSizeMb > 50) {
            FileUtils.deleteFile(file);
            return;
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // 键中拼接 filename，使该部分按文件上传
        files.put("files\"; filename=\"" + file.getName(), requestFile);
        // This upload is not bound to the activity lifecycle. The file is deleted only after
        // success and stays on disk after an error.
        mLangService.saveRecord(sedtionId, files)
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        FileUtils.deleteFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * Sends every file in one request, each as a part named files with its own filename. Because
     * the map keys include the file name, two files with the same name keep only the later part.
     */
    public void uploadRecords(String sedtionId, List<File> urls, final File sourceFile) {
        Map<String, RequestBody> files = new HashMap<>();

        for (File file:urls) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            files.put("files\"; filename=\"" + file.getName(), requestFile);
        }
        mLangService.saveRecord(sedtionId, files)
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Success deletes sourceFile, not the uploaded files, and blanks the
                        // stored seditionId.
                        FileUtils.deleteFile(sourceFile);
                        SharedPreferenceUtil.putString("seditionId","");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    public void loginServer(String phoneNum, String password, boolean isLoginAll, String checkCode) {
        if (mLangService == null) {
            return;
        }
        // The server's login result is stored in LoginUtil; the view is not notified.
        mLangService.login(phoneNum, password, isLoginAll, checkCode)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        saveLoginInfo((LoginSussInfo) o);
                    }

                    public void saveLoginInfo(LoginSussInfo loginSussInfo) {
                        LoginUtil.getInstance().setLoginInfo(loginSussInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void loadRecommendAnchors() {
        // 1.先查找离线中有没有,如果有,则不请求了
        Boolean isAssistantOffline = false;
        // Once greetAnchors has succeeded, the assistantOffline flag is true and this method
        // returns at once.
        isAssistantOffline = SharedPreferenceUtil.getBoolean("assistantOffline", isAssistantOffline);
        if (isAssistantOffline)
            return;
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("online", false);
        // Requests the first page of 20 anchors with online set to false.
        mLangService.searchAnchor(0, 20, requestMap)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {

                    @Override
                    public void onNext(Object o) {
                        handleSearchResult((SearchAnchorInfo) o);
                    }

                    public void handleSearchResult(SearchAnchorInfo info) {
                        List<UserInfo> content = info.content;
                        // Each anchor's isLike comes from CommonUtil's record of earlier
                        // strike-ups for that id.
                        for (int i = 0; i < content.size(); i++) {
                            String id = content.get(i).id;
                            content.get(i).isLike = CommonUtil.getInstance().isStrikeUp(id);
                        }
                        LinkedList<UserInfo> data = new LinkedList<>(content);
                        List<UserInfo> newData = new ArrayList<>();
                        // Picks up to six distinct anchors at random, removing each pick from the
                        // copy. If fewer than six come back, the copy runs empty and the method
                        // returns without greeting anyone. For example, with 4 results the fifth
                        // pass returns before greetAnchors is reached.
                        for (int i = 0; i < 6; i++) {
                            int index = CommonUtil.getInstance().getRandomInt(data.size() - 1, 0);

                            if (data.size() == 0)
                                return;
                            UserInfo userInfo = data.get(index);
                            newData.add(userInfo);
                            data.remove(userInfo);
                        }
                        greetAnchors(newData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    public void uploadAppLog(String url) {
        String name = "";
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // The uploaded name is the user's yuanfenhao plus "---", then "--", then the file name.
        // For example, 123 and app.log give "123-----app.log"; with no cached user the name is
        // "--app.log".
        if (userInfo != null)
            name = userInfo.yuanfenhao + "---";
        final File file = new File(url);
        long fileSize = file.length();

        long fileSizeMb = fileSize / 1024 / 1024;    // 转换为 MB
        // Files whose rounded-down size exceeds 100 MB, that is 101 MB or more, are deleted
        // without being uploaded.
        if (fileSizeMb > 100) {
            file.delete();
            return;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part requestBody4File = MultipartBody.Part.createFormData("files", name + "--" + file.getName(), requestFile);
        mLangService.postAppImLog(requestBody4File)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        LogUtils.e("文件上传成功");
                        // Only a successful upload removes the file at url; after an error it
                        // stays on disk.
                        file.delete();
                        File imlogFile = new File(url);  //  删除之前的记录
                        if (imlogFile.exists())
                            imlogFile.delete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e("文件上传失败---" + e.toString());
                    }
                });
    }

    /**
     * Uploads the NIM SDK log: a copy is taken (the SDK keeps writing the original) and sent like
     * the app log, which deletes the copy after success.
     */
    public void uploadNimLog(String path) {
        String copyPath = path + ".upload";
        // copyFile returns 0 only when the whole copy succeeded; on -1 nothing is uploaded.
        if (copyFile(path, copyPath) == 0) {
            uploadAppLog(copyPath);
        }
    }

    public void uploadCrashLog(String fileName) {
        String name = "";
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null) {
            name = userInfo.yuanfenhao + "---";
        }
        // Crash files are read from the crash folder under FileHelper's root path, so fileName
        // must be a bare name.
        String filePath = FileHelper.getRootPath() + "crash/";
        String url = filePath + fileName;

        final File file = new File(url);
        if (file.exists()) {
            LogUtils.e("crash----文件存在");
        } else {
            LogUtils.e("crash----文件不存在");
            return;
        }
        long fileSize = file.length();

        long fileSizeMb = fileSize / 1024 / 1024;    // 转换为 MB
        // An oversize crash file is deleted and the crash preference is blanked, the same as after
        // a successful upload.
        if (fileSizeMb > 100) {
            file.delete();
            SPUtils.getInstance().put("crash", "");
            return;
        }

        String crash = SPUtils.getInstance().getString("crash");
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Unlike app logs, there is no extra "--" in the name: "123---" plus "crash.txt" gives
        // "123---crash.txt".
        MultipartBody.Part requestBody4File = MultipartBody.Part.createFormData("files", name + fileName, requestFile);
        mLangService.postAppImLog(requestBody4File)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        LogUtils.e("crash文件上传成功");
                        // Success blanks the crash preference but leaves the crash file on disk.
                        SPUtils.getInstance().put("crash", "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e("crash文件上传失败---" + e.toString());
                    }
                });
    }

    /**
     * Copies in 1 KB chunks and overwrites any existing target. The loop ends when read reports
     * end of stream with -1. Returns 0 on success or -1 on any exception.
     */
    public int copyFile(String oldPath$Name, String newPath$Name) {
        try {
            InputStream inputStream = new FileInputStream(oldPath$Name);
            FileOutputStream fileOutputStream = new FileOutputStream(newPath$Name);
            byte[] bytes = new byte[1024];
            int byteCount = 0;
            while ((byteCount = inputStream.read(bytes)) > 0) {
                fileOutputStream.write(bytes, 0, byteCount);
            }
            inputStream.close();
            fileOutputStream.close();
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    private void greetAnchors(List<UserInfo> newData) {
        String ids = "";
        StringBuilder content = new StringBuilder();
        // Joins the ids with commas and no trailing separator: ids 7, 8 and 9 give "7,8,9", and an
        // empty list gives an empty string.
        for (int i = 0; i < newData.size(); i++) {
            UserInfo userInfo = newData.get(i);
            if (i == newData.size() - 1) {
                content.append(userInfo.id);
            } else {
                content.append(userInfo.id);
                content.append(",");
            }
        }
        ids = content.toString();
        mLangService.assistantBatch(ids)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // Setting assistantOffline makes later loadRecommendAnchors calls return
                        // at once, so the batch greeting goes out at most once while the flag
                        // stays true.
                        SharedPreferenceUtil.putBoolean("assistantOffline", true);
                        CommonUtil.getInstance().oneKeyHello("普通用户唤起一键打招呼", "oneKeyHello");
                    }
                });
    }


    /**
     * 聊天室基础信息查询
     *
     * @param roomId
     */
    public void loadChatRoomInfo(String roomId) {
        mLangService.getChatRoomInformation(roomId, "")
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<RoomInfo>() {
                    @Override
                    public void onNext(RoomInfo roomInfo) {
                    }
                });
    }

    public void loadUiSetting() {
        if (mLangService == null) {
            return;
        }
        mLangService.uiSetting()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {

                    @Override
                    public void onNext(Object o) {
                        handleUiSetting((UiSettingInfo) o);
                    }

                    public void handleUiSetting(UiSettingInfo uiSetting) {
                        return;
                    }
                });
    }

    public void saveUserBeauty(Map<String, Object> beauty) {
        if (mLangService == null) {
            return;
        }
        // Success passes the server's message to the view as WHAT_USER_BEAUTY. Failure sends
        // WHAT_USER_BEAUTY_ERROR with a null object.
        mLangService.setUserBeauty(beauty)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String msg) {
                        handleMessage(msg, WHAT_USER_BEAUTY);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, WHAT_USER_BEAUTY_ERROR);
                    }
                });
    }

    public void loadUserBeauty() {
        if (mLangService == null) {
            return;
        }
        mLangService.getUserBeauty()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The untyped response is cast to a string map and forwarded as
                        // WHAT_USER_BEAUTY_MAP; failures send WHAT_USER_BEAUTY_MAP_ERROR with
                        // null.
                        handleUserBeauty((HashMap<String, String>) o);
                    }

                    public void handleUserBeauty(HashMap<String, String> beauty) {
                        handleMessage(beauty, WHAT_USER_BEAUTY_MAP);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, WHAT_USER_BEAUTY_MAP_ERROR);
                    }
                });
    }

    public void loadAssistantAllow() {
        if (mLangService == null) {
            return;
        }
        mLangService.getAssistantAllow()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String value) {
                        // The server's value is forwarded unchanged as WHAT_ASSISTANT_ALLOW;
                        // failures get only HttpSubscriber's default handling.
                        handleMessage(value, WHAT_ASSISTANT_ALLOW);
                    }
                });
    }

    public void loadAntispamConfig() {

        AppSettingUtil util = AppSettingUtil.getInstance();
        AppSettingBean appSetting = util.getAppSettingBean();
        // App settings with an antispam path must already be loaded; without them the current
        // cache is left as it is.
        if (appSetting == null || TextUtils.isEmpty(appSetting.getClient_antispamNewPath())) {
            return;
        }

        String client_antispamPath = appSetting.getClient_antispamNewPath();

        String antiSpamString = DownLoadFileToStrUtils.getFileToString(client_antispamPath);
        // The downloaded text is used only when it is non-empty and not exactly "ok"; otherwise
        // the existing cache stays.
        if (TextUtils.isEmpty(antiSpamString) || antiSpamString.equals("ok")) {
            return;
        }

        Type type = new TypeToken<HashMap<String, HashMap<String, String>>>() {
        }.getType();

        // Parses JSON shaped like {outerKey: {innerKey: value}}. Parsing happens before clear, so
        // MyApplication.valueCache is replaced, not merged, only after a map has been produced.
        HashMap<String, HashMap<String, String>> antiSpamHashMap = new GsonImplHelp().fromJson(antiSpamString, type);
        MyApplication.valueCache.clear();
        MyApplication.valueCache.putAll(antiSpamHashMap);

    }
    public void loadConverConfession() {
        // Fetches converConfession.json from the configured base URL. An empty reply or "ok"
        // leaves confessionModels unchanged; any other reply replaces the whole list.
        String confession = DownLoadFileToStrUtils.getFileToString(Constants.getSystemConfig().getBaseUrl() + "converConfession.json");
        if (TextUtils.isEmpty(confession) || confession.equals("ok")) {
            return;
        }
        Type type = new TypeToken<List<ConverConfessionModel>>() {
        }.getType();
        List<ConverConfessionModel> list = new GsonImplHelp().fromJson(confession, type);
        MyApplication.confessionModels.clear();
        MyApplication.confessionModels.addAll(list);
    }

    public void loadCommonSentences() {

        if (mLangService == null) {
            LogUtils.e("----------commonsentencelist开始-----mLangService==null");
            return;
        }

        LogUtils.e("----------commonsentencelist开始请求-------");
        mLangService.getCommonSentenceList()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCommonSentences((HashMap<String, ArrayList<TopicBean>>) o);
                    }

                    public void handleCommonSentences(HashMap<String, ArrayList<TopicBean>> stringListHashMap) {

                        LogUtils.e("----------commonsentencelist请求完成-------" + "stringListHashMap=" + stringListHashMap.toString());

                        if (stringListHashMap != null && stringListHashMap.size() > 0) {
                            // putAll merges into MyApplication.topicCache: keys already present
                            // are overwritten and all other keys are kept.
                            MyApplication.topicCache.putAll(stringListHashMap);
                        }

                    }
                });
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing what-0 messages stops the heartbeat loop. Setting mIView to null makes
        // handleMessage drop any results that arrive later.
        if (mSubscribe != null) {
            mSubscribe.dispose();
            mSubscribe = null;
        }
        if (handler!=null){
            handler.removeMessages(0);
        }
        mIView = null;
    }

    // 空实现
    public void onPlaceholder(String reason) {

    }
}
