// Stand-in for the Curtain guide-overlay library (com.qw:curtain, not served): only the members the tree calls.
package com.qw.curtain.lib;

import android.graphics.Rect;
import android.view.View;

import com.qw.curtain.lib.shape.Shape;

/** one hole in the curtain: the view it shows, with its padding, size, offset and shape */
public class HollowInfo {
    public View targetView;
    public int padding;
    /** size of the hole when set, else the view's size */
    public Rect targetBound;
    boolean isHollow = true;
    int offsetX;
    int offsetY;
    Shape shape;

    public HollowInfo(View targetView) {
        this.targetView = targetView;
    }

    public void setHollow(boolean hollow) {
        isHollow = hollow;
    }

    public void setOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }
}
