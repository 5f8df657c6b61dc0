/*
 * Phone-and-password login screen that can also sign in through WeChat authorization via UMShare,
 * with both paths going through LoginPresenter. Replies come back as MVPMessage codes to
 * handleMessage: code 3 triggers a user-info fetch, and code 4 delivers the UserInfo. A user with
 * no settings first gets default settings posted, a sex-2 non-anchor is then sent through the
 * be-anchor request, and finally the user is routed to the anchor, service or main screen. Startup
 * also requests app settings, whose WeChat app id and agreement URLs are read later.
 */
package cn.telrelix.app.v2.module.start;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Toast;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityPhoneBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.DeviceAgent;
import com.belraren.common.utils.RegexUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.LOGIN_PHONE_ACTIVITY)
public class LoginPhoneActivity extends BaseActivity<ActivityPhoneBinding> implements View.OnClickListener, IView {
    /**
     * Preference keys used to prefill the form; a valid-format login stores the phone number and
     * blanks the saved password, so the password field comes back empty next time.
     */
    public static final String USER_NAME_KEY = "userName";
    public static final String USER_PSW_KEY = "userPsw";
    /**
     * Filled by the ARouter injector, not here; it is used for the settings post in code 4 and for
     * the be-anchor request in checkAnchorAndEnter.
     */
    @Autowired
    LangService mLangService;
    /**
     * Created in initData before any request; authListener also calls it, so it must exist before
     * WeChat authorization starts.
     */
    private LoginPresenter presenter;
    private UserInfo mUserInfo;
    /**
     * Received from the launching route and only forwarded unchanged to the registration screen.
     */
    @Autowired
    int sexType;
    @Autowired
    String age;
    /**
     * Receives the UMShare WeChat authorization result started from onClick; the error and cancel
     * callbacks hide the loading view shown there.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.e("授权开始的回调");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            LogUtils.e("授权开始的回调------成功了");
            // Only WeChat results go on to login; the openid and accessToken from the result map
            // and the app settings' WeChat app id make up the request. This relies on
            // requestAppSetting having loaded the settings bean.
            if (share_media == SHARE_MEDIA.WEIXIN) {
                String wxopenid = map.get("openid");
                String accesstoken = map.get("accessToken");
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                WxLoginVM wx = new WxLoginVM();
                wx.setAccessToken(accesstoken);
                wx.setWxopenid(wxopenid);
                wx.setWxappid(appSettingBean.getWxappID());
                presenter.wxLogin(wx);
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

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.titleText.setText(R.string.log_in);
        getBinding().titleBar.back.setOnClickListener(this);
        // These four views are wired through RxViewUtil.throttleClick, while back uses a plain
        // listener; all five end up in onClick.
        RxViewUtil.throttleClick(getBinding().tvLogin, this);
        RxViewUtil.throttleClick(getBinding().tvNewReg, this);
        RxViewUtil.throttleClick(getBinding().tvForgetPassword, this);
        RxViewUtil.throttleClick(getBinding().loginWechat, this);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        presenter = new LoginPresenter(this, this);
        getBinding().etPhone.setText(SharedPreferenceUtil.getString(USER_NAME_KEY, ""));
        getBinding().etPassword.setText(SharedPreferenceUtil.getString(USER_PSW_KEY, ""));
        getBinding().etPassword.setFilters(new InputFilter[]{AppUtils.getChineseInputFilter()});
        getBinding().etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The loading view stays up until handleMessage receives a code that hides it.
        showLoadingView();
        presenter.requestAppSetting();
        setupAgreementText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.login_wechat:
                showLoadingView();
                // The result arrives in authListener only because onActivityResult forwards
                // activity results to UMShareAPI.
                UMShareAPI.get(mContext).getPlatformInfo(LoginPhoneActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.tv_forget_password:
                ARouter.getInstance().build("/activity/ForgetPassWordActivity").navigation();
                break;
            case R.id.tv_login:
                // Validation runs in order: agreement box, empty phone, empty password, then phone
                // format; the first failure toasts and stops.
                if (!getBinding().cbAgreement.isChecked()) {
                    MessageToast.showToast(mContext, getResources().getString(R.string.no_see_xieyi));
                    return;
                }
                String userName = getBinding().etPhone.getText().toString().trim();
                String password = getBinding().etPassword.getText().toString().trim();
                if (userName.isEmpty()) {
                    MessageToast.showToast(mContext, "手机号不能为空");
                    return;
                }
                if (password.isEmpty()) {
                    MessageToast.showToast(mContext, "密码不能为空");
                    return;
                }
                // Only a number RegexUtils accepts as mobile is saved and sent; the saved password
                // is blanked before the request, whatever the outcome.
                if (RegexUtils.isMobile(userName)) {
                    SharedPreferenceUtil.putString(USER_NAME_KEY, userName);
                    SharedPreferenceUtil.putString(USER_PSW_KEY, "");
                    showLoadingView();
                    presenter.login(userName, password, true, "1");
                } else {
                    MessageToast.showToast(mContext, "手机号格式不正确");
                }
                break;
            case R.id.tv_new_reg:
                // Forwards the values this screen received, so registration sees the same sexType
                // and age.
                ARouter.getInstance().build("/activity/NewUserRegisterActivity").withInt("sexType", sexType)
                        .withString("age", age)
                        .navigation();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        // Codes 2, 5 and -5 only hide the loading view, and -3 and -4 also toast a login failure.
        // Any code not listed leaves the loading view showing.
        switch (mvpMessage.what) {
            case 2:
                hideLoadingView();
                break;
            case 3:
                // Login info is refreshed before the user-info fetch, whose reply returns as code
                // 4.
                LoginUtil.getInstance().getLoginInfo();
                presenter.getUserInfo();
                break;
            case 4:
                hideLoadingView();
                UserInfo userInfo = (UserInfo) mvpMessage.obj;
                // With no settings object, defaults are posted first: every user gets mute=false,
                // and anchors also get enableassistant and friendonlinenotify set to true. For
                // example, a non-anchor posts just {mute=false}.
                if (userInfo.setting != null) {
                    checkAnchorAndEnter(userInfo);
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    if (userInfo.anchor) {
                        params.put("enableassistant", true);
                        params.put("friendonlinenotify", true);
                    }
                    params.put("mute", false);
                    // Binding to DESTROY disposes the request if the activity is destroyed, so the
                    // callbacks never run on a dead screen.
                    mLangService.postUserSetting(params).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new HttpSubscriber<UserInfo>() {
                                @Override
                                public void onNext(UserInfo userInfo) {
                                    // The server's returned UserInfo replaces the cached one and
                                    // drives routing, not the object from code 4.
                                    UserUtil.getInstance().setUserInfo(userInfo);
                                    checkAnchorAndEnter(userInfo);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    MessageToast.showToast(mContext, "登录失败");
                                }
                            });
                }
                break;
            case 5:
                hideLoadingView();
                break;
            case -5:
                hideLoadingView();
                break;
            case -4:
                hideLoadingView();
                MessageToast.showToast(mContext, "登录失败");
                break;
            case -3:
                hideLoadingView();
                MessageToast.showToast(mContext, "登录失败");
                break;
        }
    }

    private void checkAnchorAndEnter(UserInfo userInfo) {
        // Only a sex-2 user who is not yet an anchor calls postBeanchor; its reply, which shadows
        // the parameter, is cached and used for routing. The pending-review toast appears only
        // when that reply has sex 1.
        if (userInfo.sex == 2 && !userInfo.anchor) {
            mLangService.postBeanchor().compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                @Override
                public void onNext(UserInfo userInfo) {
                    if (userInfo.sex == 1) {
                        MessageToast.showToast(mContext, "已申请成功，请等待审核");
                    }
                    UserUtil.getInstance().setUserInfo(userInfo);
                    navigateToMain(userInfo);
                }
            });
        } else {
            navigateToMain(userInfo);
        }
    }

    /**
     * Same order as navigateToHome in InputYoungsterActivity, except that every non-anchor whose
     * sex is not 2 goes to MainActivity, including an unset sex. This screen is not finished here.
     */
    private void navigateToMain(UserInfo userInfo) {
        if (userInfo.anchor) {
            ARouter.getInstance().build("/activity/AnchorMainActivity").withInt("type", 1).navigation();
        } else if (userInfo.sex == 2) {
            ARouter.getInstance().build("/activity/ServiceMainActivity").navigation();
        } else {
            ARouter.getInstance().build("/activity/MainActivity").withInt("type", 1).navigation();
        }
    }

    /**
     * Offsets 5 to 11 and 12 to the end are fixed character positions in the log_in_hiti string;
     * they must match its wording, and the text must be at least 12 characters long or setSpan
     * throws.
     */
    private void setupAgreementText() {
        String text = getResources().getString(R.string.log_in_hiti);

        SpannableString spannableString = new SpannableString(text);

        // 设置点击事件和颜色
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                // If app settings have not loaded yet, the tap does nothing.
                if (appSettingBean != null) {
                    Intent intent = new Intent(LoginPhoneActivity.this, cn.telrelix.app.v2.module.start.WebActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("url", appSettingBean.getUserAgreement());
                    startActivity(intent);
                }
            }
        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Paints the linked range black with no underline.
        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#000000"));
                ds.setUnderlineText(false);
            }
        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Second link, opening the privacy policy; the character at offset 11 between the two
        // ranges is not clickable.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent intent = new Intent(LoginPhoneActivity.this, cn.telrelix.app.v2.module.start.WebActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", appSettingBean.getPrivacyProtocol());
                    startActivity(intent);
                }
            }
        }, 12, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#000000"));
                ds.setUnderlineText(false);
            }
        }, 12, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置TextView
        getBinding().cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().cbAgreement.setHighlightColor(Color.TRANSPARENT); // 设置点击高亮透明
        getBinding().cbAgreement.setText(spannableString);
    }

    @Override
    public void setDeviceAble() {
        super.setDeviceAble();
        // After the base setup, registers this app's DeviceUtil instance with the shared
        // DeviceAgent.
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(LoginPhoneActivity.this));
    }

    @Override
    protected void setImmersionBar() {
        // Content draws under the status bar, and the status-bar icon color follows isDark.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    protected boolean isDark() {
        // Always true, so the status bar uses dark icons on this screen.
        return true;
    }
}
