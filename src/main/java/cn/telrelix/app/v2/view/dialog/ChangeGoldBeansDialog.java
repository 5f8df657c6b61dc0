/*
 * Shows a full-width confirmation dialog for one bag gift. The gift and its list position arrive
 * as fragment arguments. The submit button hands both to a SubmitLister and then dismisses, while
 * the close icon only dismisses. The listener lives in a field set by setSubmitLister rather than
 * in the arguments, so it must be set on the same instance that is shown.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogChangeGoldBeansBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

public class ChangeGoldBeansDialog extends BaseDialogFragment<DialogChangeGoldBeansBinding> {

    private BagGiftInfo giftInfo;
    private int position;
    private SubmitLister submitLister;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_gold_beans;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments there is nothing to submit, so the dialog closes itself; giftInfo
        // stays null and position stays 0.
        if (bundle == null) {
            dismissAllowingStateLoss();
            return;
        }
        giftInfo = bundle.getParcelable("giftInfo");
        position = bundle.getInt("position");
    }

    @Override
    public void setListener() {
        getBinding().btSubmit.setOnClickListener(view -> {
            // With no listener set, a submit tap does nothing and the dialog stays open; it
            // dismisses only after the listener has been called.
            if (submitLister != null) {
                submitLister.onSubmit(giftInfo, position);
                dismissAllowingStateLoss();
            }
        });
        getBinding().ivDismiss.setOnClickListener(this::dismissOnClick);
    }

    private void dismissOnClick(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    public void updateData() {

    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Mark the dialog as shown via reflection so the transaction can be committed allowing state loss
        try {
            // These private DialogFragment fields are the ones DialogFragment's own show() sets,
            // so a later dismiss still works even though the add goes through
            // commitAllowingStateLoss, which does not throw after state has been saved. If either
            // field lookup fails, the error is logged and the dialog is not added.
            Field field = DialogFragment.class.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
            field = DialogFragment.class.getDeclaredField("mShownByMe");
            field.setAccessible(true);
            field.set(this, true);
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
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
            // Stretches the window to the full display width each time the dialog resumes.
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }


    public interface SubmitLister {
        void onSubmit(BagGiftInfo giftInfo, int position);
    }

    public void setSubmitLister(SubmitLister submitLister) {
        this.submitLister = submitLister;
    }
}
