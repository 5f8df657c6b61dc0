/*
 * Bottom sheet prompting a VIP purchase. Tapping the pay image dismisses the sheet and opens the
 * VIP screen through ARouter, passing along the eventId from the arguments. Without arguments, the
 * dialog dismisses itself during initData.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogPayVipBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

public class PayVipDialog extends BaseDialogFragment<DialogPayVipBinding> implements View.OnClickListener {
    private String eventId;
    private String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            dismissAllowingStateLoss();
            return;
        }
        eventId = bundle.getString("eventId");
        userId = bundle.getString("userId");
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().ivPay, this);
    }


    @Override
    public void onClick(View v) {
        // Dismissal runs first for any click, so the sheet closes before routing; only iv_pay also
        // navigates.
        dismissAllowingStateLoss();
        switch (v.getId()) {
            case R.id.iv_pay:
                // eventId is passed as is and may be null if the argument was absent.
                ARouter.getInstance().build("/activity/VipActivity").withString("eventId", eventId).navigation();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_vip;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = UiUtil.getDisplayWidth();
            // The slide animation is set together with bottom gravity and full width, and all
            // three are reapplied on each resume.
            dialogWindow.setWindowAnimations(R.style.BottomAnimation);
            dialogWindow.setAttributes(layoutParams);
        }
    }
}
