/*
 * Gives typed access to the dialog_video_wain_close_cemera layout through three public final
 * fields: the confirm button, the content text and the dismiss text, each set once by the
 * protected constructor. Every static inflate and bind overload ends in one of two library calls
 * that carry that layout id. When the caller gives no binding component, the default one is filled
 * in.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogVideoWainCloseCemeraBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDismiss;

    protected DialogVideoWainCloseCemeraBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm, TextView tvContent, TextView tvDismiss) {
        // The field count passes to the library, which sizes its table of field listeners from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
        this.tvDismiss = tvDismiss;
    }
    @NonNull
    public static DialogVideoWainCloseCemeraBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload below, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVideoWainCloseCemeraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVideoWainCloseCemeraBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object _bindingComponent) {
        return (DialogVideoWainCloseCemeraBinding)ViewDataBinding.<DialogVideoWainCloseCemeraBinding>inflateInternal(inflater, R.layout.dialog_video_wain_close_cemera, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogVideoWainCloseCemeraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogVideoWainCloseCemeraBinding)ViewDataBinding.<DialogVideoWainCloseCemeraBinding>inflateInternal(inflater, R.layout.dialog_video_wain_close_cemera, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static DialogVideoWainCloseCemeraBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVideoWainCloseCemeraBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id tells the library which binding class to build around the view.
        return (DialogVideoWainCloseCemeraBinding)bind(_bindingComponent, view, R.layout.dialog_video_wain_close_cemera);
    }
}
