/*
 * Declares the typed handle for the dialog_anchor_quit_app layout: three public final view fields
 * filled once by the constructor, plus static inflate and bind entry points that all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument look up DataBindingUtil.getDefaultComponent and forward to the
 * deprecated variants that take one explicitly.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAnchorQuitAppBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btLeft;

  @NonNull
  public final android.widget.Button btRight;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  protected DialogAnchorQuitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btLeft,
      android.widget.Button btRight,
      android.widget.ImageView ivDismiss) {
    // _localFieldCount tells the base class how many observable fields to track;
    // DialogAnchorQuitAppBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.ivDismiss = ivDismiss;
  }

  @NonNull
  public static DialogAnchorQuitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorQuitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for a freshly inflated layout; with attachToRoot true the view tree is
    // also added to root.
    return ViewDataBinding.<DialogAnchorQuitAppBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_anchor_quit_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnchorQuitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorQuitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the binding's root
    // view to a container itself.
    return ViewDataBinding.<DialogAnchorQuitAppBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_anchor_quit_app, null, false, component);
  }

  public static DialogAnchorQuitAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnchorQuitAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAnchorQuitAppBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_anchor_quit_app);
  }
}
