/*
 * Shows a centred prompt with a content line, an optional bottom hint, left and right buttons, and
 * a close icon. Every text and visibility setter writes straight to the binding, so the views must
 * already exist when those setters are called. Left and right taps notify a HintListener and leave
 * the dialog open, while close notifies and then dismisses. showNow adds the fragment
 * synchronously through a transaction that tolerates state loss.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogImlockRemindBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

/**
 * 消息加锁弹窗
 */
public class CommonImLockDialog extends BaseDialogFragment<DialogImlockRemindBinding> implements View.OnClickListener {

    private HintListener hintListener;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    /**
     * Writes directly to tvLeft, so getBinding must already return the inflated views when this is
     * called.
     */
    public void setLeftText(String leftText) {
        getBinding().tvLeft.setText(leftText);
    }

    public void setLeftTextResId(int leftTextId) {
        getBinding().tvLeft.setText(leftTextId);
    }

    public void setLeftVisibility(int leftVisibility) {
        getBinding().tvLeft.setVisibility(leftVisibility);
    }

    public void setRightText(String rightText) {
        getBinding().tvRight.setText(rightText);
    }

    public void setRightTextResId(int rightTextId) {
        getBinding().tvRight.setText(rightTextId);
    }

    public void setRightVisibility(int rightVisibility) {
        getBinding().tvRight.setVisibility(rightVisibility);
    }

    /**
     * Makes the dialog ignore outside taps and the back key. It must be called once the dialog
     * exists; before that it does nothing.
     */
    public void onBackClick() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }

    public int getLayoutId() {
        return R.layout.dialog_imlock_remind;
    }

    public void initData(Bundle savedInstanceState) {

    }

    public void setContentText(String contentText) {
        getBinding().hintCenter.setText(contentText);
    }

    public void setContentTextResId(int contentTextId) {
        getBinding().hintCenter.setText(contentTextId);
    }

    /**
     * Both subtitle setters also make hintBottom visible, so setting any subtitle reveals that
     * line.
     */
    public void setSubtitleText(String subtitleText) {
        getBinding().hintBottom.setVisibility(View.VISIBLE);
        getBinding().hintBottom.setText(subtitleText);
    }

    public void setSubtitleTextResId(int subtitleTextId) {
        getBinding().hintBottom.setVisibility(View.VISIBLE);
        getBinding().hintBottom.setText(subtitleTextId);
    }

    public void setListener() {
        // All three views are routed through RxViewUtil.throttleClick to onClick.
        RxViewUtil.throttleClick(getBinding().tvLeft, this);
        RxViewUtil.throttleClick(getBinding().tvRight, this);
        RxViewUtil.throttleClick(getBinding().ivClose, this);
    }

    public void updateData() {

    }

    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is the display width less 112 dp. On a 1080 px display where 112 dp is 336 px,
            // the window is 744 px wide.
            lp.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(112);
            window.setAttributes(lp);
        }
    }


    public void onClick(View view) {
        // Left and right leave the dialog open; only the close icon dismisses, after notifying.
        // Other ids are ignored.
        switch (view.getId()) {
            case R.id.tv_left:
                if (hintListener != null) hintListener.onLeftClick();
                break;
            case R.id.tv_right:
                if (hintListener != null) hintListener.onRightClick();
                break;
            case R.id.iv_close:
                if (hintListener != null) hintListener.onClose();
                dismissAllowingStateLoss();
                break;
        }
    }

    public void setHintListener(HintListener hintListener) {
        this.hintListener = hintListener;
    }

    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        // Mark the dialog as shown via reflection so the transaction can be committed allowing state loss
        try {
            // Setting the fields DialogFragment's own show sets keeps dismiss working. The add
            // then runs at once through commitNowAllowingStateLoss, which does not throw after
            // state has been saved. If a field lookup fails, the error is only logged and nothing
            // is shown.
            Field field = DialogFragment.class.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
            field = DialogFragment.class.getDeclaredField("mShownByMe");
            field.setAccessible(true);
            field.set(this, true);
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    public interface HintListener {

        void onLeftClick();

        void onRightClick();

        void onClose();

    }
}
