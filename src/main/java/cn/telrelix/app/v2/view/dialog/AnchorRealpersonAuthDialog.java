/*
 * Centred, full-width prompt asking an anchor to complete real-person verification. Confirming
 * closes it and routes to the face recognition screen through ARouter, and the underlined
 * secondary text only closes it. initData underlines that text, and both controls are throttled
 * into onClick.
 */
package cn.telrelix.app.v2.view.dialog;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogAnchorRealpersonAuthBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

/**
 * Desc 主播实人认证的弹框
 */
public class AnchorRealpersonAuthDialog extends BaseDialogFragment<DialogAnchorRealpersonAuthBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog window is created, which is why this happens in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 设置下划线
        getBinding().tvCancelAuth.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void updateData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Width, centring and the BottomAnimation style are reapplied on every resume.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = UiUtil.getDisplayWidth();
            lp.gravity = Gravity.CENTER;
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(lp);
        }
    }

    @Override
    public void setListener() {
        // Both controls share onClick, which branches on view id.
        RxViewUtil.throttleClick(getBinding().btnConfirm, this);
        RxViewUtil.throttleClick(getBinding().tvCancelAuth, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm: { // 我知道了
                // The dialog closes before the route starts. Allowing state loss avoids an
                // exception if the host has already saved its state.
                dismissAllowingStateLoss();
                ARouter.getInstance().build("/activity/FaceRecognitionActivity").navigation();
                break;
            }
            case R.id.tv_cancel_auth: { // 以后再说
                dismissAllowingStateLoss();

                break;
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_anchor_realperson_auth;
    }

}
