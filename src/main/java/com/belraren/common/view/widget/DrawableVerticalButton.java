/*
 * A button that keeps its compound drawable and text together as one centred block. Before each
 * draw it measures drawable, padding and text, pads the view so the block packs against one edge,
 * then translates the canvas by half the spare space. A left or right drawable shifts the block
 * horizontally; only when neither exists does a top or bottom drawable shift it vertically.
 */
package com.belraren.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button with TextView's compoundDrawables settings, centering the drawable
 * together with the text.
 *
 */
public class DrawableVerticalButton extends AppCompatButton {

    public DrawableVerticalButton(Context context) {
        super(context, null);
    }

    public DrawableVerticalButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public DrawableVerticalButton(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(applyDrawableOffset(canvas));
    }

    private Canvas applyDrawableOffset(Canvas canvas) {

        Drawable[] drawables = getCompoundDrawables();
        if (drawables == null) {
            return canvas;
        }
        // Compound drawables are ordered left, top, right, bottom, so a left drawable wins over a
        // right one.
        Drawable drawable = drawables[0];
        if (drawable == null) {
            drawable = drawables[2];
        }
        if (drawable != null) {
            // Block width is the drawable plus padding plus the text's pixel width: 24+8+88 is
            // 120, so a 300px button gets right padding 180 and a shift of 90.
            float h = drawable.getIntrinsicWidth() + getCompoundDrawablePadding()
                    + getPaint().measureText(getText().toString());
            setPadding(0, 0, (int) (getWidth() - h), 0);
            canvas.translate((getWidth() - h) / 2, 0);
        } else {
            drawable = drawables[1];
            if (drawable == null) {
                drawable = drawables[3];
            }
            if (drawable != null) {
                float h = drawable.getIntrinsicHeight() + getCompoundDrawablePadding()
                        + getPaint().getTextSize();
                setPadding(0, (int) (getHeight() - h), 0, 0);
                // Top padding pushes the block to the bottom, and this negative shift moves it
                // back up: height 200 and h 80 give padding 120 and a shift of -60.
                canvas.translate(0, (h - getHeight()) / 2);
            }
        }
        return canvas;
    }
}
