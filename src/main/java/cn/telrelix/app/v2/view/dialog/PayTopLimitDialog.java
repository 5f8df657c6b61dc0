/*
 * Notice dialog with confirm and close controls: confirm routes to the anchor authentication
 * screen through ARouter and dismisses, while close only dismisses. Both clicks go through
 * RxViewUtil's throttle, and showing goes through showNow, which commits synchronously.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogPayTopLimitBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

public class PayTopLimitDialog extends BaseDialogFragment<DialogPayTopLimitBinding> implements View.OnClickListener {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        // Throttled so rapid repeated taps are not all delivered to onClick.
        RxViewUtil.throttleClick(getBinding().tvConfirm, this);
        RxViewUtil.throttleClick(getBinding().ivClose, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // Width is the display width minus 115dp, e.g. a 1080px screen at density 3 gives 1080
            // - 345 = 735px.
            layoutParams.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(115);
            dialogWindow.setAttributes(layoutParams);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Navigation starts before dismissal, while the dialog is still attached.
                ARouter.getInstance().build("/activity/AnchorAuthenticationActivity").navigation();
                dismissAllowingStateLoss();
                break;
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
        }
    }


    /**
     * Overrides showNow rather than show, so the fragment is added by the time this returns and a
     * show after the host saved its state does not throw; if reflection fails, the error is logged
     * and the dialog stays hidden.
     */
    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            //通过反射设置DialogFragment内部状态，再用commitNowAllowingStateLoss提交
            Field mDismissField = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissField.setAccessible(true);
            mDismissField.set(this, false);
            Field mShownField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownField.setAccessible(true);
            mShownField.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_top_limit;
    }
}
