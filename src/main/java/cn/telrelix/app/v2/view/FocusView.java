/*
 * Draws a square focus frame with a short tick pointing inward from the middle of each edge, and
 * shows it briefly at a chosen point. setFocusPosition centres the view on that point. showView
 * then makes it visible, plays a 1.5-to-1 scale-in, and queues a hide message 2700 ms ahead on a
 * TimeHandler. When that message arrives the view goes GONE and the OnViewHideListener is told.
 * release drops the queued message and cancels the animators without telling the listener.
 */
package cn.telrelix.app.v2.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import cn.telrelix.app.v2.R;

import com.belraren.common.utils.UiUtil;

import java.lang.ref.WeakReference;

public class FocusView extends View {
    private int focusSize = 240; /* 聚焦框尺寸 */
    /**
     * Half of focusSize, so the frame's centre lies at radius + MARGIN on both axes.
     */
    private int radius;

    private static final int MESSAGE_HIDE = 1000;
    private static final int HIDE_DELAY = 2700;  /* 消失延迟时间，单位ms */
    private static final int ANGLE_STEP = 90; /* 线条角度递增 */
    private static final int LINE_COUNT = 4; /* 线条条数 */
    private static final int MARGIN = 2; /* 边界间隙 */

    private static final int SIZE_PADDING = 50; /* 测量尺寸在聚焦框尺寸上额外增加的大小 */

    private static final int ANIM_DURATION = 300; /* 缩放动画时间，单位ms */


    private TimeHandler handler;
    private OnViewHideListener hideListener;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private int lineLength = 15;
    /**
     * Frame bounds in view coordinates, offset by MARGIN so the stroke is not cut at the left and
     * top edges; onSizeChanged sets them.
     */
    Rect focusRect = new Rect();

    private Paint mPaint;

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stays hidden until showView is called.
        setVisibility(GONE);
        init(context);
    }

    public FocusView(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        initPaint();
        initDimens(context);
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#FECB2F"));
        mPaint.setStrokeWidth(MARGIN);
        setBackgroundColor(Color.TRANSPARENT);
    }

    private void initDimens(Context context) {
        focusSize = (int) context.getResources().getDimension(R.dimen.alivc_record_focus_rect);
        // Integer halving; for example 240 gives 120, which puts the centre at 122 with MARGIN 2.
        radius = focusSize >> 1;

        // Runs the default of 15 through UiUtil.px2dip; onDraw uses the result as the tick length.
        lineLength = UiUtil.px2dip(context, lineLength);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Depends only on focusSize, not on w or h; with 240 the rect runs from (2, 2) to (242,
        // 242).
        focusRect.set(MARGIN, MARGIN, MARGIN + focusSize,
                MARGIN + focusSize);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(focusRect, mPaint);
        canvas.save();
        for (int i = 0; i < LINE_COUNT; i++) {
            // The rotations add up because the canvas is restored only after the loop. The running
            // angles are 0, 90, 270 and 540, which face top, right, left and bottom, so one tick
            // lands on each edge, running inward by lineLength from the edge's midpoint.
            canvas.rotate(i * ANGLE_STEP, radius + MARGIN, radius + MARGIN);
            canvas.drawLine(radius + MARGIN, MARGIN,
                    radius + MARGIN, lineLength + MARGIN, mPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever super measured, so the size is fixed at focusSize + 50 whatever the
        // parent allows, for example 290 for a 240 frame.
        setMeasuredDimension(focusSize + SIZE_PADDING, focusSize + SIZE_PADDING);
    }

    public void showView() {
        // Created on first use, and again after release sets it to null; the Handler binds to the
        // calling thread's Looper, so this must run on a thread that has one.
        if (null == this.handler) {
            this.handler = new TimeHandler(this);
        }

        if (getVisibility() == VISIBLE) {
            // When the frame is already showing, dropping the queued hide restarts the full 2700
            // ms countdown, so repeated calls keep it up.
            this.handler.removeMessages(MESSAGE_HIDE);
        } else {
            setVisibility(VISIBLE);
        }

        startScaleAnimation();

        this.handler.sendMessageDelayed(this.handler.obtainMessage(MESSAGE_HIDE), HIDE_DELAY);
    }

    private void startScaleAnimation() {

        // Builds new animators on each call; the fields keep only the latest pair for release to
        // cancel.
        scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.5f, 1f).setDuration(ANIM_DURATION);
        scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.5f, 1f).setDuration(ANIM_DURATION);

        AccelerateInterpolator interpolator = new AccelerateInterpolator();
        scaleXAnimator.setInterpolator(interpolator);
        scaleXAnimator.start();

        scaleYAnimator.setInterpolator(interpolator);
        scaleYAnimator.start();
    }

    public void release() {
        this.setVisibility(GONE);
        if (null != handler) {
            if (handler.viewRef != null) {
                // With the weak reference cleared, any hide message that still gets handled finds
                // no view and does nothing.
                handler.viewRef.clear();
            }
            handler.removeMessages(MESSAGE_HIDE);
            handler = null;
        }

        if (null != scaleXAnimator) {
            scaleXAnimator.cancel();
            scaleXAnimator.removeAllListeners();
            scaleXAnimator = null;
        }

        if (null != scaleYAnimator) {
            scaleYAnimator.cancel();
            scaleYAnimator.removeAllListeners();
            scaleYAnimator = null;
        }
    }


    public void setOnViewHideListener(OnViewHideListener hideListener) {
        this.hideListener = hideListener;
    }

    /**
     * 设置聚焦框位置
     *
     * @param x x坐标
     * @param y y坐标
     */
    public void setFocusPosition(float x, float y) {

        // Centres the view on (x, y). For example, x = 500 and y = 800 with size 240 give
        // (380, 680).
        setX(x - focusSize / 2);
        setY(y - focusSize / 2);
    }

    static class TimeHandler extends Handler {
        /**
         * Weak, so a queued hide message does not keep the view alive.
         */
        WeakReference<FocusView> viewRef;

        TimeHandler(FocusView view) {
            viewRef = new WeakReference<FocusView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_HIDE:
                    FocusView view = viewRef.get();
                    if (view != null) {
                        view.onHideTimeout();
                    }
                    break;
            }
        }
    }

    /**
     * 隐藏倒计时计时器执行方法
     */
    private void onHideTimeout() {
        // Reached only through the queued MESSAGE_HIDE, never from release.
        setVisibility(GONE);
        if (null != hideListener) {
            hideListener.onViewHide();
        }
    }


    public interface OnViewHideListener {
        void onViewHide();
    }
}
