/*
 * Tiles a bitmap along one axis behind the layout's children and slides it continuously, giving an
 * endless scrolling background. The bitmap comes from a drawable attribute, built once the view
 * has a size, or from setSrcBitmap, and is scaled to fill the cross axis. Animation is a loop
 * between onDraw and scrollRunnable: while scrolling is true each draw posts the runnable after 5
 * ms, and the runnable shifts offset by scrollSpeed and invalidates, which draws again. offset
 * runs from 0 down by one tile length and then snaps back, so the pattern repeats seamlessly.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.telrelix.app.v2.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SrcScrollFrameLayout extends FrameLayout {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrollOrientation {
    }

    /**
     * Orientation values; TOP and BOTTOM scroll vertically, LEFT and RIGHT horizontally, and
     * cycleScrollOrientation steps through them in this numeric order.
     */
    public static final int ORIENTATION_TOP = 0;
    public static final int ORIENTATION_BOTTOM = 1;
    public static final int ORIENTATION_LEFT = 2;
    public static final int ORIENTATION_RIGHT = 3;
    private static final long SCROLL_DELAY_MS = 5;

    private Bitmap srcBitmap;

    @ScrollOrientation
    private int scrollOrientation;

    /**
     * Current shift in pixels; while animating it stays between 0 and about minus one tile length,
     * because scrollRunnable resets it there.
     */
    private float offset = 0;
    private float scrollSpeed = 0.5f;

    private int backgroundColor;
    private Drawable mDrawable;

    private Paint mPaint;
    private Matrix mMatrix;

    private int repeatCount = 0;
    private boolean scrolling;

    public SrcScrollFrameLayout(Context context) {
        this(context, null);
    }

    public SrcScrollFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SrcScrollFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.SrcScrollFrameLayout, defStyleAttr, 0);
        // The integer attribute multiplies the 0.5 px base step; with the default of 3 each tick
        // moves 1.5 px.
        int speed = array.getInteger(3, 3);
        scrollOrientation = array.getInteger(0, 0);
        scrollSpeed = scrollSpeed * speed;

        mDrawable = array.getDrawable(4);
        scrolling = array.getBoolean(1, true);

        backgroundColor = array.getColor(2,
                Color.TRANSPARENT);
        array.recycle();

        // FrameLayout skips onDraw by default; this turns it on so the tiles get painted.
        setWillNotDraw(false);
        mPaint = new Paint();
        mMatrix = new Matrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mDrawable == null || !(mDrawable instanceof BitmapDrawable)) {
            return;
        }
        if (getVisibility() == View.GONE) {
            return;
        }

        // The tile is built only once, on the first non-zero size, because scaling needs the
        // measured size; later size changes keep the existing tile.
        if (w != 0 && h != 0) {
            if (srcBitmap == null) {
                Bitmap realBitmap = ((BitmapDrawable) mDrawable).getBitmap().copy(Bitmap.Config.RGB_565, true);
                srcBitmap = scaleBitmap(realBitmap);
                // Number of extra tiles drawn after the first: integer division plus one spare for
                // the partly visible tile, e.g. view height 1000 and tile height 300 give 3 + 1 =
                // 4.
                repeatCount = (isVertical() ? getMeasuredHeight() / srcBitmap.getHeight() :
                        getMeasuredWidth() / srcBitmap.getWidth()) + 1;
                if (!realBitmap.isRecycled()) {
                    realBitmap.isRecycled();
                    System.gc();
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (srcBitmap == null) {
            return;
        }
        // Tile length along the scrolling axis.
        int scroll = isVertical() ? srcBitmap.getHeight() : srcBitmap.getWidth();
        int measureHeight = getMeasuredHeight();
        int measureWidth = getMeasuredWidth();

        // The first tile sits at offset from the start edge; for TOP and LEFT the negative offset
        // moves it up or left, while for BOTTOM and RIGHT it is anchored to the far edge and moves
        // down or right.
        if (offset + scroll != 0) {
            mMatrix.reset();
            switch (scrollOrientation) {
                case ORIENTATION_TOP:
                    mMatrix.postTranslate(0, offset);
                    break;
                case ORIENTATION_BOTTOM:
                    mMatrix.postTranslate(0, measureHeight - scroll - offset);
                    break;
                case ORIENTATION_LEFT:
                    mMatrix.postTranslate(offset, 0);
                    break;
                case ORIENTATION_RIGHT:
                    mMatrix.postTranslate(measureWidth - scroll - offset, 0);
                    break;
            }
            canvas.drawBitmap(srcBitmap, mMatrix, mPaint);
        }
        // When the first tile no longer reaches the far edge, the gap is filled with repeatCount
        // more tiles, each one tile length further on. For TOP with tile 300, height 1000 and
        // offset -50, the first tile covers -50 to 250 and the next ones start at 250, 550, 850
        // and 1150.
        if (scroll + offset < (isVertical() ? measureHeight :
                measureWidth)) {
            for (int i = 0; i < repeatCount; i++) {
                mMatrix.reset();
                switch (scrollOrientation) {
                    case ORIENTATION_TOP:
                        mMatrix.postTranslate(0, scroll * (i + 1) + offset);
                        break;
                    case ORIENTATION_BOTTOM:
                        mMatrix.postTranslate(0, measureHeight - scroll * (i + 2) -
                                offset);
                        break;
                    case ORIENTATION_LEFT:
                        mMatrix.postTranslate(scroll * (i + 1) + offset, 0);
                        break;
                    case ORIENTATION_RIGHT:
                        mMatrix.postTranslate(measureWidth - scroll * (i + 2) -
                                offset, 0);
                        break;
                }
                canvas.drawBitmap(srcBitmap, mMatrix, mPaint);
            }
        }
        // Painted after the tiles, so an opaque color hides them and a translucent one tints them.
        if (backgroundColor != Color.TRANSPARENT) {
            canvas.drawColor(backgroundColor);
        }
        // Schedules the next frame; with scrollRunnable's invalidate this keeps the animation
        // running as long as scrolling stays true.
        if (scrolling) {
            getHandler().postDelayed(scrollRunnable, SCROLL_DELAY_MS);
        }
    }

    public void startScroll() {
        // Guard so a second call does not post another runnable alongside the one onDraw already
        // schedules; scrolling defaults to true from the attribute, so this only acts after
        // stopScroll.
        if (scrolling) {
            return;
        }
        scrolling = true;
        getHandler().postDelayed(scrollRunnable, SCROLL_DELAY_MS);
    }

    public void stopScroll() {
        if (!scrolling) {
            return;
        }
        scrolling = false;
        getHandler().removeCallbacks(scrollRunnable);
    }

    public void setSrcBitmap(Bitmap bitmap) {
        // Remembers whether the animation was running, so it is paused for the swap and restarted
        // only in that case.
        boolean isScrolling = scrolling;
        if (isScrolling) {
            stopScroll();
        }
        Bitmap realBitmap = bitmap;
        // Converts to RGB_565, two bytes per pixel with no alpha channel, before scaling.
        if (bitmap.getConfig() != Bitmap.Config.RGB_565) {
            realBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        }
        srcBitmap = scaleBitmap(realBitmap);
        // Same formula as in onSizeChanged; it divides by the current measured size, so the view
        // needs to have been laid out first.
        repeatCount = (isVertical() ? getMeasuredHeight() / srcBitmap.getHeight() :
                getMeasuredWidth() / srcBitmap.getWidth()) + 1;
        if (!bitmap.isRecycled()) {
            bitmap.isRecycled();
            System.gc();
        }
        if (!realBitmap.isRecycled()) {
            realBitmap.isRecycled();
            System.gc();
        }
        if (isScrolling) {
            startScroll();
        }
    }

    private boolean isVertical() {
        return scrollOrientation == ORIENTATION_TOP || scrollOrientation ==
                ORIENTATION_BOTTOM;
    }

    public void setScrollOrientation(@ScrollOrientation int scrollOrientation) {
        // offset is reset because its range depends on the tile length along the new axis. The
        // tile is rebuilt from the drawable's bitmap while that is still usable, otherwise from
        // the current scaled tile, because scaling fits the cross axis, which changes with
        // orientation.
        offset = 0;
        this.scrollOrientation = scrollOrientation;
        if (srcBitmap != null) {
            if (mDrawable != null && mDrawable instanceof
                    BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) mDrawable).getBitmap();
                if (!bitmap.isRecycled()) {
                    setSrcBitmap(bitmap);
                    return;
                }
            }
            setSrcBitmap(srcBitmap);
        }
    }

    public void cycleScrollOrientation() {
        // Order is TOP, BOTTOM, LEFT, RIGHT, then back to TOP; the rebuild that follows is the
        // same as in setScrollOrientation.
        offset = 0;
        //noinspection ResourceType
        if (this.scrollOrientation == ORIENTATION_RIGHT) {
            this.scrollOrientation = ORIENTATION_TOP;
        } else {

            this.scrollOrientation++;
        }
        if (srcBitmap != null) {
            if (mDrawable != null && mDrawable instanceof
                    BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) mDrawable).getBitmap();
                if (!bitmap.isRecycled()) {
                    setSrcBitmap(bitmap);
                    return;
                }
            }
            setSrcBitmap(srcBitmap);
        }
    }

    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            int srcWidth = isVertical() ? srcBitmap.getHeight() : srcBitmap.getWidth();
            // Once the first tile has moved a full length past the edge, the picture matches
            // offset 0, so offset wraps there before the next step. With tile 300 and step 1.5,
            // offset reaches -300, resets to 0, then becomes -1.5.
            if (srcWidth + offset <= 0) {
                offset = 0;
            }
            offset = offset - scrollSpeed;
            invalidate();
        }
    };

    private Bitmap scaleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int expectWidth, expectHeight;
        // Vertical scrolling fits the tile to the view width and horizontal scrolling fits it to
        // the height, keeping the aspect ratio either way. A 200 x 400 bitmap in a 600 px wide
        // view becomes 600 x 1200. The multiplication runs before the division so integer rounding
        // loses less.
        if (isVertical()) {
            expectWidth = getMeasuredWidth();
            expectHeight = (height * expectWidth / width);

        } else {
            expectHeight = getMeasuredHeight();
            expectWidth = (width * expectHeight / height);
        }

        return Bitmap.createScaledBitmap(bitmap, expectWidth, expectHeight, true);
    }
}
