/*
 * Shows a frameless dialog fragment that fills the whole display, closed by tapping its dismiss
 * icon, and notifies an optional caller listener once it has closed. The window is resized in
 * onResume, after the dialog window exists, and the listener is read only at dismissal time, so it
 * can be set any time before the dialog closes.
 */
package com.netease.nim.uikit.business.session.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.UiUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.databinding.DialogNewAnchorMessageTipBinding;

public class NewAnchorMessageTipDialog extends BaseDialogFragment<DialogNewAnchorMessageTipBinding> {
    /**
     * Callback run from onDismiss; it may stay null, in which case dismissal just closes the
     * dialog without notifying anyone.
     */
    DismissListener mDismissListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setListener() {
        getBinding().ivDismiss.setOnClickListener(view -> dismissAllowingStateLoss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_anchor_message_tip;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width and height both take the full display size, so the dialog covers the screen
            // instead of wrapping its content.
            lp.width = (UiUtil.getDisplayWidth());
            lp.height = (int) (UiUtil.getDisplayHeight());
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
