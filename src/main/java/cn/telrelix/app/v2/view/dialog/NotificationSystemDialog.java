/*
 * Shows a full-width, centered dialog with the subtitle of the PushInfo passed in the arguments
 * under "pushInfo". setListener first makes the dialog non-cancelable. Users whose UserUtil info
 * has anchor set then get a confirm button that stays disabled through an RxJava countdown; other
 * users get it enabled at once. The countdown's Disposable is kept in mDisposable so that dismiss
 * can stop it through cancel.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNotificationSystemBinding;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class NotificationSystemDialog extends BaseDialogFragment<DialogNotificationSystemBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_notification_system;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }


    @Override
    public void initData(Bundle bundle) {
        // Without arguments the content text stays as the layout has it. Otherwise the PushInfo
        // parcelable's subtitle is shown.
        Bundle data = getArguments();
        if (data == null) {
            return;
        }
        PushInfo pushInfo = data.getParcelable("pushInfo");
        getBinding().tvContent.setText(pushInfo.subtitle);
    }

    @Override
    public void setListener() {
        // Touching outside and pressing back are switched off first, so cancelling the dialog
        // cannot skip the countdown below.
        onBackClick();
        if (UserUtil.getInstance().getUserInfo().anchor) {
            // Counts down from 5 before the confirm button is enabled
            Observable.interval(0l, 1l, TimeUnit.SECONDS)
                    .take(6)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long o) throws Exception {
                            // interval emits 0, 1, 2 and so on, starting at once and then every
                            // second. take(6) keeps six values, and 5 - o turns them into 5, 4, 3,
                            // 2, 1, 0, so the stream completes right after the 0, about five
                            // seconds in.
                            return 5 - o;
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The handle is saved so cancel can dispose the subscription if the
                            // dialog closes mid-count, which stops further updates of btnConfirm.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {

                            // Each tick, including the last one showing 0s, rewrites the label
                            // with the remaining seconds and keeps the button disabled with its
                            // countdown color and background.
                            getBinding().btnConfirm.setText(String.format("我知道了 %ds", aLong));
                            getBinding().btnConfirm.setTextColor(0x1a1a1a1a);
                            getBinding().btnConfirm.setBackgroundResource(R.drawable.shape_8_empty_1a1a1a1a);
                            getBinding().btnConfirm.setEnabled(false);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // This runs once, after the sixth value, and applies the same text,
                            // color, background and enabled state as the non-anchor branch below.
                            getBinding().btnConfirm.setText("我知道了");
                            getBinding().btnConfirm.setTextColor(0xFF000000);
                            getBinding().btnConfirm.setBackgroundResource(R.drawable.shape_8_empty_1a1a1a);
                            getBinding().btnConfirm.setEnabled(true);
                        }
                    });
        } else {
            getBinding().btnConfirm.setText("我知道了");
            getBinding().btnConfirm.setTextColor(0xFF000000);
            getBinding().btnConfirm.setBackgroundResource(R.drawable.shape_8_empty_1a1a1a);
            getBinding().btnConfirm.setEnabled(true);
        }
        // The click listener is registered in both branches. While disabled the button ignores
        // clicks, and throttleClick registers this class as its listener.
        RxViewUtil.throttleClick(getBinding().btnConfirm, this);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Only btnConfirm is wired to this listener, so this id check is the one path that closes
        // the dialog.
        if (viewId == R.id.btn_confirm) {
            dismissAllowingStateLoss();
        }
    }

    public void onBackClick() {
        // getDialog() returns null when no dialog exists, and in that case the cancelable flags
        // are left unchanged.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }

    /**
     * Holds the countdown subscription. It stays null for non-anchor users, and cancel checks for
     * that.
     */
    private Disposable mDisposable;

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            // Full width with CENTER gravity puts the dialog in the vertical middle, and
            // BottomAnimation sets its show and hide animation.
            params.gravity = Gravity.CENTER;
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(params);
        }
    }

    public void cancel() {
        // Only a live subscription is disposed, so calling this twice or with no countdown does
        // nothing.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        cancel();
    }
}
