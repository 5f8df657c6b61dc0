/*
 * A full-width dialog that shows a content text and a single action button. Text can be supplied
 * before the view exists through setPendingContent, which initData applies if it is non-empty.
 * Afterwards, setContent and setContentRes write straight into the binding. Tapping the button
 * notifies the optional SubmitLister and then dismisses.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogCustomerServiceBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;

public class CustomerServiceDialog extends BaseDialogFragment<DialogCustomerServiceBinding> {

    /**
     * Held until initData runs; null or empty leaves the layout's own text.
     */
    private String mContent;
    private SubmitLister submitListener;

    public void setPendingContent(String content) {
        this.mContent = content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_customer_service;
    }

    @Override
    public void initData(Bundle bundle) {
        if (!TextUtils.isEmpty(mContent)) {
            setContent(mContent);
        }
    }

    @Override
    public void updateData() {

    }

    public void setContent(String text) {
        getBinding().tvContent.setText(text);
    }

    public void setContentRes(int stringRes) {
        getBinding().tvContent.setText(stringRes);
    }

    @Override
    public void setListener() {
        getBinding().tvSecondary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != submitListener) {
                    submitListener.onSubmit();
                }

                // Dismisses whether or not a listener is set, and only after onSubmit returns.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CloseOnTouchAlertDialogStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Full display width; the height keeps the style's value.
            layoutParams.width = UiUtil.getDisplayWidth();
            window.setAttributes(layoutParams);
        }
    }

    public interface SubmitLister {
        void onSubmit();
    }

    public void setSubmitListener(SubmitLister submitListener) {
        this.submitListener = submitListener;
    }
}
