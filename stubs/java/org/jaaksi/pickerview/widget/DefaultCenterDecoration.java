// Stand-in for jaaksi pickerview (org.jaaksi.pickerview): draws a line above and below the selected item.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws two lines across the selected slot, inset by the margin, with a default stroke one density
 * unit wide.
 */
public class DefaultCenterDecoration implements BasePickerView.CenterDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mMargin = new Rect();

    public DefaultCenterDecoration(Context context) {
        mPaint.setColor(0xFFCCCCCC);
        mPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public DefaultCenterDecoration setLineColor(int lineColor) {
        mPaint.setColor(lineColor);
        return this;
    }

    public DefaultCenterDecoration setLineWidth(float lineWidth) {
        mPaint.setStrokeWidth(lineWidth);
        return this;
    }

    public DefaultCenterDecoration setMargin(int left, int top, int right, int bottom) {
        mMargin.set(left, top, right, bottom);
        return this;
    }

    @Override
    public void drawIndicator(BasePickerView picker, Canvas canvas, int left, int top, int right, int bottom) {
        canvas.drawLine(left + mMargin.left, top + mMargin.top, right - mMargin.right, top + mMargin.top, mPaint);
        canvas.drawLine(left + mMargin.left, bottom - mMargin.bottom, right - mMargin.right, bottom - mMargin.bottom, mPaint);
    }
}
