/*
 * Abstract binding for dialog_pay exposing seven views as public final fields: two images, two
 * relative layouts and three text views. Each field is set once from a constructor argument
 * supplied by a subclass. Static inflate and bind overloads add DataBindingUtil's default
 * component when none is given and delegate to ViewDataBinding, returning the result as this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFirst;

  @NonNull
  public final android.widget.ImageView ivSecond;

  @NonNull
  public final android.widget.RelativeLayout layoutFirst;

  @NonNull
  public final android.widget.RelativeLayout layoutSecond;

  @NonNull
  public final android.widget.TextView tvFirst;

  @NonNull
  public final android.widget.TextView tvSign;

  @NonNull
  public final android.widget.TextView tvSecond;

  /**
   * Views arrive by position after the local field count. The three TextViews (tvFirst, tvSign,
   * tvSecond) share a type, as do the two ImageViews and the two RelativeLayouts. A subclass that
   * swaps any same-typed pair still compiles but gives those fields each other's views.
   */
  protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFirst,
      android.widget.ImageView ivSecond,
      android.widget.RelativeLayout layoutFirst,
      android.widget.RelativeLayout layoutSecond,
      android.widget.TextView tvFirst,
      android.widget.TextView tvSign,
      android.widget.TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.tvFirst = tvFirst;
    this.tvSign = tvSign;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout parameters; the view is returned
    // unattached.
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false leave attaching the root view to the caller.
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_pay, null, false, component);
  }

  public static DialogPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_pay layout.
    return (DialogPayBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_pay);
  }
}
