/*
 * Shows a single confirm button that notifies an optional listener and then closes the dialog.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSingleButtonBinding;

import com.belraren.common.base.ui.BaseDialogFragment;

public class SingleButtonDialog extends BaseDialogFragment<DialogSingleButtonBinding> {
    /**
     * Optional; set through setOnSingleButtonListener before the tap, otherwise the tap only
     * closes the dialog.
     */
    OnSingleButtonLister listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_single_button;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Dismissal follows onConfirm and happens whether or not a listener is set.
        getBinding().btnCommit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismissAllowingStateLoss();
        });
    }

    public void setOnSingleButtonListener(OnSingleButtonLister listener) {
        this.listener = listener;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void updateData() {

    }


    /**
     * 单按钮点击监听
     */
    public interface OnSingleButtonLister {
        void onConfirm();
    }
}
