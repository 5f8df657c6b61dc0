/*
 * Shows a bottom-anchored dialog that loads a web page and keeps its confirm button disabled for a
 * short countdown before the user may close it. initData starts the countdown and the page load,
 * and turns off back-press and outside-touch cancelling. setListener throttles clicks on the
 * confirm button, and a click dismisses the dialog. The countdown subscription is kept so dismiss
 * can dispose it, and onDismiss forwards the close to an optional caller listener.
 */
package com.netease.nim.uikit.business.session.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.databinding.DialogNewMessageCardBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class NewMessageCardDialog extends BaseDialogFragment<DialogNewMessageCardBinding> implements View.OnClickListener {
    DismissListener mDismissListener;
    /**
     * Handle of the countdown subscription, captured in onSubscribe; cancel disposes it if it is
     * still active.
     */
    private Disposable mDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Emits 0, 1, 2, 3 one second apart, starting at once, and map turns these into 3, 2, 1,
        // 0, so the label counts down from 3s to 0s. onComplete then restores the plain label and
        // enables the button about three seconds after the start.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 3 - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        getBinding().btnConfirm.setText(String.format("我已知晓 %ds", aLong));
                        // Disabled on every tick so the button cannot be pressed until the
                        // countdown completes.
                        getBinding().btnConfirm.setEnabled(false);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        getBinding().btnConfirm.setText("我已知晓");
                        getBinding().btnConfirm.setEnabled(true);
                    }
                });

        // Turns off both cancel paths so the dialog closes through the confirm button; this has no
        // effect if the dialog has not been created yet.
        onBackClick();
        getBinding().webview.getSettings().setLoadWithOverviewMode(true);
        getBinding().webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The current time in the query string makes each load a distinct URL, so a cached copy of
        // the page is not reused.
        getBinding().webview.loadUrl("http://www.app-host.example/userMessageCard.html?time=" + System.currentTimeMillis());
    }

    @Override
    public void updateData() {
    }

    public void onBackClick() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().btnConfirm, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_message_card;
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the countdown so its callbacks no longer touch the binding after the dialog is
        // gone.
        cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (UiUtil.getDisplayWidth());
            // Full display width anchored to the bottom edge, with BottomAnimation as the window
            // animation.
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setWindowAnimations(R.style.BottomAnimation);
            dialogWindow.setAttributes(lp);
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        mDismissListener = dismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mDismissListener != null) {
            LogUtils.e("-------------------------------------mDismissListener-----------------------------");
            mDismissListener.onDismiss();
        }
    }

    public interface DismissListener {
        void onDismiss();
    }
}
