// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): the picker's frame: a bar with cancel and confirm
// over the wheels. show() places it in the decor view given to the builder (or the activity's
// content), dismiss() takes it out; confirm hands the selection to the listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected FrameLayout rootView;
    protected LinearLayout wheelsLayout;
    private boolean dismissing = true;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
    }

    protected void initViews() {
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mPickerOptions.outSideColor != -1) {
            rootView.setBackgroundColor(mPickerOptions.outSideColor);
        }
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable && mPickerOptions.decorView == null) {
                dismiss();
            }
        });
        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        wheelsLayout.setBackgroundColor(mPickerOptions.bgColorWheel);
        View content;
        if (mPickerOptions.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, rootView, false);
            if (content instanceof ViewGroup) {
                ((ViewGroup) content).addView(wheelsLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(content);
            }
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(mPickerOptions.bgColorTitle);
            TextView cancel = button(mPickerOptions.textContentCancel, mPickerOptions.textColorCancel);
            cancel.setOnClickListener(v -> dismiss());
            TextView confirm = button(mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm);
            confirm.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            TextView title = button(mPickerOptions.textContentTitle, mPickerOptions.textColorTitle);
            bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
            bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            column.addView(bar);
            column.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            content = column;
        }
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                mPickerOptions.decorView == null ? Gravity.BOTTOM : Gravity.TOP));
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(mPickerOptions.textSizeSubmitCancel);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    protected WheelView addWheel(List<?> items, String label) {
        WheelView wheel = new WheelView(context);
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setDividerType(mPickerOptions.dividerType);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
        wheel.setCyclic(mPickerOptions.cyclic);
        wheel.setLabel(label);
        wheel.setItems(items);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Hands the current selection to the select listener. */
    public abstract void returnData();

    private ViewGroup target() {
        if (mPickerOptions.decorView != null) {
            return mPickerOptions.decorView;
        }
        if (context instanceof Activity) {
            return ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        return null;
    }

    public void show() {
        show(true);
    }

    /**
     * withAnim is ignored and the view is added at once with no slide-in animation, unlike the
     * library, which animates the picker in when withAnim is true.
     */
    public void show(boolean withAnim) {
        if (isShowing()) {
            return;
        }
        ViewGroup parent = target();
        if (parent != null) {
            parent.addView(rootView);
            dismissing = false;
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null && !dismissing;
    }

    /**
     * The view is removed at once with no exit animation, unlike the library, which plays its out
     * animation before it takes the picker off screen.
     */
    public void dismiss() {
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        dismissing = true;
    }

    /**
     * In this stub no back-key handling exists, and the flag set here is the same cancelable field
     * that the outside tap in initViews checks, so it also changes outside-tap dismissal; in the
     * library this setting governs only the back key.
     */
    public BasePickerView setKeyBackCancelable(boolean isCancelable) {
        mPickerOptions.cancelable = isCancelable;
        return this;
    }
}
