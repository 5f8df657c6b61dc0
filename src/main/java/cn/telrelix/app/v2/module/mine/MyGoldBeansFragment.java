/*
 * Shows the gold-bean (gamecoin) balance and its RMB value, and routes withdrawal through Alipay
 * binding and real-name checks. initData reads the cached user, requests the gamecoin balance and
 * may prompt for real-name auth. onResume re-reads the user and labels the withdraw button by
 * whether an Alipay account is bound. onClick, wired in setListener, uses that same Alipay test to
 * choose between binding and withdrawing. showApplyLinkDialog builds the prompt and maps its
 * confirm label to a route.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentMyGoldBeansBinding;
import cn.telrelix.app.v2.model.CurrencyBalanceModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.view.ApplyLinkDialog;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.MY_GOLD_BEANS_FRAGMENT)
public class MyGoldBeansFragment extends BaseFragment<FragmentMyGoldBeansBinding> implements View.OnClickListener {

    /**
     * Set by MyGoldBeansFragment$$ARouter$$Autowired.inject. loadBalances uses it with no null
     * check.
     */
    @Autowired
    LangService mLangService;
    private UserInfo userInfo;
    private double balanceMoney = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Can be null; initData checks for that before reading the auth flag.
        userInfo = UserUtil.getInstance().getUserInfo();
        loadBalances();

        if (userInfo != null) {
            // Unlike MyCoinFragment, this prompts any user without real-name auth, anchor or not.
            if (!userInfo.realpersonauthok) {
                showApplyLinkDialog("您还未实名认证，认证之后可提现", "", "去认证");
            }
        }
    }

    private void loadBalances() {
        List<String> list = new ArrayList<>();
        // The same "gamecoin" key selects this currency's entry from the returned map.
        list.add("gamecoin");
        // Bound to the view lifecycle, so the callback does not run after the view is gone.
        mLangService.getCurrencyBalance(list)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                HashMap<String, CurrencyBalanceModel> models = (HashMap<String, CurrencyBalanceModel>) o;
                handleBalances(models);
            }

            public void handleBalances(HashMap<String, CurrencyBalanceModel> models) {
                // Without a "gamecoin" entry, the views and balanceMoney keep their previous
                // values.
                CurrencyBalanceModel goldBeans = models.get("gamecoin");
                if (goldBeans != null) {
                    // getCanUse is parsed from text, so a non-numeric value throws
                    // NumberFormatException before any view changes.
                    getBinding().tvBalanceCoin.setText("金豆余额：" + StringUtils.setNumberFormat(Double.parseDouble(goldBeans.getCanUse())));
                    // ratio is the number of gold beans per RMB, as the rate line states, and
                    // divDown works at scale 2.
                    getBinding().tvBalanceMoney.setText(DoubleHelper.divDown(goldBeans.getCanUse(), goldBeans.getRatio(), 2) + "元");
                    getBinding().tvGoldBeansRate.setText(String.format("%s金豆=1RMB", goldBeans.getRatio()));
                    balanceMoney = DoubleHelper.divDown(goldBeans.getCanUse(), goldBeans.getRatio(), 2);
                }
            }
        });
    }

    @Override
    public void updateData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_gold_beans;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is read again on every resume, so the button label reflects an Alipay account
        // bound on another screen after returning here.
        userInfo = UserUtil.getInstance().getUserInfo();
        // No Alipay account gives the label "绑定支付宝"; otherwise the label is "提现". onClick applies
        // the same test to decide where the button leads.
        if (TextUtils.isEmpty(userInfo.getAlipay())) {
            getBinding().tvWithdraw.setText("绑定支付宝");
        } else {
            getBinding().tvWithdraw.setText("提现");
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().tvWithdraw, this);
        RxViewUtil.throttleClick(getBinding().tvGoldBeansIncome, this);
        RxViewUtil.throttleClick(getBinding().tvGoldBeansDraw, this);
        RxViewUtil.throttleClick(getBinding().btChangeCoin, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_change_coin:
                ARouter.getInstance().build("/activity/ChangeCoinActivity").navigation();
                break;
            case R.id.tv_gold_beans_income:
                ARouter.getInstance().build("/activity/IncomeBreakdownActivity")
                        .withString("coinType", "gamecoin")
                        .navigation();
                break;
            case R.id.tv_withdraw:
                // Matches the label set in onResume: with no Alipay account, the tap opens
                // InviteAwardActivity with type "1" instead of withdrawing.
                if (TextUtils.isEmpty(userInfo.getAlipay())) {
                    ARouter.getInstance().build("/activity/InviteAwardActivity").withString("type","1").navigation();
                } else {
                    if (userInfo != null) {
                        // Even with Alipay bound, an unverified user gets the real-name prompt and
                        // goes no further.
                        if (!userInfo.realpersonauthok) {
                            showApplyLinkDialog("您还未实名认证，认证之后可提现", "", "去认证");
                            return;
                        }
                    }
                    // Withdraws gamecoin with type "1"; there is no minimum-balance or anchor
                    // check here, unlike MyCoinFragment.
                    ARouter.getInstance().build("/activity/AlipayWithDrawActivity")
                            .withString("coinType", "gamecoin")
                            .withString("type", "1")
                            .navigation();
                }

                break;
            case R.id.tv_gold_beans_draw:
                // Open to every user; unlike the coin fragment, there is no anchor gate.
                ARouter.getInstance().build("/activity/WithdrawDetailActivity")
                        .withString("currencyType", "gamecoin")
                        .navigation();
                break;
        }
    }

    private void showApplyLinkDialog(String titleName, final String leftText, final String rightText) {
        ApplyLinkDialog mApplyLinkDialog = new ApplyLinkDialog();
        mApplyLinkDialog.show(getChildFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        bundle.putString("titlename", titleName);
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
                // "关闭" only dismisses, "去绑定" opens phone binding, and any other label, here always
                // "去认证", opens anchor authentication.
                if (rightText.equals("关闭")) {
                } else if (rightText.equals("去绑定")) {
                    ARouter.getInstance().build("/activity/BindPhoneActivity").navigation(mContext);
                } else {
                    ARouter.getInstance().build("/activity/AnchorAuthenticationActivity").navigation();
                }
            }
        });
    }
}
