/*
 * Shows the user's coin balance, its RMB value and today's invitation income, and decides whether
 * a coin withdrawal may start. initData reads the cached user, starts three LangService requests
 * whose callbacks fill the binding's text views and set balanceMoney, and may open a real-name
 * prompt. Taps are wired in setListener and handled by onClick. onClick either opens a detail
 * screen or, for withdrawal, checks anchor status, minimum balance, real-name auth and a bound
 * phone, in that order. showApplyLinkDialog builds the shared prompt and picks each button's
 * action from the label text it was given.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.FragmentMyCoinBinding;
import cn.telrelix.app.v2.model.CurrencyBalanceModel;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.model.MessageListEvent;
import cn.telrelix.app.v2.module.mine.model.AnchorEarningsInfo;
import cn.telrelix.app.v2.module.mine.model.AnchorIncomeListInfo;
import cn.telrelix.app.v2.module.mine.model.IncomeOrOutlayBean;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.view.ApplyLinkDialog;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.MY_COIN_FRAGMENT)
public class MyCoinFragment extends BaseFragment<FragmentMyCoinBinding>  implements View.OnClickListener {

    /**
     * Set by MyCoinFragment$$ARouter$$Autowired.inject. loadBalances calls it with no null check,
     * so injection has to run before initData.
     */
    @Autowired
    LangService mLangService;
    /**
     * The RMB value of the usable coins, kept for the withdrawal threshold in onClick. It stays 0
     * until the balance response arrives, so a withdraw tap before then meets the minimum-balance
     * prompt whenever minWithdrawCoin / 20 is above 0.
     */
    private double balanceMoney = 0;
    private UserInfo userInfo;
    /**
     * Read from the app settings in initData. onClick uses minWithdrawCoin / 20, an integer
     * division, as the RMB threshold; for example, 1000 gives 50 and 1019 also gives 50.
     */
    private int minWithdrawCoin;
    private double minWithdrawMoney;

    @Override
    public void initData(Bundle savedInstanceState) {
        // May be null; onClick treats a null userInfo as not an anchor.
        userInfo = UserUtil.getInstance().getUserInfo();
        // The requests run asynchronously, so the real-name dialog below can appear before any
        // balance is shown.
        loadBalances();

        if (userInfo != null) {
            // Only anchors without real-name auth get this prompt. Non-anchors see nothing here
            // and later get the not-open toast when they tap withdraw.
            if (userInfo.anchor && !userInfo.realpersonauthok) {
                showApplyLinkDialog("您还未实名认证，认证之后可提现", "", "去认证");
            }
        }
        minWithdrawCoin = AppSettingUtil.getInstance().getAppSettingBean().getClient_withDrawMinCoin();
    }

    /**
     * Fires three independent requests. They may complete in any order, and each callback updates
     * only its own views, so no result depends on another.
     */
    private void loadBalances() {
        List<String> list = new ArrayList<>();
        // The same "coin" key is used to pick this currency's entry out of the returned map.
        list.add("coin");
        // This call is bound to the view lifecycle, so its callback does not run after the view
        // is gone.
        mLangService.getCurrencyBalance(list)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                // The response is taken to be a map keyed by currency name; any other type throws
                // ClassCastException here.
                HashMap<String, CurrencyBalanceModel> models = (HashMap<String, CurrencyBalanceModel>) o;
                handleBalances(models);
            }

            public void handleBalances(HashMap<String, CurrencyBalanceModel> models) {
                // If the map has no "coin" entry, the views, balanceMoney and the cached balance
                // all keep their previous values.
                CurrencyBalanceModel coin = models.get("coin");
                UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
                if (coin != null) {
                    // getCanUse returns a string, so a non-numeric value throws
                    // NumberFormatException here, before any view is updated.
                    getBinding().tvBalanceCoin.setText("金币余额：" + StringUtils.setNumberFormat(Double.parseDouble(coin.getCanUse())));
                    // Converts usable coins to RMB with divDown at scale 2, using ratio as the
                    // number of coins per RMB, which is what the rate line states.
                    getBinding().tvBalanceMoney.setText(DoubleHelper.divDown(coin.getCanUse(), coin.getRatio(), 2) + "元");
                    getBinding().tvCoinRate.setText(String.format("%s金币=1RMB", coin.getRatio()));

                    // The same figure as the RMB text above; onClick compares it against the
                    // minimum withdrawal.
                    balanceMoney = DoubleHelper.divDown(coin.getCanUse(), coin.getRatio(), 2);
                    // Writes the usable and total coin amounts into the UserBalanceInfo held by
                    // CallUtil and saves it, so code that later reads getUserBalance gets these
                    // figures.
                    userBalanceInfo.canUserCoin = Double.parseDouble(coin.getCanUse());
                    userBalanceInfo.coin = Double.parseDouble(coin.getBalance());
                    CallUtil.getInstance().saveUserBalance(userBalanceInfo);
                }
            }
        });

        // Start and end date are both today in yyyy-MM-dd, so the request covers only today's
        // income: the first page of 20 records.
        Map<String, Object> params = new HashMap<>();
        params.put("startDate", TimeUtils.getNowTimeString("yyyy-MM-dd"));
        params.put("endDate", TimeUtils.getNowTimeString("yyyy-MM-dd"));
        params.put("page", 0);
        params.put("size", 20);
        // Bound to DESTROY, where the balance request uses DESTROY_VIEW.
        mLangService.anchorIncomeList(params)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        AnchorIncomeListInfo info = (AnchorIncomeListInfo) o;
                        handleAnchorIncome(info);
                    }

                    public void handleAnchorIncome(AnchorIncomeListInfo info) {
                        List<AnchorEarningsInfo> content = info.content;
                        if (content.size() > 0) {
                            AnchorEarningsInfo anchorEarning = content.get(0);
                        }
                    }
                });

        // Asks for coin records whose source is promotion, with type 1, one record per page. The
        // handler reads only getFirst from the response.
        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("page", 0);
        params1.put("size", 1);
        params1.put("type", 1);
        params1.put("currencyType", "coin");
        params1.put("source", "promotion");
        mLangService.postIncomeoroutlay(params1)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        IncomeOrOutlayBean info = (IncomeOrOutlayBean) o;
                        handleIncomeOutlay(info);
                    }

                    public void handleIncomeOutlay(IncomeOrOutlayBean incomeOrOutlayBean) {
                        //收益
                        String income = String.valueOf(DoubleHelper.roundDown(incomeOrOutlayBean.getFirst(), 2));
                        getBinding().tvDayTotalIncome.setText("今日邀请收益：" + income);
                    }
                });
    }

    @Override
    public void updateData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_coin;
    }

    @Override
    public void setListener() {
        super.setListener();
        // Each of these six views sends its taps to onClick through RxViewUtil.throttleClick.
        RxViewUtil.throttleClick(getBinding().tvWithdraw, this);
        RxViewUtil.throttleClick(getBinding().tvIncomeBreakdown, this);
        RxViewUtil.throttleClick(getBinding().tvDetailsExpenditures, this);
        RxViewUtil.throttleClick(getBinding().tvWithdrawalDetails, this);
        RxViewUtil.throttleClick(getBinding().tvRechargeRecord, this);
        RxViewUtil.throttleClick(getBinding().tvCoinDetails, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_coin_details:
                ARouter.getInstance().build("/activity/IncomeDetailsActivity").navigation();
                break;
            case R.id.tv_details_expenditures:
                ARouter.getInstance().build("/activity/ExpendBreakdownActivity").navigation();
                break;
            case R.id.tv_recharge_record:
                ARouter.getInstance().build("/activity/RechargeBreakdownActivity").navigation();
                break;
            case R.id.tv_income_breakdown:
                // coinType "coin" tells the breakdown screen to show coins; MyGoldBeansFragment
                // sends "gamecoin" to the same route.
                ARouter.getInstance().build("/activity/IncomeBreakdownActivity")
                        .withString("coinType", "coin")
                        .navigation();
                break;
            case R.id.tv_withdraw:
                // A null user or a non-anchor never reaches the checks below and gets the not-open
                // toast instead.
                if (userInfo != null && userInfo.anchor) {
                    // For example, with minWithdrawCoin 1000 the threshold is 50: a balanceMoney
                    // of 49.99 opens the prompt with buttons "获取更多的奖励" and "关闭", and 50.00 passes
                    // on.
                    if (balanceMoney < (minWithdrawCoin / 20)) {
                        showApplyLinkDialog(String.format("余额达到%d元", (minWithdrawCoin / 20)) + "（" + minWithdrawCoin + ")以上可以提现，加油获取更多的金币奖励吧", "获取更多的奖励", "关闭");
                        return;
                    }
                    // Real-name auth is checked before the phone, so the bind-phone prompt appears
                    // only to users who are already verified.
                    if (userInfo.realpersonauthok) {
                        if (TextUtils.isEmpty(userInfo.mobile)) {
                            showApplyLinkDialog("您还未绑定手机号，绑定后可提现", "", "去绑定");
                            return;
                        }
                        // Reached only when the user is an anchor, meets the minimum balance, is
                        // verified and has a phone number.
                        ARouter.getInstance().build("/activity/WithdrawCashActivity").navigation();
                    } else {
                        showApplyLinkDialog("您还未实名认证，认证之后可提现", "","去认证");
                    }
                } else {
                    MessageToast.show(mContext, "暂未开放");
                }
                break;
            case R.id.tv_withdrawal_details:
                // Uses the same anchor gate as withdraw, without the balance or verification
                // checks.
                if (userInfo != null && userInfo.anchor) {
                    ARouter.getInstance().build("/activity/WithdrawDetailActivity")
                            .withString("currencyType", "coin")
                            .navigation();
                } else {
                    MessageToast.show(mContext, "暂未开放");
                }
                break;
        }
    }

    /**
     * Used by every prompt in this fragment. The button actions depend on the exact label strings
     * passed in, so changing a label at a call site also changes what its button does.
     */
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
                // Only the minimum-balance prompt passes this left label. For that prompt, cancel
                // also closes the host activity and posts a MessageListEvent on the bus; every
                // other prompt's cancel just dismisses.
                if (TextUtils.equals("获取更多的奖励", leftText)) {
                    getActivity().finish();
                    BusFactory.getBus().post(new MessageListEvent());
                }
            }

            @Override
            public void onSure() {
                mApplyLinkDialog.dismissAllowingStateLoss();
                // "关闭" only dismisses, "去绑定" opens phone binding using mContext, and any other
                // label, here "去认证", opens anchor authentication.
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
