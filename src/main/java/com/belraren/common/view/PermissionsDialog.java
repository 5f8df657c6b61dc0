/*
 * Builds in code a rounded white panel with one row per PermissionsModel from the "mList"
 * parcelable list argument, followed by a full-width acknowledge button. onCreateView creates the
 * container and the button, initData appends the rows, and setListener makes the button call
 * onSure and then dismiss. onDismiss then notifies OnDialogFinishListener, so the finish callback
 * follows every dismissal, including the one from the button. onResume sizes the window to four
 * fifths of the screen width on a transparent background.
 */
package com.belraren.common.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.model.PermissionsModel;
import com.belraren.common.utils.UiUtil;

import java.util.ArrayList;

/**
 * Explains the permissions about to be asked for: one row (icon, title, text) per
 * PermissionsModel of the "mList" argument, and a button that calls onSure. The finish listener
 * hears when the dialog goes away.
 */
public class PermissionsDialog extends BaseDialogFragment<ViewDataBinding> {

    /**
     * While null, the button only dismisses.
     */
    private ClickLister clickLister;
    /**
     * Called from onDismiss, so it fires however the dialog closes, not only through the button.
     */
    private OnDialogFinishListener onDialogFinishListener;
    /**
     * Vertical container that initData fills; it stays empty without an "mList" argument.
     */
    private LinearLayout listView;
    private TextView sureView;

    public interface ClickLister {
        void onSure();
    }

    public interface OnDialogFinishListener {
        void onDialogFinish();
    }

    public void setClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    public void setClickListener(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    public void setOnDialogFinishListener(OnDialogFinishListener listener) {
        this.onDialogFinishListener = listener;
    }

    @Override
    public int getLayoutId() {
        // 0 because onCreateView builds the views in code.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int pad = UiUtil.dip2px(20);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding on the root frames both the rows and the button.
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(UiUtil.dip2px(10));
        root.setBackground(bg);

        listView = new LinearLayout(inflater.getContext());
        listView.setOrientation(LinearLayout.VERTICAL);
        root.addView(listView);

        sureView = new TextView(inflater.getContext());
        sureView.setText("我知道了");
        sureView.setTextSize(16);
        sureView.setTextColor(0xFFFF3075);
        sureView.setGravity(Gravity.CENTER);
        // The button matches the panel width, is 48 dp high and sits below the rows.
        root.addView(sureView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dip2px(48)));
        rootView = root;
        return root;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ArrayList<PermissionsModel> list = getArguments() != null
                ? getArguments().<PermissionsModel>getParcelableArrayList("mList") : null;
        if (list == null) {
            return;
        }
        for (PermissionsModel model : list) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            // 12 dp below each row separates consecutive rows.
            row.setPadding(0, 0, 0, UiUtil.dip2px(12));
            ImageView icon = new ImageView(getContext());
            // A resource id of 0 leaves the icon empty, but its 36 dp box is still added so the
            // texts stay aligned.
            if (model.getRes() != 0) {
                icon.setImageResource(model.getRes());
            }
            row.addView(icon, new LinearLayout.LayoutParams(UiUtil.dip2px(36), UiUtil.dip2px(36)));
            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            // 10 dp of left padding separates the text column from the icon.
            texts.setPadding(UiUtil.dip2px(10), 0, 0, 0);
            TextView title = new TextView(getContext());
            title.setText(model.getTitle());
            title.setTextColor(Color.BLACK);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            texts.addView(title);
            TextView content = new TextView(getContext());
            content.setText(model.getContent());
            content.setTextColor(0xFF666666);
            texts.addView(content);
            row.addView(texts);
            listView.addView(row);
        }
    }

    @Override
    public void setListener() {
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSure runs before the dismissal. dismissAllowingStateLoss also works after the
                // host's state has been saved.
                if (clickLister != null) {
                    clickLister.onSure();
                }
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void updateData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Example: a 1080 px wide screen gives 864 px; multiplying first keeps integer
            // precision.
            lp.width = UiUtil.getDisplayWidth() * 4 / 5;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base class handles the dismissal first; only then is the listener told.
        super.onDismiss(dialog);
        if (onDialogFinishListener != null) {
            onDialogFinishListener.onDialogFinish();
        }
    }
}
