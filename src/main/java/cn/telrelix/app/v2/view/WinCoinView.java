/*
 * Shows a reward banner in one of two layouts, a multiplier text or a coin-amount text, and plays
 * a pop-in, pulse and shrink animation on it. The layout is inflated in the constructor.
 * setInitShow uses mType to choose which group is visible and writes the count into that group's
 * text. playWinAnimation refreshes the text, chains three phases on one reused AnimatorSet, and
 * reports to the caller's listener.
 */
package cn.telrelix.app.v2.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;

import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.UiUtil;

public class WinCoinView  extends LinearLayout {

    private StrokeTextView countText;
    private LinearLayout multiplierGroup;
    private TextView langCountText;
    private LinearLayout langhuaGroup;
    private LinearLayout rootView;

    /**
     * The string is concatenated into the label as is, with no formatting.
     */
    private String coinCount;
    /**
     * 1：狼花动画
     * 2：翻倍动画
     */
    private int mType;
    private AnimatorSet mAnimatorSet;

    public WinCoinView(Context context, int type, String count) {
        this(context,null);
        this.mType = type;
        this.coinCount = count;
    }

    public WinCoinView(Context context, AttributeSet attrs) {
        this(context,attrs,0);

    }

    public WinCoinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        initView();

    }

    private void initView(){
        // Inflates into this view itself, so the children found below are descendants of this
        // LinearLayout.
        View view = inflate(getContext(), R.layout.view_win_coin,this);
        rootView = view.findViewById(R.id.ll_root);
        countText = view.findViewById(R.id.tv_count);
        multiplierGroup = view.findViewById(R.id.ll_group);
        langCountText = view.findViewById(R.id.tv_lang_count);
        langhuaGroup = view.findViewById(R.id.ll_group_langhua);
        setInitShow(coinCount);
        mAnimatorSet=new AnimatorSet();
    }

    private void setInitShow(String count) {
        // Type 2 shows the multiplier group; any other value, including the default 0, shows the
        // coin group.
        if (mType == 2) {
            langhuaGroup.setVisibility(GONE);
            multiplierGroup.setVisibility(VISIBLE);
            countText.setText(count + "倍");
        } else {
            langhuaGroup.setVisibility(VISIBLE);
            multiplierGroup.setVisibility(GONE);
            langCountText.setText("奖励" + count + "金币");
        }
    }

    public void setText(String it) {
        setInitShow(it);
    }

    public void playWinAnimation(String s, Animator.AnimatorListener listener) {
        LogUtils.e("TAG----------------奖励" + s + "金币");
        if (mAnimatorSet!=null){
            setInitShow(s);
            int startY;
            // The vertical anchor is half the screen height minus 130dp, taken from the screen
            // size rather than from this view's own position.
            int y = UiUtil.getScreenHeight(MyApplication.getAppContext())/2;
            if (mType==1){
                startY=y-UiUtil.dip2px(130);
            }else {
                startY=y-UiUtil.dip2px(130);
            }
            // Animating y from startY to startY pins the view at that height during the first 500
            // ms while it scales in.
            ObjectAnimator moveAnimator =  ObjectAnimator.ofFloat(rootView, "y", startY, startY);
            moveAnimator.setDuration(500);

            ObjectAnimator scaleXAnimator =  ObjectAnimator.ofFloat(rootView, "scaleX", 0, 1);
            ObjectAnimator scaleYAnimator =  ObjectAnimator.ofFloat(rootView, "scaleY", 0, 1);
            scaleXAnimator.setDuration(500);
            scaleYAnimator.setDuration(500);

            ObjectAnimator bigScaleXAnimator =  ObjectAnimator.ofFloat(rootView, "scaleX", 1, 1.2f, 1);
            ObjectAnimator bigScaleYAnimator =  ObjectAnimator.ofFloat(rootView, "scaleY", 1, 1.2f, 1);
            bigScaleXAnimator.setDuration(1000);
            bigScaleYAnimator.setDuration(1000);

            ObjectAnimator hideScaleXAnimator =  ObjectAnimator.ofFloat(rootView, "scaleX", 1, 0);
            ObjectAnimator hideScaleYAnimator =  ObjectAnimator.ofFloat(rootView, "scaleY", 1, 0);
            hideScaleXAnimator.setDuration(500);
            hideScaleYAnimator.setDuration(500);


            // Removes the previous caller's listener so each call reports only to the listener
            // passed in.
            mAnimatorSet.removeAllListeners();
            mAnimatorSet.addListener(listener);
            // Phase timing: from 0 to 500 ms it holds position and grows from 0 to full size, from
            // 500 to 1500 ms it pulses to 1.2 and back, and from 1500 to 2000 ms it shrinks to 0.
            mAnimatorSet.play(moveAnimator).with(scaleXAnimator).with(scaleYAnimator);
            mAnimatorSet.play(bigScaleXAnimator).with(bigScaleYAnimator).after(moveAnimator);
            mAnimatorSet.play(hideScaleXAnimator).with(hideScaleYAnimator).after(bigScaleXAnimator);

            mAnimatorSet.start();
        }
    }
}
