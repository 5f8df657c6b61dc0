/*
 * Lets the user pick a height range in centimetres on two vertical wheels in a bottom dialog, each
 * starting at 150 with 200 as the top value. Choosing a minimum rebuilds the maximum wheel so it
 * cannot offer anything below that minimum. Confirm reports both selected values to the listener
 * and dismisses; cancel just dismisses. show is replaced by a reflective version that sets
 * DialogFragment's shown flags and adds the fragment with a commit that tolerates state loss.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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

public class SelectHeightDialog extends BaseDialogFragment<DialogSelectOldBinding> implements View.OnClickListener {
    /**
     * Both wheels are kept in fields because onClick reads their selected items when the user
     * confirms.
     */
    private MyAgePickerView minHeightPicker;
    private MyAgePickerView maxHeightPicker;
    private SelectNumberLister listener;
    public interface SelectNumberLister {
        void onRangeSelected(int minHeight, int maxHeight);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        /**最低身高*/
        minHeightPicker = getBinding().pickerviewStart;
        // Inclusive range 150 to 200, 51 entries; position 0 is 150.
        NumericWheelAdapter minHeightAdapter = new NumericWheelAdapter(150, 200);
        minHeightPicker.setAdapter(minHeightAdapter);
        minHeightPicker.setHorizontal(false);
        minHeightPicker.setTextSize(16, 18);
        minHeightPicker.setColor(0xffef1263, 0xffc1c7cf);
        minHeightPicker.setIsCirculation(false);
        minHeightPicker.setCanTap(false);
        minHeightPicker.setDrawIndicator(true);
        minHeightPicker.setDisallowInterceptTouch(false);
        minHeightPicker.setVisibleItemCount(5);
        minHeightPicker.setFormatter(new BasePickerView.Formatter() {
            @Override
            public CharSequence format(BasePickerView pickerView, int position, CharSequence value) {
                // The unit suffix is for display only; getSelectedItem still yields the plain
                // number.
                return value + "cm";
            }
        });
        minHeightPicker.setSelectedPosition(0);

        /**最高身高*/
        maxHeightPicker = getBinding().pickerviewEnd;
        NumericWheelAdapter maxHeightAdapter = new NumericWheelAdapter(150, 200);
        maxHeightPicker.setAdapter(maxHeightAdapter);
        maxHeightPicker.setHorizontal(false);
        maxHeightPicker.setTextSize(16, 18);
        maxHeightPicker.setColor(0xffef1263, 0xffc1c7cf);
        maxHeightPicker.setIsCirculation(false);
        maxHeightPicker.setCanTap(false);
        maxHeightPicker.setDrawIndicator(true);
        maxHeightPicker.setDisallowInterceptTouch(false);
        maxHeightPicker.setVisibleItemCount(5);
        maxHeightPicker.setFormatter(new BasePickerView.Formatter() {
            @Override
            public CharSequence format(BasePickerView pickerView, int position, CharSequence value) {
                return value + "cm";
            }
        });
        // Both wheels start on their first entry, so confirming without scrolling reports 150 to
        // 150.
        maxHeightPicker.setSelectedPosition(0);

        /**最低身高选择监听*/
        minHeightPicker.setOnSelectedListener(new BasePickerView.OnSelectedListener() {
            @Override
            public void onSelected(BasePickerView pickerView, int position) {
                // The selected item is unboxed to int and becomes the lower bound of a fresh
                // adapter for the maximum wheel: picking 170 leaves the maximum wheel offering 170
                // to 200, 31 entries.
                int minNum = (int) pickerView.getSelectedItem();
                maxHeightPicker.setAdapter(new NumericWheelAdapter(minNum, 200));
            }
        });

    }

    @Override
    public void setListener() {
        // Cancel uses a plain click listener, confirm goes through RxViewUtil.throttleClick; both
        // end up in onClick.
        getBinding().tvCecal.setOnClickListener(this);
        RxViewUtil.throttleClick(getBinding().tvSure, this);
    }

    @Override
    public void updateData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Bottom gravity and full display width, re-applied whenever the dialog resumes.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = UiUtil.getDisplayWidth();
            window.setAttributes(lp);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_old;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cecal:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_sure:
                if (listener != null) {
                    // Values arrive as plain centimetre integers; a minimum of 165 and a maximum
                    // of 180 give onRangeSelected(165, 180).
                    listener.onRangeSelected((int) minHeightPicker.getSelectedItem(),(int) maxHeightPicker.getSelectedItem());
                }
                // Dismissed whether or not a listener is set.
                dismissAllowingStateLoss();
                break;
        }
    }

    public void setSelectNumberLister(SelectNumberLister listener) {
        this.listener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Mark the dialog as shown by this fragment so the state matches a normal show()
            Field mDismissed=DialogFragment.class.getDeclaredField("mDismissed");
            // mDismissed and mShownByMe are private to DialogFragment and need forced access; if
            // either lookup fails the Throwable is caught and logged and the dialog is never
            // added.
            mDismissed.setAccessible(true);
            mDismissed.set(this,false);
            Field mShownByMe=DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this,true);
            FragmentTransaction ft = manager.beginTransaction();
            // Added without a container view; the commit that follows tolerates state loss, so it
            // does not throw when the host has already saved its state, and it runs
            // asynchronously.
            ft.add(this, tag);
            // 提交事务
            ft.commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }
}
