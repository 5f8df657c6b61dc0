/*
 * Shows a first-payment success notice whose text comes from the app settings, with a confirm
 * button that stays disabled during a short countdown. initData starts an RxJava interval that
 * emits 1 and then 0 a second apart, relabelling the button on each tick and enabling it on
 * completion. The Disposable kept from onSubscribe lets dismiss stop the countdown. Confirm closes
 * the dialog only when the hitiTv box is checked, and back presses or outside taps are turned off.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogFirstPaySuccessBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.util.AppSettingUtil;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 首充成功对话框
 */
public class FirstPaySuccessDialog extends BaseDialogFragment<DialogFirstPaySuccessBinding> implements View.OnClickListener{
    private Disposable mDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no settings loaded, the content keeps the layout's text.
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null){
            getBinding().tvContent.setText(appSettingBean.getClient_firstPayTip());
        }
        // 按钮倒计时，结束前不可点击
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(2)
                .map(value -> 1 - value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so cancel() can stop the countdown if the dialog is dismissed
                        // before it completes.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        // Each tick repaints the button grey and disables it; with take(2) and 1 -
                        // value, the label reads 1s at once and 0s a second later.
                        getBinding().btnConfirm.setText(String.format("继续聊天 %ds",value));
                        getBinding().btnConfirm.setBackgroundResource(R.drawable.shape_24_e9e9e9);
                        getBinding().btnConfirm.setTextColor(0xFFb1b1b1);
                        getBinding().btnConfirm.setEnabled(false);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                    @Override
                    public void onComplete() {
                        // Runs right after the 0s tick, restoring the gradient background and
                        // white text and enabling confirm.
                        getBinding().btnConfirm.setText("继续聊天");
                        getBinding().btnConfirm.setBackgroundResource(R.drawable.shape_24_ff53ac_ff674a);
                        getBinding().btnConfirm.setTextColor(0xffffffff);
                        getBinding().btnConfirm.setEnabled(true);
                    }
                });


        // 点击返回按钮不生效
        onBackClick();
    }
    /**
     * 点击返回按钮不生效
     * */
    public void onBackClick() {
        // If no dialog exists yet, nothing is set.
        if (getDialog() != null){
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_confirm: // 确定按钮
                // An unchecked box keeps the dialog open and shows a toast; the button is only
                // clickable once the countdown has enabled it.
                if (!getBinding().hitiTv.isChecked()){
                    MessageToast.showToast(mContext,"请勾选上述条款");
                    return;
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void updateData() {

    }


    /**
     * 点击监听
     */
    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().btnConfirm, this);
    }

    public void cancel(){
        // Calling it again after disposal does nothing, because it checks isDisposed first.
        if (mDisposable != null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
    }
    @Override
    public void dismiss() {
        // Only dismiss() reaches this cancel; confirm uses dismissAllowingStateLoss, and by the
        // time confirm is enabled the countdown has already completed.
        super.dismiss();
        cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window handler = getDialog().getWindow();
        if (handler != null) {
            WindowManager.LayoutParams params = handler.getAttributes();
            // Full display width, with no margin subtracted, unlike the other dialogs here.
            params.width = UiUtil.getDisplayWidth();
            handler.setAttributes(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_first_pay_success;
    }
}
