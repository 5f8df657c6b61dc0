/*
 * Shows a full-width notice with a dismiss icon, a close button and a confirm button. initData
 * reads eventId and userId from the arguments and closes the dialog if none were passed. The icon
 * and the close button only dismiss. Confirm first notifies the optional DialogListener and then
 * dismisses, so the listener must be set before the tap.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNoMoneyBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;

public class NoMoneyDialog extends BaseDialogFragment<DialogNoMoneyBinding> {

    private String eventId;
    private String userId;
    private DialogListener dialogListener;

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle b = getArguments();
        // Without arguments there is nothing to read, so the dialog closes at once.
        if (b == null) {
            dismissAllowingStateLoss();
            return;
        }
        eventId = b.getString("eventId");
        userId = b.getString("userId");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void setListener() {
        // Both this icon and btnClose dismiss without notifying the listener, so only confirm
        // reaches the caller.
        getBinding().ivDismiss.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        getBinding().btnClose.setOnClickListener(this::onCancelClick);
        getBinding().btnCommit.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onConfirmClick(View view) {
        // The listener is optional; the dialog is dismissed either way.
        if (dialogListener != null) {
            dialogListener.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 宽度
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_no_money;
    }

    @Override
    public void updateData() {

    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void onConfirm();
    }
}
