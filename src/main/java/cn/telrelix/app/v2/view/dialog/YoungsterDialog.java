/*
 * Shows a full-width notice anchored to the bottom of the screen, with the app name inserted into
 * the youngster-mode text. btnCommit only dismisses the dialog, while tvInYoungster dismisses it
 * and then calls OnYoungsterLister.onConfirm. show is overridden to set DialogFragment's private
 * shown flags by reflection and then add itself with commitAllowingStateLoss. onDismiss notifies
 * the optional OnDialogFinishListener, so that listener also fires after either button dismisses
 * the dialog.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogYoungsterBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

public class YoungsterDialog extends BaseDialogFragment<DialogYoungsterBinding> {
    /**
     * May stay null; onDismissClick checks it before calling onConfirm.
     */
    OnYoungsterLister youngsterListener;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_youngster;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The %s placeholder receives the app_name string resource.
        getBinding().tvContent.setText(String.format("为呵护未成年人健康成长，%s特别推出青少年模式，该模式下部分功能无法正常使用。请监护人主动选择，并设置监管密码",getResources().getText(R.string.app_name)));
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        getBinding().btnCommit.setOnClickListener(view -> dismissAllowingStateLoss());
        getBinding().tvInYoungster.setOnClickListener(this::onDismissClick);
    }

    /**
     * Dismissal is requested before onConfirm runs, so the listener is called while the dialog is
     * already going away.
     */
    private void onDismissClick(View view) {
        dismissAllowingStateLoss();
        if (youngsterListener != null) {
            youngsterListener.onConfirm();
        }

    }

    public void setYoungsterListener(OnYoungsterLister youngsterListener) {
        this.youngsterListener = youngsterListener;
    }

    /**
     * Optional; onDismiss checks it for null.
     */
    OnDialogFinishListener dialogFinishListener;

    public void setDialogFinishListener(OnDialogFinishListener dialogFinishListener) {
        this.dialogFinishListener = dialogFinishListener;
    }

    /**
     * 区别于DialogFragment原有的show方法，通过反射设置显示状态后以commitAllowingStateLoss提交事务
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // The two private flags are set to the state of a dialog that is shown and not dismissed.
        // If either field lookup or set throws, the Throwable is caught and logged, and no
        // transaction is added, so the dialog does not appear.
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);

            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // Unlike commit, commitAllowingStateLoss does not throw if the host's state has
            // already been saved.
            ft.commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            // Bottom gravity, full width and the bottom animation make the dialog sit like a sheet
            // along the lower edge.
            params.gravity = Gravity.BOTTOM;
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(params);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The superclass handling runs first, and the finish callback follows for every dismissal
        // that reaches this method.
        super.onDismiss(dialog);
        if (dialogFinishListener != null) {
            dialogFinishListener.onFinished();
        }
    }

    public interface OnDialogFinishListener {
        void onFinished();
    }

    public interface OnYoungsterLister {
        void onConfirm();
    }
}
