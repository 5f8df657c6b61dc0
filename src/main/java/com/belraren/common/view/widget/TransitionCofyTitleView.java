/*
 * A centred, single-line tab title with 10 dp side padding. onSelected and onDeselected switch
 * colour, sp text size and typeface style together, while onEnter and onLeave blend only the
 * colour during a scroll. The getContent* methods report the box of the drawn text rather than the
 * whole view, so an indicator can be sized to the text.
 */
package com.belraren.common.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * Pager title that switches colour, text size (sp) and typeface style between its normal and
 * selected values; the colour blends while the pager scrolls.
 */
public class TransitionCofyTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    /**
     * Both colours are 0 (fully transparent) until set. Their setters only store the value, and it
     * first shows at the next select, deselect, enter or leave call.
     */
    private int mNormalColor;
    private int mSelectedColor;
    /**
     * In sp. Only setNormalTextSize applies at once; the selected size waits for onSelected.
     */
    private float mNormalTextSize = 14;
    private float mSelectedTextSize = 14;
    private int mNormalStyle = Typeface.NORMAL;
    /**
     * Typeface style flags are passed to defaultFromStyle, so any other font set on the view is
     * replaced by the default family.
     */
    private int mSelectStyle = Typeface.BOLD;

    public TransitionCofyTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalTextSize(float sp) {
        mNormalTextSize = sp;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setSelectedTextSize(float sp) {
        mSelectedTextSize = sp;
    }

    public void setSelectTypeStyleFace(int style) {
        mSelectStyle = style;
    }

    public void setNormalTypeStyleFace(int style) {
        mNormalStyle = style;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mSelectedTextSize);
        setTypeface(Typeface.defaultFromStyle(mSelectStyle));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mNormalTextSize);
        setTypeface(Typeface.defaultFromStyle(mNormalStyle));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // A leavePercent of 0 keeps the selected colour and 1 reaches the normal colour.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Runs the other way from onLeave: 0 gives the normal colour and 1 the selected colour.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
    }

    /**
     * Measures with the current paint, so the width changes once onSelected or onDeselected change
     * the text size.
     */
    private int contentWidth() {
        Rect bound = new Rect();
        String text = getText().toString();
        getPaint().getTextBounds(text, 0, text.length(), bound);
        return bound.width();
    }

    @Override
    public int getContentLeft() {
        // Adds getLeft, so the value is in the parent's coordinates. Half the text width is taken
        // on each side of the view's centre, which matches the centred gravity.
        return getLeft() + getWidth() / 2 - contentWidth() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Uses the font's full line height, not the text bounds, so any text at this size gets the
        // same top. Unlike the horizontal values, this one does not add getTop.
        return (int) (getHeight() / 2 - (metrics.bottom - metrics.top) / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + contentWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return (int) (getHeight() / 2 + (metrics.bottom - metrics.top) / 2);
    }
}
