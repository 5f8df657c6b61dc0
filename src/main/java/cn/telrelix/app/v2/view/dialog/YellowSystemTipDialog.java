/*
 * Shows a tip dialog whose title, HTML content and up to three button labels come from the
 * fragment arguments, and passes button taps on to a caller-supplied ClickLister. The work is
 * split across the base fragment's overridden hooks: onCreate picks a frameless style, initData
 * fills the views from the arguments, setListener wires the clicks and onResume sizes the window.
 * Only the close icon dismisses the dialog by itself; the other three taps just notify the
 * listener.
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
import cn.telrelix.app.v2.databinding.DialogYellowSystemDialogBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

public class YellowSystemTipDialog extends BaseDialogFragment<DialogYellowSystemDialogBinding> implements View.OnClickListener {

    /**
     * Null until setClickListener is called; each button case in onClick checks for null, so taps
     * before then do nothing.
     */
    private ClickLister clickListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_yellow_system_dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments there is nothing to show, so the dialog dismisses itself and no view
        // is filled.
        Bundle arguments = getArguments();
        if (arguments == null) {
            dismissAllowingStateLoss();
            return;
        }

        String title = arguments.getString("title");
        String content = arguments.getString("content");
        String btnCommitStr = arguments.getString("btnCommitStr");
        String btnCommitStr2 = arguments.getString("btnCommitStr2");
        String tvCancleStr = arguments.getString("tvCancleStr");

        // Null or empty values keep whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            getBinding().tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            // The content is parsed as HTML, so tags in the argument render as formatting rather
            // than as plain text.
            getBinding().tvContent.setText(Html.fromHtml(content));
        }

        if (!TextUtils.isEmpty(btnCommitStr)) {
            getBinding().btnCommit.setText(btnCommitStr);
        }

        // btnCommit2 is the only view whose visibility depends on the arguments: it is hidden when
        // no label is given.
        if (!TextUtils.isEmpty(btnCommitStr2)) {
            getBinding().btnCommit2.setText(btnCommitStr2);
        } else {
            getBinding().btnCommit2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tvCancleStr)) {
            getBinding().tvCancle.setText(tvCancleStr);
        }
    }

    @Override
    public void updateData() {
    }

    @Override
    public void setListener() {
        // All four views route their clicks through RxViewUtil.throttleClick to this object's
        // onClick.
        RxViewUtil.throttleClick(getBinding().ivDismiss, this);
        RxViewUtil.throttleClick(getBinding().btnCommit, this);
        RxViewUtil.throttleClick(getBinding().btnCommit2, this);
        RxViewUtil.throttleClick(getBinding().tvCancle, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The window spans the full display width and is centered, but it uses the
            // BottomAnimation window animation.
            params.width = UiUtil.getDisplayWidth();
            params.gravity = Gravity.CENTER;
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View view) {
        // Only iv_dismiss dismisses the dialog here; btn_commit, tv_cancle and btn_commit2 notify
        // the listener and leave the dialog open.
        switch (view.getId()) {
            case R.id.iv_dismiss:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_commit:
                if (clickListener != null) {
                    clickListener.onSure();
                }
                break;
            case R.id.tv_cancle:
                if (clickListener != null) {
                    clickListener.onCecal();
                }
                break;
            case R.id.btn_commit2:
                if (clickListener != null) {
                    clickListener.onSecondary();
                }
                break;
        }
    }

    public interface ClickLister {
        void onCecal();

        void onSure();

        void onSecondary();
    }

    public void setClickListener(ClickLister clickListener) {
        this.clickListener = clickListener;
    }


}
