/*
 * Shows the dialog_join_member_success layout as a frameless dialog. It fills in no data and wires
 * no clicks, so everything shown comes from the layout itself.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogJoinMemberSuccessBinding;

import com.belraren.common.base.ui.BaseDialogFragment;

/**
 * 购买会员成功对话框
 */
public class JoinMemberSuccessDialog extends BaseDialogFragment<DialogJoinMemberSuccessBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog window is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_join_member_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void updateData() {
    }
}
