/*
 * Shows a system notice with a title, HTML content and one confirm button, all filled from
 * arguments. Tapping confirm notifies an optional listener and then closes the dialog. onResume
 * makes the window full width and centered, with the bottom animation style.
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
import cn.telrelix.app.v2.databinding.DialogSingleSystemBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;

public class SingleSystemDialog extends BaseDialogFragment<DialogSingleSystemBinding> implements View.OnClickListener {
    /**
     * Optional; set with setClickListener. Without it, confirm only closes the dialog.
     */
    private ClickLister confirmListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_single_system;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    public void onResume() {
        super.onResume();
        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            params.gravity = Gravity.CENTER;
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(params);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // With no arguments, the layout's default texts stay and the dialog still shows.
        if (arguments == null) {
            return;
        }
        // Keys read are "title", "content" and "btnStr"; a null or empty value keeps the layout's
        // text for that view.
        String title = arguments.getString("title");
        String tvContent = arguments.getString("content");
        String btnStr = arguments.getString("btnStr");

         if (!TextUtils.isEmpty(title)) {
            getBinding().tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tvContent)) {
            // Content goes through Html.fromHtml, so any markup in it is rendered.
            getBinding().tvContent.setText(Html.fromHtml(tvContent));
        }
        if (!TextUtils.isEmpty(btnStr)) {
            getBinding().btnConfirm.setText(btnStr);
        }

    }

    @Override
    public void setListener() {
        // Only the confirm button is wired; onClick matches it by id.
        getBinding().btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            if (confirmListener != null){
                confirmListener.onSure();
            }
            dismissAllowingStateLoss();
        }
    }
    @Override
    public void updateData() {

    }

    public interface ClickLister {
        void onSure();
    }

    /**
     * Callers can use this after the Dialog exists to block back-key and outside-tap dismissal; it
     * changes nothing when getDialog returns null.
     */
    public void onBackClick() {
        if (this.getDialog() != null) {
            this.getDialog().setCanceledOnTouchOutside(false);
            this.getDialog().setCancelable(false);
        }
    }

    public void setClickListener(ClickLister confirmListener){
        this.confirmListener = confirmListener;
    }
}
