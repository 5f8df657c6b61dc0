/*
 * Fades a view in from fully transparent to opaque over 500 ms. The first a passes the caller's
 * listener to the animation; the second makes the view end visible and opaque by setting
 * visibility and alpha itself, and swallows any error.
 */
package com.alibaba.security.biometrics.build;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class ad {

    private static void a(View view, Animation.AnimationListener listener) {
        AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
        // Fill before and after hold alpha 0 until the start and alpha 1 after the end, so the
        // view does not show at full opacity before the fade or drop back after it.
        animation.setFillBefore(true);
        animation.setFillAfter(true);
        animation.setDuration(500L);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    private static void a(final View view) {
        try {
            // Below API 11 no fade runs; the view is shown at full opacity at once.
            if (Build.VERSION.SDK_INT < 11) {
                view.setVisibility(View.VISIBLE);
                view.setAlpha(1.0F);
            } else {
                // no extra listener is chained here
                final Animation.AnimationListener endListener = null;
                AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
                animation.setFillBefore(true);
                animation.setFillAfter(true);
                animation.setDuration(500L);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    public final void onAnimationStart(Animation anim) {
                        view.setVisibility(View.VISIBLE);
                    }

                    public final void onAnimationEnd(Animation anim) {
                        view.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= 11) {
                            view.setAlpha(1.0F);
                        }

                        // With visibility and alpha set directly, the finished animation is
                        // cleared so its fill-after no longer drives how the view is drawn.
                        view.clearAnimation();
                        if (endListener != null) {
                            endListener.onAnimationEnd(anim);
                        }

                    }

                    public final void onAnimationRepeat(Animation anim) {
                    }
                });
                view.startAnimation(animation);
            }
        } catch (Throwable ignore) {
        }

    }
}
