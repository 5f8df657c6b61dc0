/*
 * Shows a matching-in-progress dialog with a wave animation and a one-minute countdown hint, and
 * reports the seconds left when it is destroyed. initData picks the voice or video icon from the
 * "type" argument, starts the wave, and subscribes to a per-second timer kept in mDisposable. Each
 * tick stores the remaining seconds in endTime. The timer is disposed in onDestroyView and again
 * in onDestroy, which then hands endTime to the finish listener.
 */
package cn.telrelix.app.v2.view.dialog;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogMatchingDialogBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

public class MatchingDialog extends BaseDialogFragment<DialogMatchingDialogBinding> implements View.OnClickListener{

    private Disposable mDisposable;

    /**
     * Holds the last remaining-seconds value shown, from 59 down to 0, and is overwritten on every
     * tick. It stays 0 if the dialog is destroyed before the first tick arrives.
     */
    private long endTime;

    OnDialogFinishListener finishListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_matching_dialog;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle argument = getArguments();

        // Without arguments nothing is set up: no icon, no wave, no timer, and onBackClick is not
        // reached.
        if (argument == null) return;

        int type = argument.getInt("type");
        // Type 1 selects the voice icon; any other value, including the 0 that getInt returns when
        // the key is missing, selects the video icon.
        if (type == 1) {
            getBinding().ivType.setImageResource(R.drawable.icon_chat_voice);
        } else {
            getBinding().ivType.setImageResource(R.drawable.icon_chat_video);
        }

        getBinding().waveView.setDuration(5000);
        getBinding().waveView.setStyle(Paint.Style.STROKE);
        getBinding().waveView.setStrokeWidth(UiUtil.dip2px(1));
        getBinding().waveView.setSpeed(800);
        getBinding().waveView.setMaxRadius(UiUtil.dip2px(200));
        getBinding().waveView.setColor(ContextCompat.getColor(getContext(), R.color.color_4FACFE));
        getBinding().waveView.setInitialRadius(60);//设置波纹起始半径
        getBinding().waveView.start();

        // 60-second countdown, emitting 59 down to 0
        Observable.interval(0, 1, TimeUnit.SECONDS).take(60).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                // The interval emits 0, 1, 2 and so on, one per second and starting at once, so
                // the first value shown is 59 and the sixtieth and last is 0. After 10 seconds,
                // for example, aLong is 10 and the hint shows 50.
                return 59 - aLong;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(Long value) {
                endTime = value;
                getBinding().tvHint.setText(String.format("速配有缘人，请等待%ds", value));
                LogUtils.e("---------////--------num=" + value);
            }

            @Override
            public void onComplete() {
                getBinding().tvHint.setText("本轮匹配完成");
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        // Runs after setup so that back presses and outside touches cannot close the dialog while
        // it counts down.
        onBackClick();
    }

    public void onBackClick() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().ivClose, this);
        RxViewUtil.throttleClick(getBinding().rtvBackground, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops ticks from writing to the binding after the view is gone. cancel()
        // checks isDisposed, so the second call from onDestroy does nothing.
        cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancel();
        if (finishListener != null) {
            // Called after the timer is disposed, so endTime no longer changes; a full countdown
            // yields 0.
            finishListener.onFinish(endTime);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(115f);
            dialogWindow.setAttributes(params);
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String name) {
        // Sets the same DialogFragment flags that the framework's show() sets, then adds the
        // fragment with commitAllowingStateLoss so the add does not throw if the host's state is
        // already saved; the commit runs asynchronously. Any exception is only logged, and the
        // dialog is then not shown.
        try {
            Field isRemoving = DialogFragment.class.getDeclaredField("mDismissed");
            isRemoving.setAccessible(true);
            isRemoving.set(this, false);
            Field isDetach = DialogFragment.class.getDeclaredField("mShownByMe");
            isDetach.setAccessible(true);
            isDetach.set(this, true);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, name);
            transaction.commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.rtv_background:
                // The wave is stopped before dismissing; the timer is disposed later through
                // onDestroyView and onDestroy.
                getBinding().waveView.stop();
                dismissAllowingStateLoss();
                break;
        }
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void setFinishListener(OnDialogFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface OnDialogFinishListener {
        void onFinish(long timeCount);
    }
}
