/*
 * Shows a centred prompt that cannot be cancelled by the user. It has a title, subtitle, content
 * line, confirm and cancel buttons, and a close icon. Setters only store values, each text as
 * either a string or a string resource id. initData then resolves the ids and writes everything
 * onto the views, so configuration must be done before initData runs. Confirm and cancel taps
 * notify a HintListener and leave the dialog open, while close also dismisses. showNow adds the
 * fragment synchronously through a transaction that tolerates state loss.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogRemindBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

/**
 * 一般提示弹窗
 */
public class CommonHintDialog extends BaseDialogFragment<DialogRemindBinding> implements View.OnClickListener {

    /**
     * Each text is kept either as a string or as a resource id, never both. Every setter clears
     * the other form, so the last call wins. A resource id of 0 means none.
     */
    private String titleText;
    private String subtitleText;
    private String contentText;
    private String leftText;
    private String rightText;
    private int leftTextResId;
    private int rightTextResId;
    private int contentTextResId;
    private int subtitleTextResId;
    /**
     * Boxed so that null can mean "keep the layout's visibility". Any value set here, such as
     * View.GONE, is applied as is.
     */
    private Integer leftVisibility;
    private Integer rightVisibility;
    private Integer contentVisibility;

    private HintListener hintListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_remind;
    }

    /**
     * leftText ends up on tvConfirm, so "left" here means the confirm button.
     */
    public void setConfirmText(String leftText) {
        this.leftText = leftText;
        this.leftTextResId = 0;
    }

    public void setLeftTextResId(int leftTextId) {
        // The id is resolved in initData, once the fragment is attached.
        this.leftTextResId = leftTextId;
        this.leftText = null;
    }

    public void setLeftVisibility(int leftVisibility) {
        this.leftVisibility = leftVisibility;
    }

    /**
     * rightText ends up on tvCancel.
     */
    public void setCancelText(String rightText) {
        this.rightText = rightText;
        this.rightTextResId = 0;
    }

    public void setRightTextResId(int rightTextId) {
        this.rightTextResId = rightTextId;
        this.rightText = null;
    }

    public void setRightVisibility(int rightVisibility) {
        this.rightVisibility = rightVisibility;
    }

    /**
     * The title has no resource-id form, and it is applied only when non-empty.
     */
    public void setTitleText(String title) {
        this.titleText = title;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
        this.contentTextResId = 0;
    }

    public void setContentTextResId(int contentTextId) {
        this.contentTextResId = contentTextId;
        this.contentText = null;
    }

    public void setContentVisibility(int contentVisibility) {
        this.contentVisibility = contentVisibility;
    }

    public void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        this.subtitleTextResId = 0;
    }

    public void setSubtitleTextResId(int subtitleTextId) {
        this.subtitleTextResId = subtitleTextId;
        this.subtitleText = null;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Tapping outside or pressing back cannot close the dialog; only the close icon or the
        // caller can dismiss it.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }

        // getString needs an attached fragment, so resource ids stored by the setters are turned
        // into strings only here.
        if (leftTextResId != 0) leftText = getString(leftTextResId);
        if (rightTextResId != 0) rightText = getString(rightTextResId);
        if (contentTextResId != 0) contentText = getString(contentTextResId);
        if (subtitleTextResId != 0) subtitleText = getString(subtitleTextResId);

        // Null or empty texts are skipped, so the layout's default text stays. A text cannot be
        // cleared by setting it to an empty string.
        if (!TextUtils.isEmpty(titleText)) {
            getBinding().tvAction.setText(titleText);
        }

        if (!TextUtils.isEmpty(contentText)) {
            getBinding().tvSubMessage.setText(contentText);
        }

        if (!TextUtils.isEmpty(subtitleText)) {
            getBinding().tvMessage.setText(subtitleText);
        }

        if (!TextUtils.isEmpty(leftText)) {
            getBinding().tvConfirm.setText(leftText);
        }

        if (!TextUtils.isEmpty(rightText)) {
            getBinding().tvCancel.setText(rightText);
        }

        // Visibility is applied after the texts, and only for the views whose visibility was set.
        if (contentVisibility != null) {
            getBinding().tvSubMessage.setVisibility(contentVisibility);
        }

        if (leftVisibility != null) {
            getBinding().tvConfirm.setVisibility(leftVisibility);
        }

        if (rightVisibility != null) {
            getBinding().tvCancel.setVisibility(rightVisibility);
        }

    }

    @Override
    public void setListener() {
        // All three views are routed through RxViewUtil.throttleClick to onClick.
        RxViewUtil.throttleClick(getBinding().tvConfirm, this);
        RxViewUtil.throttleClick(getBinding().tvCancel, this);
        RxViewUtil.throttleClick(getBinding().ivClose, this);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is the display width less 115 dp in total. On a 1080 px display where 115 dp
            // is 345 px, the window is 735 px wide.
            lp.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(115);
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View view) {
        // Ids other than these three are ignored.
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Confirm and cancel only notify and leave the dialog open. The close icon notifies
                // and then dismisses.
                if (hintListener != null) hintListener.onConfirm();
                break;
            case R.id.tv_cancel:
                if (hintListener != null) hintListener.onCancel();
                break;
            case R.id.iv_close:
                if (hintListener != null) hintListener.onClose();
                dismissAllowingStateLoss();
                break;
        }
    }

    public void setHintListener(HintListener hintListener) {
        this.hintListener = hintListener;
    }

    public interface HintListener {
        void onConfirm();

        void onCancel();

        void onClose();
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        // Mark the dialog as shown via reflection so the transaction can be committed allowing state loss
        try {
            // These are the fields DialogFragment's own show sets, so dismiss works afterwards.
            // commitNowAllowingStateLoss runs the add at once and does not throw after state has
            // been saved. If a field lookup fails, the error is logged and nothing is shown.
            Field field = DialogFragment.class.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
            field = DialogFragment.class.getDeclaredField("mShownByMe");
            field.setAccessible(true);
            field.set(this, true);
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

}
