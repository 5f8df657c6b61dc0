/*
 * A DialogFragment whose dialog is built ahead of time in show(). The GuideView, plus an optional
 * inflated layout, goes into a FrameLayout inside a transparent AlertDialog, and onCreateDialog
 * returns that prebuilt dialog. The setters and setGuideView must be called before show().
 * replaceGuideView and updateLayoutRes then change the container's contents in place for flows.
 * When the normal show throws, it falls back to commitAllowingStateLoss, and the Curtain callback
 * hears onShow after activity creation and onDismiss on dismissal.
 */
package com.qw.curtain.lib;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment wrapping {@link Dialog} for showing the curtain guide.
 */
public class GuideDialogFragment extends DialogFragment implements IGuide
{

    private static final int DEFAULT_ID = 2;

    /**
     * Id given to the guide view so applyHollows can find it in the container.
     */
    private static final int GUIDE_VIEW_ID = 3;

    /**
     * Default window animation, replaced by whatever setAnimationStyle passes; 0 means none is
     * applied.
     */
    private int animationStyle = R.style.dialogWindowAnim;

    private int layoutRes = 0;

    private GuideView guideView;

    private FrameLayout container;

    private Curtain.CallBack callBack;

    /**
     * Built in show(), handed to the framework by onCreateDialog and cleared in onDestroyView.
     */
    private Dialog dialog;

    public void show() {
        // The guide view must have been created with a FragmentActivity, as Curtain and
        // CurtainFlow do; otherwise this cast throws.
        final FragmentActivity context = (FragmentActivity) guideView.getContext();
        guideView.setId(GUIDE_VIEW_ID);
        container = new FrameLayout(context);
        // The guide view is added as child 0, which is what inflateLayout's count check expects.
        container.addView(guideView);

        if (layoutRes != 0) {
            inflateLayout();
        }

        dialog = (new AlertDialog.Builder(context, R.style.TransparentDialog)).setView(
                container).create();
        // The dialog exists before the fragment is shown, so its window animation can be set here.
        applyWindowAnimation(dialog);
        // Calls the overridden show below with the class's simple name as the tag.
        show(context.getSupportFragmentManager(), GuideDialogFragment.class.getSimpleName());
    }

    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public void setCallBack(Curtain.CallBack callBack) {
        this.callBack = callBack;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setGuideView(GuideView guideView) {
        this.guideView = guideView;
    }

    /**
     * Needs the container, so it is usable only after show(); it clears everything and rebuilds
     * child 0 and, if set, the layout.
     */
    void replaceGuideView() {
        container.removeAllViews();
        container.addView(guideView);
        if (layoutRes != 0) {
            inflateLayout();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // FragmentManager throws when the activity has already saved its state; the fallback
            // adds the fragment with commitAllowingStateLoss instead.
            super.show(manager, tag);
        } catch (Exception e) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void applyHollows(HollowInfo... infos) {
        // Looks the view up by id, so it updates whichever guide view is currently in the
        // container.
        GuideView guideView = (GuideView) container.findViewById(GUIDE_VIEW_ID);
        if (guideView != null) {
            guideView.setHollowInfo(infos);
        }
    }

    @Override
    public void updateLayoutRes(int layoutRes) {
        // Ignored before show() has built the container or once the fragment has no activity.
        if (container != null && getActivity() != null) {
            this.setLayoutRes(layoutRes);
            inflateLayout();
        }
    }

    @Override
    public <T extends View> T findView(int id) {
        // The cast is unchecked, so a wrong type only fails where the caller uses the result.
        return container == null ? null : (T) container.findViewById(id);
    }

    @Override
    public void dismissGuide() {
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns the dialog built in show(), so show() must have run before the framework asks
        // for it.
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Exception e) {
            // If the superclass call throws, onShow is skipped.
            return;
        }
        if (callBack != null) {
            callBack.onShow(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The superclass handles the dismissal first, then the Curtain callback is told.
        if (callBack != null) {
            callBack.onDismiss(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            dialog = null;
        }
    }

    private void applyWindowAnimation(Dialog dialog) {
        // A style of 0 skips this and keeps the dialog theme's own animation.
        if (animationStyle != 0) {
            if (dialog != null && dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(animationStyle);
            }
        }
    }

    // replaces the custom layout above the guide view, if one was inflated
    private void inflateLayout() {
        // Child 0 is the guide view. Child 1, when present, is the layout inflated last time and
        // is replaced so layouts don't stack. Only show() and replaceGuideView() check layoutRes
        // for 0 before calling this.
        if (container.getChildCount() == 2) {
            container.removeViewAt(1);
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // With attachToRoot set to true the new layout is added to the container as its last
        // child, on top of the guide view.
        inflater.inflate(layoutRes, container, true);
    }
}
