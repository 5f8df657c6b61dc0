/*
 * Runs numbered Curtain steps inside one GuideDialogFragment, walking a SparseArray in ascending
 * step order. startFrom shows the lowest step once its first view has a width; next, pop and goTo
 * then swap the guide view and layout in that same fragment and report the new step to the flow
 * callback. currentKey records the step on screen, so startFrom must run before navigation. finish
 * dismisses the fragment and calls onFinish.
 */
package com.qw.curtain.lib;

import android.util.SparseArray;
import android.view.View;

import com.qw.curtain.lib.debug.CurtainDebug;
import com.qw.curtain.lib.flow.CurtainFlowInterface;

public class CurtainFlow implements CurtainFlowInterface
{

    private SparseArray<Curtain> curtains = new SparseArray<Curtain>();

    /**
     * Created once in startFrom and reused for every step; only its guide view, settings and
     * layout change.
     */
    private GuideDialogFragment currentFragment;

    private CallBack flowCallBack;

    /**
     * Stays -1 until startFrom picks the first step.
     */
    private int currentKey = -1;

    /**
     * append keeps the keys sorted, so steps run in ascending number whatever order they are added
     * in; adding an existing step number replaces that curtain.
     */
    public void add(int step, Curtain curtain) {
        curtains.append(step, curtain);
    }

    public void start() {
        startFrom((CallBack) null);
    }

    public void startFrom(final CallBack callBack) {
        this.flowCallBack = callBack;
        if (curtains.size() == 0) {
            return;
        }
        Curtain first = curtains.valueAt(0);
        currentKey = curtains.keyAt(0);

        if (first.hollowInfos.size() == 0) {
            CurtainDebug.w("Curtain", "with out any views");
            return;
        }

        View firstView = first.hollowInfos.valueAt(0).targetView;
        // wait until the first view has been laid out
        if (firstView.getWidth() == 0) {
            firstView.post(new Runnable() {
                @Override
                public void run() {
                    // Repeats the whole start after layout, including the onStep call for the
                    // first step.
                    startFrom(callBack);
                }
            });
            return;
        }

        // The Curtain's own CallBack is never set on this fragment, so inside a flow only the flow
        // callback receives events.
        currentFragment = new GuideDialogFragment();
        showCurtain(first);
        currentFragment.show();
        if (callBack != null) {
            callBack.onStep(currentKey, this);
        }
    }

    @Override
    public void next() {
        // indexOfKey gives the sorted position: with steps 1, 3 and 7 and step 3 on screen,
        // position is 1, so step 7 is shown next; from step 7 next() calls finish().
        int currentPosition = curtains.indexOfKey(currentKey);
        Curtain curtain = currentPosition + 1 < curtains.size()
                ? curtains.valueAt(currentPosition + 1) : null;
        if (curtain != null) {
            showCurtainAt(curtain, currentPosition + 1);
        } else {
            finish();
        }
    }

    @Override
    public void pop() {
        int currentPosition = curtains.indexOfKey(currentKey);
        int i = currentPosition - 1;
        // On the first step pop() does nothing and reports no step.
        if (i >= 0) {
            Curtain curtain = curtains.valueAt(i);
            if (curtain != null) {
                showCurtainAt(curtain, currentPosition - 1);
            }
        }
    }

    @Override
    public void goTo(int step) {
        // step must be a number that was added; the position comes from indexOfKey.
        int position = curtains.indexOfKey(step);
        Curtain curtain = curtains.valueAt(position);
        if (curtain != null) {
            showCurtainAt(curtain, position);
        }

    }

    @Override
    public <T extends View> T findView(int id) {
        // Searches the fragment's container, which holds the guide view and the current step's
        // layout.
        if (currentFragment != null) {
            return currentFragment.findView(id);
        } else {
            return null;
        }
    }

    @Override
    public void finish() {
        // Also reached through next() after the last step; the dismissal allows state loss.
        if (currentFragment != null) {
            currentFragment.dismissGuide();
        }
        if (flowCallBack != null) {
            flowCallBack.onFinish();
        }
    }

    /**
     * Only updates the fragment's fields; before show() they take effect at first display, and
     * afterwards replaceGuideView must follow. A later step's animation style has no effect,
     * because the window animation is applied only in show().
     */
    private void showCurtain(Curtain curtain) {
        GuideView guideView = new GuideView(curtain.activity);
        guideView.setCurtainColor(curtain.curtainColor);
        curtain.applyHollows(guideView);
        currentFragment.setGuideView(guideView);
        currentFragment.setCancelable(curtain.cancelable);
        currentFragment.setAnimationStyle(curtain.animationStyle);
        currentFragment.setLayoutRes(curtain.layoutRes);
    }

    private void showCurtainAt(Curtain curtain, int position) {
        // Order matters: the fragment's guide view field is replaced first, replaceGuideView puts
        // it in the container, and only then do currentKey and the callback move on.
        showCurtain(curtain);
        currentFragment.replaceGuideView();
        int step = curtains.keyAt(position);
        currentKey = step;
        if (flowCallBack != null) {
            flowCallBack.onStep(step, this);
        }
    }

    public interface CallBack
    {
        void onStep(int step, CurtainFlowInterface flow);

        void onFinish();
    }

    public static class Builder
    {
        SparseArray<Curtain> curtains = new SparseArray<Curtain>();

        public Builder add(int step, Curtain curtain) {
            curtains.append(step, curtain);
            return this;
        }

        public CurtainFlow build() {
            CurtainFlow flow = new CurtainFlow();
            // The builder's array itself is handed over, so later add calls on the builder also
            // change this flow.
            flow.curtains = this.curtains;
            return flow;
        }
    }

}
