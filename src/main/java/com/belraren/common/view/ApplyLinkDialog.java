/*
 * Builds a confirm dialog in code, without a layout resource: a rounded white column with a title,
 * a message and two equal-width buttons. onCreateView creates the views and stores them in fields.
 * initData fills them from the arguments and from setContent, and setListener wires the buttons to
 * the ClickLister. Both of those methods read the view fields, so they depend on onCreateView
 * having run first. onResume sizes the window to four fifths of the screen width on a transparent
 * background so the rounded corners show.
 */
package com.belraren.common.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;

/**
 * Confirm dialog: an optional "title", the message "titlename", a left button ("leftText",
 * default 取消) that calls onCecal and a right button ("rightText", default 确定) that calls
 * onSure. The arguments are read when the view is built, so they may be set right after show().
 */
public class ApplyLinkDialog extends BaseDialogFragment<ViewDataBinding> {

    /**
     * While null, button clicks do nothing.
     */
    private ClickLister clickLister;
    private TextView titleView;
    private TextView contentView;
    private TextView leftView;
    private TextView rightView;
    /**
     * Holds a message set before the view exists, so initData can apply it; it takes precedence
     * over "titlename".
     */
    private String content;

    public interface ClickLister {
        void onSure();

        void onCecal();
    }

    public void setClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    /**
     * Writes the same field as setClickLister, so whichever is called last wins.
     */
    public void setClickListener(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    /**
     * The message; replaces "titlename", also while the dialog is showing.
     */
    public void setContent(String content) {
        this.content = content;
        // Before onCreateView this is null, so the text is only stored and picked up later by
        // initData.
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    public void setTitleText(String content) {
        setContent(content);
    }

    /**
     * Message shown when neither "titlename" nor setContent gives one.
     */
    protected String getDefaultContent() {
        // Empty in this class; subclasses override it to supply a fixed message.
        return "";
    }

    @Override
    public int getLayoutId() {
        // 0 because onCreateView builds the views in code instead of inflating a layout.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 20 dp in system-metric pixels, used for the title and message padding.
        int pad = UiUtil.dip2px(20);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // The corners come from the root's own background. onResume makes the window background
        // transparent so it does not cover them.
        bg.setCornerRadius(UiUtil.dip2px(10));
        root.setBackground(bg);

        titleView = new TextView(inflater.getContext());
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        // No bottom padding, so the message's top padding alone sets the gap between title and
        // message.
        titleView.setPadding(pad, pad, pad, 0);
        root.addView(titleView);

        contentView = new TextView(inflater.getContext());
        contentView.setTextSize(15);
        contentView.setTextColor(0xFF333333);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(pad, pad, pad, pad);
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(inflater.getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        leftView = button(buttons, 0xFF999999);
        // The button helper adds each view with weight 1 and width 0, so the two buttons split the
        // row evenly.
        rightView = button(buttons, 0xFFFF3075);
        root.addView(buttons);
        // Also stored in the base class's rootView field, not only returned.
        rootView = root;
        return root;
    }

    private TextView button(LinearLayout parent, int color) {
        TextView view = new TextView(parent.getContext());
        view.setTextSize(16);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 shares the row equally among all added buttons; the height is 48
        // dp.
        parent.addView(view, new LinearLayout.LayoutParams(0, UiUtil.dip2px(48), 1));
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing arguments act as an empty bundle, so every lookup falls back to its default.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String title = args.getString("title");
        titleView.setText(title);
        // The title row collapses when "title" is missing or empty.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // Precedence: the setContent value, then "titlename", then getDefaultContent().
        // Bundle.getString also returns the default when the key maps to null.
        contentView.setText(content != null ? content : args.getString("titlename", getDefaultContent()));
        leftView.setText(args.getString("leftText", "取消"));
        rightView.setText(args.getString("rightText", "确定"));
    }

    @Override
    public void setListener() {
        // Neither button dismisses the dialog here; the listener decides.
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickLister != null) {
                    clickLister.onCecal();
                }
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickLister != null) {
                    clickLister.onSure();
                }
            }
        });
    }

    @Override
    public void updateData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because getDialog() or its window may be null.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Example: a 1080 px wide screen gives 1080*4/5 = 864 px. Multiplying before dividing
            // keeps integer precision.
            lp.width = UiUtil.getDisplayWidth() * 4 / 5;
            window.setAttributes(lp);
        }
    }
}
