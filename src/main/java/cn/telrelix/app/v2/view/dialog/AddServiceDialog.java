/*
 * Shows a centred, full-width confirmation dialog about adding customer service. The confirm
 * button closes it and opens the customer-service WeChat screen through ARouter, while the
 * underlined secondary text only closes it. initData underlines that text, setListener sends both
 * controls to this class's onClick, and onResume sizes and places the window.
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
import cn.telrelix.app.v2.databinding.DialogAddServiceBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

/**
 * Desc 添加客服的二次确认弹框
 */
public class AddServiceDialog extends BaseDialogFragment<DialogAddServiceBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog and its window are built, so that
        // STYLE_NO_FRAME and the app's alert style actually apply.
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
        // These window attributes are applied again on every resume: full display width, centred,
        // with the BottomAnimation style for enter and exit.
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
        // Both controls go through RxViewUtil.throttleClick to the same onClick, which tells them
        // apart by view id.
        RxViewUtil.throttleClick(getBinding().btnConfirm, this);
        RxViewUtil.throttleClick(getBinding().tvCancelAuth, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm: { // 知道了
                // Dismissing with state loss allowed does not throw if the host has already saved
                // its state. The dialog is closed before the route starts.
                dismissAllowingStateLoss();

                ARouter.getInstance().build("/activity/ServiceWeChatActivity").navigation();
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
        return R.layout.dialog_add_service;
    }
}
