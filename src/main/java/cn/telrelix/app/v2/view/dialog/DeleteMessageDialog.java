/*
 * A dialog whose commit and close buttons both just dismiss it; it reports nothing back to its
 * caller. Click listeners are wired in initData, and setListener is left empty. show forces
 * DialogFragment's dismissed and shown-by-me flags by reflection, then adds the fragment with
 * commitAllowingStateLoss.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogDeleteMessageBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;

import java.lang.reflect.Field;

public class DeleteMessageDialog extends BaseDialogFragment<DialogDeleteMessageBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_message;
    }

    @Override
    public void initData(Bundle bundle) {
        getBinding().btnCommit.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        getBinding().ivDismiss.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {

        try {
            Field mDismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissedField.setAccessible(true);
            mDismissedField.set(this, false);
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
            // The commit is asynchronous, so the fragment is added on a later pass, and a commit
            // after the state is saved does not throw. Reflection or commit errors are only
            // logged.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }
}
