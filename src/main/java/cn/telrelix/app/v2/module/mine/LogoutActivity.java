/*
 * Account-closure screen. The submit button stays disabled during an eleven-tick countdown started
 * in initData. After that, a tap is accepted only once the terms checkbox is ticked, and it opens
 * a confirmation dialog. One of the dialog's callbacks routes to the submit screen. The
 * countdown's Disposable is kept in a field and disposed when the activity is destroyed.
 */
package cn.telrelix.app.v2.module.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityLogoutBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.view.ApplyLinkDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.LOGOUT_ACTIVITY)
public class LogoutActivity extends BaseActivity<ActivityLogoutBinding> implements View.OnClickListener {

    private ApplyLinkDialog mApplyLinkDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.titleText.setText("注销账号");

        // interval emits 0, 1, 2 and so on, one value per second starting at once. take(11) keeps
        // values 0 to 10, and the map turns them into 10 down to 0. The label therefore counts
        // from 10s to 0s before onComplete enables the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(11)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 10 - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that cancel() can stop the countdown if the screen closes before
                        // it finishes.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Runs on the main thread because of observeOn. It disables the button and
                        // greys it out on every tick.
                        getBinding().btSubmit.setText(String.format("申请注销 %ds", aLong));
                        getBinding().btSubmit.setBackgroundResource(R.drawable.shape_24_e9e9e9);
                        getBinding().btSubmit.setEnabled(false);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs once after the last tick. It restores the plain label, the gradient
                        // background and white text, and enables the button.
                        getBinding().btSubmit.setText("申请注销");
                        getBinding().btSubmit.setBackgroundResource(R.drawable.shape_24_ff53ac_ff674a);
                        getBinding().btSubmit.setTextColor(Color.WHITE);
                        getBinding().btSubmit.setEnabled(true);
                    }
                });
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().btSubmit.setOnClickListener(this);
    }


    @Override
    protected void setImmersionBar() {
        // White system bars. The font is dark because isDark() returns true here.
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back) {
            finish();
        } else if (i == R.id.bt_submit) {
            // The checkbox must be ticked before the dialog can open; otherwise only a toast is
            // shown.
            if (!getBinding().hitiTv.isChecked()) {
                MessageToast.show(mContext, "请勾选上述条款");
                return;
            }
            showApplyDialog();
        }
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancel();
    }

    private void showApplyDialog() {
        // The same dialog instance is reused on later taps.
        if (mApplyLinkDialog == null) {
            mApplyLinkDialog = new ApplyLinkDialog();
        }
        // If the dialog is still attached, showing or being removed, it is dismissed before show
        // is called again on the same instance.
        if (mApplyLinkDialog.isAdded() || mApplyLinkDialog.isVisible() || mApplyLinkDialog.isRemoving()) {
            mApplyLinkDialog.dismissAllowingStateLoss();
        }
        mApplyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        // Dialog texts are passed in as arguments under the keys titlename, title, leftText and
        // rightText.
        bundle.putString("titlename", "我已阅读注销须知，且自查结束，对本账号所有消费和记录没有任何异议。承诺愿意承担注销后，所有责任和后果");
        bundle.putString("title", "账号注销");
        bundle.putString("leftText", "确定注销");
        bundle.putString("rightText", "放弃注销");
        mApplyLinkDialog.setArguments(bundle);
        mApplyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
            @Override
            public void onCecal() {
                mApplyLinkDialog.dismissAllowingStateLoss();
                ARouter.getInstance().build("/activity/SubmitLogoutActivity").navigation();
            }

            @Override
            public void onSure() {
                mApplyLinkDialog.dismissAllowingStateLoss();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    protected boolean isDark() {
        return true;
    }


    /**
     * Countdown subscription, assigned in onSubscribe and disposed by cancel().
     */
    private Disposable mDisposable;
}
