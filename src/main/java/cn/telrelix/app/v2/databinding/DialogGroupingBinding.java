/*
 * Abstract binding type for the grouping dialog layout, holding four TextViews found by id. The
 * protected constructor receives them from the concrete class and stores them in final public
 * fields for callers to read. The inflate and bind overloads all route through ViewDataBinding
 * with this layout's id, with DataBindingUtil's default component filled in where none is given.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGroupingBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views and final after construction.
   */
  @NonNull
  public final android.widget.TextView groupingName;

  /**
   * Filled from slot 2; the name is used as it stands.
   */
  @NonNull
  public final android.widget.TextView tvCecal;

  /**
   * Filled from slot 3 of the mapped views.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Filled from slot 4, the last of the four views.
   */
  @NonNull
  public final android.widget.TextView tvSure;

  protected DialogGroupingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView groupingName,
      android.widget.TextView tvCecal,
      android.widget.TextView tvContent,
      android.widget.TextView tvSure) {
    // The parent constructor runs first, then each view reference is stored once; all four fields
    // are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupingName = groupingName;
    this.tvCecal = tvCecal;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogGroupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the grouping layout and returns its binding. If attachToRoot is true, the tree is
    // added to root.
    return ViewDataBinding.<DialogGroupingBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_grouping, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root view.
    return ViewDataBinding.<DialogGroupingBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_grouping, null, false, component);
  }

  public static DialogGroupingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the grouping layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view's layout for the cast to this type to hold.
    return (DialogGroupingBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_grouping);
  }
}
