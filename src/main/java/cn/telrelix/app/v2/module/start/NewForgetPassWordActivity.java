/*
 * Screen for resetting a password by phone. The user enters a phone number, requests a
 * verification code, then types the code and a new password and submits all three to LangService.
 * Text watchers restyle the code button and the submit button as the fields change, and a
 * countdown runs on the code button after each successful send. Both network calls go through
 * mLangService, so it must be injected before onClick handles a click. The requests end on
 * DESTROY, and onDestroy also stops the countdown and the delayed keyboard message.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityNewForgetPassWordBinding;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.view.AsteriskPasswordTransformationMethod;
import cn.telrelix.app.v2.view.dialog.SucceedDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView2;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.NEW_FORGET_PASS_WORD_ACTIVITY)
public class NewForgetPassWordActivity extends BaseActivity<ActivityNewForgetPassWordBinding> implements View.OnClickListener {
    /**
     * Set from outside by NewForgetPassWordActivity$$ARouter$$Autowired.inject, so it is not
     * private; it is null until that runs.
     */
    LangService mLangService;

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_forget_pass_word;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        getBinding().title.whiteBgHeadBg.setBackgroundColor(0xfff0f0f5);

        getBinding().etNewPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());

        // Gives the phone field focus at once but leaves the keyboard to the handler, which gets
        // message 500 after a 500 ms delay.
        getBinding().etPhoneNum.setFocusable(true);
        getBinding().etPhoneNum.setFocusableInTouchMode(true);
        getBinding().etPhoneNum.requestFocus();
        handler.sendEmptyMessageDelayed(500, 500);

    }

    // 延迟弹出手机号输入框的软键盘
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what is not checked, so any message delivered here shows the keyboard for the
            // phone field.
            AppUtils.showSoftKeyboard(mContext, getBinding().etPhoneNum);
        }
    };

    @Override
    public void setListener() {
        super.setListener();
        // Clicks on the code button, the submit button and the back arrow all go to onClick,
        // throttled by RxViewUtil.
        RxViewUtil.throttleClick(getBinding().tvGetVerify, this);
        RxViewUtil.throttleClick(getBinding().btSuccess, this);
        RxViewUtil.throttleClick(getBinding().title.back, this);

        getBinding().etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The 11-character threshold is only a color cue: with 10 digits typed the code
                // button is grey, and with 11 or more it is highlighted. onClick checks the phone
                // separately with AppUtils.isMobileNO.
                if (s != null && s.length() >= 11) {
                    getBinding().tvGetVerify.setTextColor(getResources().getColor(R.color.color_ff3075));
                } else {
                    getBinding().tvGetVerify.setTextColor(getResources().getColor(R.color.color_a4a4a4));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each of the three fields reruns the same check after every edit, so the submit
                // button always follows the current state of all three.
                updateSubmitButtonState();
            }
        });
        getBinding().etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButtonState();
            }
        });

        getBinding().etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButtonState();
            }
        });
        getBinding().tvGetVerify.setCallback(new CustomTimeDeadTextView2.Callback() {
            @Override
            public void done() {
                String phone = getBinding().etPhoneNum.getText().toString().trim();
                if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
                    getBinding().tvGetVerify.setTextColor(getResources().getColor(R.color.color_ff3075));
                } else {
                    getBinding().tvGetVerify.setTextColor(getResources().getColor(R.color.color_a4a4a4));
                }
            }
        });

    }

    /**
     * 根据输入内容更新 bt_success 的背景和文字颜色
     */
    public void updateSubmitButtonState() {
        // Only the look changes. An empty phone, password or code gives the grey style, and three
        // non-empty fields give the black one. The button stays clickable either way, and onClick
        // validates again. Nothing is trimmed here, so a field holding only spaces counts as
        // filled.
        if (TextUtils.isEmpty(getBinding().etPhoneNum.getText().toString())
                || TextUtils.isEmpty(getBinding().etNewPassword.getText().toString())
                || TextUtils.isEmpty(getBinding().etVerificationCode.getText().toString())) {
            getBinding().btSuccess.setBackgroundResource(R.drawable.shape_8_e2e1e5);
            getBinding().btSuccess.setTextColor(getResources().getColor(R.color.color_cfccd4));
        } else {
            getBinding().btSuccess.setBackgroundResource(R.drawable.shape_8_000000);
            getBinding().btSuccess.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_success://修改密码
                // The checks run in the order phone, password length, code; the first failure
                // shows a toast and returns before any request is made.
                String password1 = getBinding().etNewPassword.getText().toString().trim();
                String verificationCode = getBinding().etVerificationCode.getText().toString().trim();
                String phone = getBinding().etPhoneNum.getText().toString();
                if (!AppUtils.isMobileNO(phone)) {
                    MessageToast.show(mContext, "手机号错误");
                    return;
                }
                // The trimmed length must be 6 to 20 inclusive: 5 characters are rejected, 6 and
                // 20 are accepted, and 21 is rejected.
                if (password1.length() < 6 || password1.length() > 20) {
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.register_password_tip));
                    return;
                }

                if (TextUtils.isEmpty(verificationCode)) {
                    MessageToast.show(mContext, "验证码不能为空");
                    return;
                }

                HashMap<String, Object> paramsRegister = new HashMap<>();
                paramsRegister.put("phone", phone);
                paramsRegister.put("code", verificationCode);
                paramsRegister.put("newpwd", password1);

                // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so
                // onNext cannot reach the binding or the fragment manager afterwards. Only onNext
                // is overridden here.
                mLangService.forgetPassword(paramsRegister)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String response) {
                                SucceedDialog succeedDialog = new SucceedDialog();
                                Bundle bundle = new Bundle();
                                bundle.putInt("type",2);
                                succeedDialog.setArguments(bundle);
                                succeedDialog.show(getSupportFragmentManager(), "succeedDialog");
                                // The callback is attached after show. Tapping the dialog's action
                                // dismisses it with state loss allowed and closes this screen.
                                succeedDialog.setCallback(new SucceedDialog.ClickChargeCallBack() {
                                    @Override
                                    public void onChargeClick() {
                                        succeedDialog.dismissAllowingStateLoss();
                                        finish();
                                    }
                                });
                            }
                        });
                break;
            case R.id.tv_get_verify://获取验证码
                String phone1 = getBinding().etPhoneNum.getText().toString().trim();
                if (!AppUtils.isMobileNO(phone1)) {
                    MessageToast.show(mContext, "手机号错误");
                    return;
                }
                mLangService.sendCode(phone1)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String response) {
                                // On success the button turns grey and its countdown starts, and
                                // the done callback from setListener recolors it when the
                                // countdown ends. The server's response text is shown as the
                                // toast.
                                getBinding().tvGetVerify.setTextColor(getResources().getColor(R.color.color_a4a4a4));
                                getBinding().tvGetVerify.startCountDown();
                                MessageToast.show(mContext, response);
                            }
                        });
                break;
        }
    }

    @Override
    protected void setImmersionBar() {
        // Content is drawn without fitting system windows, and the status-bar font follows isDark,
        // which returns true here.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(isDark()).init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and drops any pending message 500, so neither the timer nor the
        // keyboard request acts on this activity after it is gone.
        getBinding().tvGetVerify.stopCountDown();
        handler.removeMessages(500);
    }
}
