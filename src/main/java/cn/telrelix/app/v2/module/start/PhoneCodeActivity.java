/*
 * Drives a screen that signs a user in with a phone number and SMS code, or binds a phone number
 * to an account; it also offers WeChat sign-in and, in bind mode, one-tap carrier number
 * authentication. Clicks and SDK callbacks hand work to LoginPresenter, and every presenter result
 * comes back through handleMessage as an MVPMessage whose code picks the next step. Successful
 * sign-in codes store loginInfo and request the user info, and the user-info result either routes
 * to the main screen or first saves default settings. promotionCode from the install link and
 * wxLoginVM from WeChat authorization are kept in fields so that later steps can reuse them.
 */
package cn.telrelix.app.v2.module.start;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityPhoneCodeBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.OAIDHelper;
import cn.telrelix.app.v2.util.QuickBindFullPortConfig;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.LoginInHitiDialog;
import cn.telrelix.app.v2.view.dialog.ProtocolDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * Opened through ARouter by route path; the "loginType" extra chooses between login and bind
 * behaviour.
 */
@Route(path = RoutConstants.Activity.PHONE_CODE_ACTIVITY)
public class PhoneCodeActivity extends BaseActivity<ActivityPhoneCodeBinding> implements View.OnClickListener, IView {
    /**
     * Holds the login result from message codes 1, 2 and 11; code 12 requests user info without
     * changing it.
     */
    private LoginSussInfo loginInfo;
    /**
     * Carrier one-tap auth SDK instance, first taken in initAuthSdk and taken again in
     * initAuthHelper with the same listener.
     */
    private PhoneNumberAuthHelper authHelper;
    /**
     * Created once by initAuthSdk; while it is non-null, initData skips creating the SDK and page
     * config again.
     */
    private TokenResultListener tokenListener;
    private QuickBindFullPortConfig quickBindConfig;
    /**
     * Only 0 selects login mode; any other value takes the bind branch in initData, onClick and
     * submitLogin.
     */
    @Autowired
    int loginType;//登录类型： 0 手机号登录 ； 1 手机号绑定
    private LoginPresenter presenter;
    /**
     * Built in the WeChat onComplete callback and reused by message 14 to finish login or to pass
     * to registration.
     */
    private WxLoginVM wxLoginVM;
    /**
     * Stays null until the install-link callback delivers a "yfh" query parameter.
     */
    private String promotionCode;

    /**
     * Configures the screen for the mode before anything is shown: login mode may show the
     * protocol dialog, and bind mode hides the WeChat and phone-login entries and starts one-tap
     * auth. If the app settings are missing or have no secret, bind mode stops at the manual form,
     * and the return at the null check also skips setupAgreementText and the device-id lookup.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = new LoginPresenter(this,this);
        if (loginType == 0) {
            getBinding().head.titleText.setText("手机号登录");
            getBinding().btnCommit.setText("登录");
            // The protocol dialog appears only on the matching channel and only while the stored
            // "protocol" flag is still false.
            if (CommonUtil.getInstance().getChannel().contains("xiaomi") && !SharedPreferenceUtil.getBooleanFromFile("langla", "protocol", false)) {
                new ProtocolDialog().show(getSupportFragmentManager(), "protocolDialog");
            }
        } else {
            getBinding().head.titleText.setText("手机号绑定");
            getBinding().btnCommit.setText("绑定");
            getBinding().head.rightText.setText("跳过");
            getBinding().ivWechatLogin.setVisibility(View.GONE);
            getBinding().loginPhone.setVisibility(View.GONE);
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
            if (appSettingBean == null) {
                return;
            }
            String secretInfo = appSettingBean.getSecretInfo();
            if (!TextUtils.isEmpty(secretInfo)) {
                // The SDK must be set up before QuickBindFullPortConfig is built, because the
                // config receives the authHelper that initAuthSdk assigns.
                if (tokenListener == null) {
                    initAuthSdk(secretInfo);
                    quickBindConfig  = new QuickBindFullPortConfig(this,authHelper);
                }
                initAuthHelper();
            }
        }
        setupAgreementText();

        // An empty id is not stored, so any "deviceId" saved before stays in preferences.
        new OAIDHelper(new OAIDHelper.AppIdsUpdater() {
            @Override
            public void onIdsValid(String oaid) {
                LogUtils.e("wxf----------------ids--" + oaid);
                if (!TextUtils.isEmpty(oaid)) {
                    SharedPreferenceUtil.putString("deviceId", oaid);
                }
            }
        }).getDeviceIdsWithRequestPermission(mContext);
    }


    /**
     * Every tappable view goes through throttleClick so that quick repeat taps do not fire
     * duplicate requests; all of them route to onClick.
     */
    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().head.back, this);
        RxViewUtil.throttleClick(getBinding().head.rightText, this);
        RxViewUtil.throttleClick(getBinding().btnCommit, this);
        RxViewUtil.throttleClick(getBinding().tvGetVerify, this);
        RxViewUtil.throttleClick(getBinding().loginPhone, this);
        RxViewUtil.throttleClick(getBinding().ivWechatLogin, this);

        // onInstall reads the "yfh" query parameter into promotionCode. WeChat login attaches it
        // later, but only when it is non-empty; the SMS login request has no field for it.
        MobclickLink.getInstallParams(this, new UMLinkListener() {
            @Override
            public void onLink(String path, HashMap<String, String> hashMap) {
                LogUtils.e("onLink--------s------" + path);
                LogUtils.e("onLink----------hashMap-------------" + hashMap.toString());
            }

            @Override
            public void onInstall(HashMap<String, String> hashMap, Uri uri) {
                try {
                    promotionCode = uri.getQueryParameter("yfh");
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            @Override
            public void onError(String s) {
            }
        });
    }

    /**
     * Dispatches by view id. Both the sign-in button and the WeChat icon require the agreement
     * checkbox to be ticked.
     */
    @Override
    public void onClick(View v) {
        UMShareAPI umShareAPI;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // The right header text says "跳过" only in bind mode, where skipping leaves without
            // binding and goes to the main screen.
            case R.id.right_text:
                navigateToMain();
                break;
            case R.id.tv_get_verify:
                String phoneNum = getBinding().etPhone.getText().toString().trim();
                // A number that fails the format check shows a toast and sends nothing; a number
                // that passes gets the login-scene code in login mode or the bind code otherwise.
                if (!AppUtils.isMobileNO(phoneNum)) {
                    MessageToast.show(mContext, "手机号错误");
                    return;
                }
                if (loginType == 0) {
                    presenter.getVerificationCode(phoneNum,"LoginConfirmCode");
                } else {
                    presenter.getBindCode(phoneNum);
                }
                break;
            case R.id.btn_commit:
                // When the box is unticked the user sees a toast and a dialog; accepting in the
                // dialog ticks the box and continues the same action, so a second tap is not
                // needed.
                if (!getBinding().cbAgreement.isChecked()) {
                    MessageToast.show(mContext, getResources().getString(R.string.no_see_xieyi));

                    LoginInHitiDialog loginInHitiDialog = new LoginInHitiDialog();
                    loginInHitiDialog.show(getSupportFragmentManager(), "loginInHitiDialog");
                    loginInHitiDialog.setSubmitListener(new LoginInHitiDialog.SubmitLister() {
                        @Override
                        public void onSubmit() {
                            getBinding().cbAgreement.setChecked(true);

                            submitLogin();
                        }
                    });

                    return;
                }
                submitLogin();
                break;
            case R.id.iv_wechat_login:
                if (!getBinding().cbAgreement.isChecked()) {
                    MessageToast.show(mContext, getResources().getString(R.string.no_see_xieyi));

                    LoginInHitiDialog loginInHitiDialog = new LoginInHitiDialog();
                    loginInHitiDialog.show(getSupportFragmentManager(), "loginInHitiDialog");
                    loginInHitiDialog.setSubmitListener(new LoginInHitiDialog.SubmitLister() {
                        @Override
                        public void onSubmit() {
                            getBinding().cbAgreement.setChecked(true);

                            UMShareAPI.get(mContext).getPlatformInfo(PhoneCodeActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                        }
                    });

                    return;
                }
                // The authorization result arrives asynchronously in umAuthListener.
                umShareAPI = UMShareAPI.get(mContext);
                umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.login_phone:
                // Leaves for a separate phone-login screen without finishing this one.
                ARouter.getInstance().build("/activity/LoginPhoneActivity").navigation();
                break;
        }
    }

    /**
     * Only the code is checked for emptiness here; the phone number format is checked when the
     * code is requested.
     */
    private void submitLogin() {
        String phoneNum = getBinding().etPhone.getText().toString().trim();
        String code = getBinding().etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            MessageToast.show(mContext, "请输入验证码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phonenum", phoneNum);
        params.put("verifyCode", code);
        if (!TextUtils.isEmpty(promotionCode)) {
            params.put("promotionCode", promotionCode);
        }
        if (loginType == 0) {
            // The argument order differs between these calls: loginByVerifyCode takes (code, phone)
            // and bindPhone takes (phone, code). Swapping them sends the wrong values.
            presenter.loginByVerifyCode(code,phoneNum);
        } else {
            presenter.bindPhone(phoneNum, code);
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resID) {

    }

    /**
     * Each presenter result code leads to one step. Failure codes hide the loading view, and the
     * success codes chain on to getUserInfo, whose result comes back as code 4.
     */
    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        switch (mvpMessage.what) {
            case -13:
            case -4:
                hideLoadingView();
                MessageToast.show(mContext, "登录失败");
                break;
            case -2:
                MessageToast.show(mContext, "微信登陆失败");
                hideLoadingView();
                break;
            case -1:
                hideLoadingView();
                break;
            // Code 1 leaves the loading view shown while user info loads, and code 2 hides it
            // first.
            case 1:
                loginInfo = (LoginSussInfo) mvpMessage.obj;
                presenter.getUserInfo();
                break;
            case 2:
                loginInfo = (LoginSussInfo) mvpMessage.obj;
                hideLoadingView();
                presenter.getUserInfo();
                break;
            case 10:
                // 验证码发送成功UI修改

                String mobileOauthToken = (String) mvpMessage.obj;
                // Code 10 starts the resend countdown on the get-code view and shows the message
                // text carried in obj.
                getBinding().tvGetVerify.startCountDown();
                MessageToast.show(mContext,mobileOauthToken);
                break;
            case 12:
                presenter.getUserInfo();
                break;
            case 11:
                loginInfo = (LoginSussInfo) mvpMessage.obj;
                presenter.getUserInfo();
                break;
            // Quick phone result: "login" signs in with the code and number from the model,
            // "register" opens the profile-completion screen with loginType 0, and any other
            // action only hides loading.
            case 13:
                hideLoadingView();
                QuickPhoneNumModel quickPhoneNumModel = (QuickPhoneNumModel) mvpMessage.obj;
                if (quickPhoneNumModel.action.equals("login")) {
                    showLoadingView();

                    presenter.loginByVerifyCode(quickPhoneNumModel.verifycode, quickPhoneNumModel.phonenum);
                } else if (quickPhoneNumModel.action.equals("register")) {
                    ARouter.getInstance().build("/activity/NewComplementInfoActivity").withInt("loginType", 0).withParcelable("quickPhoneNumModel",quickPhoneNumModel).navigation();
                }
                break;
            case 14:
                hideLoadingView();
                QuickPhoneNumModel quickPhoneNumModel1 = (QuickPhoneNumModel) mvpMessage.obj;
                if (quickPhoneNumModel1.action.equals("login")) {
                    showLoadingView();

                    // Login is sent only if WeChat authorization already produced a non-empty
                    // access token; register passes the same wxLoginVM with loginType 2.
                    if (wxLoginVM != null && !TextUtils.isEmpty(wxLoginVM.getAccessToken())) {
                        presenter.wxLogin(wxLoginVM);
                    }
                } else if (quickPhoneNumModel1.action.equals("register")) {
                    ARouter.getInstance().build("/activity/NewComplementInfoActivity").withParcelable("wxLoginVM",wxLoginVM).withInt("loginType",2).navigation();
                }
                break;
            // A user without settings gets default notification settings first: mute off, and for
            // anchors assistant and friend-online notices on. Users with settings go straight to
            // prepareMainRoute.
            case 4:
                hideLoadingView();
                UserInfo userInfo = (UserInfo) mvpMessage.obj;
                if (userInfo.setting != null) {
                    presenter.prepareMainRoute(userInfo);
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    if (userInfo.anchor) {
                        //主播设置新消息通知，默认设置为打开
                        params.put("enableassistant", true);
                        params.put("friendonlinenotify", true);
                    }
                    params.put("mute", false);
                    presenter.updateUserSetting(params);
                }
                break;
            default:break;
        }
    }

    /**
     * 跳转到主界面
     */
    public void navigateToMain() {
        // Reads the cached user: anchors go to AnchorMainActivity with type 1, non-anchors with
        // sex 2 go to ServiceMainActivity, and all others go to MainActivity with type 1. It then
        // finishes the activity recorded as current by the application.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo.anchor) {
            ARouter.getInstance().build("/activity/AnchorMainActivity").withInt("type", 1).navigation();
        } else {
            if (userInfo.sex == 2) {
                ARouter.getInstance().build("/activity/ServiceMainActivity").navigation();
            } else {
                ARouter.getInstance().build("/activity/MainActivity").withInt("type", 1).navigation();
            }
        }
        MyApplication.getInstance().currentActivity.finish();
    }

    /***
     * 设置协议文字
     */
    private void setupAgreementText() {
        // Characters 5 up to 11 (end exclusive) of the agreement string open the user agreement,
        // and characters 12 to the end open the privacy policy. Each range gets a click span and a
        // colour span. If the app settings are null, a tap does nothing.
        String text = getResources().getString(R.string.log_in_hiti);
        SpannableString txtSpan = new SpannableString(text);
        txtSpan.setSpan(new ClickableSpan() {//第一个参数是实体类ClickableSpan
            @Override
            public void onClick(View widget) {//重写的方法，点击后做什么
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent intent = new Intent(PhoneCodeActivity.this, WebActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("url", appSettingBean.getUserAgreement());
                    startActivity(intent);
                }
            }
        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//起始位置和结束位置
        // Overrides drawing so the linked range shows in the highlight colour without an
        // underline.
        txtSpan.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FDD226"));
                ds.setUnderlineText(false);
            }
        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        txtSpan.setSpan(new ClickableSpan() {//第一个参数是实体类ClickableSpan
            @Override
            public void onClick(View widget) {//重写的方法，点击后做什么
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent intent = new Intent(PhoneCodeActivity.this, WebActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", appSettingBean.getPrivacyProtocol());
                    startActivity(intent);
                }
            }
        }, 12, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//起始位置和结束位置
        txtSpan.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FDD226"));
                ds.setUnderlineText(false);
            }
        }, 12, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not get taps, and the transparent
        // highlight removes the pressed background on the link.
        getBinding().cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().cbAgreement.setHighlightColor(Color.TRANSPARENT);
        //显示
        getBinding().cbAgreement.setText(txtSpan);
    }

    @Override
    protected void setImmersionBar() {
        // White bars with content drawn under the status bar; isDark returning true makes the
        // status bar icons dark so they show on white.
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    private void initAuthHelper() {
        // The instance is taken again with tokenListener so that results go to the listener
        // created in initAuthSdk, and then the auth page is configured before the 5000 ms token
        // request.
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenListener);

        // 初始化授权页面配置
        quickBindConfig.configAuthPage();
        requestLoginToken(5000);
    }

    /**
     * 调用授取登录token方法
     *
     * @param timeout 超时时间
     */
    public void requestLoginToken(int timeout) {

        // 该方法有取号结果回调
        authHelper.getLoginToken(this, timeout);

        // The loading view stays up until onTokenSuccess or onTokenFailed hides it.
        showLoadingView();

    }

    /**
     * 授权sdk初始化
     */
    public void initAuthSdk(String secretInfo) {
        /*
         * 实例化一个TokenResultListener
         */
        tokenListener = new TokenResultListener() {

            // A page-opened code is only logged. Only code 600000 sends the token to the presenter
            // and then clears the listener and closes the auth page; parse errors are caught and
            // printed.
            @Override
            public void onTokenSuccess(String s) {
                hideLoadingView();
                try {
                    // 解析TokenRet数据
                    TokenRet tokenret = TokenRet.fromJson(s);

                    if ("600001".equals(tokenret.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenret.getCode())) {
                        // 获取token成功

                        Log.i("TAG", "获取token成功");
                        loginWithToken(tokenret.getToken());
                        authHelper.setAuthListener(null);
                        // 关闭授权页
                        authHelper.quitLoginPage();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Any code other than 700000 shows a toast and closes the auth page, and the listener
            // is cleared whether or not parsing succeeded.
            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                hideLoadingView();
                try {
                    // token获取失败原因的解析
                    TokenRet tokenret = TokenRet.fromJson(s);
                    if (!"700000".equals(tokenret.getCode())) {
                        Toast.makeText(getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                        authHelper.quitLoginPage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 释放资源
                authHelper.setAuthListener(null);

            }
        };
        // The SDK must receive the secret from the app settings before any token request; logging
        // is turned on for the reporter.
        authHelper = PhoneNumberAuthHelper.getInstance(mContext, tokenListener);
        authHelper.getReporter().setLoggerEnable(true);
        // 设置鉴权密钥
        authHelper.setAuthSDKInfo(secretInfo);
    }

    /**
     * 拿到token去校验手机号
     *
     * @param token 校验返回的token
     */
    private void loginWithToken(String token) {
        // The server checks the carrier token, and its answer returns to handleMessage as code 13
        // with a QuickPhoneNumModel.
        presenter.verifyAuthToken(token);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_code;
    }

    /**
     * Receives the WeChat authorization result. Only WEIXIN results are acted on, and cancel or
     * error hide the loading view and show a toast.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.e("授权开始的回调");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            LogUtils.e("授权开始的回调------成功了");
            if (share_media == SHARE_MEDIA.WEIXIN) {
                Map<String, String> info_params = new HashMap<>();
                info_params.putAll(map);//将之前获取的资料添加到info_params列表中
                LogUtils.d("wsk====" + info_params.keySet());
                // The "openid" key becomes wxopenid and the "uid" key becomes uid; the app id
                // comes from the app settings, not from the callback.
                String uid = map.get("openid");
                String accessToken = map.get("accessToken");
                String gender = map.get("gender");
                String iconurl = map.get("iconurl");
                String name = map.get("name");
                String unionid = map.get("uid");
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                wxLoginVM = new WxLoginVM();
                wxLoginVM.setAccessToken(accessToken);
                wxLoginVM.setWxopenid(uid);
                wxLoginVM.setWxappid(appSettingBean.getWxappID());
                wxLoginVM.setGender(gender);
                String promotionCode = PhoneCodeActivity.this.promotionCode;
                if (!TextUtils.isEmpty(promotionCode)) {
                    wxLoginVM.setPromotionCode(promotionCode);
                }
                wxLoginVM.setUid(unionid);
                wxLoginVM.setIconurl(iconurl);
                // Names longer than six characters are cut to six, so an 8-character name keeps
                // its first 6.
                if (name.length() > 6) {
                    name = name.substring(0, 6);
                }
                wxLoginVM.setName(name);
                SharedPreferenceUtil.putBoolean("wxLogin", true);
                showLoadingView();
                // The check result returns as message code 14, which decides whether the stored
                // wxLoginVM logs in or goes to registration.
                presenter.checkWxLogin(accessToken, uid);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            hideLoadingView();
            Toast.makeText(mContext, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            hideLoadingView();
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };


}
