/*
 * Runs two kinds of view animation and checks whether an activity can still be used.
 * startShakeByProperty drives scale and rotation together with one ObjectAnimator;
 * startScaleAnimationGM plays a one-shot ScaleAnimation around the view's centre. isDestroy lets
 * callers skip work on an activity that is gone or going away. Each call builds its own animation
 * objects, so calls share no animation state.
 */
package cn.telrelix.app.v2.util;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.util.Property;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

/**
 * 动画控制类
 */
public class AnimationUtil {
    private static AnimationUtil mInstance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static AnimationUtil getInstance() {
        if (mInstance == null) {
            synchronized (AnimationUtil.class) {
                if (mInstance == null) {
                    mInstance = new AnimationUtil();
                }
            }
        }
        return mInstance;
    }

    private static int sCount = 0;

    /**
     * @param view        需要变化的view
     * @param maxScale
     * @param middleScale
     * @param angle
     * @param durationMillis
     */
    public void startShakeByProperty(View view, float maxScale, float middleScale, float angle, long durationMillis) {
        // Scale starts at 1, reaches maxScale at a quarter of the duration, holds middleScale from
        // half to three quarters, and returns to 1. With 1.2, 1.1 and 1000 ms, the view is at 1.2
        // at 250 ms, at 1.1 from 500 to 750 ms, and back to 1.0 at 1000 ms.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, maxScale),
                Keyframe.ofFloat(0.5f, middleScale),
                Keyframe.ofFloat(0.75f, middleScale),
                Keyframe.ofFloat(1f, 1f));

        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, maxScale),
                Keyframe.ofFloat(0.5f, middleScale),
                Keyframe.ofFloat(0.75f, middleScale),
                Keyframe.ofFloat(1f, 1f));
        Property<View, Float> rotationProperty = View.ROTATION;
        // Rotation flips between -angle and +angle every tenth of the duration, starting and
        // ending at 0 so the view ends upright; angle is in degrees, as View.ROTATION uses.
        PropertyValuesHolder pvhR = PropertyValuesHolder.ofKeyframe(rotationProperty,
                Keyframe.ofFloat(0.0f, 0),
                Keyframe.ofFloat(0.1f, -angle),
                Keyframe.ofFloat(0.2f, angle),
                Keyframe.ofFloat(0.3f, -angle),
                Keyframe.ofFloat(0.4f, angle),
                Keyframe.ofFloat(0.5f, -angle),
                Keyframe.ofFloat(0.6f, angle),
                Keyframe.ofFloat(0.7f, -angle),
                Keyframe.ofFloat(0.8f, angle),
                Keyframe.ofFloat(0.9f, -angle),
                Keyframe.ofFloat(1.0f, 0));
        // All three holders share one animator, so scale and rotation keep the same timing and
        // duration.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY, pvhR);
        animator.setDuration(durationMillis);
        animator.start();
    }


    /**
     * Returns true for a null, finishing or destroyed activity; Activity.isDestroyed needs API
     * level 17 or later.
     */
    public boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing()) {
            return true;
        }
        if (mActivity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * GM专属动画
     *
     * @param fromScaleX     起始X坐标缩放值
     * @param toScaleX       结束X坐标缩放值
     * @param fromScaleY     起始Y坐标缩放值
     * @param toScaleY       结束Y坐标缩放值
     * @param durationMillis 动画执行时间
     * @param view           执行动画的View
     */
    public void startScaleAnimationGM(float fromScaleX, float toScaleX, float fromScaleY, float toScaleY, long durationMillis, View view) {
        // Pivots of 0.5 relative to the view itself scale it about its centre. Fill-after is not
        // set, so the view returns to its normal size when the animation ends.
        Animation a1 = new ScaleAnimation(fromScaleX, toScaleX, fromScaleY, toScaleY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        a1.setDuration(durationMillis);
        a1.setRepeatCount(0);//不重复
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        a1.setInterpolator(decelerateInterpolator);
        view.startAnimation(a1);
    }

}
