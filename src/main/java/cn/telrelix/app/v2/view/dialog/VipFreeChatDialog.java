/*
 * Presents a VIP promotion dialog with a close button and an open-VIP button, both wired to one
 * onClick handler that switches on the view id. Opening VIP routes to the VIP activity through
 * ARouter with empty eventId and userId extras, then closes the dialog. The dialog keeps no state
 * of its own and reads no arguments.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogVipFreeChatBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

public class VipFreeChatDialog extends BaseDialogFragment<DialogVipFreeChatBinding>
        implements View.OnClickListener {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // The window is narrower than the display by dip2px(76). Its height keeps the value
            // from the window attributes.
            layoutParams.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(76);
            dialogWindow.setAttributes(layoutParams);
        }
    }


    @Override
    public void setListener() {
        // Both views send their clicks to onClick below, which tells them apart by id.
        RxViewUtil.throttleClick(getBinding().ivClose, this);
        RxViewUtil.throttleClick(getBinding().ivOpenVip, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.iv_open_vip:
                // The route is built and navigated before the dialog is dismissed. Both extras are
                // passed as empty strings.
                ARouter.getInstance()
                        .build("/activity/VipActivity")
                        .withString("eventId","")
                        .withString("userId", "")
                        .navigation();
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_free_chat;
    }

    @Override
    public void updateData() {

    }


}
