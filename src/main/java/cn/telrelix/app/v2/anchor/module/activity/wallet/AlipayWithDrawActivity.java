/*
 * Runs the Alipay withdrawal screen for one currency chosen by coinType. initData reads app
 * settings, wires the click handlers, builds the success dialog and asks the server for today's
 * withdrawable amount, which is kept in todayRemainMoney. A commit checks the typed amount against
 * that value and posts coinType, the amount and the payee "alipay". A successful post reloads the
 * limits and shows a dialog chosen by coinType. An ApiException shows a reused error dialog.
 * onResume refreshes the displayed Alipay account from the cached user info.
 */
package cn.telrelix.app.v2.anchor.module.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.PayWithdrawMeModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityAlipayWithDrawBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.SinglePromptDialog;
import cn.telrelix.app.v2.view.dialog.WithDrawErrorDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.ApiException;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.view.ApplyLinkDialog;

import okhttp3.RequestBody;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.ALIPAY_WITH_DRAW_ACTIVITY)
public class AlipayWithDrawActivity extends BaseActivity<ActivityAlipayWithDrawBinding>  implements View.OnClickListener{

    private UserInfo userInfo;
    private AppSettingBean appSettingBean;
    private SinglePromptDialog promptDialog;
    /**
     * Upper limit checked on commit; it stays 0 until the first loadWithdrawInfo response arrives,
     * so any positive amount entered before then is rejected.
     */
    private double todayRemainMoney = 0;
    /**
     * Replaced with a new instance on every showApplyLinkDialog call.
     */
    private ApplyLinkDialog mApplyLinkDialog;

    /**
     * "coin" or "gamecoin" picks the balance label and the success dialog; any other value leaves
     * the balance label without an amount and shows no dialog after a successful post.
     */
    @Autowired
    String coinType;

    @Autowired
    LangService mLangService;

    /**
     * Created on the first ApiException and reused for later ones.
     */
    private WithDrawErrorDialog withDrawErrorDialog;

    // coinType: coin 金币, gamecoin 金豆

    @Override
    public void initData(Bundle bundle) {

        // Kept in a field because the tv_ruler click later reads the rules URL from it.
        appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();

        getBinding().tvCoinRuler.setText(appSettingBean.getWithdrawalRateDescription());

        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().titleBar.titleText.setText("支付宝提现");
        getBinding().tvRuler.setOnClickListener(this);
        getBinding().btnCommit.setOnClickListener(this);

        // Built once and shown only after a successful "coin" withdrawal; its button both closes
        // the dialog and finishes the activity.
        promptDialog = new SinglePromptDialog(0, "提现已提交，正在审核<br><font color='#DB8BFD'>请在次日17：00查询到账情况</font><br>请耐心等待…", "关闭");

        //关闭
        promptDialog.setOnButtonLister(new SinglePromptDialog.onButtonLister() {
            @Override
            public void onButtonClick() {
                promptDialog.dismissAllowingStateLoss();
                finish();
            }
        });

        loadWithdrawInfo();
    }

    /**
     * Fetches the withdrawal limits for coinType and fills both labels; it is called once at start
     * and again after each successful withdrawal.
     */
    private void loadWithdrawInfo(){
        mLangService.getWithdrawMe(coinType)
                .subscribe(new HttpSubscriber<PayWithdrawMeModel>() {
                    @Override
                    public void onNext(PayWithdrawMeModel model) {

                        String remainStr = "";
                        // The label suffix follows coinType, while both branches format the same
                        // getTodayRemainCoin value.
                        if (TextUtils.equals(coinType, "coin")){
                            remainStr = StringUtils.setNumberFormatStr(model.getTodayRemainCoin()) + "金币";
                        } else if (coinType.equals("gamecoin")){
                            remainStr = StringUtils.setNumberFormatStr(model.getTodayRemainCoin()) + "金豆";
                        }
                        getBinding().tvMayCoin.setText(String.format("当前可提现 %s", remainStr));

                        // The raw value is stored for the commit check, while the label shows it
                        // passed through DoubleHelper.roundDown to two places, so the check
                        // compares against the stored value, not the displayed text.
                        todayRemainMoney = model.getTodayRemainMoney();
                        getBinding().tvMayMoney.setText(StringUtils.setNumberFormatStr(DoubleHelper.roundDown(model.getTodayRemainMoney(), 2).doubleValue()) + "元");
                    }
                });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.btn_commit:

                // Trimmed, so input that is only spaces counts as empty.
                String money = getBinding().etCoin.getText().toString().trim();

                if(TextUtils.isEmpty(money)){
                    MessageToast.show(mContext, "请输入金额");
                    return;
                }

                double amount;
                try {
                    // Text that does not parse, such as "12a", gets the same prompt as empty
                    // input.
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    MessageToast.show(mContext, "请输入金额");
                    return;
                }
                // Only the upper limit is checked here, and equality passes: with todayRemainMoney
                // 50, an entry of 50 is sent and 50.01 is refused.
                if (amount > todayRemainMoney){
                    MessageToast.show(mContext, String.format("当前可提现%s元", String.valueOf(todayRemainMoney)));
                    return;
                }

                // The parts go in this order to postPayWithdrawApply: coinType, then the trimmed
                // text as typed rather than the parsed double, then the fixed payee "alipay".
                RequestBody body_requestFee = CommonUtil.getInstance().toRequestBody(coinType);
                RequestBody body_amount = CommonUtil.getInstance().toRequestBody(money);
                RequestBody body_payee = CommonUtil.getInstance().toRequestBody("alipay");

                // The loading view is hidden in both onNext and onError.
                showLoadingView();
                mLangService.postPayWithdrawApply(body_requestFee, body_amount, body_payee)
                        .subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String s) {
                                hideLoadingView();
                                // Reloaded so that todayRemainMoney reflects the reduced limit
                                // before another submit.
                                loadWithdrawInfo();
                                // A "coin" withdrawal shows promptDialog, which finishes the
                                // screen when closed; a "gamecoin" withdrawal shows an
                                // ApplyLinkDialog whose right button is "确定", so onSure only
                                // dismisses it.
                                if (TextUtils.equals(coinType, "coin")){
                                    promptDialog.show(getSupportFragmentManager(), "SinglePromptDialog");

                                } else if (TextUtils.equals(coinType, "gamecoin")){

                                    String leftText = "关闭";
                                    String rightText = "确定";

                                    showApplyLinkDialog("正在打款中，请耐心等待…", leftText, rightText);
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                hideLoadingView();
                                // Errors that are not ApiException only hide the loading view in
                                // this handler.
                                if (t instanceof ApiException){

                                    ApiException apiException = (ApiException)t;

                                    if (withDrawErrorDialog == null){
                                        withDrawErrorDialog = new WithDrawErrorDialog();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("btSubmit", "确定");
                                        bundle.putString("content", apiException.getErrMsg());
                                        withDrawErrorDialog.setArguments(bundle);
                                        withDrawErrorDialog.show(getSupportFragmentManager(), "drawGoldBeansDialog");

                                    } else {

                                        // The existing instance is dismissed first if it is still
                                        // attached, then given new arguments and shown again under
                                        // the same tag, so the screen reuses one error dialog.
                                        if (withDrawErrorDialog.isAdded() || withDrawErrorDialog.isVisible() || withDrawErrorDialog.isRemoving()) {
                                            withDrawErrorDialog.dismissAllowingStateLoss();
                                        }

                                        Bundle bundle = new Bundle();
                                        bundle.putString("btSubmit", "确定");
                                        bundle.putString("content", apiException.getErrMsg());
                                        withDrawErrorDialog.setArguments(bundle);
                                        withDrawErrorDialog.show(getSupportFragmentManager(), "drawGoldBeansDialog");

                                    }
                                }
                            }

                        });

                break;
            case R.id.tv_ruler:

                // The rules page is a WebActivity that gets its title and its url extra, the URL
                // coming from the app settings read in initData.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title","提现规则");
                intent.putExtra("url",appSettingBean.getEmbodyingRules());
                startActivity(intent);

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alipay_with_draw;
    }

    @Override
    protected boolean isDark() {
        // True gives a dark status bar font on the white bar set in setImmersionBar.
        return true;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so the displayed Alipay account follows the latest cached user
        // info; a null user leaves the previous text in place.
        userInfo = UserUtil.getInstance().getUserInfo();
        if(userInfo != null){
            getBinding().tvAlipayNum.setText(userInfo.getAlipay());
        }
    }

    /**
     * Shows a confirm dialog whose right-button text selects the action in onSure; this screen
     * only passes "确定".
     */
    private void showApplyLinkDialog(String titlename, String leftText, String rightText) {
        mApplyLinkDialog = new ApplyLinkDialog();

        if (mApplyLinkDialog.isAdded() || mApplyLinkDialog.isVisible() || mApplyLinkDialog.isRemoving()) {
            mApplyLinkDialog.dismissAllowingStateLoss();
        }

        mApplyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");

        Bundle bundle = new Bundle();
        bundle.putString("titlename", titlename);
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
                // "确定" only dismisses, "去绑定" opens the bind-phone route, and any other text opens
                // the anchor authentication route.
                if (rightText.equals("确定")) {
                }else if (rightText.equals("去绑定")){
                    ARouter.getInstance().build("/activity/BindPhoneActivity").navigation(mContext);
                } else {
                    ARouter.getInstance().build("/activity/AnchorAuthenticationActivity").navigation();
                }
            }
        });
    }

}
