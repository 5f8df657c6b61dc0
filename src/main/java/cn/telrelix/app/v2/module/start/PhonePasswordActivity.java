/*
 * Password login screen: it reads a phone number and password, turns the agreement line into two
 * links, and darkens the login button while both fields hold text. A login tap is checked in order
 * before LoginPresenter.login is called with a loading view shown. The checks are phone format, a
 * non-empty password, and the agreement being ticked or confirmed through a dialog. Results come
 * back through handleMessage, where a login success triggers a user-info request. The user-info
 * reply then either goes to the main route or first sends default settings. A delayed Handler
 * message opens the keyboard on the phone field shortly after start.
 */
package cn.telrelix.app.v2.module.start;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityPhonePasswordBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.view.AsteriskPasswordTransformationMethod;
import cn.telrelix.app.v2.view.dialog.LoginInHitiDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.RxViewUtil;

import java.util.HashMap;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.PHONE_PASSWORD_ACTIVITY)
public class PhonePasswordActivity extends BaseActivity<ActivityPhonePasswordBinding> implements View.OnClickListener, IView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_password;
    }

    /**
     * Filled from LoginUtil when handleMessage receives code 3.
     */
    private LoginSussInfo loginInfo;
    /**
     * Created in initData with this activity as both context and view, so its results arrive in
     * handleMessage; clicks that start a login depend on it already being set.
     */
    private LoginPresenter loginPresenter;

    @Override
    public void initData(Bundle savedInstanceState) {
        initAgreementText();
        getBinding().commonHead.whiteBgHeadBg.setBackgroundColor(0xfff0f0f5);
        // The right header text reads "code login" and leads to the code-login screen in onClick.
        getBinding().commonHead.rightText.setText("验证码登录");
        getBinding().commonHead.rightText.setTextColor(0xff4b44ff);
        getBinding().passwordEdit.setTransformationMethod(
                new AsteriskPasswordTransformationMethod());
        loginPresenter = new LoginPresenter(this, this);
        // Focus goes to the phone field so the keyboard opened by the delayed handler message
        // targets it.
        getBinding().phoneEdit.setFocusable(true);
        getBinding().phoneEdit.setFocusableInTouchMode(true);
        getBinding().phoneEdit.requestFocus();
        // The message what value is 500 and the delay is 500 ms; onDestroy removes messages with
        // what 500, so the two must stay in step if either changes.
        handler.sendEmptyMessageDelayed(500, 500);
    }

    @Override
    public void setListener() {
        super.setListener();
        // All four tappable views route to this activity's onClick, which tells them apart by view
        // id.
        RxViewUtil.throttleClick(getBinding().loginButton, this);
        RxViewUtil.throttleClick(getBinding().forgetPasswordText, this);
        RxViewUtil.throttleClick(getBinding().commonHead.rightText, this);
        RxViewUtil.throttleClick(getBinding().commonHead.back, this);
        // Both watchers recompute the button look after every edit, so it always reflects the
        // current pair of fields.
        getBinding().phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateLoginButtonState();
            }
        });

        getBinding().passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateLoginButtonState();
            }
        });
    }

    /**
     * Only the background and text colour change: black with white text when both fields are
     * non-empty, grey otherwise. The button is never disabled, so onClick still runs its own
     * checks. Emptiness is tested on untrimmed text, so a password of only spaces turns the button
     * dark yet fails the trimmed check in onClick.
     */
    public void updateLoginButtonState() {
        if (!TextUtils.isEmpty(getBinding().phoneEdit.getText().toString())
                && !TextUtils.isEmpty(getBinding().passwordEdit.getText().toString())) {
            getBinding().loginButton.setBackgroundResource(R.drawable.shape_8_000000);
            getBinding().loginButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            getBinding().loginButton.setBackgroundResource(R.drawable.shape_8_e2e1e5);
            getBinding().loginButton.setTextColor(getResources().getColor(R.color.color_cfccd4));
        }
    }

    private void initAgreementText(){
        // Span offsets index this exact string: 5 to 11 (end exclusive) covers 《用户协议》, 11 is the
        // plain 及, and 12 to 18 covers 《隐私政策》. Any change to the text means recomputing these
        // numbers.
        SpannableString spannable = new SpannableString("阅读并同意《用户协议》及《隐私政策》");
        // 设置《用户协议》的点击事件
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 处理用户协议点击
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                // Without loaded app settings the link tap does nothing.
                if (appSettingBean != null) {
                    // WebActivity gets the page title and the URL taken from the app settings.
                    Intent intent = new Intent(PhonePasswordActivity.this, WebActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("url", appSettingBean.getUserAgreement());
                    startActivity(intent);
                }
            }
        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Paints the same 5 to 11 range in #4B44FF with no underline, giving the clickable text
        // its link look.
        spannable.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#4B44FF")); // 设置链接文字的颜色
                ds.setUnderlineText(false); // 去掉链接文字的下划线
            }
        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置《隐私政策》的点击事件
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 处理隐私政策点击
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent intent = new Intent(PhonePasswordActivity.this, WebActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", appSettingBean.getPrivacyProtocol());
                    startActivity(intent);
                }
            }
        }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#4B44FF")); // 设置链接文字的颜色
                ds.setUnderlineText(false); // 去掉链接文字的下划线
            }
        }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 将SpannableString赋值给TextView
        getBinding().agreementCheck.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().agreementCheck.setHighlightColor(Color.TRANSPARENT);
        getBinding().agreementCheck.setText(spannable);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_text:
                // The code-login screen receives loginType 0 as an int extra.
                ARouter.getInstance().build("/activity/NewPhoneCodeActivity")
                        .withInt("loginType", 0).navigation();
                break;
            case R.id.tv_forget_password:
                ARouter.getInstance().build("/activity/NewForgetPassWordActivity").navigation();
                break;
            case R.id.bt_login:
                // Both inputs are trimmed before checking; these locals are also captured by the
                // dialog listener below.
                String phone = getBinding().phoneEdit.getText().toString().trim();
                String password = getBinding().passwordEdit.getText().toString().trim();
                // Checks stop at the first failure with a toast: phone format through
                // AppUtils.isMobileNO first, then an empty password.
                if (!AppUtils.isMobileNO(phone)) {
                    MessageToast.show(mContext, "手机号错误");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    MessageToast.show(mContext, "密码不能为空");
                    return;
                }
                // If the agreement box is unticked, login starts only from the dialog's submit
                // callback, which ticks the box and then makes the same call as the else branch.
                if (!getBinding().agreementCheck.isChecked()) {
                    LoginInHitiDialog dialog = new LoginInHitiDialog();
                    dialog.show(getSupportFragmentManager(), "loginInHitiDialog");
                    dialog.setSubmitListener(new LoginInHitiDialog.SubmitLister() {
                        @Override
                        public void onSubmit() {
                            getBinding().agreementCheck.setChecked(true);
                            showLoadingView();
                            loginPresenter.login(phone, password, true, "1");
                        }
                    });
                } else {
                    showLoadingView();
                    // Both login paths pass the same fixed arguments; the loading view shown here
                    // is hidden in handleMessage on failure or when user info arrives.
                    loginPresenter.login(phone, password, true, "1");
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void setImmersionBar() {
        // Content is drawn under the status bar, with dark status bar icons because isDark returns
        // true.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(isDark()).init();
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void handleMessage(MVPMessage msg) {
        // -3 and -4 end the attempt with a "login failed" toast. 3 starts the user-info fetch and
        // keeps the loading view up. 4 carries a UserInfo in obj.
        switch (msg.what) {
            case -4:
            case -3:
                hideLoadingView();
                MessageToast.show(mContext, "登录失败");
                break;
            case 3:
                loginInfo = LoginUtil.getInstance().getLoginInfo();
                loginPresenter.getUserInfo();
                break;
            case 4:
                hideLoadingView();
                UserInfo userInfo = (UserInfo) msg.obj;
                // A user without a setting object gets one sent first: mute false for everyone,
                // plus enableassistant and friendonlinenotify true for anchors. Otherwise the
                // presenter prepares the main route. The loading view is hidden before either
                // call.
                if (userInfo.setting != null) {
                    loginPresenter.prepareMainRoute(userInfo);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    if(userInfo.anchor){
                        map.put("enableassistant", true);
                        map.put("friendonlinenotify", true);
                    }
                    map.put("mute", false);
                    loginPresenter.updateUserSetting(map);
                }
                break;
        }
    }

    /**
     * The message content is ignored: any message this handler receives opens the soft keyboard on
     * the phone field.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            AppUtils.showSoftKeyboard(mContext, getBinding().phoneEdit);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a still-pending keyboard message so it does not fire after the activity is
        // destroyed.
        handler.removeMessages(500);
    }

    /**
     * Both IView showMessage overrides are empty, so messages reported through them are not shown.
     */
    @Override
    public void showMessage(int id) {

    }

    @Override
    public void showMessage(String content) {

    }
}
