/*
 * A frameless BaseDialogFragment that shows dialog_grab_special_card in AlertDialogStyle. Its data
 * and listener hooks are empty, and onResume sizes and centres the window.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogGrabSpecialCardBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;

/**
 * Shown to a user who has paid before but holds no video special-offer card.
 */
public class GrabSpecialCardDialog extends BaseDialogFragment<DialogGrabSpecialCardBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_grab_special_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void updateData() {
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // In onResume the dialog's window exists and its default layout can be overridden.
        // getDialog() must be non-null, which means the fragment must be shown as a dialog. The
        // width becomes whatever UiUtil.getDisplayWidth returns.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }
}
