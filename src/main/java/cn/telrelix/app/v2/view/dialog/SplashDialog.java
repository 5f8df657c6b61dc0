/*
 * Shows a full-screen splash with an animated GIF and a raw sound that plays while it is open.
 * Back-key and outside-tap cancelling are turned off. The sound stops when the dialog is dismissed
 * or its view is destroyed. show is overridden to commit the add transaction with state loss
 * allowed, so calling it after state is saved does not throw.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSplashBinding;
import cn.telrelix.app.v2.util.MediaUtil;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.lang.reflect.Field;

/**
 * 启动页
 *
 */

public class SplashDialog extends BaseDialogFragment<DialogSplashBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_splash;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullAlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (this.getDialog() != null) {
            this.getDialog().setCanceledOnTouchOutside(false);
            this.getDialog().setCancelable(false);
        }

        ImageDisplayHelper.getInstance().loadGif(mContext, R.drawable.ic_dialog_splash_bg, getBinding().ivSplash);
        // Playback goes through the shared MediaUtil instance, which dismiss and onDestroyView
        // stop.
        MediaUtil.getInstance().playRaw(R.raw.dialog_splash_raw);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void updateData() {

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Sets DialogFragment's private mDismissed to false and mShownByMe to true, the same
            // flags its own show sets, before adding itself under the given tag.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();

        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stopping in both dismiss and onDestroyView covers a dismiss call as well as the view
        // being torn down another way.
        MediaUtil.getInstance().stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MediaUtil.getInstance().stop();
    }

}
