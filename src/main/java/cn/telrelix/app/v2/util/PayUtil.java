/*
 * Runs a recharge payment flow as the view for PayPresenter. showPayDialog parses the recharge
 * JSON and asks the presenter for payment settings, and the presenter replies through
 * handleMessage. On message 2 a PayDialog opens with the recharge and settings, and its click
 * starts a WeChat or Alipay recharge. On message 4 the dialog closes. The parsed recharge info is
 * kept in a field between these calls, so showPayDialog must run before message 2 arrives.
 */
package cn.telrelix.app.v2.util;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.module.mine.PayPresenter;
import cn.telrelix.app.v2.module.mine.model.PaySetInfo;
import cn.telrelix.app.v2.module.mine.model.PayType;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.view.dialog.PayDialog;

import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.utils.json.Json;

import io.reactivex.ObservableTransformer;

public class PayUtil implements IView {
    private PayDialog mPayDialog;
    private FragmentActivity mFragmentActivity;
    private RechargeInfo mRechargeInfo;

    private PayPresenter mPayPresenter;

    public PayUtil(ObservableTransformer transformer, FragmentActivity activity, String uid) {
        mPayPresenter = new PayPresenter(this, transformer, activity, uid);
        mFragmentActivity = activity;
    }

    /**
     * 显示支付对话框
     *
     * @param rechargeInfo 充值信息
     */
    public void showPayDialog(String rechargeInfo) {
        // Null or empty input does nothing, so no settings are loaded and no dialog appears.
        if (TextUtils.isEmpty(rechargeInfo)) {
            return;
        }
        mRechargeInfo = Json.getInstance().fromJson(rechargeInfo, RechargeInfo.class);
        mPayPresenter.loadPaySettings(mRechargeInfo.id);
    }

    @Override
    public void showMessage(String str) {

    }

    @Override
    public void showMessage(int id) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            // 支付设置已加载
            case 2:
                PaySetInfo paySetInfo = (PaySetInfo) message.obj;
                // One dialog instance is reused; each settings message replaces its arguments
                // before showing it again.
                if (mPayDialog == null) {
                    mPayDialog = new PayDialog();
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("rechargeInfo", mRechargeInfo);
                bundle.putParcelable("paySetInfo", paySetInfo);
                mPayDialog.setArguments(bundle);
                mPayDialog.show(mFragmentActivity.getSupportFragmentManager(), "payDialog");
                // The listener closes over this message's paySetInfo, so each click uses the
                // settings that opened the dialog.
                mPayDialog.setPayLister(new PayDialog.PayLister() {
                    @Override
                    public void onPayClick(int type) {
                        // 1 为微信支付，其余为支付宝
                        if (type == 1) {

                            mPayPresenter.createRecharge("", mRechargeInfo.id,
                                    PayType.WXPAY.getValue(), paySetInfo.wxpay);
                        } else {

                            mPayPresenter.createRecharge("", mRechargeInfo.id,
                                    PayType.ALIPAY.getValue(), paySetInfo.alipay);
                        }
                    }
                });
                break;
            // 支付完成
            case 4:
                if (mPayDialog != null) {
                    // Dismissing while allowing state loss avoids the exception a normal dismiss
                    // throws after the activity has saved its state.
                    mPayDialog.dismissAllowingStateLoss();
                }
                break;


        }
    }
}
