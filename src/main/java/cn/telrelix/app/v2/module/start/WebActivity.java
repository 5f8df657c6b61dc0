/*
 * Shows one web page in a titled screen and lets that page drive native features. initData sets up
 * the WebView, then installs a WebViewClient that turns "yfl" scheme requests into native routes,
 * calls or dialogs, and hands WeChat and Alipay payment links to the system. It then loads the
 * start URL and registers a JsCallJava bridge, whose JavaScript name depends on the title. Page
 * scripts call the bridge off the UI thread, so bridge methods that touch views post their work
 * with runOnUiThread. Results go back to the page as javascript: URLs, such as chargeSuccess()
 * after a RechargeSuccessEvent and inviteList(...) after an income query.
 */
package cn.telrelix.app.v2.module.start;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.anchor.model.TaskModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityWebBinding;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.JSHeaderBean;
import cn.telrelix.app.v2.model.RechargeSuccessEvent;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.live.LiveShareDialog;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.mine.PayPresenter;
import cn.telrelix.app.v2.module.mine.model.InviteDateGroupModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.util.ClipboardUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.FileUtils;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.PayUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.NewSignInDialog;
import cn.telrelix.app.v2.view.dialog.OneKeyDialog;
import cn.telrelix.app.v2.view.dialog.OneOnlineDialog;
import cn.telrelix.app.v2.view.dialog.RechargeMemberDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.config.Constants;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.DeviceAgent;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.belraren.common.utils.json.Json;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.WEB_ACTIVITY)
public class WebActivity extends BaseActivity<ActivityWebBinding> implements IView {
    /**
     * Inputs to the first load, read in initData. url is the address, title is both the bar text
     * and the bridge selector, referer is an optional Referer header, and userId is an optional
     * anchorid query value.
     */
    String url, title, referer, userId;
    /**
     * Backend client used by the request interceptor and by the bridge's share and income methods.
     */
    LangService mLangService;
    private WebSettings webSettings;
    /**
     * Built after the first successful invite-URL fetch and then kept, so later share calls reopen
     * the same dialog without another request.
     */
    private LiveShareDialog liveShareDialog;
    /**
     * Created in initData only on the payment-title branch; payRecharge forwards to it.
     */
    private PayPresenter mPayPresenter;
    /** The page the web engine last started loading; the bridge reads it off the UI thread. */
    private volatile String pageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }


    @Override
    public void setListener() {
        super.setListener();
        // The title-bar back arrow and the system back key share goBackOrFinish, so both behave
        // the same.
        getBinding().titleBar.back.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        goBackOrFinish();
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    /**
     * Steps back through the WebView history first. The activity closes only when the page has no
     * earlier entry to return to.
     */
    private void goBackOrFinish() {
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            finish();
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The loading view stays up until onPageFinished hides it.
        showLoadingView();
        getBinding().titleBar.rightIv.setVisibility(View.VISIBLE);
        getBinding().titleBar.rightIv.setImageResource(R.drawable.ic_title_refresh);
        getBinding().titleBar.rightIv.setPadding(UiUtil.dip2px(10), UiUtil.dip2px(10), UiUtil.dip2px(10), UiUtil.dip2px(10));
        // The refresh icon asks the page's own script to reload its current location, instead of
        // calling a WebView method.
        getBinding().titleBar.rightIv.setOnClickListener(view -> getBinding().webView.loadUrl("javascript:window.location.reload(true)"));
        webSettings = getBinding().webView.getSettings();
        // Resets the user agent to the system default for the application context, replacing any
        // custom string set earlier.
        webSettings.setUserAgentString(WebSettings.getDefaultUserAgent(MyApplication.getInstance()));
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 允许 JavaScript 自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        // The cache mode is chosen once, at creation, from connectivity at that moment; later
        // network changes do not switch it.
        if (AppUtils.isNetConnected(mContext)) {
            // 有网，不使用缓存
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            // 没网，从本地获取缓存
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // A wide viewport together with overview mode makes pages that declare a wide layout start
        // zoomed out to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(true); //显示缩放控件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBlockNetworkImage(false); //禁止或允许WebView从网络上加载图片
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据
        // File pages may not read other file URLs or reach other origins, while plain file access
        // and content URIs stay allowed.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets http subresources load inside https pages. The setter exists only from API 21,
            // hence the version check.
            webSettings.setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // The database and the app cache share one directory, "webcache", under the app's internal
        // files directory.
        String appCachePath = mContext.getFilesDir().getAbsolutePath() + "/webcache";
        webSettings.setDatabasePath(appCachePath);
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheEnabled(true);

        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {

                // 默认实现会取消加载
                super.onReceivedSslError(webView, handler, sslError);
                LogUtils.e("onReceivedSslError: ");
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                Uri uri = request.getUrl();
                // This is the path only, without scheme, authority or query; every route below
                // matches a substring of it.
                String requestUrl = uri.getPath();
                String scheme = uri.getScheme();
                if (TextUtils.equals("http", scheme) || TextUtils.equals("https", scheme) || TextUtils.equals("weixin", scheme) || TextUtils.equals("alipays", scheme)) {
                    return super.shouldInterceptRequest(view, request);
                }
                if (TextUtils.equals("yfl", scheme)) {
                    // The authority alone decides pass-through, before any path matching.
                    String path = uri.getAuthority();
                    if (TextUtils.equals("/browser", path)) {
                        return super.shouldInterceptRequest(view, request);
                    }

                    //activity
                    if (requestUrl.contains("/activity/VideoCallActivity")) {
                        String userInfo = uri.getQueryParameter("userId");
                        String callType = uri.getQueryParameter("callType");
                        DBUserInfoModel unique = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userInfo))).unique();
                        if (unique != null) {
                            // Copies the cached row into a UserInfo, the form callClick accepts;
                            // the text price is narrowed to int.
                            UserInfo mUserInfo = new UserInfo();
                            mUserInfo.id = userInfo;
                            mUserInfo.nickname = unique.getNickname();
                            mUserInfo.anchor = unique.getAnchor();
                            mUserInfo.voiceprice = unique.getVoiceprice();
                            mUserInfo.videoprice = unique.getVideoprice();
                            mUserInfo.black = unique.getBlack();
                            mUserInfo.enablevideo = unique.getEnablevideo();
                            mUserInfo.enablevoice = unique.getEnablevoice();
                            mUserInfo.online = unique.getOnline();
                            mUserInfo.textpricce = (int) unique.getTextpricce();
                            mUserInfo.viplevel = unique.getViplevel();
                            // Any callType other than "audio", including a missing one, places a
                            // video call.
                            if (TextUtils.equals(callType, "audio")) {
                                CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, mUserInfo, AVChatType.AUDIO.getValue(), "private_letters_video");
                            } else {
                                CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, mUserInfo, AVChatType.VIDEO.getValue(), "private_letters_voice");
                            }
                        } else {
                            // With no cached row, the profile is fetched from the backend. The
                            // current user's anchor flag picks the endpoint: getOtherUserInfo for
                            // anchors, anchorInfo for everyone else.
                            UserInfo userInfo1 = UserUtil.getInstance().getUserInfo();
                            if (userInfo1 == null) {
                                // With no signed-in user nothing happens, and this early return
                                // also skips the finish at the end, so the page stays open.
                                return null;
                            }
                            if (userInfo1.anchor) {
                                mLangService.getOtherUserInfo(userInfo).subscribe(new HttpSubscriber<UserInfo>() {
                                    @Override
                                    public void onNext(UserInfo mUserInfo) {

                                        if (TextUtils.equals(callType, "audio")) {
                                            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, mUserInfo, AVChatType.AUDIO.getValue(), "private_letters_video");
                                        } else {
                                            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, mUserInfo, AVChatType.VIDEO.getValue(), "private_letters_voice");
                                        }
                                    }
                                });
                            } else {
                                mLangService.anchorInfo(userInfo).subscribe(new HttpSubscriber<UserInfo>() {
                                    @Override
                                    public void onNext(UserInfo mUserInfo) {

                                        if (TextUtils.equals(callType, "audio")) {
                                            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, mUserInfo, AVChatType.AUDIO.getValue(), "private_letters_video");
                                        } else {
                                            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, mUserInfo, AVChatType.VIDEO.getValue(), "private_letters_voice");
                                        }
                                    }
                                });
                            }
                        }
                    } else if (requestUrl.contains("/activity/ChatImPage")) {
                        String userInfo = uri.getQueryParameter("userId");
                        // A userId of "1" is replaced by the current user's customerServiceid. If
                        // no user is signed in, "1" is used as is.
                        if (TextUtils.equals("1", userInfo)) {
                            UserInfo userInfo2 = UserUtil.getInstance().getUserInfo();
                            if (userInfo2 != null) {
                                userInfo = userInfo2.customerServiceid;
                            }
                        }

                        SessionHelper.startP2PSession(MyApplication.getInstance(), userInfo, 0, "", "");
                    } else if (requestUrl.contains("/activity/ChatRoomActivity")) {//聊天室
                        String chatRoomId = uri.getQueryParameter("chatroomid");
                        mLangService.getChatRoomInformation(chatRoomId, "").subscribe(new HttpSubscriber<RoomInfo>() {
                            @Override
                            public void onNext(RoomInfo roomBean) {
                            }
                        });
                    } else if (requestUrl.contains("/dialog/fragment")) {//dialog
                        // Only these two dialog paths show anything. Any other "/dialog/fragment"
                        // path does nothing but still closes the screen.
                        if (requestUrl.contains("/dialog/fragment/OneKeyDialog")) {
                            new OneKeyDialog().show(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "oneKeyDialog");
                        } else if (requestUrl.contains("/dialog/fragment/ChargesPaidDialog")) {
                            new OneOnlineDialog().show(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "oneKeyDialog");
                        }
                    } else if (requestUrl.contains("/fragment")) {
                        Fragment navigation = (Fragment) ARouter.getInstance().build(uri.getPath()).navigation();
                        // The user's anchor flag picks the main screen, as at launch; the fragment is not attached yet.
                        UserInfo currentUser = UserUtil.getInstance().getUserInfo();
                        // Non-anchors go to MainActivity and anchors to AnchorMainActivity. With
                        // no signed-in user neither route runs, but the screen still closes.
                        if (currentUser != null && !currentUser.anchor) {
                            TaskGoToUrlModel taskGoToUrlModel = new TaskGoToUrlModel();
                            // Both query values are required: requireNonNull throws if one is
                            // absent, and parseInt throws if it is not an integer. For example,
                            // "?position=2&childPosition=1" yields a model with position 2 and
                            // childPosition 1.
                            taskGoToUrlModel.setPosition(Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("position"))));
                            taskGoToUrlModel.setChildPosition(Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("childPosition"))));
                            ARouter.getInstance().build("/activity/MainActivity").withParcelable("taskGoToUrlModel", taskGoToUrlModel).navigation();
                        } else if (currentUser != null) {
                            TaskGoToUrlModel taskGoToUrlModel = new TaskGoToUrlModel();
                            taskGoToUrlModel.setPosition(Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("position"))));
                            taskGoToUrlModel.setChildPosition(Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("childPosition"))));
                            ARouter.getInstance().build("/activity/AnchorMainActivity").withParcelable("taskGoToUrlModel", taskGoToUrlModel).navigation();
                        }
                    } else {
                        // Any other yfl path is handed to ARouter as the full URI, query included.
                        ARouter.getInstance().build(uri).navigation();
                    }
                    // Every yfl request except "/browser" and the no-user return above closes this
                    // screen after its action.
                    WebActivity.this.finish();

                    return null;
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The URL is recorded when loading starts, not when it finishes, so getJwt judges
                // the page now being loaded.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Also runs after each later navigation finishes, so a loading view raised by the
                // bridge is cleared when a page completes.
                hideLoadingView();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload delegates to the string one, so both API levels
                // follow one rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Payment-app links are opened by the system through ACTION_VIEW, and this screen
                // closes. Returning true stops the WebView from loading them itself.
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    finish();
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });

        // Page console output goes to the app log with its source and line, through both the
        // legacy and the ConsoleMessage overloads.
        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                LogUtils.e(message + "---------------------(" + sourceID + ":" + lineNumber + ")");
                super.onConsoleMessage(message, lineNumber, sourceID);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtils.e("-----------------------[" + consoleMessage.messageLevel() + "] " + consoleMessage.message() + "(" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
                return super.onConsoleMessage(consoleMessage);
            }
        });
        // String concatenation shows a null title as the text "null".
        getBinding().titleBar.titleText.setText(title + "");
        if (!TextUtils.isEmpty(referer)) {
            Map<String, String> header = new HashMap<>();
            header.put("Referer", referer);
            getBinding().webView.loadUrl(url, header);
        } else {
            if (TextUtils.isEmpty(userId)) {
                getBinding().webView.loadUrl(url + "?time=" + System.currentTimeMillis());
            } else {
                getBinding().webView.loadUrl(url + "?time=" + System.currentTimeMillis() + "&anchorid=" + userId);
            }
        }

        // The title picks the bridge name. The two payment titles get "app" plus the payment
        // setup; every other title gets "androidJs". A page has to call whichever name matches.
        if (TextUtils.equals("充值中心", title) || TextUtils.equals("VIP中心", title)) {
            getBinding().webView.addJavascriptInterface(new JsCallJava(), "app");

            mPayPresenter = new PayPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY), this, "");
            // Users who have already paid see no member banner, and the banner gets no click
            // handler.
            if (UserUtil.getInstance().getUserInfo().payed) {
                getBinding().rechargeMemberView.setVisibility(View.GONE);
            } else {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                // The banner shows only when the setting is on and the current channel appears
                // exactly in the comma-separated list. "a,b,c" with channel "b" shows it. "a, b"
                // with channel "b" does not, because split keeps " b" with its space. An empty
                // list hides it.
                if (appSettingBean.isClient_rechargeMember()) {
                    String client_rechargeMemberChannel = appSettingBean.getClient_rechargeMemberChannel();
                    if (!TextUtils.isEmpty(client_rechargeMemberChannel)) {
                        String[] split = client_rechargeMemberChannel.split(",");
                        boolean canPay = false;
                        String channel = CommonUtil.getInstance().getChannel();
                        for (int i = 0; i < split.length; i++) {
                            if (TextUtils.equals(split[i], channel)) {
                                canPay = true;
                            }
                        }
                        if (canPay) {
                            getBinding().rechargeMemberView.setVisibility(View.VISIBLE);
                        } else {
                            getBinding().rechargeMemberView.setVisibility(View.GONE);
                        }
                    } else {
                        getBinding().rechargeMemberView.setVisibility(View.GONE);
                    }
                } else {
                    getBinding().rechargeMemberView.setVisibility(View.GONE);
                }
                RxViewUtil.throttleClick(getBinding().rechargeMemberView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // showNow commits the dialog at once instead of scheduling the
                        // transaction.
                        new RechargeMemberDialog().showNow(getSupportFragmentManager(), "rechargeMemberDialog");
                    }
                });
            }
        } else {
            getBinding().webView.addJavascriptInterface(new JsCallJava(), "androidJs");
        }
    }


    /**
     * Receives RechargeSuccessEvent through EventBus (useEventBus returns true) and tells the page
     * by calling its chargeSuccess function.
     */
    @Subscribe
    public void RechargeSuccess(RechargeSuccessEvent rechargeSuccessEvent) {
        getBinding().webView.loadUrl("javascript:chargeSuccess()");
    }

    /**
     * Methods marked JavascriptInterface can be called by page scripts through the registered
     * name. WebView runs them on its own bridge thread, so view work is posted to the UI thread.
     */
    class JsCallJava {
        /**
         * Created on the first transferPay call and reused for later calls on the same bridge
         * instance.
         */
        private PayUtil payUtil;

        @JavascriptInterface
        public String getHeaderJson() {
            JSHeaderBean jsHeaderBean = new JSHeaderBean();
            jsHeaderBean.deviceid = DeviceAgent.getDeviceId();
            jsHeaderBean.apptype = "1";
            jsHeaderBean.appversion = "7.4.0";
            jsHeaderBean.channel = DeviceAgent.getChannel();
            jsHeaderBean.agent = DeviceAgent.getUserAgent();
            jsHeaderBean.umdevicetoken = DeviceAgent.getUmDeviceToken();
            jsHeaderBean.mei = DeviceAgent.getImei();
            jsHeaderBean.longitude = DeviceAgent.getLongitude();
            jsHeaderBean.latitude = DeviceAgent.getLatitude();
            jsHeaderBean.province = DeviceAgent.getProvince();
            jsHeaderBean.city = DeviceAgent.getCity();
            jsHeaderBean.region = DeviceAgent.getRegion();
            jsHeaderBean.mac = DeviceAgent.getMacAddress();
            jsHeaderBean.appSettingId = DeviceAgent.getAppSettingId();
            jsHeaderBean.ts = DeviceAgent.getUuidTs();
            jsHeaderBean.ua = "";
            GsonImplHelp j = new GsonImplHelp();
            String headerJson = j.toJson(jsHeaderBean);
            LogUtils.e("------headerJson------" + headerJson);
            return headerJson;
        }

        @JavascriptInterface
        public void loadUrl(String url, String headerJson) {
            LogUtils.e("-----------" + url + "----------" + headerJson);
            if (TextUtils.isEmpty(headerJson)) {
                return;
            }
            GsonImplHelp j = new GsonImplHelp();
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            HashMap requestHeader = j.fromJson(headerJson, type);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getBinding().webView.loadUrl(url, requestHeader);
                }
            });
        }

        @JavascriptInterface
        public String getJwt() {
            // The login token goes only to pages of the app's own origin (the backend's base URL).
            Uri page = Uri.parse(String.valueOf(pageUrl));
            Uri own = Uri.parse(Constants.getSystemConfig().getBaseUrl());
            if (!TextUtils.equals(page.getScheme(), own.getScheme()) || !TextUtils.equals(page.getHost(), own.getHost()) || page.getPort() != own.getPort()) {
                return null;
            }
            return new GsonImplHelp().toJson(LoginUtil.getInstance().getLoginInfo());
        }


        @JavascriptInterface
        public void payRecharge(long id, String channel, long coin) {
            mPayPresenter.createRecharge("", id, channel, coin);
        }

        @JavascriptInterface
        public void showLoadingView() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebActivity.this.showLoadingView();
                }
            });
        }

        @JavascriptInterface
        public void hideLoadingView() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebActivity.this.hideLoadingView();
                }
            });
        }

        @JavascriptInterface
        public String getAppSetting() {
            GsonImplHelp j = new GsonImplHelp();
            return j.toJson(AppSettingUtil.getInstance().getAppSettingBean());
        }

        @JavascriptInterface
        public void showShortToast(String msg) {
            MessageToast.showToast(mContext, msg);
        }

        @JavascriptInterface
        public void clipCopy(String content) {
            ClipboardUtil.copy(content, mContext);
        }

        @JavascriptInterface
        public void capturePic(String msg) {
            // The page's string goes to FileUtils.savePicture unchanged.
            FileUtils.savePicture(msg);
        }

        @JavascriptInterface
        public void shareAppDialog() {
            if (liveShareDialog == null) {
                showLoadingView();
                mLangService.myInviteurl().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String url) {
                        hideLoadingView();
                        liveShareDialog = new LiveShareDialog(url);
                        liveShareDialog.show(WebActivity.this.getSupportFragmentManager(), "liveShareDialog");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoadingView();
                    }
                });
            } else {
                liveShareDialog.show(WebActivity.this.getSupportFragmentManager(), "liveShareDialog");
            }
        }

        @JavascriptInterface
        public void promotionIncome(String type, String pageNum, String pageSize) {

            HashMap<String, Object> map = new HashMap<>();
            map.put("currencyType", "coin");
            map.put("page", pageNum);
            map.put("endDate", DateUtil.getInstance().getTime(new Date()));
            map.put("startDate", "2021-10-1");
            map.put("size", pageSize);
            if (type.equals("regiest")) {
                mLangService.postIncomeRegiest(map).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber() {

                    @Override
                    public void onNext(Object result) {
                        InviteDateGroupModel inviteListGroupBean = (InviteDateGroupModel) result;
                        showInviteList(inviteListGroupBean);
                    }

                    public void showInviteList(InviteDateGroupModel result) {
                        String bean = new GsonImplHelp().toJson(result);
                        // The result JSON is placed inside a single-quoted JavaScript string and
                        // passed to the page's inviteList function.
                        getBinding().webView.loadUrl("javascript:inviteList('" + bean + "')");
                    }
                });
            } else if (type.equals("anchor")) {
                mLangService.postIncomeAnchor(map).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object result) {
                        InviteDateGroupModel inviteListGroupBean = (InviteDateGroupModel) result;
                        showInviteList(inviteListGroupBean);
                    }

                    public void showInviteList(InviteDateGroupModel result) {
                        String bean = new GsonImplHelp().toJson(result);
                        getBinding().webView.loadUrl("javascript:inviteList('" + bean + "')");
                    }
                });
            } else if (type.equals("user")) {
                mLangService.postIncomeUser(map).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object result) {
                        InviteDateGroupModel inviteListGroupBean = (InviteDateGroupModel) result;
                        showInviteList(inviteListGroupBean);
                    }

                    public void showInviteList(InviteDateGroupModel result) {
                        String bean = new GsonImplHelp().toJson(result);
                        getBinding().webView.loadUrl("javascript:inviteList('" + bean + "')");
                    }
                });
            }
        }

        @JavascriptInterface
        public void transferPay(String payInfo) {
            if (payUtil == null) {
                payUtil = new PayUtil(bindUntilEvent(ActivityEvent.DESTROY), WebActivity.this, "");
            }
            payUtil.showPayDialog(payInfo);
        }

        @JavascriptInterface
        public void continueRecharge(String rechargeUrl) {
            ToolsHelper.handleUrl(rechargeUrl);
            // The page is reloaded on the UI thread with the given address.
            runOnUiThread(() -> getBinding().webView.loadUrl(rechargeUrl));
        }

        @JavascriptInterface
        public void taskChildOnclick(String model) {
            if (TextUtils.isEmpty(model)) {
                return;
            }
            TaskModel taskModel = Json.get().fromJson(model, TaskModel.class);
            if (taskModel.getStatus().equals("completed")) {
                MessageToast.showToast(mContext, "任务已完成");
                return;
            }
            if (!TextUtils.isEmpty(taskModel.getGotoUrl())) {
                // gotoUrl is itself a JSON string nested inside the task JSON, so it is parsed a
                // second time.
                Parcelable goToUrl = GsonImplHelp.get().fromJson(taskModel.getGotoUrl(), TaskGoToUrlModel.class);
                TaskGoToUrlModel gotoUrl = (TaskGoToUrlModel) goToUrl;
                if (gotoUrl.getName().equals("Activity")) {
                    if (gotoUrl.getUrl().equals("/activity/DiamondRechargeActivity")) {
                        ARouter.getInstance().build(gotoUrl.getUrl()).withString("eventId", "task").navigation();
                    } else {
                        ARouter.getInstance().build(gotoUrl.getUrl()).navigation();
                    }

                } else if (gotoUrl.getName().equals("Fragment")) {
                    if (gotoUrl.getUrl().equals("/activity/MainActivity")) {
                        ARouter.getInstance().build(gotoUrl.getUrl()).withParcelable("taskGoToUrlModel", gotoUrl).navigation();
                        WebActivity.this.finish();
                    } else if (gotoUrl.getUrl().equals("/activity/AnchorMainActivity")) {
                        ARouter.getInstance().build(gotoUrl.getUrl()).withParcelable("taskGoToUrlModel", gotoUrl).navigation();
                        WebActivity.this.finish();
                    } else {
                        ARouter.getInstance().build(gotoUrl.getUrl()).withParcelable("taskGoToUrlModel", gotoUrl).navigation();
                    }

                } else if (gotoUrl.getName().equals("http")) {
                    if (gotoUrl.getType().equals("signIn")) {
                        new NewSignInDialog().show(getSupportFragmentManager(), "signInDialog");
                        // Records when the sign-in dialog was shown, as a formatted date string
                        // under "signInTime".
                        SharedPreferenceUtil.putString("signInTime", DateUtil.getInstance().getTime(new Date()));
                    }
                } else if (gotoUrl.getName().equals("RewardVideo")) {

                }

            }
        }


        @JavascriptInterface
        public void getRewardVideoAd() {

        }

    }

    @Override
    protected boolean isDark() {
        // Dark status-bar icons, chosen to sit on the white bar set in setImmersionBar.
        return true;
    }

    @Override
    protected void setImmersionBar() {
        // White status bar with fitsSystemWindows, so the content starts below the bar instead of
        // under it.
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void handleMessage(MVPMessage message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int messageId) {

    }
}
