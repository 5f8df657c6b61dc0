/*
 * Draws circles centered in the view that grow from initialRadius to maxRadius and fade out over
 * mDuration milliseconds. While running, drawRunnable adds a circle and reposts itself every
 * circleInterval. onDraw paints each live circle with an alpha and radius taken from its age,
 * drops expired ones, and schedules another frame every 10 ms while any remain. stop only clears
 * the flag, so circles already emitted finish their animation.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveView extends View {


    private Paint mPaint;
    /**
     * 初始半径
     */
    private float initialRadius = 70;
    /**
     * 最大半径
     */
    private float maxRadius;
    /**
     * 是否固定最大半径
     */
    private boolean maxRadiusFixed;
    /**
     * 最大半径比例
     */
    private float maxRadiusRate = 0.85f;
    /**
     * Circles in emission order; only onDraw removes them, once they are older than mDuration.
     */
    private List<Circle> circles = new ArrayList<>();
    private long mDuration = 6000;
    /**
     * 发射波的间隔时间
     */
    private int circleInterval = 1500;
    private boolean running;
    /**
     * Maps a circle's age fraction to both its growth and its fade.
     */
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Reposts itself through postDelayed while running is true; clearing the flag ends the chain
     * at the next tick.
     */
    private Runnable drawRunnable = new Runnable() {
        @Override
        public void run() {
            if (running) {
                addCircle();
                postDelayed(drawRunnable, circleInterval);
            }
        }
    };
    /**
     * addCircle refuses to emit within circleInterval of this time, so two runnable chains left by
     * a quick stop and start still add at most one circle per interval.
     */
    private long lastCircleTime;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setStyle(Paint.Style.FILL);
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void setStrokeWidth(float width) {
        mPaint.setStrokeWidth(width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusFixed) {
            // Example: a 200×300 view with rate 0.85 gives 200 * 0.85 / 2 = 85. This is skipped
            // once setMaxRadius has fixed a value.
            maxRadius = Math.min(w, h) * maxRadiusRate / 2;
        }
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setColor(int res) {
        mPaint.setColor(res);
    }

    public void start() {
        if (!running) {
            running = true;
            drawRunnable.run();
        }
    }

    public void stop() {
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Iterator<Circle> iterator = circles.iterator();
        while (iterator.hasNext()) {
            Circle circle = iterator.next();
            // Age decides removal: a circle at or past mDuration is removed instead of drawn.
            boolean draw = System.currentTimeMillis() - circle.startTime < mDuration;
            if (draw) {
                mPaint.setAlpha(circle.getAlpha());
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, circle.getRadius(), mPaint);
            } else {
                iterator.remove();
            }
        }
        // The redraw loop stops by itself when the list empties; addCircle restarts it with
        // invalidate.
        if (circles.size() > 0) {
            postInvalidateDelayed(10);
        }
    }

    public void setInitialRadius(float radius) {
        this.initialRadius = radius;
    }

    public void setDuration(long duration) {
        this.mDuration = duration;
    }

    public void setmSpeed(int speed) {
        this.circleInterval = speed;
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        // Marks the radius as fixed so later size changes do not recompute it.
        this.maxRadiusFixed = true;
    }

    public void setSpeed(int speed) {
        this.circleInterval = speed;
    }

    /**
     * 添加圆
     */
    private void addCircle() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastCircleTime < circleInterval) {
            return;
        }
        Circle circle = new Circle();
        circles.add(circle);
        invalidate();
        lastCircleTime = currentTimeMillis;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
        if (mInterpolator == null) {
            mInterpolator = new LinearInterpolator();
        }
    }

    public boolean isRunning() {
        return running;
    }

    private class Circle {

        private long startTime = System.currentTimeMillis();

        public int getAlpha() {
            // Example: with mDuration 6000 and an age of 1500 ms, a linear interpolator gives 0.25
            // and alpha (int) (255 * 0.75) = 191.
            float percent = (System.currentTimeMillis() - startTime) * 1.0f / mDuration;
            float interpolation = mInterpolator.getInterpolation(percent);
            return (int) (255 * (1 - interpolation));
        }

        public float getRadius() {
            float percent = (System.currentTimeMillis() - startTime) * 1.0f / mDuration;
            float interpolation = mInterpolator.getInterpolation(percent);
            // Example: at the same 0.25, with initialRadius 70 and maxRadius 85, the radius is 70
            // + 0.25 * 15 = 73.75.
            return initialRadius + interpolation * (maxRadius - initialRadius);
        }
    }

}
