/*
 * Wraps the dialog_wechat_login layout in three public final fields, the dismiss image, the login
 * image and the login text, set once in the protected constructor. The inflate overloads without a
 * component fill in the default one and reach inflateInternal with the layout id. The bind
 * overloads do the same for an existing view, and each returns the binding cast to this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogWechatLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDismiss;
    @NonNull
    public final ImageView ivWechatLogin;
    @NonNull
    public final TextView tvWechatLogin;

    protected DialogWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDismiss, ImageView ivWechatLogin, TextView tvWechatLogin) {
        // The field count goes to the library, which sizes its field-listener table from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDismiss = ivDismiss;
        this.ivWechatLogin = ivWechatLogin;
        this.tvWechatLogin = tvWechatLogin;
    }
    @NonNull
    public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, via the deprecated overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object _bindingComponent) {
        return (DialogWechatLoginBinding)ViewDataBinding.<DialogWechatLoginBinding>inflateInternal(inflater, R.layout.dialog_wechat_login, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogWechatLoginBinding)ViewDataBinding.<DialogWechatLoginBinding>inflateInternal(inflater, R.layout.dialog_wechat_login, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static DialogWechatLoginBinding bind(@NonNull View view) {
        // The layout id passed on below tells the library which binding to build for the view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWechatLoginBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (DialogWechatLoginBinding)bind(_bindingComponent, view, R.layout.dialog_wechat_login);
    }
}
