/*
 * Declares the binding type for the photo-tips dialog layout: a RoundRelativeLayout container, a
 * close icon, a head image and three text views. The concrete subclass hands these views to the
 * protected constructor, which stores them in final public fields for callers to set content or
 * listeners. Static overloads inflate R.layout.dialog_photo_tips or bind an existing view. The
 * overloads that take no component first fetch DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogPhotoTipsBinding extends ViewDataBinding {
    /**
     * An inner container mapped by its own id, not the layout root; the subclass keeps the root
     * separately.
     */
    public final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout dialogCharge;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView ivPhotoTipsHead;
    public final android.widget.TextView photoTipsSee;
    public final android.widget.TextView tvPhotoTipsPrice;
    public final android.widget.TextView tvPhotoTipsTitle;

    protected DialogPhotoTipsBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , com.belraren.common.view.widget.roundtextview.RoundRelativeLayout dialogCharge
            , android.widget.ImageView ivClose
            , android.widget.ImageView ivPhotoTipsHead
            , android.widget.TextView photoTipsSee
            , android.widget.TextView tvPhotoTipsPrice
            , android.widget.TextView tvPhotoTipsTitle
    ) {
        // Passes the local field count to the base class; the subclass sends 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCharge = dialogCharge;
        this.ivClose = ivClose;
        this.ivPhotoTipsHead = ivPhotoTipsHead;
        this.photoTipsSee = photoTipsSee;
        this.tvPhotoTipsPrice = tvPhotoTipsPrice;
        this.tvPhotoTipsTitle = tvPhotoTipsTitle;
    }

    @Deprecated
    public static DialogPhotoTipsBinding inflateOrBindPhotoTips(
            LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object bindingComponent
    ) {
        // When attachToRoot is false, root only provides layout parameters and the view stays
        // detached; when it is true, the view is added to root.
        return (DialogPhotoTipsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_photo_tips, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogPhotoTipsBinding inflateOrBindPhotoTips(
            LayoutInflater inflater
            , Object bindingComponent
    ) {
        // Inflates without a parent, so the view is returned detached with no container layout
        // parameters.
        return (DialogPhotoTipsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_photo_tips, null, false, bindingComponent);
    }

    @Deprecated
    public static DialogPhotoTipsBinding inflateOrBindPhotoTips(
            View view
            , Object bindingComponent
    ) {
        // Binds a view that is already inflated; for the cast and the field mapping to fit, the
        // view should be the root of dialog_photo_tips.
        return (DialogPhotoTipsBinding) bind(bindingComponent, view, R.layout.dialog_photo_tips);
    }

    public static DialogPhotoTipsBinding inflateOrBindPhotoTips(
            LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
    ) {
        // Adds the default component and forwards to the four-argument inflate.
        return inflateOrBindPhotoTips(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is the default inflate routine for non-merge layouts
     */
    public static DialogPhotoTipsBinding inflateOrBindPhotoTips(
            LayoutInflater inflater
    ) {
        // Forwards to the two-argument overload, which inflates with a null parent.
        return inflateOrBindPhotoTips(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is the bind for non-merge layouts
     */
    public static DialogPhotoTipsBinding bindPhotoTipsDefault(
            View view
    ) {
        // Binds an existing view using the default component.
        return inflateOrBindPhotoTips(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
