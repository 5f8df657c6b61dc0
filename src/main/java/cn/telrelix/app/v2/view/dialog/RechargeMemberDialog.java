/*
 * Shows the dialog_recharge_member layout as a frameless dialog. It fills in no data and wires no
 * clicks, so the whole dialog is defined by its layout.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogRechargeMemberBinding;

import com.belraren.common.base.ui.BaseDialogFragment;

/**
 * 会员充值对话框（网页上的“充值会员”入口打开）
 */
public class RechargeMemberDialog extends BaseDialogFragment<DialogRechargeMemberBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog window is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recharge_member;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void updateData() {
    }
}
