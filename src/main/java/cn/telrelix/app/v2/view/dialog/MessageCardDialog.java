/*
 * Shows a card with fixed HTML-styled text and a confirm button that dismisses it, and notifies an
 * optional listener from onDismiss.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogMessageCardBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;

public class MessageCardDialog extends BaseDialogFragment<DialogMessageCardBinding> implements View.OnClickListener {

    DismissListener dismissListener;

    public MessageCardDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_message_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Html.fromHtml applies the big tag and the font colour to the highlighted part. The text
        // is the same on every call and needs no arguments.
        getBinding().tvContent.setText(Html.fromHtml("总共价值<big><font color='#ff53a9'>50币</font></big>"));
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().btnConfirm, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            // Dismissal is allowed after state loss, so tapping confirm does not throw if the
            // activity state has already been saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener fires from onDismiss rather than from onClick, so it also runs for any
        // dismissal that reaches this callback, not only for the confirm button.
        if (dismissListener != null) {
            LogUtils.e("-------------------------------------mDismissListener-----------------------------");
            dismissListener.onDismiss();
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
