/*
 * Narrow dialog with a content line and an open-key button. Setters accept either text or string
 * resource ids. Both clicks are throttled and wired in setListener. The close icon dismisses the
 * dialog. The open-key tap only calls LockListener.onUnlock and leaves closing the dialog to the
 * listener.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogUnlockBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

public class UnlockDialog extends BaseDialogFragment<DialogUnlockBinding> implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unlock;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void updateData() {

    }

    /**
     * The text setters write directly to the bound views.
     */
    public void setContent(CharSequence content) {
        getBinding().tvContent.setText(content);
    }

    /**
     * This int overload goes through TextView.setText(int), so the value is taken as a string
     * resource id, not as a number to display.
     */
    public void setContentRes(int contentRes) {
        getBinding().tvContent.setText(contentRes);
    }

    public void setOpenKeyText(CharSequence openKeyText) {
        getBinding().tvOpenKey.setText(openKeyText);
    }

    public void setOpenKeyTextRes(int openKeyTextRes) {
        getBinding().tvOpenKey.setText(openKeyTextRes);
    }

    @Override
    public void setListener() {

        RxViewUtil.throttleClick(getBinding().tvOpenKey, UnlockDialog.this);
        RxViewUtil.throttleClick(getBinding().ivClose, UnlockDialog.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is the display width minus 100dp converted to pixels. For example, if
            // dip2px(100) is 300 on a 1080px display, the window is 780px wide.
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(100);
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_open_key) {
            // Without a listener, tapping the open key does nothing.
            if (lockListener != null) {
                lockListener.onUnlock();
            }
        }
    }

    private LockListener lockListener;

    public void setLockListener(LockListener lockListener) {
        this.lockListener = lockListener;
    }

    public interface LockListener {
        void onUnlock();
    }
}
