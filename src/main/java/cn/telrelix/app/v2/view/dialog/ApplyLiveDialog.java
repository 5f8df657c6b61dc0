/*
 * Shows a confirmation whose commit button fires an optional apply callback before closing, and
 * whose close icon only dismisses.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogApplyLiveBinding;

import com.belraren.common.base.ui.BaseDialogFragment;

public class ApplyLiveDialog extends BaseDialogFragment<DialogApplyLiveBinding> {

    public interface OnApplyButtonLister {
        void onApply();
    }

    /**
     * May be null, so the commit handler checks it before calling.
     */
    OnApplyButtonLister applyButtonListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_apply_live;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置dialog样式，左右没有边距
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The callback runs before dismissal, so the caller acts while the dialog is still
        // attached. The dialog closes even when no listener is set.
        getBinding().commitButton.setOnClickListener(v -> {
            if (applyButtonListener != null) {
                applyButtonListener.onApply();
            }
            dismissAllowingStateLoss();
        });

        getBinding().ivDismiss.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void updateData() {
    }

    @Override
    public void setListener() {

    }


    /**
     * Must be set before the user taps commit; a listener set later misses earlier taps.
     */
    public void setApplyButtonListener(OnApplyButtonLister applyButtonListener) {
        this.applyButtonListener = applyButtonListener;
    }
}
