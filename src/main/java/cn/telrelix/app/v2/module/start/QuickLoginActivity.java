/*
 * Runs the login screen. The user picks a sex and an age on a horizontal wheel and accepts the
 * agreement text, then logs in by carrier one-tap authentication, by WeChat through the Umeng
 * share SDK, or through the phone login page opened with ARouter. The one-tap path configures a
 * PhoneNumberAuthHelper with the secret from the cached app settings; when a token arrives, it
 * posts the token and the profile to LangService.quickLogin. WeChat results go to
 * LoginPresenter.wxLogin instead. Both paths end in handleMessage, which fetches the user, posts
 * first-login defaults when the user has no setting, and routes to a main screen by anchor flag
 * and sex.
 */
package cn.telrelix.app.v2.module.start;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityQuickLoginBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.QuickLoginVM;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.MyAgePickerView;
import cn.telrelix.app.v2.view.dialog.ProtocolDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.DeviceAgent;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.SpannableStringUtils;
import com.belraren.common.utils.UiUtil;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.jaaksi.pickerview.adapter.NumericWheelAdapter;
import org.jaaksi.pickerview.widget.BasePickerView;

public class QuickLoginActivity extends BaseActivity<ActivityQuickLoginBinding> implements View.OnClickListener, IView {
    /**
     * Filled by the generated ARouter injector. The network calls here that bypass LoginPresenter
     * (quickLogin, postUserSetting, postBeanchor) go through it.
     */
    LangService mLangService;

    /**
     * Service type passed to checkEnvAvailable when the one-tap helper is set up.
     */
    private static final int SERVICE_TYPE_LOGIN = 2;
    private LoginPresenter loginPresenter;
    private MyAgePickerView agePicker;
    /**
     * Reassigned on each one-tap attempt by initAuthHelper. The token callbacks use it to close
     * the auth page or hide its spinner.
     */
    private PhoneNumberAuthHelper authHelper;
    private TokenResultListener tokenListener;
    private TextView dynamicTextView;
    private LoginSussInfo loginSussInfo;
    /**
     * 0 means no choice, 1 man and 2 woman, as set by updateSexSelection. initData selects man, so
     * the value is 1 from then on unless woman is tapped.
     */
    private int sexType = 0;
    /**
     * Read from the Intent extra "type" by the generated injector. Only the values 1 and 3 produce
     * a toast in initData.
     */
    int type;
    /**
     * Filled from the install link's "yfh" query parameter and copied into the promotion-code
     * input. The login requests take the code from the input's text.
     */
    private String promotionCode = "";
    /**
     * Limits a failed one-tap token to one fallback toast and one phone-page navigation per
     * resume; onResume clears it.
     */
    private boolean ageFallbackShown;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shown before the app-setting request. This method never hides it; a later handleMessage
        // code or callback has to.
        showLoadingView();
        // Presenter 对应View实例化
        loginPresenter = new LoginPresenter(this, this);
        // Requests app settings. The one-tap button, WeChat login and agreement links read
        // settings from AppSettingUtil, and the one-tap button falls back to the phone login page
        // while none are available.
        loginPresenter.requestAppSetting();
        // The protocol dialog appears on every launch until the boolean "protocol" in preference
        // file "langla" becomes true; it defaults to false.
        if (!SharedPreferenceUtil.getBooleanFromFile("langla", "protocol", false)) {
            ProtocolDialog dialog = new ProtocolDialog();
            dialog.show(getSupportFragmentManager(), "protocolDialog");
        }

        setAgreementSpans();

        // These values come from whichever screen started this one. Any other value, including the
        // default 0, shows nothing.
        if (type == 1) {
            MessageToast.show(this, "您的账号被挤下线");
        } else if (type == 3) {
            MessageToast.show(this, "您违规操作已被封号");
        }

        agePicker = getBinding().registerInfo.agePicker;
        // Wheel items are the ages 18 through 65 inclusive. Every login route reads the selected
        // item back as an int age.
        agePicker.setAdapter(new NumericWheelAdapter(18,  65));
        agePicker.setHorizontal(true);
        agePicker.setTextSize(34, 35);
        agePicker.setColor(0xffef1263, 0xffc1c7cf);
        // Circulation lets the wheel wrap from 65 back round to 18.
        agePicker.setIsCirculation(true);
        agePicker.setCanTap(false);
        agePicker.setDrawIndicator(false);
        agePicker.setDisallowInterceptTouch(false);
        agePicker.setVisibleItemCount(5);
        // Shows each item's text unchanged, with no unit or suffix.
        agePicker.setFormatter(new BasePickerView.Formatter() {
            @Override
            public CharSequence format(BasePickerView pickerView, int position, CharSequence text) {
                return "" + text;
            }
        });
        // The selection is set at once, while the centre position change is posted to run 1000 ms
        // later on the picker's handler.
        agePicker.setSelectedPosition(7);
        agePicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                agePicker.setCenterPosition(2);
            }
        }, 1000);
        // The Umeng link SDK reports install parameters through this listener; only onInstall
        // acts, by prefilling the promotion code.
        MobclickLink.getInstallParams(this, new UMLinkListener() {
            @Override
            public void onLink(String s, HashMap<String, String> hashMap) {
                LogUtils.e("onLink--------s------" + s);
                LogUtils.e("onLink----------hashMap-------------" + hashMap.toString());
            }

            @Override
            public void onInstall(HashMap<String, String> hashMap, Uri uri) {
                // A null uri throws here and the catch logs it. A uri without "yfh" returns null,
                // which is passed on to the input.
                try {
                    promotionCode = uri.getQueryParameter("yfh");
                    getBinding().registerInfo.promotionCodeInput.setEditText(promotionCode);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            @Override
            public void onError(String s) {
            }
        });

        // Defaults the selection to man, so sexType is 1 and the icons match before any tap.
        updateSexSelection(true);

        // Appends ">>" in color_0091FF after the registration prompt string.
        SpannableStringBuilder spannableString = SpannableStringUtils.getBuilder(getString(R.string.user_registration)).append(">>").setForegroundColor(ContextCompat.getColor(this, R.color.color_0091FF)).create();
        // 设置TextView的文本
        getBinding().hintText.setText(spannableString);

        // Shows the promotion-code input only for channel "ll_1000"; otherwise it keeps its layout
        // visibility. getChannel must be non-null here, since equals is called on it.
        if (CommonUtil.getInstance().getChannel().equals("ll_1000")) {
            getBinding().registerInfo.promotionCodeInput.setVisibility(View.VISIBLE);
        }

        // The permission result is ignored, so login proceeds whether or not READ_PHONE_STATE is
        // granted.
        new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_login;
    }

    @Override
    protected void setImmersionBar() {
        // isDark returns true, so status-bar text and icons are dark. fitsSystemWindows(false)
        // lets the content draw behind the bar.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(isDark()).init();
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void setListener() {
        getBinding().registerInfo.slMan.setOnClickListener(this);
        getBinding().registerInfo.slWoman.setOnClickListener(this);
        getBinding().submitButton.setOnClickListener(this);
        getBinding().leftIcon.setOnClickListener(this);
        getBinding().hintText.setOnClickListener(this);
        getBinding().rightIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; ids not listed do nothing.
        switch (view.getId()) {
            case R.id.login_weChat: {
                // WeChat and one-tap both require the agreement checkbox. The phone and register
                // routes do not check it.
                if (!getBinding().agreementCheck.isChecked()) {
                    MessageToast.show(mContext, getResources().getString(R.string.no_see_xieyi));
                } else {
                    // Starts WeChat authorization. The outcome arrives in authListener, and
                    // onActivityResult forwards the activity result to the SDK.
                    UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                }
            }
            break;
            case R.id.login_phone: {
                // The selected item is an age; subtracting it from the current year gives the
                // birth year, sent as that year followed by "-01-01". Example: age 30 in year Y
                // gives birth year Y minus 30.
                int age = (int)agePicker.getSelectedItem();
                int year = DateUtil.getInstance().getYear();
                age = year - age;
                ARouter.getInstance().build("/activity/LoginPhoneActivity")
                        .withInt("sexType", sexType).withString("age", age + "-01-01").navigation();
            }
            break;
            case R.id.bt_quick_login://快捷登录
                if (!getBinding().agreementCheck.isChecked()) {
                    MessageToast.show(mContext, getResources().getString(R.string.no_see_xieyi));
                } else {
                    // 0 means no sex chosen, so one-tap is blocked until a choice exists.
                    if (sexType == 0) {
                        MessageToast.show(mContext, "请选择性别");
                        return;
                    }
                    showLoadingView();
                    AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                    // With no cached settings there is no secret for the auth SDK, so the tap
                    // opens the phone login page instead.
                    if(appSettingBean==null){
                        int age = (int)agePicker.getSelectedItem();
                        int year = DateUtil.getInstance().getYear();
                        age = year - age;
                        ARouter.getInstance().build("/activity/LoginPhoneActivity")
                                .withInt("sexType", sexType).withString("age", age + "-01-01").navigation();
                        return;
                    }
                    // This secret is what setAuthSDKInfo receives. A null or empty value ends the
                    // tap with an error toast and hides the loading view.
                    String secretInfo = appSettingBean.getSecretInfo();
                    if (!TextUtils.isEmpty(secretInfo)) {

                        // Order matters: the helper and its listener must exist before the UI
                        // config is applied, and both must be in place before the token request.
                        initAuthHelper(secretInfo);
                        setAuthUiConfig();
                        // The result comes later through tokenListener, not as a return value.
                        // 5000 is the timeout handed to the SDK.
                        authHelper.getLoginToken(this, 5000);
                    } else {
                        MessageToast.show(mContext, "认证参数错误");
                        hideLoadingView();
                    }
                }
                break;
            // Same age-to-birthday conversion as the phone route, but opens the registration page.
            case R.id.tv_user_register: {
                int age = (int)agePicker.getSelectedItem();
                int year = DateUtil.getInstance().getYear();
                age = year - age;
                ARouter.getInstance().build("/activity/NewUserRegisterActivity")
                        .withInt("sexType", sexType).withString("age", age + "-01-01").navigation();
            }
            break;
            case R.id.sl_man:
                updateSexSelection(true);
                break;
            case R.id.sl_woman:
                updateSexSelection(false);
                break;
        }
    }

    /**
     * Keeps sexType and the four icon and text views in step. The chosen side gets its selected
     * icon and colour (blue for man, pink for woman); the other side gets grey 0xff222222.
     */
    private void updateSexSelection(boolean isMan) {
        if (isMan) {
            sexType = 1;
            getBinding().registerInfo.ivMan.setImageResource(R.drawable.ic_select_login_man);
            getBinding().registerInfo.tvMan.setTextColor(0xff0091ff);
            getBinding().registerInfo.ivWoman.setImageResource(R.drawable.ic_unselect_login_woman);
            getBinding().registerInfo.tvWoman.setTextColor(0xff222222);
        } else {
            sexType = 2;
            getBinding().registerInfo.ivMan.setImageResource(R.drawable.ic_unselect_login_man);
            getBinding().registerInfo.tvMan.setTextColor(0xff222222);
            getBinding().registerInfo.ivWoman.setImageResource(R.drawable.ic_select_login_woman);
            getBinding().registerInfo.tvWoman.setTextColor(0xffef1263);
        }
    }

    /**
     * Makes two fixed character ranges of the agreement string clickable. Offsets 5 to 11 open the
     * user agreement and 12 to the end open the privacy policy, each in WebActivity with its URL
     * from app settings. The offsets must match the string resource; a string shorter than 12
     * characters makes setSpan throw. Example: a 20-character string gives ranges [5,11) and
     * [12,20).
     */
    private void setAgreementSpans() {
        String text = getResources().getString(R.string.log_in_hiti);
        SpannableString spStr = new SpannableString(text);
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // With no cached settings the tap does nothing.
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if(appSettingBean!=null){
                    Intent intent = new Intent(QuickLoginActivity.this, WebActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("url", appSettingBean.getUserAgreement());
                    startActivity(intent);
                }
            }
        }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Paints the same range black with no underline, so the link reads like the surrounding
        // text.
        spStr.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#000000"));
                ds.setUnderlineText(false);
            }
        }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if(appSettingBean!=null){
                    Intent intent = new Intent(QuickLoginActivity.this, WebActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", appSettingBean.getPrivacyProtocol());
                    startActivity(intent);
                }
            }
        }, 12, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#000000"));
                ds.setUnderlineText(false);
            }
        }, 12, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpans. The transparent
        // highlight removes the flash on tap.
        getBinding().agreementCheck.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().agreementCheck.setHighlightColor(Color.TRANSPARENT);
        getBinding().agreementCheck.setText(spStr);
    }

    /**
     * Creates a new token listener, registers it on the PhoneNumberAuthHelper, sets the SDK secret
     * and checks the environment for the login service type. Each one-tap tap repeats all of this
     * and replaces both tokenListener and authHelper.
     */
    private void initAuthHelper(String androidAppId) {
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                // The work touches the loading view, the picker and the binding, so it is posted
                // to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingView();
                        // A string that fails to parse leaves tokenRet null, so login is skipped
                        // with no message.
                        TokenRet tokenRet = null;
                        try {
                            tokenRet = JSON.parseObject(s, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only code "600000" proceeds to the server login. Any other code reaching
                        // onTokenSuccess just ends with the loading view hidden.
                        if (tokenRet != null && "600000".equals(tokenRet.getCode())) {
                            String token = tokenRet.getToken();
                            // The auth page closes before the server call; this screen's loading
                            // view then shows progress.
                            authHelper.quitLoginPage();
                            // Location comes from shared preferences; missing keys send empty
                            // strings.
                            String province = SharedPreferenceUtil.getString("province", "");//省份
                            String city = SharedPreferenceUtil.getString("city", "");//城市
                            String district = SharedPreferenceUtil.getString("district", "");//区县
                            int age = (int)agePicker.getSelectedItem();
                            int year = DateUtil.getInstance().getYear();
                            age = year - age;
                            // QuickLoginVM carries the sex, birthday, promotion code and location
                            // with the token to the one-tap login; its result fetches the user as
                            // codes 1 and 3 do.
                            QuickLoginVM quickLoginVM = new QuickLoginVM();
                            quickLoginVM.setSex(sexType);
                            quickLoginVM.setBirthdays(age + "-01-01");
                            String editTextContent = getBinding().registerInfo.promotionCodeInput.getEditTextContent();
                            if(!TextUtils.isEmpty(editTextContent)){
                                quickLoginVM.setPromotionCode(editTextContent);
                            }
                            quickLoginVM.setProvince(province);
                            quickLoginVM.setRegion(district);
                            quickLoginVM.setCity(city);
                            showLoadingView();
                            // The subscription ends on DESTROY, so a result arriving after the
                            // activity is gone is dropped.
                            mLangService.quickLogin(token, quickLoginVM).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<LoginSussInfo>() {
                                @Override
                                public void onNext(LoginSussInfo info) {
                                    // Stores the login info before the user fetch, whose result
                                    // reaches handleMessage as code 4.
                                    LoginUtil.getInstance().setLoginInfo(info);
                                    loginSussInfo = info;
                                    loginPresenter.getUserInfo();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    hideLoadingView();
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(final String s) {
                // Posted to the main thread like onTokenSuccess, since it toasts and navigates.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingView();
                        LogUtils.e(s);
                        TokenRet tokenRet = null;
                        try {
                            tokenRet = JSON.parseObject(s, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Stops the auth page's own spinner whether or not the failure string
                        // parsed.
                        authHelper.hideLoginLoading();
                        LogUtils.e(s);
                        // Only code "700000" ends here silently. Any other code, or a string that
                        // did not parse (tokenRet null), falls back to the phone login page, at
                        // most once per resume.
                        if (!(tokenRet != null && "700000".equals(tokenRet.getCode()))) {
                            if (!ageFallbackShown) {
                                MessageToast.show(mContext, "当前运营商不支持一键登录,请使用其他登录方式");
                                int age = (int)agePicker.getSelectedItem();
                                int year = DateUtil.getInstance().getYear();
                                age = year - age;
                                ARouter.getInstance().build("/activity/LoginPhoneActivity")
                                        .withInt("sexType", sexType).withString("age", age + "-01-01").navigation();
                                ageFallbackShown = true;
                            }
                        }
                    }
                });
            }
        };
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.setAuthListener(tokenListener);
        authHelper.setAuthSDKInfo(androidAppId);
        // Runs the environment check for the login type; getLoginToken is called from onClick
        // right after this setup.
        authHelper.checkEnvAvailable(SERVICE_TYPE_LOGIN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag lets a failed attempt after returning to this screen show the fallback
        // again.
        ageFallbackShown = false;
    }

    /**
     * Styles the SDK's auth page: logo and button sizes, colours, hidden checkbox and account
     * switch, the privacy link from app settings, enter and exit animations, and orientation.
     * Needs cached settings, because getPrivacyProtocol is called on the bean.
     */
    private void setAuthUiConfig() {

        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        int screenOrientation;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            //Android 8.0不支持手机屏幕切换方向
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        // Clears earlier custom registrations on the helper before the new UI config is set.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setLogoHeight(80)
                .setLogoWidth(80)
                .setLogBtnText("本机号码一键登录")
                .setNavTextColor(Color.parseColor("#222222"))
                .setNavColor(Color.parseColor("#ffffff"))
                .setAppPrivacyOne("《隐私政策》", appSettingBean.getPrivacyProtocol())
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                .setLogBtnBackgroundPath("shape_20_ef1263")
                .setLogBtnHeight(40)
                .setPrivacyState(false)
                .setCheckboxHidden(true)
                .setSwitchAccHidden(true) //隐藏切换按钮
                .setNavReturnImgPath("icon_back")
                .setStatusBarColor(Color.parseColor("#ffffff"))
                .setLightColor(true)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogoImgPath("ic_launcher")
                .setScreenOrientation(screenOrientation)
                .create());
    }

    /**
     * Builds a grey 13sp TextView, centred horizontally, 50dp high and 450dp below the top of its
     * RelativeLayout parent.
     */
    private void initDynamicView() {
        dynamicTextView = new TextView(getApplicationContext());
        // dip2px converts the dp sizes to pixels for this screen's density.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtil.dip2px(this, 50f));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.setMargins(0, UiUtil.dip2px(this, 450f), 0, 0);
        dynamicTextView.setText("-----    -----");
        dynamicTextView.setTextColor(0xff999999);
        dynamicTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        dynamicTextView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //将授权页面的返回结果交给友盟SDK处理
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng SDK needs the activity result to finish WeChat authorization and call
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles Umeng WeChat authorization. Only a completed WEIXIN authorization starts a login;
     * errors and cancels hide the loading view and show a toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
            LogUtils.e("授权开始的回调");
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
            LogUtils.e("授权开始的回调------成功了");
            if (platform == SHARE_MEDIA.WEIXIN) {
                // Copies the profile and removes "accessToken", so the logged JSON leaves out the
                // token.
                Map map = new HashMap<>();
                map.putAll(data);
                map.remove("accessToken");
                JSONObject jsonObject = new JSONObject(map);
                LogUtils.d("wxUserInfo====" + jsonObject.toString());
                String wxopenid = data.get("openid"); //openid
                String accessToken = data.get("accessToken"); //access_token
                String gender = data.get("gender");
                String iconurl = data.get("iconurl"); //avatar_url
                String name = data.get("name"); //nickname
                String unionid = data.get("uid"); //unionid

                // 用户资料
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                WxLoginVM wxLoginVM = new WxLoginVM();
                wxLoginVM.setAccessToken(accessToken);//微信授权返回的accessToken
                wxLoginVM.setWxopenid(wxopenid);//微信授权返回的openid
                wxLoginVM.setWxappid(appSettingBean.getWxappID());//微信应用ID
                String editTextContent = getBinding().registerInfo.promotionCodeInput.getEditTextContent();
                if(!TextUtils.isEmpty(editTextContent)){
                    wxLoginVM.setPromotionCode(editTextContent);
                }
                wxLoginVM.setUid(unionid);
                // sexType 1 becomes "0" and sexType 2 becomes "1"; a sexType of 0 would give "-1".
                wxLoginVM.setGender(String.valueOf(sexType - 1));//0(男), 1(女)
                wxLoginVM.setIconurl(iconurl);//微信用户的头像
                // Names longer than six characters keep only their first six; for example, an
                // eight-letter name loses its last two letters.
                if(name.length()>6){
                    name = name.substring(0,6);
                }
                wxLoginVM.setName(name);//微信名称
                // Records in shared preferences that the last login used WeChat, before the
                // request result is known.
                SharedPreferenceUtil.putBoolean("wxLogin", true);
                showLoadingView();
                // The login result comes back through handleMessage.
                loginPresenter.wxLogin(wxLoginVM);
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            hideLoadingView();
            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideLoadingView();
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Both showMessage overloads ignore their argument; this screen reports through handleMessage
     * and toasts instead.
     */
    @Override
    public void showMessage(int msg) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void handleMessage(MVPMessage msg) {
        // The message codes come from LoginPresenter. Codes 1, 2 and 3 carry a LoginSussInfo and
        // start the user-data fetch, which later arrives as code 4.
        switch (msg.what) {
            case 1:
            case 3:
                // Codes 1 and 3 keep the loading view up until the user fetch (code 4) hides it,
                // whereas code 2 hides it first.
                loginSussInfo = (LoginSussInfo) msg.obj;
                //请求登录结果
                loginPresenter.getUserInfo();
                break;
            case 2://登录请求成功
                loginSussInfo = (LoginSussInfo) msg.obj;
                hideLoadingView();
                loginPresenter.getUserInfo();
                break;
            // Codes -5 and -1 only hide the loading view.
            case -5:
            case -1:
                hideLoadingView();
                break;
            // Code 8 goes straight to MainActivity with type 1 and finishes this screen, skipping
            // the user fetch.
            case 8:
                ARouter.getInstance().build("/activity/MainActivity").withInt("type", 1).navigation();
                finish();
                break;
            case -4://登录请求失败
                hideLoadingView();
                MessageToast.show(mContext, "登录失败");
                break;
            case 4://登录请求结果成功，获取对应登录类型
                UserInfo userInfo = (UserInfo)msg.obj;
                hideLoadingView();
                // A null setting marks a first login: defaults are posted first, and routing
                // happens only when that call succeeds.
                if (null != userInfo.setting) {
                    //登陆成功 进行跳转
                    handleLoggedInUser(userInfo);
                } else {
                    //首次登陆 进行默认消息提醒设置
                    HashMap<String, Object> settingMap = new HashMap<>();
                    // Anchors also get the assistant and friend-online notices turned on; every
                    // user gets mute false.
                    if (userInfo.anchor) {
                        settingMap.put("enableassistant", true);
                        settingMap.put("friendonlinenotify", true);
                    }
                    settingMap.put("mute", false); //全局静音
                    mLangService.postUserSetting(settingMap).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo userInfo) {
                            // The returned user replaces the cached one before routing, so later
                            // screens see the new settings.
                            UserUtil.getInstance().setUserInfo(userInfo);
                            handleLoggedInUser(userInfo);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            MessageToast.show(mContext, "登录失败");
                        }
                    });
                }
                break;
            case 5:
                hideLoadingView();
                break;
        }
    }

    /**
     * Registers the user with CommonUtil, then routes. A non-anchor with sex 2 first calls
     * postBeanchor and routes with the returned user; everyone else routes at once.
     */
    private void handleLoggedInUser(UserInfo userInfo) {
        CommonUtil.getInstance().registerEvent(userInfo);
        if (userInfo.sex == 2 && !userInfo.anchor) {
            mLangService.postBeanchor().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                @Override
                public void onNext(UserInfo userInfo) {
                    // The toast shows only when the user returned by postBeanchor has sex 1.
                    if(userInfo.sex==1){
                        MessageToast.show(mContext, "已申请成功，请等待审核");
                    }
                    UserUtil.getInstance().setUserInfo(userInfo);
                    navigateAfterLogin(userInfo);
                }
            });
        } else {
            navigateAfterLogin(userInfo);
        }
    }

    /**
     * The anchor flag is checked before sex. Anchors open AnchorMainActivity, a non-anchor with
     * sex 2 opens ServiceMainActivity, and everyone else opens MainActivity with type 1. Example:
     * an anchor with sex 2 lands on AnchorMainActivity.
     */
    private void navigateAfterLogin(UserInfo userInfo) {
        if (userInfo.anchor) {
            ARouter.getInstance().build("/activity/AnchorMainActivity").withInt("type", 1).navigation();
        } else if (userInfo.sex == 2) {
            ARouter.getInstance().build("/activity/ServiceMainActivity").navigation();
        } else {
            ARouter.getInstance().build("/activity/MainActivity").withInt("type", 1).navigation();
        }
    }

    @Override
    public void setDeviceAble() {
        // Runs the base class step first, then hands DeviceAgent the device info from DeviceUtil.
        super.setDeviceAble();
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }
}
