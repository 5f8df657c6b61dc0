/*
 * Bottom-anchored, full-width dialog for anchor registration. Its single dismiss button closes it,
 * and it has no other behaviour because initData and updateData are empty.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogAnchorRegisterFirstBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

/**
 * Desc 主播注册的弹框
 */
public class AnchorRegisterFirstDialog extends BaseDialogFragment<DialogAnchorRegisterFirstBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        // The dismiss button closes the dialog with state loss allowed, so it does not throw after
        // the host has saved its state.
        RxViewUtil.throttleClick(getBinding().dismissButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frameless style has to be set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window is set to bottom gravity and full display width on every resume.
            lp.gravity = Gravity.BOTTOM;
            lp.width = UiUtil.getDisplayWidth();
            window.setAttributes(lp);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_anchor_register_first;
    }

}
