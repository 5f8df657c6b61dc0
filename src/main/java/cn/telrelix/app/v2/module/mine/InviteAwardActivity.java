/*
 * One screen serves two modes, chosen by whether the route extra "type" is present: binding or
 * modifying a withdrawal account, or the invite reward view. A user with no mobile number is
 * offered a dialog that routes to phone binding. Binding needs an SMS code first: a successful
 * send starts the countdown. Submitting then sends the account and code. On success, the new
 * account is written into the cached UserInfo, saved, posted on EventBus, and a prompt dialog
 * appears whose button closes the screen.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActInviteAwardBinding;
import cn.telrelix.app.v2.model.SMSCodeType;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.SinglePromptDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.view.ApplyLinkDialog;
import com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/activity/InviteAwardActivity")//邀请奖励
public class InviteAwardActivity extends BaseActivity<ActInviteAwardBinding> implements View.OnClickListener {
    /**
     * Read once in initData; the mobile and alipay checks all use this snapshot.
     */
    private UserInfo mUserInfo;
    /**
     * Only null versus non-null matters; any non-null value selects the account-binding mode.
     */
    @Autowired(name = "type")
    String type;

    @Autowired
    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.act_invite_award;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        //邀请奖励界面和绑定提现界面是同一个界面，用type来区分界面的
        if (type != null) {
            // No alipay yet gives the "bind" title; an existing one switches the title and the
            // button text to "modify".
            if (TextUtils.isEmpty(mUserInfo.getAlipay())) {
                getBinding().titleBar.titleText.setText("绑定提现账号");
            } else {
                getBinding().titleBar.titleText.setText(R.string.modify_account_number);
                getBinding().tvBindNow.setText("立即修改");
            }
            getBinding().tvAccount.setVisibility(View.VISIBLE);
        } else {
            getBinding().titleBar.titleText.setText(R.string.invitation_reward);
            getBinding().tvAccount.setVisibility(View.GONE);
        }
        //验证码倒计时结束后恢复按钮
        getBinding().tvGetVerify.setCallback(new CustomTimeDeadTextView.Callback() {
            @Override
            public void done() {
                // Re-enables the code button once the countdown finishes.
                findViewById(R.id.tv_get_verify).setEnabled(true);
            }
        });
        getBinding().tvBindNow.setOnClickListener(this);
        getBinding().tvGetVerify.setOnClickListener(this);
        if (!TextUtils.isEmpty(mUserInfo.mobile)) {
            getBinding().tvPhoneNumber.setEditText(mUserInfo.mobile);
        }

        if (TextUtils.isEmpty(mUserInfo.mobile)) {
            // An empty mobile opens the dialog with no left text and "去绑定" on the right, which
            // onSure routes to phone binding.
            showApplyLinkDialog("您还未绑定手机号", "", "去绑定");
        }
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().titleBar.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_get_verify://获取验证码
                if (TextUtils.isEmpty(mUserInfo.mobile)) {
                    MessageToast.show(mContext, "请先绑定手机号");
                    return;
                }
                // The countdown starts only in onNext, so a failed send leaves the button ready to
                // try again.
                mLangService.sendUserSMSCode(SMSCodeType.BINDALIPAY.getValue()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {

                    @Override
                    public void onNext(String result) {
                        getBinding().tvGetVerify.startCountDown();
                        MessageToast.show(mContext, result);
                    }

                });
                break;
            case R.id.tv_bind_now://绑定
                // Trimmed, so an account of only spaces counts as empty.
                String bankAccount = getBinding().tvAccount.getEditTextContent().trim();//提现账户
                if (TextUtils.isEmpty(bankAccount)) {
                    MessageToast.show(mContext, "提现账户不能为空");
                    return;
                }
                getBinding().tvPhoneNumber.getsContent();
                String editCode = getBinding().etVerifyCode.getText().toString().trim();//验证码
                // Only emptiness is checked here.
                if (TextUtils.isEmpty(editCode)) {
                    MessageToast.show(mContext, "验证码错误");
                    return;
                }
                mLangService.bindAliPay(bankAccount, editCode).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        MessageToast.show(mContext, result);
                        // Read before setAlipay, so the message reflects whether an account
                        // existed: an earlier one gives "modified" and none gives "bound".
                        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                        String content;
                        if (!TextUtils.isEmpty(userInfo.getAlipay())) {
                            content = "提现账户已修改成功";
                        } else {
                            content = "提现账户已绑定成功";
                        }

                        // Updates and saves the cached user, then posts it so EventBus subscribers
                        // see the new account.
                        userInfo.setAlipay(bankAccount);
                        UserUtil.getInstance().setUserInfo(userInfo);
                        EventBus.getDefault().post(userInfo);
                        SinglePromptDialog singlePromptDialog = new SinglePromptDialog(1, content, "关闭");
                        singlePromptDialog.setOnButtonLister(new SinglePromptDialog.onButtonLister() {
                            @Override
                            public void onButtonClick() {
                                singlePromptDialog.dismissAllowingStateLoss();
                                finish();
                            }
                        });
                        // commitAllowingStateLoss lets the dialog be added even if the activity
                        // state has already been saved.
                        getSupportFragmentManager().beginTransaction().add(singlePromptDialog, "SinglePromptDialog").commitAllowingStateLoss();

                    }


                });
                break;
        }

    }


    /**
     * Shows an ApplyLinkDialog with the title, left text and right text passed as the arguments
     * titlename, leftText and rightText; onSure acts on the right text.
     */
    private void showApplyLinkDialog(String title, String leftText, String rightText) {
        ApplyLinkDialog mApplyLinkDialog = new ApplyLinkDialog();
        mApplyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        bundle.putString("titlename", title);
        bundle.putString("rightText", rightText);
        bundle.putString("leftText", leftText);
        mApplyLinkDialog.setArguments(bundle);
        mApplyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
            @Override
            public void onCecal() {
                mApplyLinkDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure() {
                mApplyLinkDialog.dismissAllowingStateLoss();
                // "关闭" only dismisses; "去绑定" also opens phone binding and closes this screen.
                if (rightText.equals("关闭")) {

                } else if (rightText.equals("去绑定")) {

                    ARouter.getInstance().build("/activity/BindPhoneActivity").navigation(mContext);
                    finish();

                }
            }
        });
    }

}
