package cn.telrelix.app.v2.anchor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.telrelix.app.v2.R;

/**
 * Draws a row of star bitmaps as a rating and lets a drag choose a whole or half star count. The
 * constructor loads the empty, half and full images from styled attributes and may scale them.
 * onMeasure sizes the view from the empty image. onDraw picks each star's image from
 * selectedNumber and starStatus, and onTouchEvent updates those two fields, redraws and reports
 * the new value to the listener.
 */
public class RatingBar extends View {
    private int starCount;
    /**
     * Rating value. It may hold a fraction when read from XML, while drags and setSelectedNumber
     * store whole numbers.
     */
    private float selectedNumber;
    private Bitmap normalBitmap;
    private Bitmap fullBitmap;
    private Bitmap halfBitmap;
    private int starSpacing;
    /**
     * Applies only to the last lit star; earlier lit stars are always drawn full.
     */
    private Status starStatus;
    private OnStarChangeListener starChangeListener;
    private boolean indicatorOnly;
    private float starWidth;
    private float starHeight;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starCount = 5;
        starStatus = Status.FULL;
        mPaint = new Paint();

        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.RatingBar);

        // Resource ids are read by styleable index, and 0 means the attribute was not set. That is
        // an error for the empty and full images but allowed for the half image.
        int starNormalResId = typedArray.getResourceId(2, 0);
        if (starNormalResId == 0) {
            throw new IllegalArgumentException("请设置属性 starNormal");
        }
        normalBitmap =
                BitmapFactory.decodeResource(getResources(),
                        starNormalResId);

        int starHalfResId = typedArray.getResourceId(3, 0);
        if (starHalfResId != 0) {
            halfBitmap =
                    BitmapFactory.decodeResource(getResources(),
                            starHalfResId);
        }

        int starFullResId = typedArray.getResourceId(6, 0);
        if (starFullResId == 0) {
            throw new IllegalArgumentException("请设置属性 starSelected");
        }
        fullBitmap =
                BitmapFactory.decodeResource(getResources(),
                        starFullResId);

        // Without a half image, a half star is drawn with the full image.
        if (starHalfResId == 0) {
            halfBitmap = fullBitmap;
        }

        starCount = typedArray.getInt(8, starCount);
        selectedNumber = typedArray.getFloat(0, selectedNumber);
        starSpacing = (int) typedArray.getDimension(1, 0);
        starWidth = typedArray.getDimension(7,
                0);
        starHeight = typedArray.getDimension(4,
                0);
        indicatorOnly = typedArray.getBoolean(5,
                true);

        typedArray.recycle();

        // Each image is scaled to a square whose side is the larger given dimension, so 40 by 30
        // yields 40 by 40 stars. With neither dimension set, the decoded size is kept.
        int maxDimension = (int) Math.max(starWidth, starHeight);
        if (maxDimension > 0) {
            normalBitmap = scaleBitmap(normalBitmap,
                    maxDimension);
            fullBitmap = scaleBitmap(fullBitmap, maxDimension);
            halfBitmap = scaleBitmap(halfBitmap, maxDimension);
        }

        // A fractional XML rating in (0, 0.5] starts as HALF, so 3.5 draws three full stars and a
        // half fourth, while 3.7 stays FULL and draws the fourth full.
        if (!indicatorOnly) {
            if (selectedNumber - (int) selectedNumber > 0
                    && selectedNumber - (int) selectedNumber <= 0.5f) {
                starStatus = Status.HALF;
            }
        }
    }

    private Paint mPaint;

    @Override public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                // Example: a 500 px view with five stars gives 100 px slots. x 250 selects star 3
                // and lies only 50 px into that slot, not past half, so it becomes HALF and the
                // listener gets 2.5 with index 2.
                int itemWidth = getWidth() / starCount;
                int selected = (int) (x / itemWidth + 1.0f);
                selected = selected < 0 ? 0 : selected;
                selected = selected > starCount ? starCount : selected;

                Status starStatus;
                if (x - itemWidth * (selected - 1) >
                        itemWidth * 0.5f) {
                    starStatus = Status.FULL;
                } else {
                    starStatus = Status.HALF;
                }

                if (indicatorOnly) {
                    starStatus = Status.FULL;
                }
                // Redraws and notifies only when the count or the half/full choice changes, so
                // moving within one half of a slot fires once.
                if (selectedNumber != selected || starStatus != this.starStatus) {
                    selectedNumber = selected;
                    this.starStatus =
                            starStatus;
                    invalidate();

                    if (starChangeListener != null) {
                        int index = (int) (selectedNumber - 1);
                        if (index < 0) {
                            index = 0;
                        }
                        float number;
                        if (starStatus == Status.FULL) {
                            number = selectedNumber;
                        } else {
                            number = selectedNumber - 0.5f;
                        }
                        starChangeListener.onStarChange(number, index);
                    }
                }
                break;
        }
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true;
    }

    @Override protected void onDraw(Canvas canvas) {
        for (int i = 0; i < starCount; i++) {
            float left = getPaddingLeft();

            if (i > 0) {
                // Stars step from the left padding by the empty image's width plus the spacing.
                left = getPaddingLeft() + (normalBitmap.getWidth()
                        + starSpacing) * i;
            }

            float top = getPaddingTop();

            if (i < selectedNumber) {
                // Stars with index below selectedNumber minus one are full, and the one star in
                // [selectedNumber - 1, selectedNumber) follows starStatus. For 3 with FULL,
                // indices 0 to 2 are full and 3 and 4 are empty.
                if (i < selectedNumber - 1) {
                    canvas.drawBitmap(fullBitmap, left, top,
                            mPaint);
                } else {
                    if (starStatus == Status.FULL) {
                        canvas.drawBitmap(fullBitmap, left, top,
                                mPaint);
                    } else {
                        canvas.drawBitmap(halfBitmap, left, top,
                                mPaint);
                    }
                }
            } else {
                canvas.drawBitmap(normalBitmap, left, top, mPaint);
            }
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec,
                                       int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The incoming specs are ignored. Five 40 px stars with 8 px spacing and no padding
        // measure 232 by 40.
        int height = getPaddingTop() + getPaddingBottom();
        height += normalBitmap.getHeight();

        int width = getPaddingLeft() + getPaddingRight();
        width += normalBitmap.getWidth() * starCount + starSpacing * (starCount - 1);

        setMeasuredDimension(width, height);
    }

    public void setStartTotalNumber(int number) {
        if (number > 0) {
            starCount = number;
            invalidate();
        }
    }

    public Bitmap scaleBitmap(Bitmap origin, int newWidth) {
        // Produces a filtered newWidth by newWidth square, whatever the source's aspect ratio.
        return Bitmap.createScaledBitmap(origin, newWidth, newWidth,
                true);
    }

    public interface OnStarChangeListener {
        void onStarChange(float currentRatingStar, int currentRatingNumber);
    }

    public void setSelectedNumber(int selectedNumber) {
        // Out-of-range values are ignored, and starStatus is left unchanged, so a HALF from an
        // earlier drag still shows on the last lit star.
        if (selectedNumber >= 0 && selectedNumber <= starCount) {
            this.selectedNumber = selectedNumber;
            invalidate();
        }
    }

    private enum Status {
        FULL,
        HALF
    }
}
