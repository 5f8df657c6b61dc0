// Stand-in for WheelView (com.contrarywind, part of Android-PickerView): a vertical wheel of text
// items. A drag moves the current item by whole rows; the centre row is drawn in the centre colour
// with its label, the others in the outer colour.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private List<?> mItems = new ArrayList<>();
    private int mCurrentItem;
    private String mLabel;
    private boolean mCyclic;
    private int mVisibleCount = 7;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mDividerColor = 0xFFD5D5D5;
    private DividerType mDividerType = DividerType.FILL;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectedListener mListener;
    private float mDownY;
    private int mDownItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<?> items) {
        mItems = items == null ? new ArrayList<>() : items;
        if (mCurrentItem >= mItems.size()) {
            mCurrentItem = Math.max(0, mItems.size() - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return mItems.size();
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = Math.max(0, Math.min(currentItem, mItems.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setItemsVisibleCount(int visibleCount) {
        mVisibleCount = Math.max(1, visibleCount);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mLineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    public void setTextSize(float size) {
        mPaint.setTextSize(size * getContext().getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
    }

    public void setDividerType(DividerType dividerType) {
        mDividerType = dividerType;
    }

    private float itemHeight() {
        return (mPaint.descent() - mPaint.ascent()) * mLineSpacingMultiplier;
    }

    private String textOf(int index) {
        Object item = mItems.get(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * mVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) {
            return;
        }
        float rowHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float textOffset = -(mPaint.ascent() + mPaint.descent()) / 2f;
        int half = mVisibleCount / 2;
        for (int row = -half; row <= half; row++) {
            int index = mCurrentItem + row;
            if (mCyclic) {
                index = ((index % mItems.size()) + mItems.size()) % mItems.size();
            } else if (index < 0 || index >= mItems.size()) {
                continue;
            }
            String text = textOf(index);
            if (row == 0 && mLabel != null) {
                text = text + mLabel;
            }
            mPaint.setColor(row == 0 ? mTextColorCenter : mTextColorOut);
            // Rows are drawn flat and at full size here, while the library draws them scaled on a
            // curved wheel.
            canvas.drawText(text, getWidth() / 2f, centerY + row * rowHeight + textOffset, mPaint);
        }
        mPaint.setColor(mDividerColor);
        // WRAP and CIRCLE both draw straight lines over the middle half of the width in this stub;
        // the library fits WRAP to the text and draws a circle for CIRCLE.
        float left = mDividerType == DividerType.FILL ? 0 : getWidth() / 4f;
        float right = mDividerType == DividerType.FILL ? getWidth() : getWidth() * 3 / 4f;
        canvas.drawLine(left, centerY - rowHeight / 2, right, centerY - rowHeight / 2, mPaint);
        canvas.drawLine(left, centerY + rowHeight / 2, right, centerY + rowHeight / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownItem = mCurrentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (mItems.isEmpty()) {
                    return true;
                }
                // A drag snaps straight to whole rows from the down point, without the fling or
                // settle animation of the library.
                int rows = Math.round((mDownY - event.getY()) / itemHeight());
                int target = mDownItem + rows;
                if (mCyclic) {
                    target = ((target % mItems.size()) + mItems.size()) % mItems.size();
                } else {
                    target = Math.max(0, Math.min(target, mItems.size() - 1));
                }
                if (target != mCurrentItem) {
                    mCurrentItem = target;
                    invalidate();
                }
                // The listener is called at once on release, even when the item did not change;
                // the library reports after the scroll has settled.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && mListener != null) {
                    mListener.onItemSelected(mCurrentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
