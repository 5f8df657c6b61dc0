/*
 * Holds the dialog_vip_free_chat layout's close image and open-vip image as public final fields,
 * set once in the protected constructor. The inflate overloads without a component fill in the
 * default one and reach inflateInternal with the layout id. The bind overloads do the same for an
 * existing view, and each overload returns the binding cast to this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogVipFreeChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivOpenVip;

    protected DialogVipFreeChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, ImageView ivOpenVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivOpenVip = ivOpenVip;
    }
    @NonNull
    public static DialogVipFreeChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, via the deprecated overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVipFreeChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVipFreeChatBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object _bindingComponent) {
        return (DialogVipFreeChatBinding)ViewDataBinding.<DialogVipFreeChatBinding>inflateInternal(inflater, R.layout.dialog_vip_free_chat, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogVipFreeChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogVipFreeChatBinding)ViewDataBinding.<DialogVipFreeChatBinding>inflateInternal(inflater, R.layout.dialog_vip_free_chat, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static DialogVipFreeChatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVipFreeChatBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id tells the library which binding class to build for the view.
        return (DialogVipFreeChatBinding)bind(_bindingComponent, view, R.layout.dialog_vip_free_chat);
    }
}
