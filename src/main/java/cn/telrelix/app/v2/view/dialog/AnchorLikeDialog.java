/*
 * Dialog with two actions, personal authentication and voice signature, whose clicks are passed to
 * a caller-supplied ClickLister. The dialog never dismisses itself on either action. Its public
 * text setters write straight into the binding, so they only work once the view exists. onResume
 * sizes the window to the display width less UiUtil.dip2px(55).
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogAnchorLikeBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

public class AnchorLikeDialog extends BaseDialogFragment<DialogAnchorLikeBinding> implements View.OnClickListener {

    /**
     * When this is null, both actions do nothing and the dialog stays open.
     */
    private ClickLister clickListener;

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

    /**
     * Message text above the two actions.
     */
    public void setContent(String str) {
        getBinding().tvContent.setText(str);
    }

    public void setContentRes(int resId) {
        getBinding().tvContent.setText(resId);
    }

    public void setAuthenticationText(String str) {
        getBinding().rtvVoiceSign.setText(str);
    }

    public void setAuthenticationRes(int resId) {
        getBinding().rtvVoiceSign.setText(resId);
    }

    public void setVoiceSignText(String str) {
        getBinding().rtvAuthentication.setText(str);
    }

    public void setVoiceSignRes(int resId) {
        getBinding().rtvAuthentication.setText(resId);
    }

    @Override
    public void setListener() {
        // Both action views go to onClick, which picks the callback by view id.
        RxViewUtil.throttleClick(getBinding().rtvVoiceSign, this);
        RxViewUtil.throttleClick(getBinding().rtvAuthentication, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(55);
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Neither case dismisses the dialog; the listener has to close it if needed.
            case R.id.rtv_authentication: { // 个人认证
                if (clickListener != null) {
                    clickListener.onAuthentication();
                }
                break;
            }
            case R.id.rtv_voice_sign: { // 语音签名
                if (clickListener != null) {
                    clickListener.onVoiceSign();
                }
                break;
            }

        }
    }

    public void setClickListener(ClickLister clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback for the two actions. Set it with setClickListener before the user can tap.
     */
    public interface ClickLister {
        void onAuthentication();

        void onVoiceSign();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_anchor_like;
    }
}
