/*
 * Asks the user to confirm quitting in a full-width dialog with two buttons and a close icon. The
 * close icon dismisses directly, while the left and right buttons only call onCecal or onSure on
 * the caller's ClickLister and leave closing to that caller. show is replaced by a reflective
 * version that commits with state loss allowed.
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
import cn.telrelix.app.v2.databinding.DialogUserQuitAppBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

public class UserQuitAppDialog extends BaseDialogFragment<DialogUserQuitAppBinding> implements View.OnClickListener{


    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_quit_app;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void updateData() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void setListener() {
        // Plain click listeners, so every tap reaches onClick.
        getBinding().ivDismiss.setOnClickListener(this);
        getBinding().btLeft.setOnClickListener(this);
        getBinding().btRight.setOnClickListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only the width is changed; gravity stays as the dialog style sets it.
        Window window = getDialog().getWindow();
        if (window != null) {
            //获得window窗口的属性
            WindowManager.LayoutParams lp = window.getAttributes();

            //窗口的宽度填充屏幕
            lp.width = UiUtil.getDisplayWidth();
            //设置生效属性
            window.setAttributes(lp);
        }
    }
    /**
     * Null until setClickLister is called; with null, both buttons do nothing.
     */
    private ClickLister clickListener;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss:
                dismissAllowingStateLoss();
                break;
            // The dialog stays open after either button; the callback decides whether to close it.
            case R.id.bt_left:
                if (clickListener != null){
                    clickListener.onCecal();
                }
                break;
            case R.id.bt_right:
                if (clickListener != null){
                    clickListener.onSure();
                }
                break;
        }
    }
    public void setClickLister(ClickLister clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickLister{
        void onSure();
        void onCecal();
    }

    // 对Fragment 的 show方法进行重写
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Same reflective show as UploadPersonalInformationDialog: marks mDismissed false and
            // mShownByMe true, then adds with commitAllowingStateLoss; a reflection failure is
            // logged and the dialog is not added.
            Field field = DialogFragment.class.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
            Field filedShown = DialogFragment.class.getDeclaredField("mShownByMe");
            filedShown.setAccessible(true);
            filedShown.set(this, true);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag).commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }
}
