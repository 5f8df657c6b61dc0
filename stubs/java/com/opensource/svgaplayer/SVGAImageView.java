// Stand-in for SVGAPlayer (com.opensource.svgaplayer): an ImageView that steps its SVGADrawable through the
// animation's frames at its frame rate, loop after loop, and reports steps, repeats and the end
// to its callback. Loops 0 means without end.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    /** The frame kept when stopped without clearing: the first (Backward) or last (Forward). */
    public enum FillMode {
        Backward, Forward
    }

    private FillMode fillMode = FillMode.Forward;
    private int loops;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private boolean animating;
    private int frame;
    private int loopCount;
    /**
     * Frames advance through delayed posts to the main thread, while SVGAPlayer drives its frames
     * with a ValueAnimator.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stepper = this::step;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    private SVGADrawable drawable() {
        return getDrawable() instanceof SVGADrawable ? (SVGADrawable) getDrawable() : null;
    }

    public void startAnimation() {
        SVGADrawable drawable = drawable();
        if (drawable == null) {
            return;
        }
        handler.removeCallbacks(stepper);
        drawable.setCleared(false);
        frame = 0;
        loopCount = 0;
        animating = true;
        drawable.setCurrentFrame(0);
        handler.postDelayed(stepper, frameDelay(drawable));
    }

    private static long frameDelay(SVGADrawable drawable) {
        int fps = drawable.getVideoItem().getFPS();
        return fps > 0 ? 1000L / fps : 50L;
    }

    private void step() {
        SVGADrawable drawable = drawable();
        if (!animating || drawable == null) {
            return;
        }
        int frames = Math.max(1, drawable.getVideoItem().getFrames());
        frame++;
        if (frame >= frames) {
            loopCount++;
            if (loops > 0 && loopCount >= loops) {
                stopAnimation(clearsAfterStop);
                if (callback != null) {
                    callback.onFinished();
                }
                return;
            }
            frame = 0;
            if (callback != null) {
                callback.onRepeat();
            }
        }
        drawable.setCurrentFrame(frame);
        if (callback != null) {
            callback.onStep(frame, (frame + 1) / (double) frames);
        }
        handler.postDelayed(stepper, frameDelay(drawable));
    }

    public void pauseAnimation() {
        handler.removeCallbacks(stepper);
        animating = false;
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(stepper);
        animating = false;
        SVGADrawable drawable = drawable();
        if (drawable != null) {
            drawable.setCleared(clear);
            if (!clear) {
                drawable.setCurrentFrame(fillMode == FillMode.Backward ? 0
                        : Math.max(0, drawable.getVideoItem().getFrames() - 1));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterStop);
    }
}
