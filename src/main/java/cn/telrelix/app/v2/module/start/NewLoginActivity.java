/*
 * Runs the login screen. It draws the logo, the agreement text and the header animation, starts
 * WeChat authorization through UMShareAPI, sets up the one-tap phone-number auth SDK, and routes
 * to the phone-code and password screens. LoginPresenter makes the requests and reports back
 * through handleMessage, whose integer codes decide whether to fetch user info, open a sign-up
 * screen, save default settings or just hide the loading view. A stored "lastTimeLoginType" of
 * "wechatLogin" makes initAuthSdk and startQuickLogin return early. wxLoginVM carries the WeChat
 * profile from the auth callback to the presenter's reply. initAuthSdk must run before
 * startQuickLogin, because it builds the listener that startQuickLogin fetches the helper with.
 */
package cn.telrelix.app.v2.module.start;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityNewLoginBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.OAIDHelper;
import cn.telrelix.app.v2.util.QuickLoginFullPortConfig;
import cn.telrelix.app.v2.view.dialog.LoginInHitiDialog;
import cn.telrelix.app.v2.view.dialog.ProtocolDialog;
import cn.telrelix.app.v2.view.dialog.WechatLogindialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.log.LogUtils;
import com.belraren.common.manager.ActivityStackManager;
import com.belraren.common.retrofit.model.DeviceAgent;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.luck.picture.lib.tools.SPUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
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
 * Registered with ARouter at the NEW_LOGIN_ACTIVITY path, so other screens open it by route rather
 * than by class. It is also the presenter's IView, so every presenter result reaches handleMessage
 * as an MVPMessage.
 */
@Route(path = RoutConstants.Activity.NEW_LOGIN_ACTIVITY)
public class NewLoginActivity extends BaseActivity<ActivityNewLoginBinding> implements View.OnClickListener, IView {
    /**
     * Set by handleMessage cases 1 and 2, just before user info is requested.
     */
    private LoginSussInfo loginSussInfo;
    /**
     * Counts logo taps. onClick raises it until it exceeds 5, so the seventh tap is the first one
     * that can act.
     */
    private int logoClickCount = 0;
    /**
     * Value of the "yfh" query parameter from the install link. It stays null when the link has
     * none, and is then left off the WeChat login data.
     */
    private String promotionCode;
    /**
     * Re-read from SharedPreferences in onResume, startQuickLogin and initAuthSdk. The value
     * "wechatLogin" stops the one-tap setup.
     */
    private String lastTimeLoginType;
    private LoginPresenter presenter;
    /**
     * Built in the WeChat auth callback and read again in handleMessage case 14, either to log in
     * or to pass to the sign-up screens. It is null until a WeChat authorization completes.
     */
    private WxLoginVM wxLoginVM; //暂存原生微信登陆后台数据

    // authSDK
    private QuickLoginFullPortConfig authPageConfig;
    /**
     * Fetched with tokenResultListener in initAuthSdk and again in startQuickLogin. The token
     * callbacks use it to detach the listener and close the auth page.
     */
    private PhoneNumberAuthHelper phoneNumberAuthHelper;
    private boolean showErrorToasts = false;  // 为true时弹出sdk的错误信息
    /**
     * Set to false on every token failure and set back to true only for code 700000.
     */
    private boolean tokenAuthAvailable = true;//缓存一键登录标识
    private TokenResultListener tokenResultListener;
    /**
     * Created on the first back press and reused on later ones, so its listener is attached only
     * once.
     */
    private WechatLogindialog wechatLoginDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_login;
    }

    /**
     * Runs the first-time setup: the presenter, click routing, agreement links, the app-setting
     * request, the logo, the device ID and the header animation. The agreement links read the app
     * setting that requestAppSetting loads, and they do nothing until it exists.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = new LoginPresenter(this, this);
        // These three views send their clicks to onClick through RxViewUtil.throttleClick. onClick
        // acts only on the ids listed in its switch.
        RxViewUtil.throttleClick(getBinding().btLogin, this);
        RxViewUtil.throttleClick(getBinding().tv1, this);
        RxViewUtil.throttleClick(getBinding().throughLogin, this);
        setupAgreementText();
        presenter.requestAppSetting();
        // Every branch compares two string literals, so the outcome is fixed. The first test whose
        // first literal equals "kuangyi" wins, which is the "kuangyi" branch, and the logo becomes
        // ic_kuangyi_launcher.
        if (TextUtils.equals("youbaikeji", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.drawable.ic_quick_login_icon2);
        } else if (TextUtils.equals("lotchat", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_launcher);
        } else if (TextUtils.equals("guangxishouxin", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shouxin_launcher);
        } else if (TextUtils.equals("bendiyuehui", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_bdyh_launcher);
        } else if (TextUtils.equals("moshengsheng", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_mss_launcher);
        } else if (TextUtils.equals("shouxin", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shouxin_launcher);
        } else if (TextUtils.equals("vk0", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lvliao_launcher);
        } else if (TextUtils.equals("sw08", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lvliao_launcher);
        } else if (TextUtils.equals("youyang", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_yyangmob_launcher);
        } else if (TextUtils.equals("shiwei", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shiwei_launcher);
        } else if (TextUtils.equals("zzsoulpp", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_zzsoulpp_launcher);
        } else if (TextUtils.equals("suliao", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_suliao_launcher3);
        } else if (TextUtils.equals("lianaiht", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lianaiht_launcher);
        } else if (TextUtils.equals("nearbychat", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_nearbychat_launcher);
        } else if (TextUtils.equals("liaoxin", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_liaoxin_launcher);
        } else if (TextUtils.equals("island", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_island_launcher);
        } else if (TextUtils.equals("talian", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_talian_launcher);
        } else if (TextUtils.equals("honey", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_talianhoney_launcher);
        } else if (TextUtils.equals("miliao", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_miliao_launcher);
        } else if (TextUtils.equals("tcxy", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tcxy_launcher);
        } else if (TextUtils.equals("piwan", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_piwan_launcher);
        } else if (TextUtils.equals("jmlajy", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_jmlajy_launcher);
        } else if (TextUtils.equals("tcjm", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tcjm_launcher);
        } else if (TextUtils.equals("nighttalk", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_nighttalk_launcher);
        } else if (TextUtils.equals("monear", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_monear_launcher);
        } else if (TextUtils.equals("xywl", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_xywl_launcher);
        } else if (TextUtils.equals("friend", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_friend_launcher);
        } else if (TextUtils.equals("onlytongchengzh", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tczh_launcher);
        } else if (TextUtils.equals("tempg", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempg_launcher2);
        } else if (TextUtils.equals("kuangyi", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_kuangyi_launcher);
        } else if (TextUtils.equals("shizhixiangkou", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_juhui_launcher);
        } else if (TextUtils.equals("hengtong", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_hengtong_launcher);
        } else if (TextUtils.equals("jiujiang", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_jiujiang_launcher);
        } else if (TextUtils.equals("mingzai", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_mingzai_launcher);
        } else if (TextUtils.equals("chuqiao", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_chuqiao_launcher);
        } else if (TextUtils.equals("temphbd", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_temphbd_launcher);
        } else if (TextUtils.equals("temphss", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_temphss_launcher);
        } else if (TextUtils.equals("tempa", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempa_launcher);
        } else if (TextUtils.equals("taishan", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_taishan_launcher);
        } else if(TextUtils.equals("zhuxin","kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_zhuxin_launcher);
        }else {
            getBinding().ivLogo.setImageResource(R.drawable.ic_quick_login_icon);
        }
        // The callback stores the OAID under "deviceId" only when it is non-empty. An empty result
        // leaves any earlier stored ID in place.
        OAIDHelper oaidHelper = new OAIDHelper(new OAIDHelper.AppIdsUpdater() {
            @Override
            public void onIdsValid(String oaid) {
                LogUtils.e("oaid----------------ids--" + oaid);
                if (!TextUtils.isEmpty(oaid)) {
                    SharedPreferenceUtil.putString("deviceId", oaid);
                }
            }
        });
        oaidHelper.getDeviceIdsWithRequestPermission(mContext);


        SVGAParser parser = new SVGAParser(mContext);
        String name = "ic_login_top_anim.svga";
        // Decodes the header animation from assets. On success the drawable is set and started.
        // onError does nothing, so a failed decode leaves the view without an animation.
        parser.decodeFromAssets(name, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                getBinding().svgaAnimView.setImageDrawable(drawable);
                getBinding().svgaAnimView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * Re-reads the stored login type every time the screen comes back to the front, so a value
     * written while it was away is picked up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        lastTimeLoginType = SharedPreferenceUtil.getString("lastTimeLoginType", "");
    }

    /**
     * Wires the install-link lookup and the touch feedback that switches buttons between their
     * pressed and normal looks.
     */
    @Override
    public void setListener() {
        super.setListener();
        // Asks Umeng for the parameters of the link that installed the app. Only onInstall is
        // used, to pick out the promotion code.
        MobclickLink.getInstallParams(this, new UMLinkListener() {
            @Override
            public void onInstall(HashMap<String, String> hashMap, Uri uri) {
                // getQueryParameter is inside the try, so a null uri or a link without a
                // hierarchical form is logged instead of crashing. promotionCode then stays unset.
                try {
                    promotionCode = uri.getQueryParameter("yfh");
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            @Override
            public void onLink(String s, HashMap<String, String> hashMap) {
                LogUtils.e("onLink--------s------" + s);
                LogUtils.e("onLink----------hashMap-------------" + hashMap.toString());
            }

            @Override
            public void onError(String s) {

            }
        });

        // Only the logo gets this class as a plain click listener. The other buttons were routed
        // to onClick through throttleClick in initData.
        getBinding().ivLogo.setOnClickListener(this);
        // Each touch listener only changes the look. DOWN and MOVE show the pressed background,
        // and UP restores the normal one. Returning false leaves the event unconsumed, so the
        // click still reaches onClick.
        getBinding().btLogin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_DOWN:
                        getBinding().btLogin.setBackgroundResource(R.drawable.shape_8_147b1c);
                        break;
                    case MotionEvent.ACTION_UP:
                        getBinding().btLogin.setBackgroundResource(R.drawable.shape_8_32b33d);
                        break;
                    default:
                        break;
                }

                return false;
            }
        });
        getBinding().throughLogin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_DOWN:
                        getBinding().throughLogin.setBackgroundResource(R.drawable.shape_33ffffff_8_33ffffff);
                        break;
                    case MotionEvent.ACTION_UP:
                        getBinding().throughLogin.setBackgroundResource(R.drawable.shape_8_ffffff_2_bdbdbd);
                        break;
                    default:
                        break;
                }

                return false;
            }
        });
        // Same pattern as above, but it swaps the top compound drawable instead of the background
        // and sets the other three sides to null.
        getBinding().tv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_DOWN:
                        Drawable drawable1 = getResources().getDrawable(R.drawable.ic_new_login_buttom_password_select);
                        getBinding().tv1.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
                        break;
                    case MotionEvent.ACTION_UP:
                        Drawable drawable2 = getResources().getDrawable(R.drawable.ic_new_login_buttom_password);
                        getBinding().tv1.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);
                        break;
                    default:
                        break;
                }

                return false;
            }
        });
        getBinding().rbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }

    /**
     * Starts the one-tap flow. It skips everything when the last login was WeChat, reconfigures
     * the auth page, then asks for a token with a timeout of 5000. The result arrives in
     * tokenResultListener, so initAuthSdk must have built it first.
     */
    private void startQuickLogin() {
        lastTimeLoginType = SharedPreferenceUtil.getString("lastTimeLoginType", "");
        if (TextUtils.equals(lastTimeLoginType, "wechatLogin")) {
            return;
        }
        // Fetches the helper again with the current listener, so token callbacks go to the
        // listener built in initAuthSdk.
        phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenResultListener);
        authPageConfig.configAuthPage();
        requestLoginToken(5000);
    }

    /**
     * Passes the timeout straight to getLoginToken. The token or the error comes back through
     * tokenResultListener, not as a return value.
     */
    public void requestLoginToken(int overTime) {
        phoneNumberAuthHelper.getLoginToken(NewLoginActivity.this, overTime);
    }

    /**
     * Dispatches by view id. Ids that are not listed fall to default and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
                // 连续点击logo超过一定次数后切换接口地址
                if (logoClickCount > 5 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    MessageToast.showToast(mContext, "即将切换网络，请退出重新打开");
                    SPUtils.getInstance().put("networkUrl", "https://203.0.113.1/api/v2/");
                } else {
                    logoClickCount++;
                }
                break;
            case R.id.bt_last_time_login:
                // Records "wechatLogin" before starting, so later visits skip the one-tap setup in
                // initAuthSdk and startQuickLogin.
                SharedPreferenceUtil.putString("lastTimeLoginType", "wechatLogin");
                startWechatLogin();
                break;
            case R.id.tv_other_login_right:
                // Also stores "wechatLogin", which likewise makes later one-tap setup return
                // early, then opens password login.
                SharedPreferenceUtil.putString("lastTimeLoginType", "wechatLogin");
                goToPasswordLogin();
                break;
            case R.id.tv_location_phone_login:
                // Opens the phone-code screen without the loginType extra that goToPhoneCodeLogin
                // adds.
                ARouter.getInstance().build("/activity/NewPhoneCodeActivity").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * WeChat login needs the agreement box ticked. If it is not ticked, the hint dialog is shown,
     * and only its submit ticks the box and starts authorization. Without a submit, nothing starts
     * here.
     */
    private void startWechatLogin() {
        if (!getBinding().rbAgree.isChecked()) {
            LoginInHitiDialog loginInHitiDialog = new LoginInHitiDialog();
            loginInHitiDialog.show(getSupportFragmentManager(), "loginInHitiDialog");
            loginInHitiDialog.setSubmitListener(new LoginInHitiDialog.SubmitLister() {
                @Override
                public void onSubmit() {
                    getBinding().rbAgree.setChecked(true);
                    UMShareAPI.get(mContext).getPlatformInfo(NewLoginActivity.this, SHARE_MEDIA.WEIXIN, wechatAuthListener);
                }
            });
            return;
        }

        // Requests the WeChat profile. The outcome arrives in wechatAuthListener, which depends on
        // onActivityResult passing the activity result on to UMShareAPI.
        UMShareAPI.get(mContext).getPlatformInfo(NewLoginActivity.this, SHARE_MEDIA.WEIXIN, wechatAuthListener);
    }

    /**
     * Shows the same dialog and makes the same request as startWechatLogin, but it neither checks
     * nor ticks the agreement box.
     */
    public void showWechatLoginDialog() {
        LoginInHitiDialog loginInHitiDialog = new LoginInHitiDialog();
        loginInHitiDialog.show(getSupportFragmentManager(), "loginInHitiDialog");
        loginInHitiDialog.setSubmitListener(new LoginInHitiDialog.SubmitLister() {
            @Override
            public void onSubmit() {
                UMShareAPI.get(mContext).getPlatformInfo(NewLoginActivity.this, SHARE_MEDIA.WEIXIN, wechatAuthListener);
            }
        });
    }

    /**
     * Opens password login with loginType 0.
     */
    private void goToPasswordLogin() {
        ARouter.getInstance().build("/activity/PhonePasswordActivity").withInt("loginType",0).navigation();
    }

    /**
     * Opens phone-code login with loginType 0, unlike the route in onClick, which passes no extra.
     */
    private void goToPhoneCodeLogin() {
        ARouter.getInstance().build("/activity/NewPhoneCodeActivity").withInt("loginType", 0).navigation();
    }

    /**
     * Passes the activity result to UMShareAPI, so the pending WeChat authorization can complete
     * and reach wechatAuthListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the WeChat authorization result. Only onComplete for WEIXIN continues the login.
     * Errors and cancels hide the loading view and show a long toast.
     */
    UMAuthListener wechatAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            com.belraren.common.log.LogUtils.e("授权开始的回调");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            LogUtils.e("授权开始的回调------成功了");
            if (share_media == SHARE_MEDIA.WEIXIN) {
                // This copy is used only to log the key names; the values are read from map.
                Map<String, String> resultMap = new HashMap<>();
                resultMap.putAll(map);
                LogUtils.d("auth====" + resultMap.keySet());
                String openId = map.get("openid");
                String access_token = map.get("accessToken");
                String gender = map.get("gender");
                String iconUrl = map.get("iconurl");
                String name = map.get("name");
                String uid = map.get("uid");
                // The WeChat app id comes from the app settings loaded by requestAppSetting, so
                // they are expected to be present by the time authorization finishes.
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                wxLoginVM = new WxLoginVM();
                wxLoginVM.setAccessToken(access_token);
                wxLoginVM.setWxopenid(openId);
                wxLoginVM.setWxappid(appSettingBean.getWxappID());
                wxLoginVM.setGender(gender);
                String promotionCode = NewLoginActivity.this.promotionCode;
                if (!TextUtils.isEmpty(promotionCode)) {
                    wxLoginVM.setPromotionCode(promotionCode);
                }
                wxLoginVM.setUid(uid);
                wxLoginVM.setIconurl(iconUrl);
                // Names are cut to their first six characters. An eight-character name keeps
                // characters 0 to 5; a name of six characters or fewer is kept whole.
                if (name.length() > 6) {
                    String substring = name.substring(0, 6);
                    name = substring;
                }
                wxLoginVM.setName(name);
                // Flags WeChat login in preferences and shows the loading view, which stays up
                // until handleMessage hides it. Case 14 there reads the wxLoginVM built above.
                SharedPreferenceUtil.putBoolean("wxLogin", true);
                showLoadingView();
                presenter.checkWxLogin(access_token, openId);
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

    /**
     * Prepares one-tap login. Unless the last login was WeChat, it builds the token listener, gets
     * the helper with it, turns on SDK logging and passes in the SDK info string. The parameter
     * shadows the field of the same name, and only the string reaches setAuthSDKInfo.
     */
    public void initAuthSdk(String authPageConfig) {
        lastTimeLoginType = SharedPreferenceUtil.getString("lastTimeLoginType", "");
        if (TextUtils.equals(lastTimeLoginType, "wechatLogin")) {
            return;
        }
        tokenResultListener = new TokenResultListener() {

            @Override
            public void onTokenSuccess(String s) {
                hideLoadingView();
                // Codes are compared as strings. 600001 only logs that the auth page opened.
                // 600000 carries a token, which goes to loginWithToken before the listener is
                // detached and the page is closed. Parse errors are printed and ignored.
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        loginWithToken(tokenRet.getToken());
                        // Detaches the listener so no further callback reaches this activity, then
                        // closes the auth page.
                        phoneNumberAuthHelper.setAuthListener(null);
                        phoneNumberAuthHelper.quitLoginPage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // Marked unavailable first, then restored for code 700000. The listener is
                // detached and the page is closed before the code is read, so every failure ends
                // the auth page.
                tokenAuthAvailable = false;
                Log.e(TAG, "获取token失败：" + s);
                hideLoadingView();
                phoneNumberAuthHelper.setAuthListener(null);
                phoneNumberAuthHelper.quitLoginPage();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("700000".equals(tokenRet.getCode())) {
                        tokenAuthAvailable = true;
                    } else if (TextUtils.equals("600009", tokenRet.getCode())) {
                        // With showErrorToasts at its initial false, none of these toasts appear.
                        // Code 600009 uses a fixed network message, and every other code shows the
                        // SDK's own message.
                        if (showErrorToasts) {
                            Toast.makeText(getApplicationContext(), "请开启流量网络", Toast.LENGTH_SHORT).show();
                        }
                    } else if (TextUtils.equals("600008", tokenRet.getCode())) {
                        if (showErrorToasts) {
                            Toast.makeText(getApplicationContext(), tokenRet.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (showErrorToasts) {
                            Toast.makeText(getApplicationContext(), tokenRet.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        };
        phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mContext, tokenResultListener);
        // Turns on logging in the SDK's reporter before the SDK info is set.
        phoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        phoneNumberAuthHelper.setAuthSDKInfo(authPageConfig);
    }

    /**
     * Shows the loading view, then has the presenter exchange the one-tap token for a login; the
     * outcome reaches handleMessage.
     */
    private void loginWithToken(String token) {
        showLoadingView();
        presenter.quickLogin(token);
    }

    /**
     * Turns R.string.log_in_hiti into two links on the agreement checkbox using fixed offsets.
     * Characters 5 to 10 (the end index 11 is exclusive) open the user agreement, and characters
     * 12 to the end open the privacy policy. The string must be at least 12 characters long and
     * match these offsets, or setSpan throws or the links land on the wrong words.
     */
    private void setupAgreementText() {
        String loginHitiSet = getResources().getString(R.string.log_in_hiti);
        SpannableString spannableString = new SpannableString(loginHitiSet);
        ClickableSpan cs1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The link does nothing while the app setting is still null. Once the setting is
                // loaded, it opens WebActivity with the title and the URL taken from the setting.
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent intent = new Intent(NewLoginActivity.this, WebActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("url", appSettingBean.getUserAgreement());
                    startActivity(intent);
                }
            }
        };
        spannableString.setSpan(cs1, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This UnderlineSpan subclass draws its range in #4B44FF with the underline turned off. It
        // sits over the same range as the clickable span.
        UnderlineSpan cs2 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#4B44FF"));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(cs2, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan cs3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent intent = new Intent(NewLoginActivity.this, WebActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", appSettingBean.getPrivacyProtocol());
                    startActivity(intent);
                }
            }
        };
        spannableString.setSpan(cs3, 12, loginHitiSet.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan cs4 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#4B44FF"));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(cs4, 12, loginHitiSet.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets taps on the ClickableSpans run their onClick. The
        // transparent highlight color hides the tap highlight.
        getBinding().rbAgree.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().rbAgree.setHighlightColor(Color.TRANSPARENT);
        getBinding().rbAgree.setText(spannableString);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int message) {

    }

    /**
     * Acts on the presenter's result codes. Codes that are not listed are ignored.
     */
    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            // Cases 1 and 2 both store the login info and request user info. Case 1 leaves the
            // loading view up until case 4 hides it; case 2 hides it first.
            case 1:
                loginSussInfo = (LoginSussInfo) message.obj;
                presenter.getUserInfo();
                break;
            case 2:
                loginSussInfo = (LoginSussInfo) message.obj;
                //获取用户数据
                hideLoadingView();
                presenter.getUserInfo();
                break;
            // These failure codes only hide the loading view, with no message.
            case -1:
            case -5:
                hideLoadingView();
                break;
            // Case 5 returns when the app setting is still null. Otherwise the protocol dialog is
            // shown only when the channel name contains the checked text and the "protocol" flag
            // in the "langla" file is false.
            case 5:
                hideLoadingView();
                if (AppSettingUtil.getInstance().getAppSettingBean() == null) return;
                if (CommonUtil.getInstance().getChannel().contains("xiaomi") && !SharedPreferenceUtil.getBooleanFromFile("langla", "protocol", false)) {
                    new ProtocolDialog().show(getSupportFragmentManager(), "protocolDialog");
                }
                break;
            case -13:
            case -4:
                hideLoadingView();
                MessageToast.showToast(mContext, "登录失败");
                break;
            case 13:
                hideLoadingView();
                // Case 13 carries the one-tap phone result. "login" logs in with the returned
                // verify code and number. "register" opens a sign-up screen with loginType 0:
                // SelectSexActivity when now is past the fixed cutoff from DateUtil, otherwise
                // NewComplementInfoActivity. Any other action only hides the loading view.
                QuickPhoneNumModel quickPhoneNumModel = (QuickPhoneNumModel) message.obj;
                if (quickPhoneNumModel.action.equals("login")) {
                    showLoadingView();
                    presenter.loginByVerifyCode(quickPhoneNumModel.verifycode, quickPhoneNumModel.phonenum);
                } else if (quickPhoneNumModel.action.equals("register")) {
                    long nowTime = System.currentTimeMillis();
                    long targetTime = DateUtil.getInstance().stringToLong("2022-12-06 00:00:00");
                    if (nowTime > targetTime) {//如果当前时间大于转换的时间，则不跳转到完善信息界面
                        ARouter.getInstance().build("/activity/SelectSexActivity").withInt("loginType", 0).withParcelable("quickPhoneNumModel", quickPhoneNumModel).navigation();
                    } else {
                        ARouter.getInstance().build("/activity/NewComplementInfoActivity").withInt("loginType", 0).withParcelable("quickPhoneNumModel", quickPhoneNumModel).navigation();
                    }
                }
                break;
            case -2:
                MessageToast.showToast(mContext, "微信登陆失败");
                hideLoadingView();
                break;
            // Case 14 is the WeChat counterpart, using loginType 2 and passing wxLoginVM on. The
            // variable declared in case 13 shares the switch scope and is reassigned here before
            // use. On "login", the request is sent only if wxLoginVM holds an access token.
            case 14:
                hideLoadingView();
                quickPhoneNumModel = (QuickPhoneNumModel) message.obj;
                if (quickPhoneNumModel.action.equals("login")) {
                    showLoadingView();
                    if (wxLoginVM != null && !TextUtils.isEmpty(wxLoginVM.getAccessToken())) {
                        presenter.wxLogin(wxLoginVM);
                    }
                } else if (quickPhoneNumModel.action.equals("register")) {
                    long nowTime = System.currentTimeMillis();
                    long targetTime = DateUtil.getInstance().stringToLong("2022-12-06 00:00:00");
                    if (nowTime > targetTime) {//如果当前时间大于转换的时间，则不跳转到完善信息界面
                        ARouter.getInstance().build("/activity/SelectSexActivity").withInt("loginType", 2).withParcelable("wxLoginVM", wxLoginVM).navigation();
                    } else {
                        ARouter.getInstance().build("/activity/NewComplementInfoActivity").withParcelable("wxLoginVM", wxLoginVM).withInt("loginType", 2).navigation();
                    }
                }
                break;
            // Case 4 handles arrived user info. With settings present, the presenter prepares the
            // main route. Without them, defaults are sent: every user gets mute false, and an
            // anchor also gets enableassistant and friendonlinenotify set to true. For example, a
            // non-anchor sends just {mute=false}.
            case 4:
                hideLoadingView();
                UserInfo userInfo = (UserInfo) message.obj;
                if (userInfo.setting != null) {
                    presenter.prepareMainRoute(userInfo);
                } else {
                    HashMap<String, Object> objectHashMap = new HashMap<>();
                    if (userInfo.anchor) {
                        objectHashMap.put("enableassistant", true);
                        objectHashMap.put("friendonlinenotify", true);
                    }
                    objectHashMap.put("mute", false);
                    presenter.updateUserSetting(objectHashMap);
                }
                break;
        }
    }

    /**
     * After the base setup, passes this activity's DeviceUtil instance to DeviceAgent.
     */
    @Override
    public void setDeviceAble() {
        super.setDeviceAble();
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }

    /**
     * Back does not close the screen, since super is not called; it shows the WeChat-login dialog
     * instead. The dialog's WeChat action runs startWechatLogin with its agreement check, and its
     * dismiss calls finishAllActivities on ActivityStackManager.
     */
    @Override
    public void onBackPressed() {
        if (wechatLoginDialog == null) {
            wechatLoginDialog = new WechatLogindialog();
            wechatLoginDialog.setWechatLoginLister(new WechatLogindialog.WechatLoginLister() {
                @Override
                public void onWechatLogin() {
                    startWechatLogin();
                }

                @Override
                public void onDismiss() {
                    ActivityStackManager.getInstance().finishAllActivities();
                }
            });

        }
        // showNow commits the dialog right away through the fragment manager under the tag
        // "wechatLogindialog".
        wechatLoginDialog.showNow(getSupportFragmentManager(), "wechatLogindialog");
    }
}
