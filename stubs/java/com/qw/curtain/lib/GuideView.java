// Stand-in for the Curtain guide-overlay library (com.qw:curtain, not served): only the members the tree calls.
package com.qw.curtain.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

/** the curtain: a full-screen colour with a hole over each target view */
public class GuideView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int curtainColor = 0x88000000;
    private HollowInfo[] hollows = new HollowInfo[0];

    public GuideView(Context context) {
        super(context);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(Color.WHITE);
    }

    public void setCurtainColor(int curtainColor) {
        this.curtainColor = curtainColor;
        invalidate();
    }

    public void setHollowInfo(HollowInfo... infos) {
        hollows = infos == null ? new HollowInfo[0] : infos;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(curtainColor);
        int[] self = new int[2];
        getLocationInWindow(self);
        for (HollowInfo h : hollows) {
            if (!h.isHollow || h.targetView == null) {
                continue;
            }
            int[] at = new int[2];
            h.targetView.getLocationInWindow(at);
            int w = h.targetBound != null ? h.targetBound.width() : h.targetView.getWidth();
            int ht = h.targetBound != null ? h.targetBound.height() : h.targetView.getHeight();
            float left = at[0] - self[0] + h.offsetX - h.padding;
            float top = at[1] - self[1] + h.offsetY - h.padding;
            RectF bounds = new RectF(left, top, left + w + 2 * h.padding, top + ht + 2 * h.padding);
            if (h.shape != null) {
                h.shape.drawShape(canvas, paint, bounds);
            } else {
                canvas.drawRect(bounds, paint);
            }
        }
    }
}
