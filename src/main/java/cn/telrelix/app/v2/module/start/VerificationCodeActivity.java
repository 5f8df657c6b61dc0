/*
 * Runs phone-number login by SMS code. The screen opens with the resend countdown already running
 * and raises the keyboard after half a second. A code is submitted automatically once all digits
 * are typed, or again through the login button. Replies from LoginPresenter arrive in
 * handleMessage. A login success fetches user info, which either routes to the main screen or
 * first saves default settings, and a quick-phone reply either logs in or routes to registration.
 */
package cn.telrelix.app.v2.module.start;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityVerificationCodeBinding;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.util.DateUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.king.view.splitedittext.SplitEditText;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.VERIFICATION_CODE_ACTIVITY)
public class VerificationCodeActivity extends BaseActivity<ActivityVerificationCodeBinding> implements View.OnClickListener, IView {
    /**
     * Filled from the "phoneNum" extra by the ARouter injector, which is why it isn't private; it
     * may contain spaces, which are stripped before each request.
     */
    String phoneNum;

    private LoginPresenter loginPresenter;
    private LoginSussInfo loginSussInfo;
    /**
     * Taken from the "yfh" query parameter of the install link; stays null when the link or
     * parameter is missing.
     */
    private String inviteCode;
    /**
     * Holds the full code only after input completes; it is reset to "" on every edit, so the
     * login button refuses partial codes.
     */
    private String verifyCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loginPresenter = new LoginPresenter(this, this);
        getBinding().headTitle.whiteBgHeadBg.setBackgroundColor(Color.parseColor("#F0F0F5"));
        getBinding().headTitle.rightText.setText("密码登录");
        getBinding().headTitle.rightText.setTextColor(Color.parseColor("#4B44FF"));
        getBinding().tvVerificationTips.setText("验证码已发送至" + phoneNum);
        // Starts the resend countdown on entry, on the assumption that a code was just sent by the
        // previous screen.
        getBinding().tvGetVerify.startCountDown();
        getBinding().etVerifyCode.setFocusable(true);
        getBinding().etVerifyCode.setFocusableInTouchMode(true);
        getBinding().etVerifyCode.requestFocus();
        // What 500 and a 500 ms delay; the handler opens the keyboard on the code field, and
        // onDestroy removes this message so it cannot fire afterwards.
        handler.sendEmptyMessageDelayed(500, 500);
    }

    /**
     * Ignores msg.what and only shows the soft keyboard, so any message sent here opens it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AppUtils.showSoftKeyboard(mContext, getBinding().etVerifyCode);
        }
    };

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().headTitle.rightText, this);
        RxViewUtil.throttleClick(getBinding().tvChangePhone, this);
        RxViewUtil.throttleClick(getBinding().tvGetVerify, this);
        RxViewUtil.throttleClick(getBinding().headTitle.back, this);
        RxViewUtil.throttleClick(getBinding().btLoginRegiest, this);
        // Reads install-link parameters; a missing uri throws inside the try and is only logged,
        // leaving inviteCode null.
        MobclickLink.getInstallParams(this, new UMLinkListener() {
            @Override
            public void onInstall(HashMap<String, String> params, Uri uri) { //拿到install参数

                //获取自定义参数。
                try {
                    String id = uri.getQueryParameter("yfh");
                    inviteCode = id;

                } catch (Exception e) {
                    LogUtils.e(e);
                }

            }

            @Override
            public void onLink(String path, HashMap<String, String> params) {
                LogUtils.e("onLink--------s------" + path);
                LogUtils.e("onLink----------hashMap-------------" + params.toString());
            }

            @Override
            public void onError(String s) {

            }
        });

        // Each edit clears the stored code, hides the wrong-code label and greys the button;
        // completion submits at once and re-enables the button.
        getBinding().etVerifyCode.setOnTextInputListener(new SplitEditText.OnTextInputListener() {
            @Override
            public void onTextInputChanged(String text, int size) {
                verifyCode = "";
                getBinding().tvPasswordError.setVisibility(View.GONE);
                getBinding().btLoginRegiest.setBackgroundResource(R.drawable.shape_8_e2e1e5);
                getBinding().btLoginRegiest.setTextColor(getResources().getColor(R.color.color_cfccd4));
            }

            @Override
            public void onTextInputCompleted(String text) {
                // Submits first and stores the code second; both use the same text, so the order
                // doesn't change what is sent.
                submitVerifyCode(text);
                verifyCode = text;
                getBinding().btLoginRegiest.setBackgroundResource(R.drawable.shape_8_000000);
                getBinding().btLoginRegiest.setTextColor(getResources().getColor(R.color.white));
            }
        });
    }

    /**
     * Empty input shows a prompt and sends nothing; otherwise it shows loading and logs in with
     * the phone number stripped of spaces, e.g. "123 4567" becomes "1234567".
     */
    private void submitVerifyCode(String code) {
        if (TextUtils.isEmpty(code)) {
            MessageToast.show(mContext, "请输入验证码");
            return;
        } else {
            showLoadingView();
            String phoneNum1=phoneNum.replace(" ", "");
            loginPresenter.loginByVerifyCode(code,phoneNum1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_text:
                ARouter.getInstance().build("/activity/PhonePasswordActivity").navigation();
                break;
            case R.id.bt_login_regiest:
                // Same request as the auto-submit path, so tapping after auto-submit sends the
                // code a second time.
                if (TextUtils.isEmpty(verifyCode)) {
                    MessageToast.show(mContext, "请输入验证码");
                    return;
                } else {
                    showLoadingView();
                    String phoneNum1=phoneNum.replace(" ", "");
                    loginPresenter.loginByVerifyCode(verifyCode,phoneNum1);
                }
                break;
            case R.id.tv_get_verify:
                String phoneNum1=phoneNum.replace(" ", "");
                // Requests a new code under the "LoginConfirmCode" type; the countdown restarts
                // only when reply 10 arrives.
                loginPresenter.getVerificationCode(phoneNum1, "LoginConfirmCode");
                break;
            case R.id.back:
            case R.id.tv_change_phone:
                finish();
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        getBinding().tvGetVerify.stopCountDown();
        handler.removeMessages(500);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int messageRes) {

    }

    @Override
    public void handleMessage(MVPMessage msg) {
        // -4 is a login failure; -1 and -13 only hide loading; 1 is login success; 4 carries
        // UserInfo; 10 and -133 carry text; 13 carries a QuickPhoneNumModel.
        switch (msg.what) {
            case -4://登陆失败
                hideLoadingView();
                MessageToast.show(mContext, "登录失败");
                break;
            case -1:
                hideLoadingView();
                break;
            case 1:
                // Login success only stores the reply and chains a user-info request; the loading
                // view stays up until reply 4 or an error arrives.
                loginSussInfo = (LoginSussInfo) msg.obj;
                showLoadingView();
                loginPresenter.getUserInfo();
                break;
            case 4:
                hideLoadingView();
                UserInfo userInfo = (UserInfo) msg.obj;
                // Same rule as after avatar upload: existing settings route straight in, missing
                // settings are first filled with defaults, with anchor-only flags added for
                // anchors.
                if (userInfo.setting != null) {
                    loginPresenter.prepareMainRoute(userInfo);


                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    //是主播
                    if (userInfo.anchor) {
                        params.put("enableassistant", true);
                        params.put("friendonlinenotify", true);
                    }
                    params.put("mute", false);
                    loginPresenter.updateUserSetting(params);
                }
                break;
            case -13:
                hideLoadingView();
                break;
            // The text is shown and the countdown restarted, so this reply marks a newly sent
            // code.
            case 10:
                String error = (String) msg.obj;
                MessageToast.show(mContext, error);
                getBinding().tvGetVerify.startCountDown();
                break;
            // The wrong-code label is shown only for the exact text "验证码不正确" (wrong verification
            // code); any other text here is ignored.
            case -133:
                String error1 = (String) msg.obj;
                if (TextUtils.equals(error1, "验证码不正确")) {
                    getBinding().tvPasswordError.setVisibility(View.VISIBLE);
                }
                break;
            case 13:
                hideLoadingView();

                QuickPhoneNumModel quickPhoneNumModel = (QuickPhoneNumModel) msg.obj;
                // The action must be "login" or "register"; any other value only hides loading,
                // and a null action throws.
                if (quickPhoneNumModel.action.equals("login")) {
                    showLoadingView();
                    loginPresenter.loginByVerifyCode(quickPhoneNumModel.verifycode,quickPhoneNumModel.phonenum);
                } else if (quickPhoneNumModel.action.equals("register")) {
                    // Registration routing depends on the current time: after a fixed cutoff
                    // parsed by DateUtil it goes to SelectSexActivity, before it to
                    // NewComplementInfoActivity, both with loginType 0 and the model.
                    if (System.currentTimeMillis() > DateUtil.getInstance().stringToLong("2022-12-06 00:00:00")) {
                        ARouter.getInstance().build("/activity/SelectSexActivity")
                                .withInt("loginType", 0)
                                .withParcelable("quickPhoneNumModel", quickPhoneNumModel).navigation();
                    } else {
                        ARouter.getInstance().build("/activity/NewComplementInfoActivity")
                                .withInt("loginType", 0)
                                .withParcelable("quickPhoneNumModel", quickPhoneNumModel).navigation();
                    }
                }
                break;
        }
    }
}
