/*
 * Shows a frameless confirm dialog whose title, content, secondary line and two button labels are
 * passed to the five-argument constructor and copied into the views by initData. The confirm
 * button reports to the registered listener without closing the dialog; only the close icon
 * dismisses it.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogRewardBinding;

import com.belraren.common.base.ui.BaseDialogFragment;

public class RewardDialog extends BaseDialogFragment<DialogRewardBinding> {
    private String title;
    private String content;
    private String subContent;
    private String cancelText;
    private String confirmText;
    private OnRewardLister listener;

    /**
     * Leaves all five texts null, as does framework re-creation through this constructor after a
     * state restore, so setText then shows empty text.
     */
    public RewardDialog(){

    }

    public RewardDialog(String title, String content, String subContent, String cancelText, String confirmText) {
        this.title = title;
        this.content = content;
        this.subContent = subContent;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().tvTitle.setText(title);
        getBinding().tvContent.setText(content);
        // subContent is shown in the view named tvPrice.
        getBinding().tvPrice.setText(subContent);
        getBinding().tvButtom.setText(cancelText);
        getBinding().btnCommit.setText(confirmText);
    }

    @Override
    public void setListener() {
        // Only notifies; a listener that wants the dialog gone must dismiss it itself.
        getBinding().btnCommit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReward();
            }
        });
        getBinding().ivDismiss.setOnClickListener(this::onDismissClick);
    }

    private void onDismissClick(View view) {
        // Dismissal that tolerates state loss, so closing after the host has saved its state does
        // not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void updateData() {
    }

    public void setOnRewardListener(OnRewardLister listener) {
        this.listener = listener;
    }

    public interface OnRewardLister {
        void onReward();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reward;
    }

}
