/*
 * Inflates the gift fly-in and fly-out view animations from XML resources, and each call returns a
 * new instance.
 */
package cn.telrelix.app.v2.module.message.giftsmall.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import cn.telrelix.app.v2.R;

public class AnimUtils {
    /**
     * 创建礼物飞入动画
     */
    public static Animation createGiftInAnimation(Context context) {
        // Requires the gift_in resource's root element to be a translate animation, otherwise this
        // cast throws.
        TranslateAnimation inAnim = (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_in);
        return inAnim;
    }

    /**
     * 创建礼物飞出动画
     */
    public static AnimationSet createGiftOutAnimation(Context context) {
        // Requires gift_out's root element to be a set.
        AnimationSet outAnim = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.gift_out);
        return outAnim;
    }

}
