/*
 * Shows a centered, full-width confirmation dialog whose body text comes from an HTML string in
 * the "content" argument. When arguments are present, it blocks back-press and outside-touch
 * cancellation, so the user has to tap one of its two buttons. The confirm button calls the
 * registered ClickLister.onSure before the dialog closes; the other button only closes it.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogVideoWainCloseCemeraBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;

public class VideoWainCloseCameraDialog extends BaseDialogFragment<DialogVideoWainCloseCemeraBinding>
        implements View.OnClickListener {

    /**
     * Optional callback; when it is null, confirming just closes the dialog.
     */
    private ClickLister clickLister;

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // An empty or missing content string leaves whatever text the layout defines.
        String content = bundle.getString("content");
        if (!TextUtils.isEmpty(content)) {
            getBinding().tvContent.setText(Html.fromHtml(content));
        }
        // This runs only when arguments exist, so a dialog shown without arguments stays
        // cancelable.
        onBackClick();
    }

    @Override
    public void setListener() {
        getBinding().btnConfirm.setOnClickListener(this);
        getBinding().tvDismiss .setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            if (clickLister != null) {
                clickLister.onSure();
            }
        }
        // Both buttons reach this line, so dismissal always follows onSure, whichever view was
        // tapped.
        dismissAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_wain_close_cemera;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }


    public void onBackClick() {
        if (getDialog() != null) {
            // Clearing both flags means neither a tap outside nor the back key closes the dialog.
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // The window is stretched to the full display width and centered. Its height keeps the
            // value from the window attributes.
            layoutParams.width = UiUtil.getDisplayWidth();
            layoutParams.gravity = Gravity.CENTER;
            dialogWindow.setWindowAnimations(R.style.BottomAnimation);
            dialogWindow.setAttributes(layoutParams);
        }
    }

    public void setClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }


    public interface ClickLister {
        void onSure();
    }

}
