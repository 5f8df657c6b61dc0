/*
 * A frameless BaseDialogFragment that shows dialog_free_video_call in AlertDialogStyle.
 * setClickListener stores a ClickLister with onCecal and onSure for the host. The lifecycle hooks
 * shown are empty.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogFreeVideoCallBinding;

import com.belraren.common.base.ui.BaseDialogFragment;

/**
 * Offers a free video call with the user of the current chat; the caller decides what cancel and
 * confirm do.
 */
public class FreeVideoCallDialog extends BaseDialogFragment<DialogFreeVideoCallBinding> {

    private ClickLister clickListener;

    public interface ClickLister {
        void onCecal();

        void onSure();
    }

    public void setClickListener(ClickLister clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is created, to take effect.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_free_video_call;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void updateData() {
    }

    @Override
    public void setListener() {
    }
}
