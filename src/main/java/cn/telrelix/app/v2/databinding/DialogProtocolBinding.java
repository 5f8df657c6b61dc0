/*
 * Declares the binding type for the protocol dialog layout: an agree button, content, a not-use
 * option and a title. The concrete subclass fills these final public fields from the mapped views,
 * and callers then fill in the texts and attach click handlers. Static overloads inflate
 * R.layout.dialog_protocol or bind an existing view and cast the result here. The overloads that
 * take no component pass DataBindingUtil's default component to the deprecated ones.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogProtocolBinding extends ViewDataBinding {
    /**
     * A RoundTextView that the subclass takes from slot 3 of the mapped views.
     */
    public final com.belraren.common.view.widget.roundtextview.RoundTextView rtvAgree;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvNotUse;
    public final android.widget.TextView tvTitle;

    protected DialogProtocolBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , com.belraren.common.view.widget.roundtextview.RoundTextView rtvAgree
            , android.widget.TextView tvContent
            , android.widget.TextView tvNotUse
            , android.widget.TextView tvTitle
    ) {
        // Forwards the local field count, which is 0 here because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvAgree = rtvAgree;
        this.tvContent = tvContent;
        this.tvNotUse = tvNotUse;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static DialogProtocolBinding inflateOrBindProtocol(
            LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object bindingComponent
    ) {
        // With attachToRoot true, the view is added to root; otherwise root only shapes its layout
        // parameters.
        return (DialogProtocolBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_protocol, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogProtocolBinding inflateOrBindProtocol(
            LayoutInflater inflater
            , Object bindingComponent
    ) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return (DialogProtocolBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_protocol, null, false, bindingComponent);
    }

    @Deprecated
    public static DialogProtocolBinding inflateOrBindProtocol(
            View view
            , Object bindingComponent
    ) {
        // Wraps an existing view, which should be the root of dialog_protocol for the mapping to
        // fit.
        return (DialogProtocolBinding) bind(bindingComponent, view, R.layout.dialog_protocol);
    }

    public static DialogProtocolBinding inflateOrBindProtocol(
            LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
    ) {
        // Fills in the default component and forwards.
        return inflateOrBindProtocol(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is the default inflate routine for non-merge layouts
     */
    public static DialogProtocolBinding inflateOrBindProtocol(
            LayoutInflater inflater
    ) {
        // Goes through the parentless two-argument inflate.
        return inflateOrBindProtocol(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is the bind for non-merge layouts
     */
    public static DialogProtocolBinding bindProtocolDefault(
            View view
    ) {
        // Binds an existing view with the default component.
        return inflateOrBindProtocol(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
