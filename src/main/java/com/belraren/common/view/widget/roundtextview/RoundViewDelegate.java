package com.belraren.common.view.widget.roundtextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the rounded background of a Round* view: fill colour, corner radii and stroke. The XML
 * attributes (app:rv_backgroundColor, rv_cornerRadius, rv_cornerRadius_TL/TR/BL/BR,
 * rv_strokeWidth, rv_strokeColor, rv_isRadiusHalfHeight) are looked up by name, so a layout may
 * use any of them that the app declares.
 */
public class RoundViewDelegate {
    private final View view;
    private int backgroundColor;
    private float cornerRadius;
    private float radiusTL;
    private float radiusTR;
    private float radiusBL;
    private float radiusBR;
    private int strokeWidth;
    private int strokeColor;
    private boolean isRadiusHalfHeight;
    /**
     * False until an attribute or a setter gives a value; until then the view keeps its own
     * background.
     */
    private boolean used;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        if (attrs == null) {
            // Without XML attributes, used stays false until a setter is called.
            return;
        }
        String[] names = {"rv_backgroundColor", "rv_cornerRadius", "rv_cornerRadius_TL", "rv_cornerRadius_TR",
                "rv_cornerRadius_BL", "rv_cornerRadius_BR", "rv_strokeWidth", "rv_strokeColor", "rv_isRadiusHalfHeight"};
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            // getIdentifier gives 0 for a name the app does not declare.
            ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
        }
        // obtainStyledAttributes wants the ids in ascending order.
        int[] sorted = ids.clone();
        java.util.Arrays.sort(sorted);
        TypedArray ta = context.obtainStyledAttributes(attrs, sorted);
        // indexOf finds each attribute's slot in the sorted array that the TypedArray follows.
        backgroundColor = ta.getColor(indexOf(sorted, ids[0]), 0);
        cornerRadius = ta.getDimension(indexOf(sorted, ids[1]), 0);
        radiusTL = ta.getDimension(indexOf(sorted, ids[2]), 0);
        radiusTR = ta.getDimension(indexOf(sorted, ids[3]), 0);
        radiusBL = ta.getDimension(indexOf(sorted, ids[4]), 0);
        radiusBR = ta.getDimension(indexOf(sorted, ids[5]), 0);
        strokeWidth = ta.getDimensionPixelSize(indexOf(sorted, ids[6]), 0);
        strokeColor = ta.getColor(indexOf(sorted, ids[7]), 0);
        isRadiusHalfHeight = ta.getBoolean(indexOf(sorted, ids[8]), false);
        for (int i = 0; i < sorted.length; i++) {
            // used turns true if any declared attribute has a value in the layout.
            used |= sorted[i] != 0 && ta.hasValue(i);
        }
        ta.recycle();
        if (used) {
            // The view's own background is replaced only when at least one attribute was set.
            setBgSelector();
        }
    }

    /**
     * Re-applies the background after a size change, for radii that follow the height.
     */
    public void onLayout(boolean changed) {
        // Only a real size change re-applies, so a half-height radius follows the new height.
        if (changed && used) {
            setBgSelector();
        }
    }

    private static int indexOf(int[] sorted, int id) {
        // An undeclared attribute has id 0; its slot never has a value, so the default is read.
        return java.util.Arrays.binarySearch(sorted, id);
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        // Every setter rebuilds the background and sets used, so it also replaces the view's own
        // background.
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    /**
     * Top-left corner radius in px.
     */
    public void setCornerRadius_TL(float radius) {
        this.radiusTL = radius;
        setBgSelector();
    }

    /**
     * Bottom-right corner radius in px.
     */
    public void setCornerRadius_BR(float radius) {
        this.radiusBR = radius;
        setBgSelector();
    }

    /**
     * Puts the background on the view; called again on every change and size change.
     */
    public void setBgSelector() {
        // Once used is set, later onLayout calls refresh the background too.
        used = true;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(backgroundColor);
        // Uses the current height: 80px gives 40. Before layout the height is 0, so the corners
        // stay square until onLayout applies again.
        float radius = isRadiusHalfHeight ? view.getHeight() / 2f : cornerRadius;
        // Any corner radius above 0 overrides both cornerRadius and half-height, and corners not
        // given are drawn square.
        if (radiusTL > 0 || radiusTR > 0 || radiusBL > 0 || radiusBR > 0) {
            // Clockwise from top-left (TL, TR, BR, BL), with an x and a y value per corner.
            bg.setCornerRadii(new float[]{radiusTL, radiusTL, radiusTR, radiusTR, radiusBR, radiusBR, radiusBL, radiusBL});
        } else {
            bg.setCornerRadius(radius);
        }
        // A width of 0 draws no stroke.
        bg.setStroke(strokeWidth, strokeColor);
        view.setBackground(bg);
    }
}
