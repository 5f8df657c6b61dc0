/*
 * Declares typed view fields for the pay-top-limit dialog layout, plus static entry points that
 * inflate or bind that layout and cast the result to this type. The concrete subclass fills the
 * final fields once, from the mapped view array, so each binding stays tied to a single view tree.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the overloads that take one. Those overloads call inflateInternal or bind with
 * R.layout.dialog_pay_top_limit.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogPayTopLimitBinding extends ViewDataBinding {
    public final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rootLayout;
    public final android.widget.TextView hintCenter;
    public final android.widget.LinearLayout hitiRl;
    public final android.widget.TextView hitiTitle;
    public final android.widget.ImageView ivClose;
    public final android.widget.TextView tvConfirm;

    protected DialogPayTopLimitBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rootLayout
            , android.widget.TextView hintCenter
            , android.widget.LinearLayout hitiRl
            , android.widget.TextView hitiTitle
            , android.widget.ImageView ivClose
            , android.widget.TextView tvConfirm
    ) {
        // The base class uses the local field count to size its observers; the subclass passes 0
        // because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.hintCenter = hintCenter;
        this.hitiRl = hitiRl;
        this.hitiTitle = hitiTitle;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
    }

    @Deprecated
    public static DialogPayTopLimitBinding inflateOrBindPayTopLimit(
            LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object bindingComponent
    ) {
        // Inflates against root: with attachToRoot true the new view is added to root, with false
        // root only supplies layout parameters and the view stays detached.
        return (DialogPayTopLimitBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_top_limit, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogPayTopLimitBinding inflateOrBindPayTopLimit(
            LayoutInflater inflater
            , Object bindingComponent
    ) {
        // With no parent, the root view comes back detached, and its XML size attributes do not
        // become layout parameters until a container adds it.
        return (DialogPayTopLimitBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_top_limit, null, false, bindingComponent);
    }

    @Deprecated
    public static DialogPayTopLimitBinding inflateOrBindPayTopLimit(
            View view
            , Object bindingComponent
    ) {
        // Binds a view that is already inflated instead of inflating a new one; the view is
        // expected to be this layout's root for the cast to match.
        return (DialogPayTopLimitBinding) bind(bindingComponent, view, R.layout.dialog_pay_top_limit);
    }

    public static DialogPayTopLimitBinding inflateOrBindPayTopLimit(
            LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
    ) {
        // Same as the four-argument form, but it uses whatever default component DataBindingUtil
        // holds.
        return inflateOrBindPayTopLimit(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is the default inflate routine for non-merge layouts
     */
    public static DialogPayTopLimitBinding inflateOrBindPayTopLimit(
            LayoutInflater inflater
    ) {
        // Delegates to the two-argument form, so the result is detached and has no parent.
        return inflateOrBindPayTopLimit(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is the bind for non-merge layouts
     */
    public static DialogPayTopLimitBinding bindPayTopLimitDefault(
            View view
    ) {
        // Wraps an existing view using the default component, through the deprecated view
        // overload.
        return inflateOrBindPayTopLimit(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
