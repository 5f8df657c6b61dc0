/*
 * Phone-number registration screen. It validates the form, requests a verification code and posts
 * a registration map through LangService, using sex and age taken from the route. After a
 * successful register it shows a success dialog whose button logs in through LoginPresenter. The
 * presenter reports back through handleMessage, which ends in handleUserInfo and
 * navigateAfterLogin choosing the next screen. A promotion code can come from the install link or
 * be typed into the share code field.
 */
package cn.telrelix.app.v2.module.start;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityNewRegisterBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.SucceedDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.DeviceAgent;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 注册页面
 */
@Route(path = RoutConstants.Activity.NEW_USER_REGISTER_ACTIVITY)
public class NewUserRegisterActivity extends BaseActivity<ActivityNewRegisterBinding> implements View.OnClickListener, IView {


    /**
     * Filled by the generated injector through ARouter; sendCode, register and postBeanchor all go
     * through it.
     */
    @Autowired()
    LangService mLangService;

    /**
     * Created on the first successful registration and reused afterwards; its arguments are reset
     * to type 1 before each show.
     */
    private SucceedDialog successDialog;

    /**
     * Built in initData with this activity as both context and view, so its results arrive in
     * handleMessage.
     */
    private LoginPresenter loginPresenter;
    /**
     * Preference keys written after registration: the phone goes under userNameKey and an empty
     * string under userPswKey.
     */
    final public String userNameKey = "userName";
    final public String userPswKey = "userPsw";
    /**
     * Set from the yfh query parameter of the install link; the register request reads the code
     * back from shareCodeView, not from this field.
     */
    private String promotionCode = "";
    private String wxOpenId,wxAccessToken;
    /**
     * Injected from the sexType extra and sent as sex; it stays 0 when there is no extra and
     * nothing else set it.
     */
    @Autowired
    int sexType;
    @Autowired
    String age;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_register;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        wxOpenId = getIntent().getStringExtra("wxOpenId");
        wxAccessToken = getIntent().getStringExtra("wxAccessToken");
        loginPresenter = new LoginPresenter(this, this);
        getBinding().commonHeadBinding.titleText.setText(R.string.registered);
        getBinding().commonHeadBinding.back.setOnClickListener(this);
        getBinding().passwordEdit.setFilters(new InputFilter[]{AppUtils.getChineseInputFilter()});

        // The text class with the password variation, plus PasswordTransformationMethod, keeps
        // typed characters masked.
        getBinding().passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        getBinding().passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // When the countdown started by a successful sendCode ends, the button is found by id and
        // enabled again so that a new code can be requested.
        getBinding().getVerifyButton.setCallback(new CustomTimeDeadTextView.Callback() {
            @Override
            public void done() {
                findViewById(R.id.tv_get_verify).setEnabled(true);
            }
        });
        getBinding().tvSign.setOnClickListener(this);
        getBinding().getVerifyButton.setOnClickListener(this);

        // The share code field is made visible only for this channel, but its content is still
        // read when registering on any channel.
        if (CommonUtil.getInstance().getChannel().equals("ll_1000")) {
            getBinding().shareCodeView.setVisibility(View.VISIBLE);
        }
        MobclickLink.getInstallParams(this, new UMLinkListener() {

            @Override
            public void onInstall(HashMap<String, String> params, Uri uri) {
                // An exception here, such as one from a null uri, is only logged, and registration
                // still works with a typed code.
                try {
                    promotionCode = uri.getQueryParameter("yfh");
                    getBinding().shareCodeView.setEditText(promotionCode);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onLink(String url, HashMap<String, String> params) {

            }
        });
    }

    /**
     * 设置监听器
     */
    @Override
    public void setListener() {
        super.setListener();
        // Two tappable ranges sit at fixed offsets: 5 up to 11 opens the user agreement, and 12 to
        // the end opens the privacy policy. Changing the wording of this string resource means
        // moving these offsets.
        String sss = getResources().getString(R.string.regiest_in_hiti);
        SpannableString ss = new SpannableString(sss);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Nothing opens until app settings are loaded, because the URL comes from that
                // bean.
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent xieYiIntent = new Intent(NewUserRegisterActivity.this, WebActivity.class);
                    xieYiIntent.putExtra("title", "用户协议");
                    xieYiIntent.putExtra("url", appSettingBean.getUserAgreement());
                    startActivity(xieYiIntent);
                }
            }
        }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Paints the same range black with no underline, replacing the default link look.
        ss.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#000000"));
                ds.setUnderlineText(false);
            }
        }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent xieYiIntent = new Intent(NewUserRegisterActivity.this, WebActivity.class);
                    xieYiIntent.putExtra("title", "隐私政策");
                    xieYiIntent.putExtra("url", appSettingBean.getPrivacyProtocol());
                    startActivity(xieYiIntent);
                }
            }
        }, 12, sss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#000000"));
                ds.setUnderlineText(false);
            }
        }, 12, sss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the ClickableSpan taps fire; the transparent highlight hides
        // the press background.
        getBinding().agreementCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().agreementCheckBox.setHighlightColor(Color.TRANSPARENT);
        getBinding().agreementCheckBox.setText(ss);


    }

    /**
     * 控件点击回调
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back) {
            finish();
        } else if (i == R.id.tv_get_verify) {//获取验证码
            String phone = getBinding().numberEdit.getText().toString().trim();
            // The number is checked before any request is sent. A failed request starts no
            // countdown, because the countdown starts only in onNext.
            if (!AppUtils.isMobileNO(phone)) {
                MessageToast.show(mContext, "手机号错误");
                return;
            }
            // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so no
            // callback touches the binding after that.
            mLangService.sendCode(phone).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            getBinding().getVerifyButton.startCountDown();
                            MessageToast.show(mContext, s);
                        }
                    });
        } else if (i == R.id.tv_sign) {//一键注册
            // The agreement check runs before field validation, so an unchecked box gets its own
            // message even when the fields are also wrong.
            if (!getBinding().agreementCheckBox.isChecked()) {
                MessageToast.show(mContext, getResources().getString(R.string.no_see_xieyi));
                return;
            }
            String phone = getBinding().numberEdit.getText().toString();
            String psw = getBinding().passwordEdit.getText().toString();
            String verifyCode = getBinding().verifyCodeEdit.getText().toString();
            if (!isInputValid()) {
                return;
            }
            // promotionCode is added only when the share field is non-empty. For example, an empty
            // field leaves the key out entirely.
            Map<String, Object> map = new HashMap<>();
            map.put("password", psw);
            map.put("phonenum", phone);
            String promoCode = getBinding().shareCodeView.getEditTextContent();
            if (!TextUtils.isEmpty(promoCode)) {
                map.put("promotionCode", promoCode);
            }
            map.put("verifyCode", verifyCode);
            map.put("birthdays", age);
            // Empty defaults mean that missing location values are sent as empty strings rather
            // than left out.
            String province = SharedPreferenceUtil.getString("province", "");
            String city = SharedPreferenceUtil.getString("city", "");
            String region = SharedPreferenceUtil.getString("district", "");
            map.put("city", city);
            map.put("province", province);
            map.put("region", region);
            map.put("sex", sexType);

            mLangService.register(map).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo info) {
                            hideLoadingView();
                            // userNameKey and userPswKey are written only after the clear, so
                            // those two entries are kept.
                            SharedPreferenceUtil.clear();
                            UserUtil.getInstance().setUserInfo(info);
                            CommonUtil.getInstance().enterPage("一键登录注册成功", "registerClick");

                            if (successDialog == null) {
                                successDialog = new SucceedDialog();
                            }
                            SharedPreferenceUtil.putString(userNameKey, phone);
                            SharedPreferenceUtil.putString(userPswKey, "");
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            successDialog.setArguments(bundle);
                            // The dialog button logs in with the phone and password just
                            // registered; the result arrives later in handleMessage.
                            successDialog.setCallback(new SucceedDialog.ClickChargeCallBack() {
                                @Override
                                public void onChargeClick() {
                                    showLoadingView();
                                    loginPresenter.login(phone, psw, true, "1");
                                    successDialog.dismissAllowingStateLoss();

                                }
                            });
                            successDialog.show(NewUserRegisterActivity.this.getSupportFragmentManager(), "succeedDialog");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingView();
                        }
                    });

        }
    }

    /**
     * Checks the fields in order and shows a message only for the first failure. The phone is
     * trimmed before the format check. The trimmed password must be 6 to 20 characters, so 5 fails
     * and 20 passes. The verification code is only required to be non-empty.
     */
    private boolean isInputValid() {
        String phone = getBinding().numberEdit.getText().toString().trim();
        if (!AppUtils.isMobileNO(phone)) {
            MessageToast.show(mContext, "手机号错误");
            return false;
        }
        String inputPass = getBinding().passwordEdit.getText().toString().trim();
        if (inputPass.length() < 6 || inputPass.length() > 20) {
            MessageToast.show(mContext, getString(R.string.register_password_tip));
            return false;
        }
        if (TextUtils.isEmpty(getBinding().verifyCodeEdit.getText().toString())) {
            MessageToast.show(mContext, getString(R.string.please_get_verification_code));
            return false;
        }
        return true;
    }


    @Override
    public void handleMessage(MVPMessage message) {
        // -4 and -3 share the failure branch. Case 3 requests user info, case 4 expects
        // message.obj to be a UserInfo, and case 8 opens the main screen and closes this one.
        switch (message.what) {
            case -4://登录失败
            case -3: {
                hideLoadingView();
                MessageToast.show(mContext, "登录失败");
                break;
            }
            case 3: {
                LoginUtil.getInstance().getLoginInfo();
                loginPresenter.getUserInfo();
                break;
            }
            case 4: {
                hideLoadingView();
                UserInfo info = (UserInfo) message.obj;
                handleUserInfo(info);
                break;
            }
            case 8: {
                ARouter.getInstance().build("/activity/MainActivity")
                        .withInt("type", 1)
                        .navigation();
                finish();
                break;
            }
        }
    }

    /**
     * 处理登录返回的用户数据
     */
    private void handleUserInfo(UserInfo info) {
        // The event is recorded first. With sex 2 and no anchor flag, navigation waits for
        // postBeanchor and uses the UserInfo it returns. Any other combination, such as sex 1 or
        // an anchor, navigates at once with the given info.
        CommonUtil.getInstance().registerEvent(info);
        if (info.sex == 2 && !info.anchor) {
            mLangService.postBeanchor()
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo userInfo) {
                            // The notice shows only when the returned info has sex 1; the returned
                            // info is stored and drives navigation either way.
                            if (userInfo.sex == 1) {
                                MessageToast.show(mContext, "已申请成功，请等待审核");
                            }
                            UserUtil.getInstance().setUserInfo(userInfo);
                            navigateAfterLogin(userInfo);
                        }
                    });
        } else {
            navigateAfterLogin(info);
        }
    }

    /**
     * Routes to the anchor main screen when info.anchor is true and to the main screen otherwise,
     * both with type 1; unlike message 8, it does not finish this activity.
     */
    private void navigateAfterLogin(UserInfo info) {
        if (info.anchor) {
            ARouter.getInstance().build("/activity/AnchorMainActivity")
                    .withInt("type", 1)
                    .navigation();
        } else {
            ARouter.getInstance().build("/activity/MainActivity")
                    .withInt("type", 1)
                    .navigation();
        }
    }

    /**
     * Both showMessage overrides have empty bodies, so messages passed to them are dropped;
     * feedback on this screen goes through MessageToast.
     */
    @Override
    public void showMessage(String string) {
    }

    @Override
    public void showMessage(int resId) {
    }


    /**
     * 设置设备信息
     */
    @Override
    public void setDeviceAble() {
        super.setDeviceAble();
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }

    /**
     * 设置状态栏
     */
    @Override
    protected void setImmersionBar() {
        // fitsSystemWindows is false, so the layout draws under the status bar; the font is dark
        // because isDark returns true.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(isDark())
                .init();
    }
}
