/*
 * A frameless loading dialog that plays an AnimationDrawable from its layout while the view exists
 * and stops it when the view is destroyed. A touch outside the dialog does not dismiss it. show
 * adds the fragment through a state-loss-tolerant commit, so it can be shown even after the host
 * has saved its state.
 */
package com.belraren.common.view.widget;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belraren.common.R;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.databinding.DialogLoadBinding;
import com.belraren.common.log.LogUtils;

import java.lang.reflect.Field;

public class LoadingDialogFragment extends BaseDialogFragment<DialogLoadBinding> {

    private AnimationDrawable animationDrawable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style must be set in onCreate, before the dialog is created, for it to take effect.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_load;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The loadingIcon's drawable must be an AnimationDrawable, or this cast throws.
        animationDrawable = (AnimationDrawable) getBinding().loadingIcon.getDrawable();
        animationDrawable.start();

        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Guards against the view being destroyed before initData has assigned the drawable.
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // super.show is not called, so its bookkeeping is done here by reflection: the
            // fragment is marked not dismissed and shown by itself, as dismiss expects.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            manager.beginTransaction()
                    .add(this, tag)
                    .commitAllowingStateLoss();
        } catch (Throwable throwable) {
            // If any field is missing or the transaction fails, the error is only logged and the
            // dialog does not appear.
            LogUtils.e(TAG, throwable.toString());
        }
    }


    @Override
    public void setListener() {

    }

    @Override
    public void updateData() {

    }


}
