/*
 * A single-line, centred pager title that turns bold in selectedColor when selected and normal in
 * mNormalColor when deselected. While the pager scrolls, onLeave and onEnter blend its colour and
 * scale it between mMinScale and full size. The getContent methods report the box of the text
 * itself, so an indicator in text-bounds mode can match the words rather than the whole view.
 */
package com.belraren.common.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class ColorTransitionTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    /**
     * Both colours are 0 until their setters are called.
     */
    protected int mNormalColor;
    protected int selectedColor;
    /**
     * Read only by init, during construction, so a later setmPadding does not change the view's
     * padding.
     */
    protected int horizontalPadding = 5;
    /**
     * Size factor of a fully unselected title; 1 is full size.
     */
    private float mMinScale = 0.7f;

    public ColorTransitionTitleView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, horizontalPadding);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean
            leftToRight) {
        // Goes from selectedColor at leavePercent 0 to mNormalColor at 1.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, selectedColor, mNormalColor));
        // Shrinks from 1 toward mMinScale: at 0.7 and leavePercent 0.5, the scale is 1-0.3*0.5 =
        // 0.85.
        setScaleX(1 + (mMinScale - 1) * leavePercent);
        setScaleY(1 + (mMinScale - 1) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor,
                selectedColor));
        // Mirrors onLeave: at 0.7 and enterPercent 0.5, the scale is 0.7+0.3*0.5 = 0.85.
        setScaleX(mMinScale + (1 - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1 - mMinScale) * enterPercent);
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String maxText = "";
        // For multi-line text, the longest line by character count is measured, not by pixel
        // width.
        if (getText().toString().contains("\n")) {
            String[] split = getText().toString().split("\\n");
            for (String str : split) {
                maxText = str.length() > maxText.length() ? str : maxText;
            }
        } else {
            maxText = getText().toString();
        }
        getPaint().getTextBounds(maxText, 0, maxText.length(), bound);
        int contentWidth = bound.width();
        // Centres the text width on the view's centre in parent coordinates: left 200, width 120
        // and text 60 give 230.
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // The height spans the font's full top-to-bottom range, not the bounds of the actual
        // glyphs.
        float contentHeight = metrics.bottom - metrics.top;
        // With a height of 48 and font metrics of 20, this gives 14.
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String maxText = "";
        if (getText().toString().contains("\n")) {
            String[] split = getText().toString().split("\\n");
            for (String str : split) {
                maxText = str.length() > maxText.length() ? str : maxText;
            }
        } else {
            maxText = getText().toString();
        }
        getPaint().getTextBounds(maxText, 0, maxText.length(), bound);
        int contentWidth = bound.width();
        // Same measure as getContentLeft, taken to the right of the centre: 200+60+30 = 290.
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    public void setmPadding(int mPadding) {
        this.horizontalPadding = mPadding;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        this.mNormalColor = normalColor;
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        this.mMinScale = minScale;
    }
}
