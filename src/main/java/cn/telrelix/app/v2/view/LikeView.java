/*
 * Plays a one-shot animation of a drawable that rises from the bottom of the screen while growing,
 * pulses, then shrinks while flying up and out. Only the constructor taking a type creates the
 * AnimatorSet; the XML constructors leave it null, so playAnimation on such a view does nothing.
 * Type 1 uses a higher resting point and a higher exit than other types.
 */
package cn.telrelix.app.v2.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;

import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

public class LikeView extends LinearLayout {

    /**
     * Runs right after super() in every constructor, so the layout is inflated before mType is
     * set.
     */
    private ImageView mImageView = inflate(getContext(), R.layout.view_like, this).findViewById(R.id.iv_image);
    private AnimatorSet mAnimatorSet;
    private int mType;


    public LikeView(Context context, int type) {
        super(context);
        mType = type;
        mAnimatorSet = new AnimatorSet();
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void playAnimation(String res, Animator.AnimatorListener listener) {
        if (mAnimatorSet != null) {
            // res is a drawable resource name, resolved with getIdentifier in the app's own
            // package.
            ImageDisplayHelper.getInstance().loadImage(getContext(),
                    getContext().getResources().getIdentifier(res, "drawable", getContext().getPackageName()), mImageView);
            int screenHeight = UiUtil.getScreenHeight(MyApplication.getInstance());

            // On a 2000 px screen, type 1 rests at 1000 px minus 130 dp converted to pixels; other
            // types rest at 1000.
            int y = mType == 1 ? screenHeight / 2 - UiUtil.dip2px(130f) : screenHeight / 2;

            ObjectAnimator animator6 = ObjectAnimator.ofFloat(mImageView, "y", screenHeight, y);
            animator6.setDuration(1500);
            ObjectAnimator animator = ObjectAnimator.ofFloat(mImageView, "scaleX", 0f, 1f);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(mImageView, "scaleY", 0f, 1f);
            animator.setDuration(1500);
            animator2.setDuration(1500);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(mImageView, "scaleX", 1f, 1.2f, 1f);
            ObjectAnimator animator4 = ObjectAnimator.ofFloat(mImageView, "scaleY", 1f, 1.2f, 1f);
            animator3.setDuration(1000);
            animator4.setDuration(1000);
            ObjectAnimator animator5 = ObjectAnimator.ofFloat(mImageView, "scaleX", 1.2f, 0f);
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(mImageView, "scaleY", 1.2f, 0f);
            animator5.setDuration(1500);
            animator1.setDuration(1500);

            // Type 1 exits to 50 dp above the top edge, other types to y = 0.
            ObjectAnimator animator7 = mType == 1 ? ObjectAnimator.ofFloat(mImageView, "y", y, -UiUtil.dip2px(50f)) :
                    ObjectAnimator.ofFloat(mImageView, "y", y, 0);
            animator7.setDuration(1500);


            mAnimatorSet.addListener(listener);
            // Three phases chained with after: 1500 ms rising and growing from 0 to 1, then 1000
            // ms pulsing 1 to 1.2 to 1, then 1500 ms rising to the exit while scaling 1.2 to 0,
            // 4000 ms in all.
            mAnimatorSet.play(animator6).with(animator).with(animator2);
            mAnimatorSet.play(animator3).with(animator4).after(animator6);
            mAnimatorSet.play(animator7).with(animator5).with(animator1).after(animator3);
            mAnimatorSet.start();
        }
    }

}
