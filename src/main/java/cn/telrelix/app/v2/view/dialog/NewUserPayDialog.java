/*
 * Shows a recharge prompt pinned to the bottom of the screen at full width, using the
 * BottomAnimation window style. Tapping the recharge button closes the dialog and then opens the
 * diamond recharge screen through the router, with eventId set to "Topup".
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNewUserPayBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

public class NewUserPayDialog extends BaseDialogFragment<DialogNewUserPayBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void updateData() {

    }

    /**
     * When called, this stops both back press and outside touches from closing the dialog. It
     * changes nothing if the dialog has not been created yet.
     */
    public void onBackClick() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_user_pay;
    }

    @Override
    public void setListener() {
        // Clicks on the recharge button go through RxViewUtil to onClick.
        RxViewUtil.throttleClick(getBinding().rechargeButton,this);
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.recharge_button:
                dismissAllowingStateLoss();
                ARouter.getInstance().build("/activity/DiamondRechargeActivity").withString("eventId","Topup").navigation();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 宽度
            params.width = UiUtil.getDisplayWidth();
            // Bottom gravity combined with full width makes the dialog a panel along the screen's
            // lower edge.
            params.gravity = Gravity.BOTTOM;
            window.setWindowAnimations(R.style.BottomAnimation);// 添加动画
            window.setAttributes(params);
        }
    }
}
