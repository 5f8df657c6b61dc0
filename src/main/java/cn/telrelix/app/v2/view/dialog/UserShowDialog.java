/*
 * Shows a one-time tip image that closes when tapped. initData writes true under userShowDialog in
 * the userOnce preference file before any tap, so opening the dialog alone records it. show is
 * replaced by a reflective version that commits with state loss allowed.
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
import cn.telrelix.app.v2.databinding.DialogUserShowBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

/**
 * 第一次弹出提示弹窗
 */
public class UserShowDialog extends BaseDialogFragment<DialogUserShowBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_show;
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
    public void initData(Bundle savedInstanceState) {
        // Written as soon as content is set up, so the flag is true even if the user never taps
        // the image.
        SharedPreferenceUtil.putBooleanToFile("userOnce","userShowDialog",true);
        // The background image is the only close control; setListener is left empty.
        getBinding().bgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            //获得window窗口的属性
            WindowManager.LayoutParams lp = window.getAttributes();

            // Narrower than the display by UiUtil.dip2px(50).
            lp.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(50);
            //设置生效属性
            window.setAttributes(lp);
        }
    }

    // 对Fragment 的 show方法进行重写
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Reflectively sets mDismissed to false and mShownByMe to true, then adds with
            // commitAllowingStateLoss; any failure is logged and the dialog is not added.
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
