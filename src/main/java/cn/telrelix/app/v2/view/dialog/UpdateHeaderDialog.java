/*
 * Bottom-anchored, full-width sheet with two actions, take picture and choose picture. Taps are
 * forwarded to DialogListener as onPrimaryClick and onSecondaryAction. The sheet never dismisses
 * itself, so the listener decides whether to close it.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogUpdateHeaderBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;

public class UpdateHeaderDialog extends BaseDialogFragment<DialogUpdateHeaderBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_header;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Bottom gravity plus full width makes the dialog sit as a sheet along the screen's
            // lower edge.
            params.gravity = Gravity.BOTTOM;
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    @Override
    public void setListener() {
        // Both handlers check the listener for null, so taps do nothing until one is set. These
        // clicks are not throttled, unlike the other dialogs.
        getBinding().takePicture.setOnClickListener(view1 -> {
            if (dialogListener != null) {
                dialogListener.onPrimaryClick();
            }
        });
        getBinding().choosePicture.setOnClickListener(this::onSecondaryClick);
    }

    private void onSecondaryClick(View view) {
        if (dialogListener != null) {
            dialogListener.onSecondaryAction();
        }
    }


    /**
     * Public, so callers can assign it directly as well as through the setter.
     */
    public DialogListener dialogListener;

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void onPrimaryClick();

        void onSecondaryAction();
    }
}
