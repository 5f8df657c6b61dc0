/*
 * Shows a sheet anchored to the bottom at full width, offering WeChat login alongside a dismiss
 * icon. A click on the login icon or login text calls onWechatLogin, and a click on the dismiss
 * icon calls onDismiss on the registered WechatLoginLister. After either call the dialog dismisses
 * itself.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogWechatLoginBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

public class WechatLogindialog extends BaseDialogFragment<DialogWechatLoginBinding>
        implements View.OnClickListener {
    /**
     * May stay null, in which case clicks only close the dialog.
     */
    private WechatLoginLister wechatLoginLister;

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().ivDismiss, this);
        RxViewUtil.throttleClick(getBinding().ivWechatLogin, this);
        // The icon and the text are separate click targets that lead to the same login path.
        RxViewUtil.throttleClick(getBinding().tvWechatLogin, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss:
                if (wechatLoginLister != null) {
                    wechatLoginLister.onDismiss();
                }
                break;
            case R.id.iv_wechat_login:
            case R.id.tv_wechat_login:
                if (wechatLoginLister != null) {
                    wechatLoginLister.onWechatLogin();
                }
                break;
        }
        // This runs after the callback for each handled view, so the listener is notified before
        // dismissal starts.
        dismissAllowingStateLoss();
    }


    public void setWechatLoginLister(WechatLoginLister wechatLoginLister) {
        this.wechatLoginLister = wechatLoginLister;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // The window is pinned to the bottom at full display width with a fixed height of
            // dip2px(269), and it enters with the BottomAnimation style.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = UiUtil.getDisplayWidth();
            layoutParams.height = UiUtil.dip2px(269);
            dialogWindow.setWindowAnimations(R.style.BottomAnimation);
            dialogWindow.setAttributes(layoutParams);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wechat_login;
    }

    @Override
    public void updateData() {

    }


    /**
     * Callbacks for the two user choices; one of them is called for each click on the three
     * registered views.
     */
    public interface WechatLoginLister {
        void onWechatLogin();

        void onDismiss();
    }

}
