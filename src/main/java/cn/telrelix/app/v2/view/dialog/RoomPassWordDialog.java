/*
 * Collects a room password in a frameless dialog: cancel closes it, and confirm trims the typed
 * text, rejects an empty result with a toast, and otherwise hands the text to a listener of
 * EditDialog's ClickLister type. The dialog stays open after a successful confirm.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogRoomPasswordBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;

public class RoomPassWordDialog extends BaseDialogFragment<DialogRoomPasswordBinding> implements View.OnClickListener {
    /**
     * Null until setClickListener is called; until then confirm only validates the input.
     */
    private EditDialog.ClickLister clickListener;
    public interface ClickLister {
        void onCecal();
        void onSure(String content);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window animation is applied on every resume, once the dialog window exists.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.BottomAnimation);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
        } else {
        }
    }

    @Override
    public void setListener() {
        // Both buttons go through RxViewUtil.throttleClick to this class's onClick, which tells
        // them apart by view id.
        RxViewUtil.throttleClick(getBinding().tvCecal, this);
        RxViewUtil.throttleClick(getBinding().tvSure, this);
    }

    @Override
    public void updateData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cecal:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_sure:
                // Trimming first makes input of only spaces count as empty: "  " becomes "" and
                // triggers the toast, while " 1234 " is delivered as "1234".
                String pwd = getBinding().etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    MessageToast.show(MyApplication.getInstance().appContext, "\u8bf7\u8f93\u5165\u5185\u5bb9");
                    // Returns without dismissing so the user can type again.
                    return;
                }
                if (clickListener != null) {
                    clickListener.onSure(pwd);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_password;
    }

    public void setClickListener(EditDialog.ClickLister listener) {
        this.clickListener = listener;
    }
}
