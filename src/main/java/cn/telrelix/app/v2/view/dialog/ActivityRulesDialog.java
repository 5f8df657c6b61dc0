/*
 * Shows a rules text in a fixed-size dialog with a close icon. label is filled from the "label"
 * argument by the matching Autowired injector and shown by initData under a fixed title. The only
 * click handler dismisses the dialog. show adds the fragment directly after setting
 * DialogFragment's internal flags by reflection.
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
import cn.telrelix.app.v2.databinding.DialogActivityRulesBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

/**
 * 活动规则弹窗
 */
public class ActivityRulesDialog extends BaseDialogFragment<DialogActivityRulesBinding> implements View.OnClickListener {

    @Autowired
    String label;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_activity_rules;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().tvTitle.setText("活动规则");
        getBinding().tvContent.setText(label);
    }

    @Override
    public void setListener() {
        // Only the close icon gets a listener, and it is throttled through RxViewUtil.
        RxViewUtil.throttleClick(getBinding().ivClose, this);

    }

    @Override
    public void onResume() {
        super.onResume();
        Window win = getDialog().getWindow();
        if (win != null) {
            WindowManager.LayoutParams params = win.getAttributes();
            //设置控件宽度
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(100);
            params.height = UiUtil.dip2px(350);
            win.setAttributes(params);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            // commitAllowingStateLoss schedules the add instead of running it at once, and it
            // tolerates a saved state; failures in the reflection or the commit are only logged.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }

    }

}
