/*
 * Plays a pop-in scale bounce on a combo-count view. Each instance keeps at most one running
 * animator, so a new call stops the previous one before starting its own.
 */
package cn.telrelix.app.v2.module.message.giftsmall.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * @description 连击数字动画
 */

public class NumAnim {

    //记录当前的动画，方便后续取消
    private Animator runningAnimator = null;

    public void playScaleBounce(View view) {
        // Listeners are removed before end() so that ending the old set fires no completion
        // callbacks, and end() snaps the view to the final 1x scale.
        if (runningAnimator != null) {
            runningAnimator.removeAllListeners();
            runningAnimator.end();
            runningAnimator.cancel();
        }
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(view, "scaleX", 1.6f, 1f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(view, "scaleY", 1.6f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        runningAnimator = animatorSet;

        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(oa1, oa2);
        animatorSet.start();
    }


}
