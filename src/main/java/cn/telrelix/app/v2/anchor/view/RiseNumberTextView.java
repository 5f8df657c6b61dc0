/*
 * A text view that counts a number up from zero to a target with a ValueAnimator. Callers set the
 * target with setNumber, setNumberWithFormat or setIntNumber, which choose float or integer mode,
 * optionally call setDuration, then call start. Each frame writes the current value as text, and
 * the last frame marks the view stopped and calls the end listener.
 */
package cn.telrelix.app.v2.anchor.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belraren.common.utils.UiUtil;

public class RiseNumberTextView extends AppCompatTextView implements
        RiseNumberBase {


    private interface ANIMATION_MODE {
        int INT = 1;
        int FLOAT = 2;
    }

    private static final int STOPPED = 0;
    private static final int RUNNING = 1;

    /**
     * start does nothing while this is RUNNING; only the final animation frame sets it back to
     * STOPPED.
     */
    private int state = STOPPED;// 默认停止状态


    /** the start number */
    private float startValue;
    /** the end number */
    private float endValue;


    private long duration = 1000;
    /**
     * Defaults to float mode, the value of FLOAT.
     */
    private int animationMode = 2;

    private boolean formatEnabled = true;

    private EndListener endListener = null;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Determine whether the animation is running */
    public boolean isRunning() {
        return (state == RUNNING);
    }

    /** 浮点小数的翻滚 */
    private void startFloatAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {

                if (formatEnabled) {
                    // Each frame passes the pattern ##0.00 to UiUtil to format the animated value.
                    setText(UiUtil.getDecimalFormat("##0" +
                            ".00").format(Double.parseDouble(animator
                            .getAnimatedValue().toString())));
                    // When the animated value's text equals the target's text, the target itself
                    // is formatted again, so the last shown text comes from it.
                    if (animator.getAnimatedValue().toString().equalsIgnoreCase("" + endValue)) {
                        setText(UiUtil.getDecimalFormat("##0.00").format(Double.parseDouble("" + endValue)));
                    }
                } else {
                    setText(UiUtil.getDecimalFormat("##0.00").format(Double.parseDouble
                            (animator.getAnimatedValue().toString())));
                    if (animator.getAnimatedValue().toString().equalsIgnoreCase("" + endValue)) {
                        setText(UiUtil.getDecimalFormat("##0.00").format(Double.parseDouble("" + endValue)));
                    }
                }
                // A fraction of 1 marks the final frame. Resetting state here is what allows a
                // later start call.
                if(animator.getAnimatedFraction() >= 1) {
                    state = STOPPED;
                    if (endListener != null) {
                        endListener.onEnd();
                    }
                }
            }
        });

        animator.start();

    }

    /** 整数的翻滚 */
    private void startIntAnimation() {
        ValueAnimator animator = ValueAnimator.ofInt((int) startValue,
                (int) endValue);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {

                // Integer mode shows each frame's whole value without formatting.
                setText(animator.getAnimatedValue().toString());
                if(animator.getAnimatedFraction() >= 1) {
                    state = STOPPED;
                    if (endListener != null) {
                        endListener.onEnd();
                    }
                }
            }
        });

        animator.start();

    }

    /**
     * Upper bounds for 1 to 10 decimal digits.
     */
    static final int[] sizeTable = {9, 99, 999, 9999, 99999, 999999, 9999999,
            99999999, 999999999, Integer.MAX_VALUE};

    // Requires positive x
    static int digitCount(int x) {
        int i;
        // Counts digits by scanning to the first bound not below x: 1234 passes 9, 99 and 999 and
        // stops at 9999, giving 4.
        for (i = 0; x > sizeTable[i]; i++) ;
        return i + 1;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void start() {
        if (!isRunning()) {
            state = RUNNING;
            // Mode and target come from whichever setter was called last.
            if (animationMode == ANIMATION_MODE.INT) {
                startIntAnimation();
            } else {
                startFloatAnimation();
            }
        }
    }

    @Override
    public RiseNumberTextView setNumberWithFormat(float number,
                                                  boolean formatEnabled) {
        this.endValue = number;
        this.formatEnabled = formatEnabled;
        this.animationMode = ANIMATION_MODE.FLOAT;
        // Every setter restarts the count from zero.
        this.startValue = 0;
        return this;
    }

    @Override
    public RiseNumberTextView setNumber(float number) {
        System.out.println(number);
        this.endValue = number;
        // Leaves formatEnabled as an earlier setNumberWithFormat call set it.
        this.animationMode = ANIMATION_MODE.FLOAT;
        this.startValue = 0;
        return this;
    }

    @Override
    public RiseNumberTextView setIntNumber(int number) {
        this.endValue = number;
        this.animationMode = ANIMATION_MODE.INT;
        this.startValue = 0;
        return this;
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void setOnEnd(EndListener callback) {
        // Only one listener is kept; a later call replaces it.
        this.endListener = callback;
    }

    public interface EndListener {
        public void onEnd();
    }
}
