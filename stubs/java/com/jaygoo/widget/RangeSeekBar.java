// Stand-in for RangeSeekBar (com.jaygoo.widget): a bar that shows a progress value within its
// range.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the track and its filled part only; the library's draggable thumb is absent.
 */
public class RangeSeekBar extends View {
    private float minProgress = 0;
    private float maxProgress = 100;
    private float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A max not above min is accepted here, unlike the library, which throws.
     */
    public void setRange(float min, float max) {
        minProgress = min;
        maxProgress = max;
        setProgress(progress);
    }

    public void setProgress(float value) {
        progress = Math.max(minProgress, Math.min(value, maxProgress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float span = maxProgress - minProgress;
        float fraction = span <= 0 ? 0 : (progress - minProgress) / span;
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(Math.max(2f, getHeight() / 4f));
        paint.setColor(0xFFD7D7D7);
        canvas.drawLine(getPaddingLeft(), cy, getWidth() - getPaddingRight(), cy, paint);
        paint.setColor(0xFF4BD962);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        canvas.drawLine(getPaddingLeft(), cy, getPaddingLeft() + width * fraction, cy, paint);
    }
}
