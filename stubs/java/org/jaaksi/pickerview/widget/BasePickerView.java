// Stand-in for jaaksi pickerview (org.jaaksi.pickerview): a wheel of adapter items, vertical or horizontal,
// optionally cyclic. A drag moves the selection by whole items; the selected item is drawn in
// the centre colour and size, the others in the outer ones, each through the formatter; the
// selection listener hears where the wheel settles.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.jaaksi.pickerview.adapter.WheelAdapter;

/**
 * Draws the visible slots around the selected position, wrapping indices modulo the item count
 * when cyclic and leaving slots past the ends blank otherwise.
 */
public class BasePickerView<T> extends View {
    private WheelAdapter<? extends T> mAdapter;
    private boolean mHorizontal;
    private boolean mCirculation = true;
    private boolean mCanTap = true;
    private boolean mDrawIndicator = true;
    private boolean mDisallowInterceptTouch;
    private int mVisibleItemCount = 5;
    private int mCenterPosition = -1;
    private int mSelectedPosition;
    private Formatter mFormatter;
    private OnSelectedListener mOnSelectedListener;
    private CenterDecoration mCenterDecoration;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mOutTextSize;
    private float mCenterTextSize;
    private int mCenterColor = 0xFF333333;
    private int mOutColor = 0xFF999999;
    private float mDown;
    private int mDownPosition;

    public BasePickerView(Context context) {
        this(context, null);
    }

    public BasePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        mOutTextSize = 14 * density;
        mCenterTextSize = 16 * density;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<? extends T> adapter) {
        mAdapter = adapter;
        mSelectedPosition = 0;
        invalidate();
    }

    public WheelAdapter<? extends T> getAdapter() {
        return mAdapter;
    }

    private int size() {
        return mAdapter == null ? 0 : mAdapter.getItemSize();
    }

    public void setHorizontal(boolean horizontal) {
        mHorizontal = horizontal;
        requestLayout();
    }

    public void setIsCirculation(boolean circulation) {
        mCirculation = circulation;
    }

    public void setCanTap(boolean canTap) {
        mCanTap = canTap;
    }

    public void setDrawIndicator(boolean drawIndicator) {
        mDrawIndicator = drawIndicator;
    }

    public void setDisallowInterceptTouch(boolean disallowInterceptTouch) {
        mDisallowInterceptTouch = disallowInterceptTouch;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        mVisibleItemCount = Math.max(1, visibleItemCount);
        requestLayout();
    }

    public void setCenterPosition(int centerPosition) {
        mCenterPosition = centerPosition;
        invalidate();
    }

    public void setFormatter(Formatter formatter) {
        mFormatter = formatter;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mOnSelectedListener = listener;
    }

    public void setCenterDecoration(CenterDecoration centerDecoration) {
        mCenterDecoration = centerDecoration;
    }

    /** Text sizes in sp: the outer items and the selected one. */
    public void setTextSize(int outTextSize, int centerTextSize) {
        float density = getContext().getResources().getDisplayMetrics().scaledDensity;
        mOutTextSize = outTextSize * density;
        mCenterTextSize = centerTextSize * density;
        invalidate();
    }

    /** Colours of the selected item and of the outer ones. */
    public void setColor(int centerColor, int outColor) {
        mCenterColor = centerColor;
        mOutColor = outColor;
        invalidate();
    }

    public void setSelectedPosition(int position) {
        if (size() == 0) {
            return;
        }
        mSelectedPosition = Math.max(0, Math.min(position, size() - 1));
        invalidate();
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public T getSelectedItem() {
        return size() == 0 ? null : mAdapter.getItem(mSelectedPosition);
    }

    private int centerIndex() {
        return mCenterPosition >= 0 && mCenterPosition < mVisibleItemCount ? mCenterPosition : mVisibleItemCount / 2;
    }

    private float itemSize() {
        float length = mHorizontal ? getWidth() : getHeight();
        return length / mVisibleItemCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = size();
        if (count == 0) {
            return;
        }
        float item = itemSize();
        int center = centerIndex();
        for (int slot = 0; slot < mVisibleItemCount; slot++) {
            int index = mSelectedPosition + slot - center;
            if (mCirculation) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            boolean selected = slot == center;
            mPaint.setTextSize(selected ? mCenterTextSize : mOutTextSize);
            mPaint.setColor(selected ? mCenterColor : mOutColor);
            T value = mAdapter.getItem(index);
            CharSequence text = value == null ? "" : value.toString();
            if (mFormatter != null) {
                text = mFormatter.format(this, index, text);
            }
            float cx = mHorizontal ? item * slot + item / 2 : getWidth() / 2f;
            float cy = mHorizontal ? getHeight() / 2f : item * slot + item / 2;
            canvas.drawText(text.toString(), cx, cy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
        if (mDrawIndicator && mCenterDecoration != null) {
            int left = mHorizontal ? (int) (item * center) : 0;
            int top = mHorizontal ? 0 : (int) (item * center);
            int right = mHorizontal ? (int) (left + item) : getWidth();
            int bottom = mHorizontal ? getHeight() : (int) (top + item);
            mCenterDecoration.drawIndicator(this, canvas, left, top, right, bottom);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = size();
        float pos = mHorizontal ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mDisallowInterceptTouch && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mDown = pos;
                mDownPosition = mSelectedPosition;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (count == 0 || itemSize() == 0) {
                    return true;
                }
                // Unlike the library's smooth scrolling and fling, the selection jumps by whole
                // items: with 40-pixel items, a 50-pixel upward drag gives round(1.25) = 1, the
                // next item.
                int moved = Math.round((mDown - pos) / itemSize());
                if (moved == 0 && mCanTap && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap with no drag picks the slot under it: with 40-pixel items and centre
                    // slot 2, a tap at 10 pixels gives 0 - 2 = -2, two items back.
                    moved = (int) (pos / itemSize()) - centerIndex();
                }
                int target = mDownPosition + moved;
                target = mCirculation ? ((target % count) + count) % count : Math.max(0, Math.min(target, count - 1));
                mSelectedPosition = target;
                invalidate();
                // The listener hears every finger lift, even when the selection did not change.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && mOnSelectedListener != null) {
                    mOnSelectedListener.onSelected(this, mSelectedPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface Formatter {
        CharSequence format(BasePickerView picker, int position, CharSequence charSequence);
    }

    public interface OnSelectedListener {
        void onSelected(BasePickerView picker, int position);
    }

    public interface CenterDecoration {
        void drawIndicator(BasePickerView picker, Canvas canvas, int left, int top, int right, int bottom);
    }
}
