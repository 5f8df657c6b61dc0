/*
 * Phone-number login screen that asks for an SMS verification code. As digits are typed, the
 * watcher regroups them as "xxx xxxx xxxx" and switches the send button's look once the number is
 * complete. The agreement checkbox text carries two links that open web pages. A tap on the send
 * button strips the spaces, validates the number and, once the agreement is accepted, asks
 * LoginPresenter for a code. The presenter reports back through handleMessage, which opens the
 * code-entry screen. On start it also stores any device id from OAIDHelper and opens the keyboard
 * after a short delay.
 */
package cn.telrelix.app.v2.module.start;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CompoundButton;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityNewPhoneCodeBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.util.OAIDHelper;
import cn.telrelix.app.v2.view.dialog.LoginInHitiDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.NEW_PHONE_CODE_ACTIVITY)
public class NewPhoneCodeActivity extends BaseActivity<ActivityNewPhoneCodeBinding> implements View.OnClickListener, IView {
    /**
     * Built in initData with this activity as its view, and used by the click handlers; its
     * replies arrive in handleMessage.
     */
    private LoginPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_phone_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupAgreementText();
        getBinding().commonHeadBinding.whiteBgHeadBg.setBackgroundColor(0xfff0f0f5);
        getBinding().commonHeadBinding.rightText.setText("密码登录");
        getBinding().commonHeadBinding.rightText.setTextColor(0xff4B44FF);
        presenter = new LoginPresenter(this, this);
        // The callback writes "deviceId" only for a non-empty id, so an empty result leaves any
        // earlier stored value in place.
        OAIDHelper oaidHelper = new OAIDHelper(new OAIDHelper.AppIdsUpdater() {
            @Override
            public void onIdsValid(String ids) {
                LogUtils.e("dev----------------ids--" + ids);
                if (!TextUtils.isEmpty(ids)) {
                    SharedPreferenceUtil.putString("deviceId", ids);
                }
            }
        });
        oaidHelper.getDeviceIdsWithRequestPermission(mContext);
        getBinding().phoneNumberEdit.setFocusable(true);
        getBinding().phoneNumberEdit.setFocusableInTouchMode(true);
        getBinding().phoneNumberEdit.requestFocus();
        // The message code 500 is the one onDestroy removes, so the keyboard call cannot run after
        // the screen is gone; the half-second delay gives the focused field time to be laid out.
        handler.sendEmptyMessageDelayed(500, 500);
    }

    // Shows the soft keyboard for the phone input once the screen is up
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AppUtils.showSoftKeyboard(mContext, getBinding().phoneNumberEdit);
        }
    };

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().commonHeadBinding.rightText, this);
        RxViewUtil.throttleClick(getBinding().commonHeadBinding.back, this);
        RxViewUtil.throttleClick(getBinding().verificationCodeButton, this);

        getBinding().phoneNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.length() == 0) {
                    return;
                }
                // Reformat the number as "xxx xxxx xxxx"
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    // Position 3 or 8 is copied even if it is a space, because a space there is
                    // the separator this loop puts in; a space anywhere else is dropped. For
                    // "13812345678", the 4th and 9th characters each get a space inserted before
                    // them, giving "138 1234 5678", 13 characters.
                    if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9)) {
                            if (sb.charAt(sb.length() - 1) == ' ') {
                                continue;
                            } else {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                }
                // setText below fires this watcher again with the formatted text. Running the loop
                // on already formatted text gives the same string, so that second pass skips this
                // block and the calls do not recurse.
                if (!sb.toString().equals(s.toString())) {
                    // start + 1 is the position just after one inserted character. For example,
                    // typing "1" after "138" gives start 3, and the rebuilt text "138 1" has a
                    // space at 3. With before 0, index becomes 5, so the cursor lands after the
                    // new digit rather than before the space.
                    int index = start + 1;
                    // sb.charAt(start) is only read when start lies inside the reformatted text,
                    // since dropped spaces can leave it shorter than start.
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            // Deleting the separator (for example "138 1" becoming "1381", start
                            // 3, before 1) is undone by the reformat, so the cursor steps back to
                            // 3, just in front of the restored space.
                            index--;
                        }
                    } else {
                        if (count == 1) {
                            index--;
                        }
                    }

                    getBinding().phoneNumberEdit.setText(sb.toString());

                    getBinding().phoneNumberEdit.setSelection(index);
                }

                // 13 is the length of a full formatted number: 11 digits and 2 spaces. Shorter
                // text keeps the greyed style. The style is all that changes here; the click
                // handler still runs its own validation.
                if (s == null || s.length() < 13) {
                    getBinding().verificationCodeButton.setBackgroundResource(R.drawable.shape_8_e2e1e5);
                    getBinding().verificationCodeButton.setTextColor(getResources().getColor(R.color.color_cfccd4));
                } else {
                    getBinding().verificationCodeButton.setBackgroundResource(R.drawable.shape_8_000000);
                    getBinding().verificationCodeButton.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        getBinding().loginCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }

    private void setupAgreementText() {
        // The span offsets below count characters in this exact string. 5–11 covers the first
        // bracketed title with its brackets, and 12–18 covers the second. Any change to the text
        // must move them too.
        SpannableString spannableString = new SpannableString("阅读并同意《用户协议》及《隐私政策》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                // When no app settings are loaded yet, the tap does nothing.
                if (appSettingBean != null) {
                    Intent intent = new Intent(NewPhoneCodeActivity.this, WebActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("url", appSettingBean.getUserAgreement());

                    startActivity(intent);
                }
            }
        };
        spannableString.setSpan(clickableSpan, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#4B44FF"));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(underlineSpan, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent intent = new Intent(NewPhoneCodeActivity.this, WebActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", appSettingBean.getPrivacyProtocol());

                    startActivity(intent);
                }
            }
        };
        spannableString.setSpan(clickableSpan2, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        UnderlineSpan underlineSpan2 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#4B44FF"));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(underlineSpan2, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans receive taps inside the checkbox
        // text; the transparent highlight hides the tap flash over the link.
        getBinding().loginCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().loginCheckBox.setHighlightColor(Color.TRANSPARENT);
        getBinding().loginCheckBox.setText(spannableString);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_text:
                // Switches to the password login screen with loginType 0.
                ARouter.getInstance().build("/activity/PhonePasswordActivity")
                        .withInt("loginType", 0).navigation();
                break;
            case R.id.bt_get_verification_code:
                // Spaces are removed so validation and the request see only the digits.
                String phoneNum = getBinding().phoneNumberEdit.getText().toString().trim().replace(" ", "");
                if (!AppUtils.isMobileNO(phoneNum)) {
                    MessageToast.showToast(mContext, "手机号错误");
                    return;
                }
                // When the agreement is not ticked, the dialog's submit ticks it and sends the
                // same request. The return stops this tap from also sending a request directly, so
                // one tap leads to at most one request.
                if (!getBinding().loginCheckBox.isChecked()) {
                    LoginInHitiDialog inHitiDialog = new LoginInHitiDialog();
                    inHitiDialog.show(getSupportFragmentManager(), "loginInHitiDialog");
                    inHitiDialog.setSubmitListener(new LoginInHitiDialog.SubmitLister() {
                        @Override
                        public void onSubmit() {
                            getBinding().loginCheckBox.setChecked(true);
                            presenter.getVerificationCode(phoneNum, "LoginConfirmCode");
                        }
                    });
                    return;
                }
                presenter.getVerificationCode(phoneNum, "LoginConfirmCode");
                break;
        }
    }

    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        // Code 10 means the code was requested. Code -10 means a failure, with the error text in
        // obj.
        switch (mvpMessage.what) {
            case 10:
                String msg = (String) mvpMessage.obj;
                // The phone number passed on here is the displayed text, spaces included, unlike
                // the stripped number sent to the presenter.
                String phoneNum = getBinding().phoneNumberEdit.getText().toString().trim();
                ARouter.getInstance().build("/activity/VerificationCodeActivity")
                        .withString("phoneNum", phoneNum).navigation();
                break;
            case -10:
                String msg1 = (String) mvpMessage.obj;
                // Only this repeated-request error still opens the code-entry screen; any other
                // -10 message causes no navigation here.
                if (TextUtils.equals(msg1, "请不要短时间内重复请求验证码")) {
                    String phoneNum1 = getBinding().phoneNumberEdit.getText().toString().trim();
                    ARouter.getInstance().build("/activity/VerificationCodeActivity")
                            .withString("phoneNum", phoneNum1).navigation();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending keyboard message that would otherwise touch the binding after the
        // activity is destroyed.
        handler.removeMessages(500);
    }

    @Override
    protected boolean isDark() {
        return true;
    }


}
