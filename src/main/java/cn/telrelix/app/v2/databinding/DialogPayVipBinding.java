/*
 * Declares the binding type for the pay-vip dialog layout, which exposes one view, the ivPay
 * image. The subclass passes that view in through the protected constructor. Static overloads
 * inflate R.layout.dialog_pay_vip or bind an existing view, and they cast the result to this type.
 * The overloads without a component look up DataBindingUtil's default component and pass it to the
 * deprecated overloads that take one.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogPayVipBinding extends ViewDataBinding {
    public final android.widget.ImageView ivPay;

    protected DialogPayVipBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.widget.ImageView ivPay
    ) {
        // Forwards the local field count, which the subclass sets to 0 since nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPay = ivPay;
    }

    @Deprecated
    public static DialogPayVipBinding inflateOrBindPayVip(
            LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object bindingComponent
    ) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters from root.
        return (DialogPayVipBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_vip, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogPayVipBinding inflateOrBindPayVip(
            LayoutInflater inflater
            , Object bindingComponent
    ) {
        // Inflates with no parent, so the caller must place the returned root view somewhere, for
        // example as dialog content.
        return (DialogPayVipBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_vip, null, false, bindingComponent);
    }

    @Deprecated
    public static DialogPayVipBinding inflateOrBindPayVip(
            View view
            , Object bindingComponent
    ) {
        // Wraps a view that is already inflated; it is expected to come from dialog_pay_vip so the
        // mapped view lands in ivPay.
        return (DialogPayVipBinding) bind(bindingComponent, view, R.layout.dialog_pay_vip);
    }

    public static DialogPayVipBinding inflateOrBindPayVip(
            LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
    ) {
        // Supplies the default component and otherwise behaves like the four-argument overload.
        return inflateOrBindPayVip(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is the default inflate routine for non-merge layouts
     */
    public static DialogPayVipBinding inflateOrBindPayVip(
            LayoutInflater inflater
    ) {
        // Reaches the parentless inflate path through the two-argument overload.
        return inflateOrBindPayVip(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is the bind for non-merge layouts
     */
    public static DialogPayVipBinding bindPayVipDefault(
            View view
    ) {
        // Binds an existing view with the default component.
        return inflateOrBindPayVip(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
