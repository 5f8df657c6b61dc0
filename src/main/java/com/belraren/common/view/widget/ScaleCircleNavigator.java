/*
 * Draws a centred row of page dots and keeps it in step with a pager. onPageScrolled and
 * onPageSelected store the current index and scroll offset, and onDraw turns these into a fraction
 * for each dot that grows its radius from min to max and blends its colour from normal to
 * selected. onMeasure and circleX use the same row-width formula, so the hit zones in onTouchEvent
 * match the drawn dots. Nothing is drawn until setCircleCount gives a count above zero.
 */
package com.belraren.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Page dots for a MagicIndicator: the dot of the current page is larger and in the selected
 * colour, and both blend while the pager scrolls. A tap on a dot reports its index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    /**
     * Starts at 0, which draws no dots and measures to just the padding width.
     */
    private int mCircleCount;
    private int mNormalCircleColor = 0xFFCCCCCC;
    private int mSelectedCircleColor = 0xFF666666;
    /**
     * Fixed in the constructor at 3, 4 and 8 dp; every dot slot is sized for the larger radius, so
     * dots never overlap as they grow.
     */
    private final int mMinRadius;
    private final int mMaxRadius;
    private final int mCircleSpacing;
    private int mCurrentIndex;
    /**
     * Fraction of the way from mCurrentIndex toward the next page, taken as given by the pager
     * callback.
     */
    private float mOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCircleClickListener mCircleClickListener;

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    public ScaleCircleNavigator(Context context) {
        super(context);
        mMinRadius = UIUtil.dip2px(context, 3);
        mMaxRadius = UIUtil.dip2px(context, 4);
        mCircleSpacing = UIUtil.dip2px(context, 8);
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        requestLayout();
        invalidate();
    }

    public void setNormalCircleColor(int color) {
        mNormalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        mSelectedCircleColor = color;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mCircleClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example with 3 dots, max radius 8 px and spacing 16 px: 3*16 + 2*16 = 80 px plus
        // padding; resolveSize then fits this to the parent's spec.
        int width = mCircleCount * mMaxRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing + getPaddingLeft() + getPaddingRight();
        int height = mMaxRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float circleX(int i) {
        int total = mCircleCount * mMaxRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing;
        // Centres the row in the actual width rather than adding padding, so the dots stay centred
        // when the parent gives more room than measured.
        float start = (getWidth() - total) / 2f;
        // With width 80, total 80 and the numbers above: start 0, and dot centres at 8, 40 and 72.
        return start + mMaxRadius + i * (mMaxRadius * 2 + mCircleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            // Only two dots can be above 0. Scrolling from page 1 at offset 0.25 gives dot 1 a
            // fraction of 0.75 and dot 2 a fraction of 0.25.
            float fraction = 0f;
            if (i == mCurrentIndex) {
                fraction = 1f - mOffset;
            } else if (i == mCurrentIndex + 1) {
                fraction = mOffset;
            }
            mPaint.setColor(ArgbEvaluatorHolder.eval(fraction, mNormalCircleColor, mSelectedCircleColor));
            canvas.drawCircle(circleX(i), y, mMinRadius + (mMaxRadius - mMinRadius) * fraction, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener the touch goes to default View handling, so the dots don't take it.
        if (mCircleClickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < mCircleCount; i++) {
                // Each zone reaches half the spacing past the max radius, so neighbouring zones
                // meet at the midpoint between dots and the lower index wins a tie. Only x is
                // checked.
                if (Math.abs(event.getX() - circleX(i)) <= mMaxRadius + mCircleSpacing / 2f) {
                    mCircleClickListener.onClick(i);
                    break;
                }
            }
        }
        // Taking every event, ACTION_DOWN included, is what lets the later ACTION_UP arrive here.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentIndex = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        // Clears the offset so only the new page's dot is full size until the next scroll
        // callback.
        mOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Does not reread any count; a new count has to come through setCircleCount.
        requestLayout();
        invalidate();
    }
}
