/*
 * Shows a non-cancelable bottom dialog asking the user to agree to or reject a request, optionally
 * with a user's avatar and nickname taken from the arguments. Its three handlers only call the
 * listener, so with back key and outside touch disabled, closing the dialog is left to whoever
 * registers that listener.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSelectAgreeWechatBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

public class SelectAgreeWechatDialog extends BaseDialogFragment<DialogSelectAgreeWechatBinding> {
    private OnSelectAgreeWechatLister listener;
    public interface OnSelectAgreeWechatLister {
        void onSelectAgree();
        void onSelectReject();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            getBinding().civHeader.setVisibility(View.GONE);
            getBinding().tvUserName.setVisibility(View.GONE);
        } else {
            String headerUrl = bundle.getString("headerUrl");
            String nickName = bundle.getString("nickName");
            // Avatar and name are shown together or not at all: if either headerUrl or nickName is
            // null or empty, both views are hidden.
            if (TextUtils.isEmpty(headerUrl)  || TextUtils.isEmpty(nickName)) {
                getBinding().civHeader.setVisibility(View.GONE);
                getBinding().tvUserName.setVisibility(View.GONE);
            } else {
                getBinding().civHeader.setVisibility(View.VISIBLE);
                getBinding().tvUserName.setVisibility(View.VISIBLE);
                ImageDisplayHelper.getInstance().loadCircleImage(mContext, headerUrl,  getBinding().civHeader);
                getBinding().tvUserName.setText(nickName);
            }
        }
        // getDialog() is null when the fragment has no dialog, so the cancel settings are applied
        // only when one exists.
        if (getDialog() != null) {
            /**点击其他地方，dialog显示不消失*/
            getDialog().setCanceledOnTouchOutside(false);
            /**点击返回键，dialog不消失*/
            getDialog().setCancelable(false);
        }
    }

    @Override
    public void setListener() {
        // The close icon uses a plain click listener while the two buttons go through
        // RxViewUtil.throttleClick.
        getBinding().ivDismiss.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectReject();
            }
        });
        // Close and reject both report onSelectReject, so the listener cannot tell them apart.
        RxViewUtil.throttleClick(getBinding().btReject, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelectReject();
                }
            }
        });
        // Agree is the only path to onSelectAgree; like reject, it leaves the dialog open.
        RxViewUtil.throttleClick(getBinding().btAgree, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelectAgree();
                }
            }
        });
    }

    @Override
    public void updateData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bottom gravity and full display width, re-applied whenever the dialog resumes.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = UiUtil.getDisplayWidth();
            window.setAttributes(lp);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_agree_wechat;
    }

    /**
     * Must be set before the user taps; with no listener every button does nothing, and since the
     * dialog cannot be cancelled, it cannot be closed from its own UI.
     */
    public void setSelectAgreeWechatListener(OnSelectAgreeWechatLister listener) {
        this.listener = listener;
    }
}
