/*
 * Popup that moves a coin count up from the screen height, pulses it, then sends it upward while
 * shrinking it. The end is reported through the caller's AnimatorListener. The type passed to the
 * (Context, int) constructor chooses the path. Type 1 rests 130 dp above mid-screen and exits to
 * 50 dp above y = 0. Any other type rests at mid-screen and exits at y = 0.
 */
package cn.telrelix.app.v2.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;

import com.belraren.common.utils.UiUtil;

/**
 * Coin reward popup. Only the (Context, int) constructor creates the AnimatorSet, so instances
 * inflated from XML skip playRewardAnim entirely.
 */
public class UserTaskRewardView extends LinearLayout {

    private final static int REWARD_VPAN = 1;

    private LinearLayout rewardGroup;
    private ImageView mImageView;
    private TextView coinText;
    /**
     * Created once per instance and reused by every playRewardAnim call.
     */
    private AnimatorSet mAnimatorSet;
    private int mType;

    public UserTaskRewardView(Context context, int type) {
        super(context);
        View inflate = inflate(getContext(), R.layout.view_user_task_reward, this);
        mImageView = inflate.findViewById(R.id.iv_image);
        rewardGroup = inflate.findViewById(R.id.ll_group);
        coinText = inflate.findViewById(R.id.tv_coin);
        mType = type;
        mAnimatorSet = new AnimatorSet();
    }

    public UserTaskRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = inflate(getContext(), R.layout.view_user_task_reward, this);
        mImageView = inflate.findViewById(R.id.iv_image);
        rewardGroup = inflate.findViewById(R.id.ll_group);
        coinText = inflate.findViewById(R.id.tv_coin);
    }

    public UserTaskRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = inflate(getContext(), R.layout.view_user_task_reward, this);
        mImageView = inflate.findViewById(R.id.iv_image);
        rewardGroup = inflate.findViewById(R.id.ll_group);
        coinText = inflate.findViewById(R.id.tv_coin);
    }

    /**
     * Three stages are chained on one AnimatorSet: a 1500 ms rise scaling from 0 to 1, a 1000 ms
     * pulse from 1 to 1.2 and back to 1, and a 1500 ms exit shrinking from 1.2 to 0. The
     * listener's end callback therefore fires about 4000 ms after start. Example: on a 2000 px
     * screen with type 0, the group rises from y 2000 to 1000 and then leaves from 1000 to 0.
     */
    public void playRewardAnim(String rewardCount, Animator.AnimatorListener listener) {
        if (mAnimatorSet != null) {
            coinText.setText("X " + rewardCount);
            // The screen height in pixels is both the starting y and the base for the resting y,
            // which is half of it.
            int startY = UiUtil.getScreenHeight(MyApplication.getAppContext());
            int endY;
            if (mType == REWARD_VPAN) {
                endY = startY / 2 - UiUtil.dip2px(130.0F);
            } else {
                endY = startY / 2;
            }
            ObjectAnimator moveUp = ObjectAnimator.ofFloat(rewardGroup, "y", startY, endY);
            moveUp.setDuration(1500);
            //缩小放大效果
            ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(rewardGroup, "scaleX", 0.0f, 1.f);
            ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(rewardGroup, "scaleY", 0.0f, 1.f);
            scaleX1.setDuration(1500);
            scaleY1.setDuration(1500);

            //停留
            ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(rewardGroup, "scaleX", 1.f, 1.2f, 1.f);
            ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(rewardGroup, "scaleY", 1.f, 1.2f, 1.f);
            scaleX2.setDuration(1000);
            scaleY2.setDuration(1000);
            //消失
            ObjectAnimator scaleX3 = ObjectAnimator.ofFloat(rewardGroup, "scaleX", 1.2f, 0.f);
            ObjectAnimator scaleY3 = ObjectAnimator.ofFloat(rewardGroup, "scaleY", 1.2f, 0.f);
            scaleX3.setDuration(1500);
            scaleY3.setDuration(1500);

            ObjectAnimator objectAnimator3;
            if (mType == REWARD_VPAN) {
                objectAnimator3 = ObjectAnimator.ofFloat(rewardGroup, "y", endY, -UiUtil.dip2px(50.0F));
            } else {
                objectAnimator3 = ObjectAnimator.ofFloat(rewardGroup, "y", endY, 0);
            }
            objectAnimator3.setDuration(1500);

            mAnimatorSet.addListener(listener);
            // play(...).with(...) runs animators together, and after(...) waits for the named
            // animator to finish. This is what turns the three groups into a sequence.
            mAnimatorSet.play(moveUp).with(scaleX1).with(scaleY1);
            mAnimatorSet.play(scaleX2).with(scaleY2).after(moveUp);
            mAnimatorSet.play(objectAnimator3).with(scaleX3).with(scaleY3).after(scaleX2);
            mAnimatorSet.start();
        }
    }

}
