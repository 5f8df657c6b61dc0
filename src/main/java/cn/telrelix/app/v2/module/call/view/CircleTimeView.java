/*
 * Draws a countdown ring whose arc shrinks from a full circle to nothing over time seconds,
 * starting at the top. The constructors call init, which starts the animation, so the countdown
 * runs as soon as the view is created. On each frame the view updates value, reports the whole
 * seconds remaining to the TimeFun callback and redraws. When the animator ends or is cancelled,
 * timeEnd fires if a callback is still set; destoryAnim prevents this by clearing the callback
 * first.
 */
package cn.telrelix.app.v2.module.call.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.call.AVChatSoundPlayer;

public class CircleTimeView extends View {

    private TimeFun callback;
    ValueAnimator animator;

    public interface TimeFun {
        void timeUpdate(int time);
        void timeEnd();
    }

    private Paint paint;

    private RectF rectF;

    private Shader shader;

    /**
     * Stroke width in pixels; init copies it into the paint, so calling setSize afterwards does
     * not change the drawn ring.
     */
    private int size = 10;

    private int pad = 10;

    private int startColor = 0xffe23c33;

    private int endColor = 0xffa80ae3;

    /**
     * Countdown length in seconds, used both for the animator's duration and for the
     * remaining-seconds figure.
     */
    private int time = 7;

    /**
     * Current sweep angle in degrees, animated from 360 down to 0.
     */
    private int value = 360;

    public CircleTimeView(Context context) {
        super(context);
        init();
    }

    public CircleTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleTimeView);
        size = typedArray.getDimensionPixelSize(R.styleable.CircleTimeView_ctv_size, size);
        pad = typedArray.getDimensionPixelSize(R.styleable.CircleTimeView_ctv_pad, pad);
        time = typedArray.getInt(R.styleable.CircleTimeView_ctv_time, time);
        startColor = typedArray.getColor(R.styleable.CircleTimeView_ctv_start_color, startColor);
        endColor = typedArray.getColor(R.styleable.CircleTimeView_ctv_end_color, endColor);
        typedArray.recycle();
        init();
    }

    public CircleTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xff999999);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size);

        // The view has no size yet during construction, so these bounds are placeholders that draw
        // replaces on the first frame.
        rectF = new RectF(pad, pad, getWidth() - size - pad, getHeight() - size - pad);

        startAnim();
    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);


        // Shader and bounds are set once, on the first draw, when width and height are known;
        // later size changes keep these first values.
        if (shader == null) {
            shader = new SweepGradient(getWidth() / 2, 0, startColor, endColor);
            paint.setShader(shader);


            rectF.left = pad;
            rectF.top = pad;
            rectF.right = getWidth() - pad;
            rectF.bottom = getHeight() - pad;

        }
        canvas.drawArc(rectF, -90, value, false, paint);
    }

    private void startAnim() {
        if (animator == null) {
            // Duration is fixed from time at this point; for example, time 7 gives 7000 ms.
            animator = ValueAnimator.ofInt(value, 0).setDuration(time * 1000);
        }
        animator.addUpdateListener(valueAnimator -> {
            value = (int) valueAnimator.getAnimatedValue();
            if (callback != null) {
                // Seconds elapsed are truncated: at 2500 ms with time 7, temp is 2 and the
                // callback gets 5.
                int temp = (int) (valueAnimator.getCurrentPlayTime() / 1000);
                callback.timeUpdate(time - temp);
            }
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (callback != null) {
                    callback.timeEnd();
                }
            }
        });
        animator.start();
    }


    public void destoryAnim() {
        if (animator != null) {
            AVChatSoundPlayer.instance().stop();
            // Callback is cleared before cancel because cancelling still triggers onAnimationEnd,
            // which would otherwise deliver timeEnd.
            callback = null;
            animator.cancel();
        }
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setCallback(TimeFun callback) {
        this.callback = callback;
    }
}
