/*
 * Shows a system tip with a title, HTML content and confirm and cancel buttons, taking all texts
 * from arguments. Each button reports to an optional listener, confirm through onSure and cancel
 * through onCancel, and then closes the dialog. Back-key and outside-tap dismissal are turned off
 * once the texts are set. onResume makes the window full width and centered.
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
import cn.telrelix.app.v2.databinding.DialogSystemTipBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;

/**
 * 系统提示弹窗
 */
public class SystemTipDialog extends BaseDialogFragment<DialogSystemTipBinding> implements View.OnClickListener {
    /**
     * Optional; without it both buttons only close the dialog.
     */
    private ClickLister listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_system_tip;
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
        if (arguments == null) {
            // A missing text only keeps a layout default, but missing arguments close the dialog
            // straight away.
            dismissAllowingStateLoss();
            return;
        }
        // Keys read are "title", "content", "btnCommitStr" and "tvCancleStr"; any null or empty
        // value keeps the layout's text.
        String title = arguments.getString("title");
        String tvContent = arguments.getString("content");
        String btnCommitStr = arguments.getString("btnCommitStr");
        String tvCancleStr = arguments.getString("tvCancleStr");

         if (!TextUtils.isEmpty(title)) {
            getBinding().tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tvContent)) {
            getBinding().tvContent.setText(Html.fromHtml(tvContent));
        }
        if (!TextUtils.isEmpty(btnCommitStr)) {
            getBinding().btnCommit.setText(btnCommitStr);
        }
        if (!TextUtils.isEmpty(tvCancleStr)) {
            getBinding().tvCancle.setText(tvCancleStr);
        }
        // Reached only when arguments exist; when getDialog returns null it changes nothing.
        onBackClick();
    }

    @Override
    public void setListener() {
        getBinding().btnCommit.setOnClickListener(this);
        getBinding().tvCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The two id checks are separate ifs, but a view has one id, so at most one branch runs
        // per tap.
        if (v.getId() == R.id.btn_commit) {
            if (listener != null){
                listener.onSure();
            }
            dismissAllowingStateLoss();
        }
        if (v.getId() == R.id.tv_cancle) {
            if (listener != null){
                listener.onCancel();
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void updateData() {

    }

    public interface ClickLister {
        void onSure();

        void onCancel();
    }

    public void onBackClick() {
        if (this.getDialog() != null) {
            this.getDialog().setCanceledOnTouchOutside(false);
            this.getDialog().setCancelable(false);
        }
    }

    /**
     * Replaces any earlier listener; passing null makes both buttons only close the dialog.
     */
    public void setClickLister(ClickLister listener){
        this.listener = listener;
    }
}
