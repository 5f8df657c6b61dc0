/*
 * Shows a fixed-text prompt with two choice buttons and a close icon, and reports each press to an
 * optional HintListener. initData fills the texts and makes the dialog non-cancelable. setListener
 * wires the three views through RxViewUtil.throttleClick, and onClick maps each view to a
 * callback; only the close icon dismisses the dialog from here. showNow adds the fragment itself
 * after setting DialogFragment's internal flags by reflection.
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
import cn.telrelix.app.v2.databinding.DialogRemindBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

/**
 * 提示弹窗
 */
public class AcceptMessageDialog extends BaseDialogFragment<DialogRemindBinding> implements View.OnClickListener {

    /**
     * Optional; every callback is null-checked, so without it presses on the two buttons do
     * nothing.
     */
    private HintListener hintListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);

    }

    /**
     * The text setters write straight to views from getBinding(). Reject text goes to tvConfirm
     * and accept text to tvCancel, matching onClick, where tvConfirm reports onLeftClick and
     * tvCancel reports onRightClick.
     */
    public void setRejectText(String string) {
        getBinding().tvConfirm.setText(string);
    }

    public void setRejectText(int string) {
        getBinding().tvConfirm.setText(string);
    }

    public void setRejectVisibility(int visibility) {
        getBinding().tvConfirm.setVisibility(visibility);
    }

    public void setAcceptText(String string) {
        getBinding().tvCancel.setText(string);
    }

    public void setAcceptText(int string) {
        getBinding().tvCancel.setText(string);
    }

    public void setAcceptVisibility(int visibility) {
        getBinding().tvCancel.setVisibility(visibility);
    }


    public void setTitleText(String string) {
        getBinding().tvAction.setText(string);
    }

    public void setContentText(String string) {
        getBinding().tvSubMessage.setText(string);
    }

    public void setContentText(int string) {
        getBinding().tvSubMessage.setText(string);
    }


    public void setSubContentText(String string) {
        getBinding().tvMessage.setText(string);
    }

    public void setSubContentText(int string) {
        getBinding().tvMessage.setText(string);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_remind;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setContentText("开启缘分配对，对你心动的女人，就能主动联系你");
        setSubContentText("");
        setAcceptText("接受缘分");
        setRejectText("狠心拒绝");
        setTitleText("缘分配对");
        if (getDialog() != null) {
            // With both flags off, neither a back press nor a touch outside closes the dialog,
            // which leaves the close icon or the listener to dismiss it.
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().tvConfirm, this);
        RxViewUtil.throttleClick(getBinding().tvCancel, this);
        RxViewUtil.throttleClick(getBinding().ivClose, this);

    }


    @Override
    public void onResume() {
        super.onResume();
        Window win = getDialog().getWindow();
        if (win != null) {
            WindowManager.LayoutParams params = win.getAttributes();
            //设置控件宽度
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(115);
            win.setAttributes(params);
        }
    }


    @Override
    public void updateData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                if (hintListener != null) {
                    hintListener.onClose();
                }
                // Close notifies the listener first and then dismisses; the left and right buttons
                // leave dismissal to the listener.
                dismissAllowingStateLoss();
                break;
            case R.id.tv_left:
            case R.id.tv_confirm:
                if (hintListener != null) {
                    hintListener.onLeftClick();
                }
                break;
            case R.id.tv_right:
            case R.id.tv_cancel:
                if (hintListener != null) {
                    hintListener.onRightClick();
                }
                break;
            default:
                break;
        }

    }

    public void setHintListener(HintListener hintListener) {
        this.hintListener = hintListener;
    }

    public interface HintListener {

        void onLeftClick();


        void onRightClick();

        void onClose();
    }
    @Override
    public void showNow(@NonNull FragmentManager manager, String tag) {
        try {
            // Sets DialogFragment's private mDismissed to false and mShownByMe to true, as
            // DialogFragment.show does. It then adds itself with a synchronous commit that
            // tolerates a saved state. Any failure, including a missing field, is only logged, and
            // the dialog is not shown.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
        }catch (Throwable e){
            LogUtils.e(TAG,e.toString());
        }
    }
}
