/*
 * Screen where the user binds a phone number: they first request an SMS code for a number that
 * passes the format check, then submit the number and the code. A successful bind writes the
 * number into the cached UserInfo. When isRegister is set, both the title-bar back button and
 * system back check that cached mobile and refuse to close while it is empty. Both network calls
 * are bound to the destroy event. Destroying the screen in registration mode leads on to the
 * bank-card binding screen.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityBindPhoneBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.BIND_PHONE_ACTIVITY)
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements View.OnClickListener {

    /**
     * Filled by the matching injector's inject, and must be set before any click reaches the
     * network calls.
     */
    LangService mLangService;

    /**
     * True when the screen is opened from registration. It comes from the intent extra and is
     * false when that extra is absent.
     */
    boolean isRegister;
    /**
     * Snapshot of the cached user taken in initData. The back checks read its mobile, and a
     * successful bind updates it.
     */
    private UserInfo mUserInfo;

    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        getBinding().tvLogin.setOnClickListener(this);
        getBinding().tvGetVerify.setOnClickListener(this);
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().titleBar.titleText.setText("绑定手机号");
        // The countdown view calls done when its countdown ends, and this makes the code button
        // clickable again.
        getBinding().tvGetVerify.setCallback(new CustomTimeDeadTextView.Callback() {
            @Override
            public void done() {
                findViewById(R.id.tv_get_verify).setEnabled(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Registration mode blocks leaving until a phone is bound. Otherwise back simply
                // closes the screen.
                if (isRegister) {
                    if (TextUtils.isEmpty(mUserInfo.mobile)) {
                        MessageToast.show(mContext, "请先绑定手机号");
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.tv_get_verify:
                // Read from the same input the bind step later reads, so a code is always
                // requested for a number that passed the same check.
                String phone0 = getBinding().etNumber.getText().toString().trim();
                //检验手机号
                if (!AppUtils.isMobileNO(phone0)) {
                    MessageToast.show(mContext, "手机号错误");
                    return;
                }
                // bindUntilEvent drops the subscription when the activity is destroyed, so onNext
                // never touches views of a dead screen.
                mLangService.sendBindSMSCode(phone0).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String str) {
                        // The countdown starts only after the server accepts the request, so a
                        // failed request leaves the button usable. The server's reply text is
                        // shown as the toast.
                        getBinding().tvGetVerify.startCountDown();
                        MessageToast.show(mContext, str);
                    }
                });
                break;
            case R.id.tv_login:
                //检验手机号
                String phone = getBinding().etNumber.getText().toString().trim();
                // The number is checked again because it may have been edited after the code was
                // sent. An empty code is rejected before any request is made.
                if (!AppUtils.isMobileNO(phone)) {
                    MessageToast.show(mContext, "手机号错误");
                    return;
                }
                String verifyCode = getBinding().etVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(verifyCode)) {
                    MessageToast.show(mContext, "验证码不能为空");
                    return;
                }
                mLangService.bindPhoneNumber(phone, verifyCode).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String str) {
                        // The new mobile is saved both in this snapshot and through UserUtil. That
                        // makes later isRegister back checks pass and lets other screens see the
                        // bound number.
                        if (mUserInfo != null) {
                            mUserInfo.mobile = phone;
                            UserUtil.getInstance().setUserInfo(mUserInfo);
                        }
                        MessageToast.show(mContext, str);
                        finish();
                    }
                });
                break;
        }
    }


    /**
     * Same rule as the title-bar back button, so system back cannot skip binding in registration
     * mode.
     */
    @Override
    public void onBackPressed() {
        if (isRegister) {
            if (TextUtils.isEmpty(mUserInfo.mobile)) {
                MessageToast.show(mContext, "请先绑定手机号");
                return;
            }
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A destroy in registration mode opens the bank-card binding screen, but not one caused by
        // a configuration change, which recreates this screen.
        if (isRegister && !isChangingConfigurations()) {//注册来的引导绑定银行卡
            ARouter.getInstance().build("/activity/BindBankActivity").navigation(mContext);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }
}
