/*
 * Shows a dialog whose price view displays the content string passed to the constructor, closes
 * from a dismiss icon, and reports every dismissal to an optional listener.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNewAnchorBinding;

import com.belraren.common.base.ui.BaseDialogFragment;

public class NewAnchorDialog extends BaseDialogFragment<DialogNewAnchorBinding> {

    private String title;

    private String content;

    private OnDialogFinishListener finishListener;

    public NewAnchorDialog() {
    }

    /**
     * Title and content live only in fields, not in the arguments Bundle, so a fragment rebuilt
     * through the no-argument constructor has both null.
     */
    public NewAnchorDialog(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_anchor;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null content leaves the price view empty.
        getBinding().tvPrice.setText(content);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        getBinding().ivDismiss.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    public void setFinishListener(OnDialogFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on any dismissal that reaches onDismiss, including the dismiss icon's
        // dismissAllowingStateLoss.
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    public interface OnDialogFinishListener {
        void onFinish();
    }
}
