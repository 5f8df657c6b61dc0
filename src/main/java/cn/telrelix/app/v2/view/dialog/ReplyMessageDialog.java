/*
 * A fixed reminder text and one acknowledge button are added in code to the layout's LinearLayout
 * root. The button dismisses the dialog itself, so no listener is needed. It relies on initData
 * creating the button before setListener wires it.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogReplyMessageBinding;

import com.belraren.common.base.ui.BaseDialogFragment;

/**
 * Shown to an anchor once, on the first message received: a reminder to reply; the button closes it.
 */
public class ReplyMessageDialog extends BaseDialogFragment<DialogReplyMessageBinding> {
    private Button btKnow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reply_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The root must be a data-bound LinearLayout, or the cast fails.
        LinearLayout root = (LinearLayout) getBinding().getRoot();
        TextView tvContent = new TextView(mContext);
        tvContent.setText("你收到了新消息，及时回复更容易获得收益哦");
        root.addView(tvContent);
        btKnow = new Button(mContext);
        btKnow.setText("我知道了");
        root.addView(btKnow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setListener() {
        // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
        // where plain dismiss would throw.
        btKnow.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void updateData() {
    }
}
