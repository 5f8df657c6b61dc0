/*
 * Dialog fragment showing fixed labels that forwards taps on its delete and pin entries to a
 * ClickLister registered through setClickListener.
 */
package cn.telrelix.app.v2.module.message;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogMessageOperatingBinding;

import com.belraren.common.base.ui.BaseDialogFragment;

public class MessageDialog extends BaseDialogFragment<DialogMessageOperatingBinding> implements View.OnClickListener {

    private ClickLister clickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before the dialog is built, to take effect;
        // STYLE_NO_FRAME removes the default frame so AlertDialogStyle controls the look.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_message_operating;
    }

    @Override
    public void initData(Bundle bundle) {
        getBinding().tvName.setText("土豪");
        getBinding().tvDelete.setText("删除该聊天");
        getBinding().tvSticky.setText("置顶该聊天");
    }

    @Override
    public void setListener() {
        getBinding().tvDelete.setOnClickListener(this);
        getBinding().tvSticky.setOnClickListener(this);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onClick(View v) {
        // Taps are dispatched by view id; if no listener has been set, the tap does nothing.
        switch (v.getId()) {
            case R.id.tv_delete:
                if (null != clickListener) {
                    clickListener.onDelete();
                }
                break;
            case R.id.tv_sticky:
                if (null != clickListener) {
                    clickListener.onSticky();
                }
                break;
        }
    }

    public void setClickListener(ClickLister clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callbacks for the two actions, invoked from onClick on the main thread.
     */
    public interface ClickLister {
        //删除会话
        void onDelete();
        //置顶会话
        void onSticky();
    }
}
