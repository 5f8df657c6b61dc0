/*
 * Drives a login screen that offers WeChat, password and SMS-code sign-in. initData creates the
 * LoginPresenter, builds the tappable agreement text, requests app settings, picks a logo and asks
 * for a device id. Clicks either open other login activities through ARouter or start WeChat
 * authorization via UMShareAPI; authListener turns the WeChat profile into a WxLoginVM and asks
 * the presenter to check it. Every presenter result comes back through handleMessage as an integer
 * code, which chains the next call (verify code or WeChat login, user info, settings update, main
 * route) or routes to registration. The WxLoginVM and install-link promotionCode are kept in
 * fields between these callbacks.
 */
package cn.telrelix.app.v2.module.start;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Toast;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityNewLoginTwoBinding;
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
import cn.telrelix.app.v2.view.dialog.LoginInHitiDialog;
import cn.telrelix.app.v2.view.dialog.ProtocolDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.model.DeviceAgent;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.luck.picture.lib.tools.SPUtils;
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
 * 第二套登陆注册流程
 */
@Route(path = RoutConstants.Activity.NEW_LOGIN_TWO_ACTIVITY)
public class NewLoginTwoActivity extends BaseActivity<ActivityNewLoginTwoBinding> implements View.OnClickListener, IView {
    /**
     * Receives this activity both as context and as the IView whose handleMessage gets its result
     * codes.
     */
    private LoginPresenter presenter;
    /**
     * Built in authListener.onComplete and read again in handleMessage code 14, either to log in
     * or to pass along to registration.
     */
    private WxLoginVM wxLoginVM;
    /**
     * Holds the LoginSussInfo from result code 1 or 2, just before user info is requested.
     */
    private LoginSussInfo loginInfo;
    /**
     * Taken from the "yfh" query parameter of the install link in setListener; stays null if that
     * fails, and is copied into the WeChat request only when non-empty.
     */
    private String promotionCode;
    /**
     * Counts logo taps for the debug-only network switch in onClick.
     */
    private int logoClickCount = 0;

    /**
     * The presenter must exist before requestAppSetting and before any click can reach it, so it
     * is created first here.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        presenter = new LoginPresenter(this, this);

        initAgreementText();

        presenter.requestAppSetting();

        // Each test compares two literals, so only the branch whose first literal equals "kuangyi"
        // can match, and the logo becomes ic_kuangyi_launcher; the final else is the fallback when
        // no literal matches.
        if (TextUtils.equals("youbaikeji", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.drawable.ic_quick_login_icon);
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
        }else if (TextUtils.equals("zzsoulpp", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_zzsoulpp_launcher);
        }
        else if (TextUtils.equals("suliao", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_suliao_launcher3);
        }else if (TextUtils.equals("lianaiht", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lianaiht_launcher);
        }
        else if (TextUtils.equals("nearbychat", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_nearbychat_launcher);
        }
        else if (TextUtils.equals("liaoxin", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_liaoxin_launcher);
        }
        else if (TextUtils.equals("island", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_island_launcher);
        }
        else if (TextUtils.equals("talian", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_talian_launcher);
        }
        else if (TextUtils.equals("honey", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_talianhoney_launcher);
        }
        else if (TextUtils.equals("miliao", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_miliao_launcher);
        }
        else if (TextUtils.equals("tcxy", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tcxy_launcher);
        }
        else if (TextUtils.equals("piwan", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_piwan_launcher);
        }
        else if (TextUtils.equals("jmlajy", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_jmlajy_launcher);
        }
        else if (TextUtils.equals("tcjm", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tcjm_launcher);
        }
        else if (TextUtils.equals("nighttalk", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_nighttalk_launcher);
        }
        else if (TextUtils.equals("monear", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_monear_launcher);
        }
        else if (TextUtils.equals("xywl", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_xywl_launcher);
        }
        else if (TextUtils.equals("friend", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_friend_launcher);
        }
        else if (TextUtils.equals("onlytongchengzh", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tczh_launcher);
        }
        else if (TextUtils.equals("tempg", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempg_launcher2);
        }
        else if (TextUtils.equals("kuangyi", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_kuangyi_launcher);
        }
        else if (TextUtils.equals("shizhixiangkou", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_juhui_launcher);
        }
        else if (TextUtils.equals("hengtong", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_hengtong_launcher);
        }
        else if (TextUtils.equals("jiujiang", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_jiujiang_launcher);
        }
        else if (TextUtils.equals("mingzai", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_mingzai_launcher);
        }
        else if (TextUtils.equals("chuqiao", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_chuqiao_launcher);
        }
        else if (TextUtils.equals("temphbd", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_temphbd_launcher);
        }
        else if (TextUtils.equals("temphss", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_temphss_launcher);
        }
        else if (TextUtils.equals("tempa", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempa_launcher);
        }
        else if (TextUtils.equals("taishan", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_taishan_launcher);
        }
        else if (TextUtils.equals("zhuxin", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_zhuxin_launcher);
        }else {
            getBinding().ivLogo.setImageResource(R.drawable.ic_quick_login_icon);
        }
        // The callback stores a non-empty id under "deviceId" in shared preferences; an empty or
        // null id leaves any earlier value in place.
        OAIDHelper oaidHelper = new OAIDHelper(new OAIDHelper.AppIdsUpdater() {
            @Override
            public void onIdsValid(String ids) {
                LogUtils.e("oaid----------------" + "ids--" + ids);
                if (!TextUtils.isEmpty(ids))
                    SharedPreferenceUtil.putString("deviceId", ids);
            }
        });
        oaidHelper.getDeviceIdsWithRequestPermission(mContext);
    }

    /**
     * Registers click handling and reads install-link parameters.
     */
    @Override
    public void setListener() {
        super.setListener();

        // The install callback fills promotionCode; it must arrive before WeChat authorization
        // completes for the code to be sent with the login request.
        MobclickLink.getInstallParams(this, new UMLinkListener() {
            @Override
            public void onInstall(HashMap<String, String> hashMap, Uri uri) {
                // Any exception here, a null uri included, is only logged and promotionCode keeps
                // its previous value.
                try {
                    promotionCode = uri.getQueryParameter("yfh");
                } catch (Exception e) {
                    LogUtils.e(e);
                }

            }

            @Override
            public void onLink(String s, HashMap<String, String> hashMap) {
                LogUtils.e("onLink--------s------" + s);
                // This line expects hashMap to be non-null.
                LogUtils.e("onLink----------hashMap-------------" + hashMap.toString());
            }

            @Override
            public void onError(String s) {

            }
        });

        // The logo gets a plain listener rather than a throttled one, so rapid taps each reach
        // onClick and are counted.
        getBinding().ivLogo.setOnClickListener(this);
        RxViewUtil.throttleClick(getBinding().btLastTimeLogin, this);
        RxViewUtil.throttleClick(getBinding().tvOtherLoginRight, this);
        RxViewUtil.throttleClick(getBinding().tvOtherLoginLeft, this);
        RxViewUtil.throttleClick(getBinding().tvLocationPhoneLogin, this);
    }


    /**
     * Dispatches clicks by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_logo:
            // Taps only increment the counter until it passes 5: taps one to six raise it from 0
            // to 6, and the seventh tap in a debuggable build shows a toast and stores another
            // base URL under "networkUrl". In a non-debuggable build every tap just keeps
            // incrementing.
            if (logoClickCount > 5 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                MessageToast.show(mContext, "即将切换网络，请退出重新打开");
                SPUtils.getInstance().put("networkUrl", "https://203.0.113.10/api/v2/");
            } else {
                logoClickCount++;
            }
                break;
            case R.id.tv_other_login_left:
                //微信登录
                loginWeixinAfterAgreement();
                break;
            case R.id.tv_other_login_right:
                //密码登录
                openPasswordLogin();
                break;
            case R.id.tv_location_phone_login:
                //手机验证码登录
                openPhoneCodeLogin();
                break;
        }
    }

    /**
     * Starts WeChat authorization only after the agreement checkbox is checked.
     */
    private void loginWeixinAfterAgreement() {
        // When unchecked, the dialog asks for consent; its submit listener checks the box and then
        // starts authorization, and the return keeps authorization from starting before that
        // consent.
        if (!getBinding().loginInHitiTv.isChecked()) {
            LoginInHitiDialog dialog = new LoginInHitiDialog();
            dialog.show(getSupportFragmentManager(), "loginInHitiDialog");
            dialog.setSubmitListener(new LoginInHitiDialog.SubmitLister() {
                @Override
                public void onSubmit() {
                    getBinding().loginInHitiTv.setChecked(true);
                    //微信授权
                    UMShareAPI.get(mContext).getPlatformInfo(NewLoginTwoActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                }
            });
            return;
        }
        //微信授权
        UMShareAPI.get(mContext).getPlatformInfo(NewLoginTwoActivity.this, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * Starts WeChat authorization directly, without looking at the agreement checkbox.
     */
    public void loginByWeixin() {
        //微信授权
        UMShareAPI.get(mContext).getPlatformInfo(NewLoginTwoActivity.this, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * Both routes pass loginType 0, the same value used for phone-based registration in
     * handleMessage code 13.
     */
    private void openPasswordLogin() {
        ARouter.getInstance().build("/activity/PhonePasswordActivity")
                .withInt("loginType", 0)
                .navigation();
    }

    private void openPhoneCodeLogin() {
        ARouter.getInstance().build("/activity/NewPhoneCodeActivity")
                .withInt("loginType", 0)
                .navigation();
    }


    /*
     * 授权登陆
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.e("授权开始的回调");
        }

        // Receives the WeChat profile, copies the needed fields into wxLoginVM, and asks the
        // presenter to check the account; the outcome arrives later in handleMessage.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            LogUtils.e("授权开始的回调------成功了");
            if (share_media == SHARE_MEDIA.WEIXIN) {
                //微信登录成功后
                Map<String, Object> stringStringMap = new HashMap<String, Object>();
                stringStringMap.putAll(map);
                JSONObject jsonObject = new JSONObject(stringStringMap);
                // only the keys are logged, the values carry the access token
                LogUtils.d("umeng====" + jsonObject.keySet());
                String wxopenid = map.get("openid");
                String accessToken = map.get("accessToken");
                String sex = map.get("gender");
                String iconurl = map.get("iconurl");
                String nickname = map.get("name");
                // The value stored as the union id is read from the "uid" key, not a "unionid"
                // key.
                String unionid = map.get("uid");
                // The WeChat app id comes from the settings requested in initData, so this expects
                // those settings to have loaded.
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                wxLoginVM = new WxLoginVM();
                wxLoginVM.setAccessToken(accessToken);
                wxLoginVM.setWxopenid(wxopenid);
                wxLoginVM.setWxappid(appSettingBean.getWxappID());

                wxLoginVM.setGender(sex);
                String promotionCode = NewLoginTwoActivity.this.promotionCode;
                if (!TextUtils.isEmpty(promotionCode))
                    wxLoginVM.setPromotionCode(promotionCode);
                wxLoginVM.setUid(unionid);
                wxLoginVM.setIconurl(iconurl);
                // Names are cut to their first six characters: a nine-character nickname keeps
                // characters 0 to 5; six or fewer pass through unchanged.
                String name = nickname;
                if (nickname.length() > 6) {
                    name = nickname.substring(0, 6);
                }
                wxLoginVM.setName(name);
                // Sets the "wxLogin" preference to true before the server check.
                SharedPreferenceUtil.putBoolean("wxLogin", true);
                showLoadingView();
                // The loading view stays up until a handleMessage code hides it.
                presenter.checkWxLogin(accessToken, wxopenid);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Hides any loading view and shows the SDK's error message in a long toast.
            hideLoadingView();
            Toast.makeText(mContext, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            // Cancellation shows a long toast and hides any loading view.
            hideLoadingView();
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Forwards the result to UMShareAPI so the SDK can process results of the authorization it
     * started from this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //友盟的
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Presenter feedback is handled only through handleMessage codes; both showMessage overloads
     * ignore their input.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int stringId) {

    }

    //初始化协议文本
    private void initAgreementText() {
        // Character positions below are fixed indexes into the log_in_hiti string, so that text
        // must keep the user agreement at 5 to 10 and the privacy policy from 12 to its end.
        String tipText = getResources().getString(R.string.log_in_hiti);
        SpannableString spannableString = new SpannableString(tipText);

        // Opens the user agreement URL from app settings in WebActivity; a tap before settings
        // have loaded does nothing.
        ClickableSpan clickUserProtocol = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent intent = new Intent(NewLoginTwoActivity.this, WebActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("url", appSettingBean.getUserAgreement());
                    startActivity(intent);
                }
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from joining the span.
        spannableString.setSpan(clickUserProtocol, 5, 11, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Overrides the underline span only to tint the text and turn underlining off, so the link
        // shows as colored text.
        UnderlineSpan underlineSpan1 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FE9FD5"));//设置文字颜色
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        spannableString.setSpan(underlineSpan1, 5, 11, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        //隐私政策
        ClickableSpan clickTouristProtocol = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent intent = new Intent(NewLoginTwoActivity.this, WebActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", appSettingBean.getPrivacyProtocol());
                    startActivity(intent);
                }
            }
        };

        spannableString.setSpan(clickTouristProtocol, 12, tipText.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan underlineSpan2 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FE9FD5"));//设置文字颜色
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        spannableString.setSpan(underlineSpan2, 12, tipText.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what makes the ClickableSpans react to taps; the transparent
        // highlight hides the tap background.
        getBinding().loginInHitiTv.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().loginInHitiTv.setHighlightColor(Color.TRANSPARENT);
        getBinding().loginInHitiTv.setText(spannableString);

    }

    /**
     * Routes each presenter result code; negative codes hide the loading view, and some also show
     * a failure toast.
     */
    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            case -13:
                hideLoadingView();
                MessageToast.show(mContext, "登录失败");
                break;
            case -5:
                hideLoadingView();
                break;
            case 13:
                hideLoadingView();
                // Code 13 carries a QuickPhoneNumModel whose action chooses between logging in
                // with its verify code and phone number or starting registration.
                QuickPhoneNumModel tencentLoginSuss = (QuickPhoneNumModel) message.obj;
                if (tencentLoginSuss.action.equals("login")) {
                    showLoadingView();
                    presenter.loginByVerifyCode(tencentLoginSuss.verifycode, tencentLoginSuss.phonenum);
                } else if (tencentLoginSuss.action.equals("register")) {
                    // Registration goes to SelectSexActivity once the current time is past a fixed
                    // cutoff, otherwise to NewComplementInfoActivity; both get the model and
                    // loginType 0.
                    if(System.currentTimeMillis()> DateUtil.getInstance().stringToLong("2022-12-06 00:00:00")){
                        ARouter.getInstance().build("/activity/SelectSexActivity")
                                .withParcelable("quickPhoneNumModel", tencentLoginSuss)
                                .withInt("loginType", 0)
                                .navigation();
                    }else {
                        ARouter.getInstance().build("/activity/NewComplementInfoActivity")
                                .withParcelable("quickPhoneNumModel", tencentLoginSuss)
                                .withInt("loginType", 0)
                                .navigation();
                    }
                }
                break;
            case 14:
                // Code 14 uses the same action split for WeChat; login reuses the wxLoginVM from
                // onComplete and is sent only when it holds a non-empty access token.
                QuickPhoneNumModel tencentRegiserSuss = (QuickPhoneNumModel) message.obj;
                hideLoadingView();
                if (tencentRegiserSuss.action.equals("login")) {
                    showLoadingView();
                    // If wxLoginVM is missing or has no token, no request is sent and the loading
                    // view shown just above is not hidden here.
                    if (wxLoginVM != null && !TextUtils.isEmpty(wxLoginVM.getAccessToken()))
                        presenter.wxLogin(wxLoginVM);
                } else if (tencentRegiserSuss.action.equals("register")) {
                    // Same time cutoff as code 13, but passes wxLoginVM with loginType 2.
                    if(System.currentTimeMillis()> DateUtil.getInstance().stringToLong("2022-12-06 00:00:00")){
                        ARouter.getInstance().build("/activity/SelectSexActivity")
                                .withParcelable("wxLoginVM", wxLoginVM)
                                .withInt("loginType", 2)
                                .navigation();
                    }else {
                        ARouter.getInstance().build("/activity/NewComplementInfoActivity")
                                .withParcelable("wxLoginVM", wxLoginVM)
                                .withInt("loginType", 2)
                                .navigation();
                    }
                }
                break;
            case -1:
                hideLoadingView();
                break;
            case 5:
                hideLoadingView();
                // The protocol dialog is shown only when settings exist, the channel contains
                // "xiaomi", and the "protocol" flag in the "langla" file is still false.
                if (AppSettingUtil.getInstance().getAppSettingBean() == null)
                    break;
                if (!CommonUtil.getInstance().getChannel().contains("xiaomi"))
                    break;
                if (!SharedPreferenceUtil.getBooleanFromFile("langla", "protocol", false)) {
                    ProtocolDialog dialog = new ProtocolDialog();
                    dialog.show(getSupportFragmentManager(), "protocolDialog");
                }
                break;
            case 2:
                // Code 2 hides loading before fetching user info; code 1 keeps it up, and code 4
                // hides it once user info arrives.
                loginInfo = (LoginSussInfo) message.obj;
                hideLoadingView();
                presenter.getUserInfo();
                break;
            case -2:
                MessageToast.show(mContext, "微信登陆失败");
                hideLoadingView();
                break;
            case 1:
                loginInfo = (LoginSussInfo) message.obj;
                presenter.getUserInfo();
                break;
            case -4:
                hideLoadingView();
                MessageToast.show(mContext, "登录失败");
                break;
            case 4:
                hideLoadingView();
                UserInfo userInfo = (UserInfo) message.obj;
                // Users that already have settings continue to the main route; otherwise default
                // settings are sent first.
                if (userInfo.setting != null) {
                    presenter.prepareMainRoute(userInfo);
                } else {
                    final HashMap<String, Object> map = new HashMap<>();
                    // Anchor accounts also get assistant and friend-online notification turned on;
                    // every account gets mute set to false.
                    if (userInfo.anchor) {
                        map.put("enableassistant", true);
                        map.put("friendonlinenotify", true);
                    }
                    map.put("mute", false);
                    presenter.updateUserSetting(map);
                }
                break;
        }
    }

    /**
     * After the base setup, hands DeviceAgent this activity's DeviceUtil instance.
     */
    @Override
    public void setDeviceAble() {
        super.setDeviceAble();
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_login_two;
    }
}
