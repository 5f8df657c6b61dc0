/*
 * Shows a confirm-or-cancel prompt whose buttons report to optional caller listeners and then
 * close the dialog. The confirm text calls start(), while the cancel text and the cancel icon both
 * call onCancel(). An unset listener is skipped, and the dialog still closes.
 */
package cn.telrelix.app.v2.anchor.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;

public class RemindersDialog extends DialogFragment implements View.OnClickListener {
    private TextView cancelText;
    private TextView confirmText;
    private ImageView cancelIcon;
    private ClickChargeCallBack callBackListener;
    private ClickChargeStart startListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate because setStyle only takes effect before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reminders, container, false);
        cancelText = view.findViewById(R.id.charge_no_tv);
        confirmText = view.findViewById(R.id.charge_yes_tv);
        cancelIcon = view.findViewById(R.id.charge_no_iv);
        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        cancelIcon.setOnClickListener(this);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.charge_yes_tv:
                // The listener runs before dismissal, while the dialog is still attached.
                if (null != startListener) {
                    startListener.start();
                }
                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, where a plain dismiss would throw. The cost is that the dismissal may be
                // lost if that saved state is restored.
                dismissAllowingStateLoss();
                break;
            case R.id.charge_no_tv:
            case R.id.charge_no_iv:
                if (null != callBackListener) {
                    callBackListener.onCancel();
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    public void setCallBackListener(ClickChargeCallBack callBackListener) {
        this.callBackListener = callBackListener;
    }

    public void setStartListener(ClickChargeStart startListener) {
        this.startListener = startListener;
    }

    public interface ClickChargeCallBack {
        void onCancel();
    }

    public interface ClickChargeStart {
        void start();
    }
}
