/*
 * Shows a centered, full-width recharge prompt with the current user's avatar, and lets only its
 * own buttons close it. initData first blocks back press and outside touches, then loads the
 * user's header image into a circular view. Three controls are routed through RxViewUtil to
 * onClick. The recharge button dismisses and opens the diamond recharge screen through the router
 * with eventId "Topup", while the cancel text and the dismiss icon only close the dialog.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNoPayGrabSpecialCardBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

public class NoPayGrabSpecialCardDialog extends BaseDialogFragment<DialogNoPayGrabSpecialCardBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This runs first so that back press and outside touches cannot close the dialog. If
        // getDialog returns null at this point, nothing changes.
        onBackClick();
        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, getBinding().civHeaderImg);
    }

    @Override
    public void updateData() {

    }

    public void onBackClick() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_no_pay_grab_special_card;
    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().btnRecharge, this);
        RxViewUtil.throttleClick(getBinding().tvCancle, this);
        RxViewUtil.throttleClick(getBinding().ivDismiss, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 宽度
            params.width = UiUtil.getDisplayWidth();
            // The dialog is centered, even though it uses the BottomAnimation window style.
            params.gravity = Gravity.CENTER;
            window.setWindowAnimations(R.style.BottomAnimation);// 添加动画
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_recharge:
                // The dialog is dismissed before the router starts the recharge screen.
                dismissAllowingStateLoss();
                ARouter.getInstance().build("/activity/DiamondRechargeActivity").withString("eventId", "Topup").navigation();
                break;
            case R.id.iv_dismiss:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_cancle:
                dismissAllowingStateLoss();
                break;
        }
    }
}
