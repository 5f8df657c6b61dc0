/*
 * Exit prompt for anchors. The left and right buttons are passed to a ClickLister, and a close
 * icon dismisses the dialog. Clicks are wired with plain setOnClickListener, not throttled. show
 * is overridden so it can be called after the host has saved its state: it sets DialogFragment's
 * private mDismissed and mShownByMe fields by reflection, then adds itself in a transaction
 * committed with state loss allowed.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogAnchorQuitAppBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

/**
 * Desc 主播退出的弹框
 */
public class AnchorQuitAppDialog extends BaseDialogFragment<DialogAnchorQuitAppBinding> implements View.OnClickListener {

    /**
     * When this is null, the two buttons do nothing and the dialog stays open.
     */
    private ClickLister clickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {

        // All three views go to onClick.
        getBinding().ivDismiss.setOnClickListener(this);
        getBinding().btLeft.setOnClickListener(this);
        getBinding().btRight.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = UiUtil.getDisplayWidth();
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Neither button dismisses the dialog; the listener decides what happens next.
            case R.id.bt_left: {
                if (clickListener != null) {
                    clickListener.onCecal();
                }
                break;
            }
            case R.id.bt_right: {
                if (clickListener != null) {
                    clickListener.onSure();
                }
                break;
            }
            // The close icon is the only control that dismisses the dialog itself.
            case R.id.iv_dismiss: {
                dismissAllowingStateLoss();
                break;
            }
        }
    }

    public void setClickListener(ClickLister clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_anchor_quit_app;
    }

    public interface ClickLister {
        void onCecal();

        void onSure();
    }

    // 通过反射设置状态后以 commitAllowingStateLoss 提交，避免状态保存后 show 抛异常
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // These two private fields are the ones DialogFragment.show sets. Setting them keeps a
            // later dismiss working as it would after a normal show.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            // The fragment is added with a tag and no container, so only its dialog window is
            // shown.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // Unlike commit, commitAllowingStateLoss does not throw once state is saved. The add
            // may be lost if the activity is later restored.
            transaction.commitAllowingStateLoss();
        } catch (Throwable e) {
            // Any failure, such as a missing field, is only logged. The dialog is then not shown,
            // and the caller gets no exception.
            LogUtils.e(TAG, e.toString());
        }
    }
}
