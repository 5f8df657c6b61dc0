/*
 * A pager title with no text that shows only a background colour: selectedColor when selected and
 * mNormalColor when not. During a scroll it blends between the two in proportion to the leave or
 * enter fraction, so the tab strip reads as segments that fade into one another.
 */
package com.belraren.common.view.widget;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class LineView extends View implements IPagerTitleView
{
    /**
     * Both colours are 0 until their setters are called.
     */
    protected int mNormalColor;
    protected int selectedColor;
    /**
     * In dp, read only by init during construction, so a later setmPadding does not change the
     * padding.
     */
    protected int horizontalPadding = 4;

    public LineView(Context context)
    {
        super(context);
        init(context);
    }

    private void init(Context context)
    {
        int padding = UIUtil.dip2px(context, horizontalPadding);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void onSelected(int index, int totalCount)
    {
        setBackgroundColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount)
    {
        setBackgroundColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean
            leftToRight)
    {
        // leavePercent 0 keeps selectedColor and 1 reaches mNormalColor; 0.5 is their midpoint.
        int newColor = ArgbEvaluatorHolder.eval(leavePercent, selectedColor, mNormalColor);
        setBackgroundColor(newColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight)
    {
        // The reverse of onLeave: the colour moves from mNormalColor toward selectedColor as
        // enterPercent goes from 0 to 1.
        int newColor = ArgbEvaluatorHolder.eval(enterPercent, mNormalColor,
                selectedColor);
        setBackgroundColor(newColor);
    }

    public void setmPadding(int mPadding)
    {
        this.horizontalPadding = mPadding;
    }

    public int getSelectedColor()
    {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor)
    {
        this.selectedColor = selectedColor;
    }

    public int getNormalColor()
    {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor)
    {
        this.mNormalColor = normalColor;
    }
}
