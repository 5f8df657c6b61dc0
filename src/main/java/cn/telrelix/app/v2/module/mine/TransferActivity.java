/*
 * Coin transfer screen. On confirm, the entered account number and coin amount are checked, and
 * the account number is resolved to a user through findReceiveFundsUser. Only then is transToUser
 * called with that user's id and the amount. A successful transfer clears both inputs and shows a
 * toast. Two links open ConvertIncomeOrExpendActivity with type 1 or type 2. Both requests are
 * bound to the activity's DESTROY event.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActTransferBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 转账
 */
@Route(path = RoutConstants.Activity.TRANSFER_ACTIVITY)
public class TransferActivity extends BaseActivity<ActTransferBinding> implements View.OnClickListener {

    /**
     * Assigned by the ARouter injector; unlike SubmitLogoutActivity this class has no fallback, so
     * the field must be set before a transfer starts.
     */
    LangService mLangService;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.titleText.setText("转账");
        // All four views send their clicks to onClick through RxViewUtil.throttleClick rather than
        // a plain click listener.
        RxViewUtil.throttleClick(getBinding().tvIncomeBreakdown,this);
        RxViewUtil.throttleClick(getBinding().titleBar.back,this);
        RxViewUtil.throttleClick(getBinding().tvDetailsExpenditures,this);
        RxViewUtil.throttleClick(getBinding().tvSureTransfer,this);

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.back) {
            finish();
        } else if (i == R.id.tv_income_breakdown) {
            //收益明细
            ARouter.getInstance().build("/activity/ConvertIncomeOrExpendActivity")
                    .withInt("type", 1).navigation();

        } else if (i == R.id.tv_details_expenditures) {
            // type 2 opens the same screen as the income link, which uses type 1, this time for
            // the expenditure details.
            ARouter.getInstance().build("/activity/ConvertIncomeOrExpendActivity")
                    .withInt("type", 2).navigation();

        } else if (i == R.id.tv_sure_transfer) {
            //确定转账
            String account = getBinding().etDataHao.getText().toString();
            String strAmount = getBinding().etPriceCount.getText().toString();
            // The account is only checked for emptiness; any non-empty text goes to the lookup as
            // typed.
            if (TextUtils.isEmpty(account)) {
                ToolsHelper.showToast("请输入缘分号");
                return;
            }

            // parseInt throws on non-digit text or values beyond int range; such input is caught
            // here and ends in a toast.
            try {
                if (TextUtils.isEmpty(strAmount) || Integer.parseInt(strAmount) <= 0) {
                    ToolsHelper.showToast("金币数量需大于零");
                    return;
                }
            } catch (NumberFormatException e) {
                ToolsHelper.showToast("金币数量需大于零");
                return;
            }
            // The amount passed the checks above, so this second parse cannot throw: "50" becomes
            // 50, while "0", "-5", "abc" or "3000000000" were already rejected with a toast.
            int amount = Integer.parseInt(strAmount);
            transferByLookup(account, amount);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_transfer;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    /**
     * 根据缘分号查询 要给哪个用户转账
     * @param encode 缘分号
     */
    private void transferByLookup(String encode,int amount) {
        // The transfer is sent only after the lookup returns a user; a failed lookup ends in
        // super.onError and no transfer is made.
        mLangService.findReceiveFundsUser(encode)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo info) {
                        // The found user's id becomes the recipient, and amount is the value
                        // validated in onClick.
                        sendTransfer(info.id,amount);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 发起转账
     * @param userId 收款人ID
     * @param amount 金额
     */
    private void sendTransfer(String userId,int amount) {
        mLangService.transToUser(userId,amount)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onNext(Object obj) {
                        // The inputs are cleared only on success, so after a failure the same
                        // values stay in place for a retry.
                        getBinding().etDataHao.setText("");
                        getBinding().etPriceCount.setText("");
                        ToolsHelper.showToast("您已转账成功");
                    }
                });
    }




}
