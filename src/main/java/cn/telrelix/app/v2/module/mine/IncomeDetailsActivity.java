/*
 * A menu of income-related entries: each tap opens a detail screen through an ARouter path, and
 * the income entry passes coinType "coin" to the breakdown screen. The withdrawal entry opens only
 * when the cached user is an anchor; otherwise it shows a toast.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityIncomeDetailsBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.RxViewUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * Description :收益明细
 */
@Route(path = RoutConstants.Activity.INCOME_DETAILS_ACTIVITY)
public class IncomeDetailsActivity extends BaseActivity<ActivityIncomeDetailsBinding> implements View.OnClickListener {

    /**
     * Cached in initData and read in onClick for the withdrawal entry; a null here would throw at
     * the anchor check.
     */
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_details;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        userInfo = UserUtil.getInstance().getUserInfo();


    }

    @Override
    protected void setImmersionBar() {
        // White bars with dark status-bar text, because isDark returns true.
        ImmersionBar.with(this).barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    protected boolean isDark() {
        return true;
    }


    @Override
    public void setListener() {
        super.setListener();
        getBinding().titleBar.back.setOnClickListener(this);
        // These entries are registered through RxViewUtil.throttleClick, while the back button
        // gets a plain listener.
        RxViewUtil.throttleClick(getBinding().tvIncomeBreakdown, this);
        RxViewUtil.throttleClick(getBinding().tvDetailsExpenditures, this);
        RxViewUtil.throttleClick(getBinding().tvShareIncome, this);
        RxViewUtil.throttleClick(getBinding().tvRechargeRecord, this);
        RxViewUtil.throttleClick(getBinding().tvWithdrawalDetails, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_income_breakdown:
                // The route path string must match the @Route path on IncomeBreakdownActivity;
                // "coin" selects the gold-coin caption there.
                ARouter.getInstance().build("/activity/IncomeBreakdownActivity").withString("coinType","coin").navigation();
                break;
            case R.id.tv_details_expenditures:
                ARouter.getInstance().build("/activity/ExpendBreakdownActivity").navigation();
                break;
            case R.id.tv_share_income:
                ARouter.getInstance().build("/activity/ShareMakeActivity").navigation();
                break;
            case R.id.tv_recharge_record:
                ARouter.getInstance().build("/activity/RechargeBreakdownActivity").navigation();
                break;
            case R.id.tv_withdrawal_details:
                // The anchor flag gates withdrawal details, and the route passes currencyType
                // "coin".
                if (userInfo.anchor) {
                    ARouter.getInstance().build("/activity/WithdrawDetailActivity").withString("currencyType","coin").navigation();
                } else {
                    MessageToast.show(mContext, "暂未开放");
                }
                break;
        }
    }


}
