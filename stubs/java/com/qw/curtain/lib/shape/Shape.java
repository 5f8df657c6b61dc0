// Stand-in for the Curtain guide-overlay library (com.qw:curtain, not served): only the members the tree calls.
package com.qw.curtain.lib.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** the outline of a hollow, drawn into the given bounds */
public interface Shape {
    void drawShape(Canvas canvas, Paint paint, RectF bounds);
}
