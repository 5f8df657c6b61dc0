/*
 * Bottom-anchored age-range picker. Two vertical, non-looping wheels each list the ages 18 to 65
 * with a "岁" suffix, and choosing a minimum rebuilds the maximum wheel so that it starts at that
 * value. initData builds the wheels, setListener wires the buttons, and onResume stretches the
 * window across the bottom of the screen. Confirm passes both selected ages to the
 * SelectNumberLister, if one is set, and dismisses; cancel only dismisses.
 */
package cn.telrelix.app.v2.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSelectOldBinding;
import cn.telrelix.app.v2.view.MyAgePickerView;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

import org.jaaksi.pickerview.adapter.NumericWheelAdapter;
import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;

public class SelectOldDialog extends BaseDialogFragment<DialogSelectOldBinding> implements View.OnClickListener {

    /**
     * Both pickers are taken from the binding in initData and read again in onClick when confirm
     * is pressed.
     */
    private MyAgePickerView minAgePicker;
    private MyAgePickerView maxAgePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is frameless; window width and gravity are set later, in onResume.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_old;
    }

    @Override
    public void initData(Bundle bundle) {
        minAgePicker = getBinding().pickerviewStart;

        // The adapter covers 18 to 65, so position 0 shows 18.
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(18, 65);
        minAgePicker.setAdapter(numericWheelAdapter);
        minAgePicker.setHorizontal(false); // 竖直显示
        minAgePicker.setTextSize(16, 18);
        minAgePicker.setColor(0xFFEF1263, 0xFFC1C7CF);
        minAgePicker.setIsCirculation(false); // 不循环显示
        minAgePicker.setCanTap(false);
        minAgePicker.setDrawIndicator(true); // 绘制指示线
        minAgePicker.setDisallowInterceptTouch(false);
        minAgePicker.setVisibleItemCount(5);
        // The formatter changes only the displayed text, so 18 shows as "18岁". getSelectedItem
        // still returns the adapter's Integer, which the listener and onClick cast.
        minAgePicker.setFormatter(new BasePickerView.Formatter() {
            @Override
            public CharSequence format(BasePickerView picker, int position, CharSequence currentShowCharSequence) {
                return currentShowCharSequence + "岁";
            }
        });
        // The wheel opens on the first entry, which is 18.
        minAgePicker.setSelectedPosition(0);
        // Thin grey center lines with zero margin. Each picker gets its own decoration instance.
        DefaultCenterDecoration defaultCenterDecoration = new DefaultCenterDecoration(getContext())
                .setLineColor(ContextCompat.getColor(getContext(), R.color.color_cccccc))
                .setMargin(0, 0, 0, 0)
                .setLineWidth(0.5f);
        minAgePicker.setCenterDecoration(defaultCenterDecoration);

        maxAgePicker = getBinding().pickerviewEnd;
        // This is a separate adapter with the same range. It is replaced every time the minimum
        // wheel reports a selection.
        NumericWheelAdapter maxWheelAdapter = new NumericWheelAdapter(18, 65);
        maxAgePicker.setAdapter(maxWheelAdapter);
        maxAgePicker.setHorizontal(false); // 竖直显示
        maxAgePicker.setTextSize(16, 18);
        maxAgePicker.setColor(0xFFEF1263, 0xFFC1C7CF);
        maxAgePicker.setIsCirculation(false); // 不循环显示
        maxAgePicker.setCanTap(false);
        maxAgePicker.setDrawIndicator(true); // 绘制指示线
        maxAgePicker.setDisallowInterceptTouch(false);
        maxAgePicker.setVisibleItemCount(5);
        maxAgePicker.setFormatter(new BasePickerView.Formatter() {
            @Override
            public CharSequence format(BasePickerView picker, int position, CharSequence currentShowCharSequence) {
                return currentShowCharSequence + "岁";
            }
        });
        maxAgePicker.setSelectedPosition(0);
        DefaultCenterDecoration defaultCenterDecorationTwo = new DefaultCenterDecoration(getContext())
                .setLineColor(ContextCompat.getColor(getContext(), R.color.color_cccccc))
                .setMargin(0, 0, 0, 0)
                .setLineWidth(0.5f);
        maxAgePicker.setCenterDecoration(defaultCenterDecorationTwo);
        // 最大年龄不能小于所选的最小年龄
        minAgePicker.setOnSelectedListener(new BasePickerView.OnSelectedListener() {
            @Override
            public void onSelected(BasePickerView picker, int position) {
                // This is the adapter value, not the position; for example, position 12 on the 18
                // to 65 wheel yields 30.
                Integer min = (Integer) picker.getSelectedItem();
                // Rebuilding the adapter enforces the rule. After picking 30, the maximum wheel
                // lists only 30 to 65 (36 entries), so any maximum picked afterwards is at least
                // the minimum.
                maxAgePicker.setAdapter(new NumericWheelAdapter(min, 65));
            }
        });
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        // Cancel gets a plain click listener, while confirm is routed through
        // RxViewUtil.throttleClick; both end in onClick below.
        getBinding().tvCecal.setOnClickListener(this);
        RxViewUtil.throttleClick(getBinding().tvSure, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Window attributes are applied here, once the dialog exists, pinning it to the bottom
        // edge at full display width.
        Dialog dialog = getDialog();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = UiUtil.getDisplayWidth();
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cecal:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_sure:
                // The listener is optional; without one, confirm just dismisses.
                if (selectNumberListener != null) {
                    // If neither wheel is touched, both stay on position 0, so confirm reports 18
                    // and 18.
                    selectNumberListener.onNumberSelected((int)minAgePicker.getSelectedItem(),(int)maxAgePicker.getSelectedItem());
                }
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /**
     * Set by the caller through setSelectNumberListener; it stays null if never set.
     */
    private SelectNumberLister selectNumberListener;

    public void setSelectNumberListener(SelectNumberLister listener) {
        this.selectNumberListener = listener;
    }

    /**
     * Replaces DialogFragment.show. It uses reflection to set the private mDismissed and
     * mShownByMe fields that show would set, then adds the fragment with commitAllowingStateLoss
     * so that showing after the host has saved its state does not throw. If any step fails, the
     * throwable is only logged and the dialog is not added.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // 通过反射设置 DialogFragment 的内部状态，以便允许状态丢失地提交
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);

            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    /**
     * Callback for the confirmed range, with the minimum first and the maximum second.
     */
    public interface SelectNumberLister{
        void onNumberSelected(int selectedMinNumber,int selectedMaxNumber);
    }
}
