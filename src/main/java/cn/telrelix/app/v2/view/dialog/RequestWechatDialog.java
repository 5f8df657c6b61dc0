/*
 * Adds a question text, a send button and a cancel button to the layout's LinearLayout root in
 * initData. The buttons are wired in setListener, which BaseDialogFragment calls afterwards, so
 * both button fields exist by then. Only cancel closes the dialog by itself.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogRequestWechatBinding;

import com.belraren.common.base.ui.BaseDialogFragment;

/**
 * Asks whether to send the other side a request to exchange WeChat ids. Sending is left to the
 * listener, which also dismisses the dialog; cancel only dismisses.
 */
public class RequestWechatDialog extends BaseDialogFragment<DialogRequestWechatBinding> {
    /**
     * Null until setSendRequestListener is called; send then does nothing and the dialog stays
     * open.
     */
    private OnSendRequestLister listener;
    private Button btSend;
    private Button btCancel;

    public interface OnSendRequestLister {
        void onSendRequest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_request_wechat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayout root = (LinearLayout) getBinding().getRoot();
        TextView tvContent = new TextView(mContext);
        tvContent.setText("向对方发起交换微信的请求？");
        root.addView(tvContent);
        btSend = new Button(mContext);
        btSend.setText("发送请求");
        root.addView(btSend, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        btCancel = new Button(mContext);
        btCancel.setText("取消");
        root.addView(btCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setListener() {
        // The dialog is not dismissed here, so onSendRequest must close it.
        btSend.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSendRequest();
            }
        });
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state.
        btCancel.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void updateData() {
    }

    public void setSendRequestListener(OnSendRequestLister listener) {
        this.listener = listener;
    }
}
