package com.belraren.common.utils;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

/**
 * Builds and shows a Snackbar; addView puts an extra view into the one shown last.
 */
public class SnackbarUtils {
    /**
     * Static: holds the bar shown last, even after it has been dismissed. addView targets it.
     */
    private static Snackbar sLast;

    private final View parent;
    private CharSequence text = "";
    private int duration = Snackbar.LENGTH_SHORT;
    private int marginBottom;
    private boolean floating;

    private SnackbarUtils(View parent) {
        this.parent = parent;
    }

    public static SnackbarUtils make(View parent) {
        return new SnackbarUtils(parent);
    }

    public SnackbarUtils setText(CharSequence text) {
        this.text = text;
        return this;
    }

    /**
     * @param duration in milliseconds
     */
    public SnackbarUtils setDuration(int duration) {
        // Passed straight to Snackbar.setDuration, so the LENGTH_* constants work as well as
        // milliseconds.
        this.duration = duration;
        return this;
    }

    public SnackbarUtils setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        return this;
    }

    /**
     * A floating bar keeps a transparent background, so only what is added to it shows.
     */
    public SnackbarUtils setFloating(boolean floating) {
        this.floating = floating;
        return this;
    }

    /**
     * Shows the bar and returns its view.
     */
    public View getView() {
        // LENGTH_SHORT is only the initial value; the next line applies the chosen duration.
        Snackbar snackbar = Snackbar.make(parent, text, Snackbar.LENGTH_SHORT);
        snackbar.setDuration(duration);
        View view = snackbar.getView();
        if (floating) {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin += marginBottom;
            view.setLayoutParams(params);
        }
        snackbar.show();
        // Recorded only after show(), so addView never targets a bar that was built but not shown.
        sLast = snackbar;
        return view;
    }

    public static void addView(View child, ViewGroup.LayoutParams params) {
        if (sLast != null) {
            ((ViewGroup) sLast.getView()).addView(child, params);
        }
    }
}
