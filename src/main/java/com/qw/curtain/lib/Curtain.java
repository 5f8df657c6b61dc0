/*
 * Collects the settings for one guide overlay through chained setters: a HollowInfo entry for each
 * target view, plus mask color, cancelability, window animation and an optional layout. show()
 * waits until the view at index 0 has a width, then builds a GuideView holding every hollow and
 * shows it in a new GuideDialogFragment. CurtainFlow reads the package-private fields and calls
 * applyHollows to reuse a curtain as one step of a flow.
 */
package com.qw.curtain.lib;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qw.curtain.lib.debug.CurtainDebug;
import com.qw.curtain.lib.shape.Shape;

/**
 * Shows a guide overlay over an activity with hollowed-out areas around the given views.
 */
public class Curtain
{

    FragmentActivity activity;

    boolean cancelable = true;

    /**
     * 0 means no extra layout; GuideDialogFragment inflates only a nonzero resource.
     */
    int layoutRes;

    /**
     * ARGB color: black with alpha 0xAA, about two thirds opaque.
     */
    int curtainColor = 0xAA000000;

    /**
     * show() always passes this to the fragment, so the default 0 overrides the fragment's own
     * default animation and leaves the window animation untouched.
     */
    int animationStyle = 0;

    /**
     * Keyed by View.hashCode(); SparseArray keeps its keys sorted, so index 0 holds the view with
     * the smallest hash code, not necessarily the first one added.
     */
    SparseArray<HollowInfo> hollowInfos;

    private CallBack callBack;

    public Curtain(FragmentActivity activity) {
        this.activity = activity;
        hollowInfos = new SparseArray<HollowInfo>();
    }

    /**
     * Uses the activity the fragment is attached to at the time of construction.
     */
    public Curtain(Fragment fragment) {
        this(fragment.getActivity());
    }

    public Curtain hollow(View view) {
        return setHollow(view, true);
    }

    /**
     * Each per-view setter goes through hollowInfoOf, so repeated calls for one view update a
     * single entry.
     */
    public Curtain setHollow(View view, boolean isHollow) {
        HollowInfo hollowInfo = hollowInfoOf(view);
        hollowInfo.setHollow(isHollow);
        return this;
    }

    public Curtain setPadding(View view, int padding) {
        HollowInfo hollowInfo = hollowInfoOf(view);
        hollowInfo.padding = padding;
        return this;
    }

    public Curtain setHollowSize(View view, int width, int height) {
        HollowInfo hollowInfo = hollowInfoOf(view);
        // Only the size is kept; the rect starts at 0,0, and setOffset stores the position
        // separately.
        hollowInfo.targetBound = new Rect(0, 0, width, height);
        return this;
    }

    public Curtain setOffset(View view, int x, int y) {
        HollowInfo hollowInfo = hollowInfoOf(view);
        hollowInfo.setOffset(x, y);
        return this;
    }

    public Curtain setShape(View view, Shape shape) {
        HollowInfo hollowInfo = hollowInfoOf(view);
        hollowInfo.setShape(shape);
        return this;
    }

    public Curtain setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public Curtain setCurtainColor(int curtainColor) {
        this.curtainColor = curtainColor;
        return this;
    }

    /**
     * Writes the same field as setCurtainColor, so whichever is called last wins.
     */
    public Curtain setMaskColor(int maskColor) {
        this.curtainColor = maskColor;
        return this;
    }

    public Curtain setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public Curtain setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public Curtain setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public void show() {
        if (hollowInfos.size() == 0) {
            CurtainDebug.w("Curtain", "with out any views");
            return;
        }

        View view = hollowInfos.valueAt(0).targetView;
        // wait until the first view has been laid out
        if (view.getWidth() == 0) {
            // Reposts show() on the view's queue so it runs after the pending layout; while the
            // width stays 0 it keeps reposting.
            view.post(new Runnable() {
                @Override
                public void run() {
                    Curtain.this.show();
                }
            });
            return;
        }

        // A new fragment and GuideView are built on each call, so every show() opens its own
        // dialog.
        GuideDialogFragment fragment = new GuideDialogFragment();
        fragment.setCancelable(cancelable);
        fragment.setCallBack(callBack);
        fragment.setAnimationStyle(animationStyle);
        fragment.setLayoutRes(layoutRes);

        GuideView guideView = new GuideView(activity);
        guideView.setCurtainColor(curtainColor);
        applyHollows(guideView);
        fragment.setGuideView(guideView);
        fragment.show();
    }

    /**
     * Copies the entries in sorted key order into an array; CurtainFlow also uses this to build
     * each step's view.
     */
    void applyHollows(GuideView guideView) {
        HollowInfo[] infos = new HollowInfo[hollowInfos.size()];
        for (int i = 0; i < hollowInfos.size(); i++) {
            infos[i] = hollowInfos.valueAt(i);
        }
        guideView.setHollowInfo(infos);
    }

    /**
     * The hash code identifies the view, so the same view always returns the same entry.
     */
    private HollowInfo hollowInfoOf(View view) {
        HollowInfo hollowInfo = hollowInfos.get(view.hashCode());
        if (hollowInfo == null) {
            hollowInfo = new HollowInfo(view);
            hollowInfo.targetView = view;
            hollowInfos.append(view.hashCode(), hollowInfo);
        }
        return hollowInfo;
    }

    /**
     * onShow is called from the fragment's onActivityCreated and onDismiss when its dialog is
     * dismissed.
     */
    public interface CallBack
    {
        void onShow(IGuide curtain);

        void onDismiss(IGuide curtain);
    }

}
