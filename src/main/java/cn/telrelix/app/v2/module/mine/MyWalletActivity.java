/*
 * Shows the current user's wallet and routes to the recharge, record, withdrawal and transfer
 * screens. initData picks either an anchor layout or a regular-user layout, and it hides member
 * recharge on channels containing "xiaomi" or "huawei". Each onResume fetches the balance through
 * the injected mLangService. showBalance then stores the amount and coin values in fields that
 * onClick later reads for the withdrawal threshold and the show/hide toggle. Withdrawal runs a
 * chain of checks. Each failed check opens a tip dialog whose right-button text decides where
 * showTipDialog navigates.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActMyWalletBinding;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.AdDrawDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.MY_WALLET_ACTIVITY)
public class MyWalletActivity extends BaseActivity<ActMyWalletBinding> implements View.OnClickListener {
    /**
     * Package-private so the injector class can assign it. onResume dereferences it, so injection
     * must happen before the first resume.
     */
    LangService mLangService;

    private String tempText;
    /**
     * Whether the diamond count is currently shown in clear. Each iv_see click flips it.
     */
    private boolean amountVisible;
    /**
     * Raw canUserCoin from the latest balance response, written back to the count when it is
     * unmasked.
     */
    private double availableCoin;
    /**
     * Read once in initData. The anchor, real-person auth and mobile checks in onClick all use
     * this reference.
     */
    private UserInfo userInfo;
    private AdDrawDialog dialog;
    /**
     * Raw amount from the latest balance response. It stays 0 until the first response, so a
     * withdrawal tap before then hits the 32 threshold dialog.
     */
    private double balanceMoney=0f;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.titleText.setText(R.string.my_purse);
        getBinding().titleBar.rightText.setText("转账");
        userInfo = UserUtil.getInstance().getUserInfo();
        // A null user is treated as a regular user. Regular users also lose the withdrawal-details
        // entry.
        if (userInfo != null && userInfo.anchor) {
            getBinding().llAnchorBalanceGroup.setVisibility(View.VISIBLE);
            getBinding().rlUserBalanceGroup.setVisibility(View.GONE);
            getBinding().tvMemberRecharge.setVisibility(View.GONE);
        } else {
            getBinding().llAnchorBalanceGroup.setVisibility(View.GONE);
            getBinding().rlUserBalanceGroup.setVisibility(View.VISIBLE);
            getBinding().tvMemberRecharge.setVisibility(View.VISIBLE);
            getBinding().tvWithdrawalDetails.setVisibility(View.GONE);
        }
        CommonUtil.getInstance().enterStatisticsPage("进入我的钱包页面", "walletPage");

        String channel = CommonUtil.getInstance().getChannel();
        // Runs after the role branch, so on these channels it overrides the VISIBLE set for
        // regular users.
        if (channel.contains("xiaomi") || channel.contains("huawei")){
            getBinding().tvMemberRecharge.setVisibility(View.GONE);
        }


    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().titleBar.rightText.setOnClickListener(this);
        // These taps are throttled against rapid repeats. The back, right_text and iv_see views
        // use plain listeners.
        RxViewUtil.throttleClick(getBinding().tvRecharge, this);
        RxViewUtil.throttleClick(getBinding().tvWithdraw, this);
        RxViewUtil.throttleClick(getBinding().tvMemberRecharge, this);
        RxViewUtil.throttleClick(getBinding().tvIncomeBreakdown, this);
        RxViewUtil.throttleClick(getBinding().tvDetailsExpenditures, this);
        RxViewUtil.throttleClick(getBinding().tvWithdrawalDetails, this);
        RxViewUtil.throttleClick(getBinding().tvRechargeRecord, this);
        getBinding().ivSee.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume so the figures reflect changes made on the recharge or
        // withdrawal screens opened from here. Only onNext is handled here.
        mLangService.userBalance().subscribe(new HttpSubscriber<UserBalanceInfo>() {
            @Override
            public void onNext(UserBalanceInfo userBalanceInfo) {
                showBalance(userBalanceInfo);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_recharge:
                //充值钻石
                ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                        .withString("eventId", "Wallet")
                        .navigation();
                break;
            case R.id.tv_recharge_record:
                //充值明细
                ARouter.getInstance().build("/activity/RechargeBreakdownActivity").navigation();
                break;
            case R.id.tv_details_expenditures:
                //消费明细
                ARouter.getInstance().build("/activity/ExpendBreakdownActivity").navigation();
                break;
            case R.id.tv_income_breakdown:
                //收入明细
                ARouter.getInstance().build("/activity/IncomeBreakdownActivity")
                        .withString("coinType", "coin")
                        .navigation();
                break;
            case R.id.tv_withdrawal_details:
                //提现明细
                if (userInfo != null && userInfo.anchor) {
                    ARouter.getInstance().build("/activity/WithdrawDetailActivity")
                            .withString("currencyType", "coin")
                            .navigation();
                } else {
                    MessageToast.show(mContext, "暂未开放");
                }
                break;
            case R.id.tv_withdraw:
                //提现
                if (userInfo != null && userInfo.anchor) {//是否为主播
                    // The checks run in order: threshold, real-person auth, bound mobile. The
                    // first failing check shows its dialog and returns. For example, balanceMoney
                    // 31.99 shows the threshold dialog even if the user is also unverified.
                    if(balanceMoney < 32){
                        showTipDialog("您未满足门槛,需赚够32元才可提现","继续赚钱","关闭");
                        return;
                    }

                    if(!userInfo.realpersonauthok){//是否实名
                        showTipDialog("您还未实名认证，认证之后可提现","","去认证");
                        return ;
                    }

                    if(TextUtils.isEmpty(userInfo.mobile)){//是否绑定
                        showTipDialog("您还未绑定手机号，绑定后可提现","","去绑定");
                        return ;
                    }

                    ARouter.getInstance().build("/activity/WithdrawCashActivity").navigation();
                } else {
                    MessageToast.show(mContext, "暂未开放");
                }
                break;
            case R.id.tv_member_recharge:
                //会员充值
                ARouter.getInstance().build("/activity/VipActivity")
                        .withString("eventId", "Wallet")
                        .navigation();
                break;
            case R.id.right_text:
                //转换
                ARouter.getInstance().build("/activity/TransferActivity").navigation();
                break;
            case R.id.iv_see://眼睛
                // Unmasking writes the raw availableCoin through String.valueOf, which can differ
                // from the rounded text that showBalance writes.
                if (!amountVisible) {
                    getBinding().tvDiamondCount.setText(String.valueOf(availableCoin));
                    getBinding().ivSee.setImageResource(R.drawable.icon_wallet_see);
                    amountVisible = true;
                } else {
                    //显示*
                    int length = getBinding().tvDiamondCount.getText().toString().length();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < length; i++) {
                        builder.append("*");
                    }
                    getBinding().tvDiamondCount.setText(builder.toString());
                    getBinding().ivSee.setImageResource(R.drawable.icon_wallet_nosee);
                    amountVisible = false;
                }
                break;
            default:
                break;
        }
    }

    private void showTipDialog(String tips,String leftText,String rightText) {
        // A new dialog replaces the field on every call. The dialog takes its title and its left
        // and right button texts from the bundle.
        dialog = new AdDrawDialog();
        dialog.show(getSupportFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        bundle.putString("titlename", tips);
        bundle.putString("rightText", rightText);
        bundle.putString("leftText", leftText);
        dialog.setArguments(bundle);

        dialog.setClickListener(new AdDrawDialog.ClickLister() {
            @Override
            public void onCecal() {
                // The left button only closes the dialog.
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure() {
                dialog.dismissAllowingStateLoss();
                // The right-button text picks the action: "关闭" just closes, "去绑定" opens phone
                // binding, and any other text opens anchor authentication. From onClick, that
                // other case is "去认证".
                if(rightText.equals("关闭")){
                    return;
                }else if(rightText.equals("去绑定")){
                    ARouter.getInstance().build("/activity/BindPhoneActivity").navigation(mContext);
                }else{
                    ARouter.getInstance().build("/activity/AnchorAuthenticationActivity").navigation();
                }
            }
        });
    }


    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).barColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_wallet;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    private void showBalance(UserBalanceInfo userBalanceInfo) {
        // balanceMoney keeps the unrounded amount for the threshold check, while the text views
        // show values passed through DoubleHelper.roundDown to 2 places.
        balanceMoney = userBalanceInfo.amount;
        getBinding().tvBalanceMoney.setText(String.valueOf(DoubleHelper.roundDown(userBalanceInfo.amount,2)));
        getBinding().tvBalanceCoin.setText(DoubleHelper.roundDown(userBalanceInfo.canUserCoin,2) + "金币");
        getBinding().tvDiamondCount.setText(String.valueOf(DoubleHelper.roundDown(userBalanceInfo.canUserCoin,2)));
        availableCoin = userBalanceInfo.canUserCoin;
        // Runs after the views are updated and hands the full response to CallUtil.
        CallUtil.getInstance().saveUserBalance(userBalanceInfo);
    }


}
