/*
 * Builds its input field and both buttons in code during initData, then attaches click handlers in
 * setListener. This works only because BaseDialogFragment runs initData before setListener;
 * otherwise the button fields would still be null. Neither button dismisses the dialog, and the
 * non-cancelable setup removes the usual ways out, so the listener alone closes it.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogInputWechatBinding;

import com.belraren.common.base.ui.BaseDialogFragment;

/**
 * Takes the WeChat id to give the other side. Submit passes the trimmed id (an empty one is
 * refused), cancel reports a refusal; the listener dismisses. Back and outside touches cannot
 * close it.
 */
public class InputWechatDialog extends BaseDialogFragment<DialogInputWechatBinding> {
    /**
     * Null until setWechatListener is called; both buttons then do nothing.
     */
    private OnInputWechatLister listener;
    private EditText etWechat;
    private Button btSubmit;
    private Button btCancel;

    public interface OnInputWechatLister {
        void onWechatCancel();

        void onWechatSubmit(String wechat);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before DialogFragment builds its dialog, or the frameless style is
        // not applied.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_wechat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The layout's root must be a data-bound LinearLayout. The views are appended after its
        // own children in the order field, submit, cancel.
        LinearLayout root = (LinearLayout) getBinding().getRoot();
        etWechat = new EditText(mContext);
        etWechat.setHint("请输入微信号");
        etWechat.setSingleLine();
        root.addView(etWechat, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        btSubmit = new Button(mContext);
        btSubmit.setText("确定");
        root.addView(btSubmit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        btCancel = new Button(mContext);
        btCancel.setText("取消");
        root.addView(btCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // getDialog() is null when the fragment is shown as an embedded fragment rather than as a
        // dialog, hence the check.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }

    @Override
    public void setListener() {
        btSubmit.setOnClickListener(v -> {
            // Trimming means an id such as "  abc " is passed as "abc", and input made only of
            // spaces counts as empty and gets the toast instead.
            String wechat = etWechat.getText().toString().trim();
            if (TextUtils.isEmpty(wechat)) {
                MessageToast.showToast(mContext, "请输入微信号");
                return;
            }
            if (listener != null) {
                listener.onWechatSubmit(wechat);
            }
        });
        // Cancel does not dismiss here; onWechatCancel is expected to close the dialog.
        btCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onWechatCancel();
            }
        });
    }

    @Override
    public void updateData() {
    }

    public void setWechatListener(OnInputWechatLister listener) {
        this.listener = listener;
    }
}
