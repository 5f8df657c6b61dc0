/*
 * Screen where a signed-in user binds a withdrawal account (etAlipayNum, a bank card number and a
 * bank name), confirmed by an SMS code sent to the phone on file. Each onResume reloads the
 * profile through mLangService and fills the read-only ID number, real name, phone and stored
 * getAlipay() value. Four text watchers call refreshSubmitButton, which only restyles the bind
 * button. onClick repeats its own checks before posting the four values, and on success it writes
 * the account into the cached UserInfo and finishes. A missing real-name verification or a missing
 * phone sends the user elsewhere through showConfirmDialog.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityBindBankBinding;
import cn.telrelix.app.v2.model.SMSCodeType;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.BankCardTextWatcher;
import cn.telrelix.app.v2.view.dialog.AdDrawDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.BIND_BANK_ACTIVITY)
public class BindBankActivity extends BaseActivity<ActivityBindBankBinding> implements View.OnClickListener {


    /**
     * Package-private and unannotated here so the generated ARouter injector can assign it; it is
     * null until that injector runs, and onResume and onClick dereference it.
     */
    LangService mLangService;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.titleText.setText("绑定(提现)账号");
        getBinding().titleBar.whiteBgHeadBg.setBackgroundColor(0xfff8f8f8);
        // BankCardTextWatcher.bind hooks the card field, and setListener later adds a second
        // watcher on the same field, so both run on each edit.
        BankCardTextWatcher.bind(getBinding().etBankNum);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only once, so returning from the phone-binding or
        // face-verification screens reloads the fields; the spinner is hidden in both onNext and
        // onError.
        showLoadingView();
        mLangService.getUserInfo().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                hideLoadingView();
                // Groups the uid into blocks of four for display: for "1234567890", spaces are
                // added before i = 4 and i = 8, giving "1234 5678 90". The ID and name fields are
                // left untouched when uid is empty.
                String result="";
                if (!TextUtils.isEmpty(userInfo.uid)) {
                    char[] array = userInfo.uid.toCharArray();
                    for (int i = 0; i < array.length; i++) {
                        if (i % 4 == 0 && i > 0) {
                            result += " ";
                        }
                        result += array[i];
                    }
                    getBinding().tvIdcardNum.setText(result);
                    getBinding().tvUserName.setText(userInfo.realname);
                }
                // These two are set whether or not uid is present; an empty tvPhoneNumber later
                // keeps the button grey and triggers the bind-phone prompt.
                getBinding().etAlipayNum.setText(userInfo.getAlipay());
                getBinding().tvPhoneNumber.setText(userInfo.mobile);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingView();
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();

        // Each of the four watchers only calls refreshSubmitButton after an edit. tvPhoneNumber
        // gets no watcher, so when onResume fills it, the button style only catches up on the next
        // edit of another field.
        getBinding().etBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitButton();
            }
        });
        getBinding().etBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitButton();
            }
        });
        getBinding().etAlipayNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitButton();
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
                refreshSubmitButton();
            }
        });
        // Both views are routed to this activity's onClick through RxViewUtil.throttleClick.
        RxViewUtil.throttleClick(getBinding().btnBind, this);
        RxViewUtil.throttleClick(getBinding().tvGetVerify, this);
        // The callback given to tvGetVerify re-enables that same view, looked up by id;
        // startCountDown is only called after the SMS request succeeds.
        getBinding().tvGetVerify.setCallback(() -> findViewById(R.id.tv_get_verify).setEnabled(true));
    }

    /**
     * Purely visual: when all five fields are non-empty the button gets the white-on-black style,
     * otherwise the grey one. The button is never disabled, so onClick validates again, and that
     * check does not include the phone field.
     */
    public void refreshSubmitButton() {
        if (TextUtils.isEmpty(getBinding().etBankName.getText().toString()) || TextUtils.isEmpty(getBinding().etVerificationCode.getText().toString())
                || TextUtils.isEmpty(getBinding().etBankNum.getText().toString()) || TextUtils.isEmpty(getBinding().tvPhoneNumber.getText().toString())
                || TextUtils.isEmpty(getBinding().etAlipayNum.getText().toString())) {
            getBinding().btnBind.setBackgroundResource(R.drawable.shape_8_e2e1e5);
            getBinding().btnBind.setTextColor(getResources().getColor(R.color.color_cfccd4));
        } else {
            getBinding().btnBind.setTextColor(getResources().getColor(R.color.white));
            getBinding().btnBind.setBackgroundResource(R.drawable.shape_8_000000);
        }
    }


    @Override
    protected void setImmersionBar() {
        // Bar colour matches the light grey title bar set in initData, and isDark() supplies dark
        // status-bar icons for it.
        ImmersionBar.with(this).barColor(R.color.color_f8f8f8).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_bind:
                // The real-name flag is read from the UserInfo cached in UserUtil, not from the
                // profile fetched in onResume; without it the user is offered face verification
                // instead.
                if (UserUtil.getInstance().getUserInfo().realpersonauthok) {
                    String alipay = getBinding().etAlipayNum.getText().toString().trim();
                    String bankcard = getBinding().etBankNum.getText().toString().trim();
                    String bankname = getBinding().etBankName.getText().toString().trim();
                    String code = getBinding().etVerificationCode.getText().toString().trim();
                    // Checks run in on-screen order and stop at the first empty value, so only one
                    // toast shows per tap.
                    if (TextUtils.isEmpty(alipay)) {
                        MessageToast.show(mContext, "请填写支付宝账号");
                    } else if (TextUtils.isEmpty(bankcard)) {
                        MessageToast.show(mContext, "请填写银行卡号");
                    } else if (TextUtils.isEmpty(bankname)) {
                        MessageToast.show(mContext, "请填写开户银行");
                    } else if (TextUtils.isEmpty(code)) {
                        MessageToast.show(mContext, "请填写手机验证码");
                    } else {
                        // Keys are the request field names; values are the trimmed inputs, so
                        // leading or trailing spaces are never sent.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("alipayAccount", alipay);
                        params.put("bankName", bankname);
                        params.put("bankCard", bankcard);
                        params.put("verifyCode", code);
                        mLangService.postBindAlipayAndBankCard(params).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String data) {
                                // Only onNext is overridden and only it calls finish, so on
                                // failure the screen stays open with the entered values.
                                MessageToast.show(mContext, data);
                                // The bound account is saved locally, so the withdraw screen that
                                // reads it on resume stops asking for a binding.
                                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                                // Only the account value is written back; the bank name and card
                                // number are not kept in the cached profile.
                                userInfo.setAlipay(alipay);
                                UserUtil.getInstance().setUserInfo(userInfo);
                                finish();
                            }
                        });
                    }
                } else {
                    // The right-hand text "去认证" falls into the final branch of showConfirmDialog's
                    // dispatch and opens face recognition.
                    showConfirmDialog("您还未实名认证", "", "去认证");
                }
                break;
            case R.id.tv_get_verify:
                // The phone comes from the label filled by onResume: an empty value means no bound
                // phone and leads to the bind-phone dialog, while a number failing isMobileNO only
                // shows a toast.
                String  moblie = getBinding().tvPhoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(moblie)) {//未绑定手机号
                    showConfirmDialog("您还未绑定手机号", "", "去绑定");
                } else if (!AppUtils.isMobileNO(moblie)) {
                    MessageToast.show(mContext, "手机号错误");
                } else {
                    // SMSCodeType.BINDALIPAY tags the code request for this bind action; the
                    // countdown starts only once the server accepts the send.
                    mLangService.sendUserSMSCode(SMSCodeType.BINDALIPAY.getValue()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String data) {
                            getBinding().tvGetVerify.startCountDown();
                            MessageToast.show(mContext, data);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * leftStr is only forwarded to the dialog as its left label, while rightStr also selects the
     * action taken on confirm.
     */
    private void showConfirmDialog(String tital, String leftStr, String rightStr) {
        final AdDrawDialog dialog = new AdDrawDialog();

        dialog.show(getSupportFragmentManager(), "applyLinkDialog");
        Bundle bunlde = new Bundle();
        bunlde.putString("titlename", tital);
        bunlde.putString("rightText", rightStr);
        bunlde.putString("leftText", leftStr);
        dialog.setArguments(bunlde);

        dialog.setClickListener(new AdDrawDialog.ClickLister() {

            @Override
            public void onSure() {
                // Dispatch by button text: "关闭" just closes, "去绑定" opens the phone-binding route
                // with isRegister true, and any other text (here only "去认证") opens face
                // recognition.
                dialog.dismissAllowingStateLoss();
                if (rightStr.equals("关闭")) {
                } else if (rightStr.equals("去绑定")) {
                    ARouter.getInstance().build("/activity/BindPhoneActivity").withBoolean("isRegister", true).navigation(mContext);
                } else {
                    ARouter.getInstance().build("/activity/FaceRecognitionActivity").navigation();
                }
            }

            @Override
            public void onCecal() {
                dialog.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected boolean isDark() {
        // true asks ImmersionBar for dark status-bar icons, matching the light bar colour set in
        // setImmersionBar.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bank;
    }
}
