/*
 * An image view whose height follows its width by a set ratio and whose image darkens while
 * pressed. The ratio comes from a styled attribute or from setRatio, and onMeasure turns it into
 * an exact height. Touch handling tints the drawable gray on press and clears the tint on release
 * or cancel.
 */
package cn.telrelix.app.v2.anchor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import cn.telrelix.app.v2.R;

/**
 * @Description: 可以设置宽高比的ImageView
 */
public class RatioImageView extends AppCompatImageView {
    /**
     * Width divided by height; 0 turns the ratio off. Only the two-argument constructor reads it
     * from attributes.
     */
    private float mRatio = 0;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mRatio = typedArray.getFloat(0, 0);
        typedArray.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRatio(float ratio){
        mRatio = ratio;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (mRatio!=0) {
            // Example: a 300 px width with ratio 1.5 forces an exact height of 200 px.
            int height = (int) (width / mRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Drawable drawable = this.getDrawable();
                if (drawable != null) {
                    // mutate keeps the tint from reaching other drawables that share the same
                    // loaded state.
                    drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                Drawable drawable = this.getDrawable();
                if (drawable != null) {
                    drawable.mutate().clearColorFilter();
                }
                break;
            }
        }
        // Passing the event on keeps normal click handling working.
        return super.onTouchEvent(event);
    }
}
