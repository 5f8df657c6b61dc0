/*
 * A two-button hint dialog. Callers set the title, message and the two button labels and
 * visibility through setters that write straight into the view binding, and they register a
 * HintListener to hear which button was tapped. The setters use getBinding(), so they only work
 * once the view exists. Both buttons are registered through RxViewUtil.throttleClick and reach
 * onClick, which maps them to the listener. showNow forces DialogFragment's shown flags and then
 * adds the fragment with a synchronous commit that allows state loss.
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
import cn.telrelix.app.v2.databinding.DialogVipHintBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

public class CommonVipDialog extends BaseDialogFragment<DialogVipHintBinding> implements View.OnClickListener {

    /**
     * Optional; while it is null, the two buttons still respond but nothing is notified.
     */
    private HintListener hintListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_hint;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void updateData() {

    }

    /**
     * Writes into tv_left, whose click onClick routes to onLeftClick. The Left setters below
     * likewise target tv_right, whose click reaches onRightClick.
     */
    public void setRightText(String text) {
        getBinding().tvLeft.setText(text);
    }

    public void setRightTextRes(int stringRes) {
        getBinding().tvLeft.setText(stringRes);
    }

    public void setRightVisibility(int visibility) {
        getBinding().tvLeft.setVisibility(visibility);
    }

    public void setLeftText(String text) {
        getBinding().tvRight.setText(text);
    }

    public void setLeftTextRes(int stringRes) {
        getBinding().tvRight.setText(stringRes);
    }

    public void setLeftVisibility(int visibility) {
        getBinding().tvRight.setVisibility(visibility);
    }

    public void setTitleText(String text) {
        getBinding().hintCenter.setText(text);
    }

    public void setTitleTextRes(int stringRes) {
        getBinding().hintCenter.setText(stringRes);
    }

    public void setMessageText(String text) {
        getBinding().hintBottom.setText(text);
    }

    public void setMessageTextRes(int stringRes) {
        getBinding().hintBottom.setText(stringRes);
    }


    @Override
    public void setListener() {
        // Both buttons use this class as their OnClickListener through RxViewUtil.throttleClick,
        // and no other view is registered here.
        RxViewUtil.throttleClick(getBinding().tvLeft, this);
        RxViewUtil.throttleClick(getBinding().tvRight, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width is the display width less 55dp, and the height keeps the style's value.
            // For example, a 1080px display where dip2px(55) returns 165 gives a 915px-wide
            // dialog.
            layoutParams.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(55);
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;

            case R.id.tv_left:
                if (hintListener != null) {
                    hintListener.onLeftClick();
                }
                break;

            case R.id.tv_right:
                if (hintListener != null) {
                    hintListener.onRightClick();
                }
                break;

            default:
                break;
        }
    }

    public void setHintListener(HintListener hintListener) {
        this.hintListener = hintListener;
    }

    public interface HintListener {
        void onRightClick();

        void onLeftClick();
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // DialogFragment's own show methods set mDismissed to false and mShownByMe to true.
            // They are set here by reflection so the fragment is tracked the same way. The commit
            // below uses commitNowAllowingStateLoss, which adds the fragment before returning and
            // does not throw after onSaveInstanceState.
            Field mDismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissedField.setAccessible(true);
            mDismissedField.set(this, false);
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
        } catch (Throwable e) {
            // Any failure, including a field that cannot be found, is only logged, and in that
            // case the dialog is not shown.
            LogUtils.e(TAG, e.toString());
        }
    }
}
