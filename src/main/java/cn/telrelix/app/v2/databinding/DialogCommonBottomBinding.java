/*
 * Gives typed access to five views of the dialog_common_bottom layout: four TextViews and the
 * plain View viewLineThree. Instances come from inflating that layout with inflate, or from
 * wrapping an already inflated tree with bind. Each overload lacking a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which calls
 * inflateInternal or ViewDataBinding.bind.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBottom;

  @NonNull
  public final android.widget.TextView tvCecal;

  @NonNull
  public final android.widget.TextView tvCenter;

  @NonNull
  public final android.widget.TextView tvTop;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View viewLineThree;

  /**
   * The four TextView parameters share one type. Swapping two arguments still compiles but stores
   * the wrong view in each field, so callers must keep this order.
   */
  protected DialogCommonBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBottom,
      android.widget.TextView tvCecal,
      android.widget.TextView tvCenter,
      android.widget.TextView tvTop,
      android.view.View viewLineThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottom = tvBottom;
    this.tvCecal = tvCecal;
    this.tvCenter = tvCenter;
    this.tvTop = tvTop;
    this.viewLineThree = viewLineThree;
  }

  /**
   * root supplies layout parameters for the inflated tree and becomes its parent when attachToRoot
   * is true.
   */
  @NonNull
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBottomBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_common_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBottomBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_common_bottom, null, false, component);
  }

  public static DialogCommonBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here is dialog_common_bottom, so the view passed in is treated as the
    // root of that layout.
    return (DialogCommonBottomBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_common_bottom);
  }
}
