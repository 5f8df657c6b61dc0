/*
 * Typed handle for the dialog_apply_live layout, exposing its commit Button and an ImageView as
 * public final fields set once by the constructor. The static inflate overloads build a new view
 * tree and the bind overloads wrap an existing one. All of them go through ViewDataBinding with
 * that layout id and, when no component is given, DataBindingUtil.getDefaultComponent.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogApplyLiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button commitButton;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  protected DialogApplyLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button commitButton,
      android.widget.ImageView ivDismiss) {
    // The base constructor runs before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.ivDismiss = ivDismiss;
  }

  @NonNull
  public static DialogApplyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<DialogApplyLiveBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_apply_live, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyLiveBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_apply_live, null, false, component);
  }

  public static DialogApplyLiveBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogApplyLiveBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_apply_live);
  }
}
