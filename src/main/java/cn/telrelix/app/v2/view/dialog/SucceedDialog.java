/*
 * Shows a success notice whose title is picked from the "type" argument, using a plain
 * DialogFragment that inflates its own layout. A single callback is reported either by the cancel
 * button or by dismissal. The canceled flag keeps a dismiss that follows the button tap from
 * reporting it again. The button itself does not close the dialog.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;

public class SucceedDialog extends DialogFragment implements View.OnClickListener {

    private RoundRelativeLayout dialogLayout;
    private TextView cancelButton;
    private ImageView mImageView;
    private TextView titleView;
    private SucceedDialog.ClickChargeCallBack callback;
    /**
     * Set once the cancel button has reported the callback and never cleared, so any later
     * dismissal of this instance stays silent.
     */
    private boolean canceled;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    /**
     * A dismiss always runs DialogFragment's own handling. Until the cancel button sets canceled,
     * it also invokes the callback, unless the dialog is only being torn down for a configuration change.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!canceled && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            if (callback != null)
                callback.onChargeClick();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_success, container, false);
        dialogLayout = view.findViewById(R.id.dialog);
        mImageView = view.findViewById(R.id.image_view);
        titleView = view.findViewById(R.id.title);
        cancelButton = view.findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        // Arguments must be present here. Type 1 selects the registration text; any other value,
        // including a missing key read as 0, selects the modified text.
        if (getArguments().getInt("type") == 1){
            titleView.setText(R.string.registration_success);
        }else {
            titleView.setText(R.string.successfully_modified);
        }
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
        // canceled is set only when a callback exists. Without one, the button does nothing.
        if (v.getId() == R.id.cancel_btn) {
            if (callback != null) {
                canceled = true;
                callback.onChargeClick();
            }
        }
    }

    /**
     * Can be set before or after showing, since onClick and onDismiss read it at the time they
     * run.
     */
    public void setCallback(ClickChargeCallBack callback) {
        this.callback = callback;
    }

    public interface ClickChargeCallBack {
        void onChargeClick();
    }
}
