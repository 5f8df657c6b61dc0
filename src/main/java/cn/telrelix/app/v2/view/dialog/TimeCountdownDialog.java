/*
 * Shows a full-screen countdown that starts at 5 and cannot be cancelled by back press or outside
 * taps. Each value emitted by RxCountDown is written to the content view. When the value is 0, the
 * registered onButtonLister is notified. The subscription is bound to the fragment's DESTROY
 * event, so it ends with the fragment. The dialog never dismisses itself, so the listener owns
 * what happens after the countdown.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogTimeCountdownBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxCountDown;
import com.belraren.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.lang.reflect.Field;

/**
 * 倒计时
 */

public class TimeCountdownDialog extends BaseDialogFragment<DialogTimeCountdownBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_time_countdown;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The dialog may be null here, hence the guard. Blocking cancel keeps the countdown from
        // being skipped.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
        // The countdown is bound to DESTROY so emissions stop once the fragment is destroyed and
        // never touch a released binding.
        RxCountDown.countDown(5)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        // Emissions arrive as Object and are cast to Integer before display.
                        updateCountdown((Integer) data);
                    }

                    public void updateCountdown(Integer integer) {
                        getBinding().tvContent.setText(String.valueOf(integer));
                        // The finish callback fires only on an emission equal to 0. Earlier values
                        // just update the text.
                        if (integer == 0) {
                            if (countdownListener != null) {
                                countdownListener.onCountdownFinish();
                            }
                        }
                    }
                });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void updateData() {

    }

    /**
     * Same reflective setup as the other dialogs' showNow, but commitAllowingStateLoss is
     * asynchronous, so the dialog appears once the transaction executes.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fills the whole display in both width and height.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            params.height = UiUtil.getDisplayHeight();
            window.setAttributes(params);
        }
    }

    /**
     * Stays null until set, in which case the countdown ends without notifying anyone.
     */
    private onButtonLister countdownListener;

    public void setCountdownListener(onButtonLister countdownListener) {
        this.countdownListener = countdownListener;
    }

    public interface onButtonLister {
        void onCountdownFinish();
    }
}
