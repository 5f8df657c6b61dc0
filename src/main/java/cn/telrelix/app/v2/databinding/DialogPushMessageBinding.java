/*
 * Declares the binding type for the push-message dialog layout, whose single exposed view is a
 * WebView. The subclass supplies that view through the protected constructor, and callers reach it
 * through webView to load content. Static overloads inflate R.layout.dialog_push_message or bind
 * an existing view. The overloads without a component fetch DataBindingUtil's default one first.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogPushMessageBinding extends ViewDataBinding {
    public final android.webkit.WebView webView;

    protected DialogPushMessageBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.webkit.WebView webView
    ) {
        // Forwards the local field count; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @Deprecated
    public static DialogPushMessageBinding inflateOrBindPushMessage(
            LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object bindingComponent
    ) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return (DialogPushMessageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_push_message, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogPushMessageBinding inflateOrBindPushMessage(
            LayoutInflater inflater
            , Object bindingComponent
    ) {
        // Inflates with a null parent, so the view is returned detached.
        return (DialogPushMessageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_push_message, null, false, bindingComponent);
    }

    @Deprecated
    public static DialogPushMessageBinding inflateOrBindPushMessage(
            View view
            , Object bindingComponent
    ) {
        // Binds a view that is already inflated, expected to be this layout's root, and casts the
        // result.
        return (DialogPushMessageBinding) bind(bindingComponent, view, R.layout.dialog_push_message);
    }

    public static DialogPushMessageBinding inflateOrBindPushMessage(
            LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
    ) {
        // Supplies the default component and delegates to the four-argument form.
        return inflateOrBindPushMessage(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is the default inflate routine for non-merge layouts
     */
    public static DialogPushMessageBinding inflateOrBindPushMessage(
            LayoutInflater inflater
    ) {
        // Reaches the parentless inflate with the default component.
        return inflateOrBindPushMessage(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is the bind for non-merge layouts
     */
    public static DialogPushMessageBinding bindPushMessageDefault(
            View view
    ) {
        // Binds an existing view with the default component.
        return inflateOrBindPushMessage(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
