/*
 * Presents a two-choice prompt with a title, description, sub-text, two text buttons and a close
 * icon, and forwards each choice to a HintListener. initData fills the texts through the public
 * setters, which write straight into the view binding. The two text buttons only call the listener
 * and leave the dialog open; the close icon calls onClose and then dismisses. showNow adds the
 * fragment with a synchronous commit that tolerates a saved host state.
 */
package cn.telrelix.app.v2.view.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogRemindBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

public class MessageDisturbPushDialog extends BaseDialogFragment<DialogRemindBinding> implements View.OnClickListener {

    /**
     * Optional; with no listener set, the text buttons do nothing, and the close icon still
     * dismisses.
     */
    private HintListener hintListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    /**
     * Each setter writes to a view in the binding at once and keeps no copy of the value, so later
     * calls such as those in initData overwrite it.
     */
    public void setLeftText(String leftText) {
        getBinding().tvConfirm.setText(leftText);
    }

    public void setLeftTextRes(int leftTextRes) {
        getBinding().tvConfirm.setText(leftTextRes);
    }

    public void setLeftVisibility(int leftVisibility) {
        getBinding().tvConfirm.setVisibility(leftVisibility);
    }

    public void setRightText(String rightText) {
        getBinding().tvCancel.setText(rightText);
    }

    public void setRightTextRes(int rightTextRes) {
        getBinding().tvCancel.setText(rightTextRes);
    }

    public void setRightVisibility(int rightVisibility) {
        getBinding().tvCancel.setVisibility(rightVisibility);
    }

    public void setTitle(String title) {
        getBinding().tvAction.setText(title);
    }

    public void setDescText(String desc) {
        getBinding().tvSubMessage.setText(desc);
    }

    public void setDescTextRes(int descRes) {
        getBinding().tvSubMessage.setText(descRes);
    }

    public void setSubText(String subText) {
        getBinding().tvMessage.setText(subText);
    }

    public void setSubTextRes(int subTextRes) {
        getBinding().tvMessage.setText(subTextRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_remind;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The "left" text goes to tvConfirm and the "right" text to tvCancel; the click cases
        // below use tv_confirm and tv_cancel ids.
        setDescText("开启缘分配对，对你心动的女人，就能主动联系你");
        // The sub-text is cleared, so only the title, the description and the two buttons carry
        // text.
        setSubText("");
        setRightText("接受缘分");
        setLeftText("狠心拒绝");
        setTitle("缘分配对");
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().tvConfirm, this);
        RxViewUtil.throttleClick(getBinding().tvCancel, this);
        RxViewUtil.throttleClick(getBinding().ivClose, this);
    }


    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // The width is the display width minus 115dp, the same inset as MatchingDialog;
            // getDialog() is assumed non-null once resumed.
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(115f);
            dialogWindow.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Neither text-button branch dismisses the dialog, so it stays open unless the
            // listener closes it.
            case R.id.tv_confirm: {
                if (hintListener != null) {
                    hintListener.onLeftClick();
                }
            }
            break;

            case R.id.tv_cancel: {
                if (hintListener != null) {
                    hintListener.onRightClick();
                }
            }
            break;

            case R.id.iv_close: {
                if (hintListener != null) {
                    hintListener.onClose();
                }
                // Dismissal follows onClose, so the listener runs while the dialog is still
                // attached.
                dismissAllowingStateLoss();
            }
            break;
        }
    }

    public void setHintListener(HintListener hintListener) {
        this.hintListener = hintListener;
    }

    @Override
    public void showNow(FragmentManager fragmentManager, String name) {
        // Sets the DialogFragment flags that show() would set, then commits with
        // commitNowAllowingStateLoss: the fragment is added before this method returns, and a
        // saved host state does not cause an exception. Failures are only logged.
        try {
            Field isRemoving = DialogFragment.class.getDeclaredField("mDismissed");
            isRemoving.setAccessible(true);
            isRemoving.set(this, false);
            Field isDetach = DialogFragment.class.getDeclaredField("mShownByMe");
            isDetach.setAccessible(true);
            isDetach.set(this, true);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, name);
            transaction.commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    public interface HintListener {
        void onLeftClick();

        void onRightClick();

        void onClose();
    }
}
