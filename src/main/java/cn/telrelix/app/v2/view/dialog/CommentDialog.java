/*
 * Shows a one-line comment input docked at the bottom of the screen. It opens the soft keyboard
 * when it resumes and hides it on dismiss. Tapping send passes the non-empty typed text to a
 * ClickCommentLister. The text stays in the field until the caller calls clearInput.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogCommentBinding;
import cn.telrelix.app.v2.util.AppUtils;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;

public class CommentDialog extends BaseDialogFragment<DialogCommentBinding> implements View.OnClickListener {
    private ClickCommentLister commentListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_comment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setListener() {
        getBinding().frameLayout.setOnClickListener(this);
        getBinding().sendLayout.setOnClickListener(this);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void dismissAllowingStateLoss() {
        // The keyboard is hidden before the base dismissal runs, while the binding's edit text is
        // still reachable.
        AppUtils.hideSoftKeyboard(getContext(), getBinding().commentEditText);
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = UiUtil.getDisplayWidth();
            // The window is 46 dp tall, which is just the input bar, so the content behind stays
            // uncovered.
            lp.height = UiUtil.dip2px(46);
            lp.dimAmount = 0.0f;        // 黑暗度
            window.setAttributes(lp);
            AppUtils.showSoftKeyboard(getContext(), getBinding().commentEditText);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks on frameLayout also arrive here but fall to the default case and do nothing.
        switch (view.getId()) {
            case R.id.sendLayout:
                String text = getBinding().commentEditText.getText().toString();
                // Empty text or a missing listener means the tap is ignored. Sending neither
                // clears the field nor dismisses the dialog.
                if (!TextUtils.isEmpty(text) && commentListener != null) {
                    commentListener.onCommentSent(text);
                }
                break;
            default:
                break;
        }
    }

    public void clearInput() {
        if (getBinding().commentEditText != null) {
            getBinding().commentEditText.setText("");
        }
    }

    public interface ClickCommentLister {
        void onCommentSent(String comment);
    }

    public void setCommentListener(ClickCommentLister listener) {
        this.commentListener = listener;
    }
}
