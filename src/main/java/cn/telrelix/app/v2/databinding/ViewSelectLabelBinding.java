/*
 * Declares the binding type for the view_select_label layout and exposes two child views, an
 * ImageView and a RecyclerView, as final fields. The fields are set once, by a subclass's
 * constructor. Instances come from the inflate overloads or from binding an already inflated root.
 * The short overloads pass DataBindingUtil's default component on, and ViewDataBinding uses the
 * layout id to build the concrete binding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSelectLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * ivClose comes first and recyclerView second; a subclass must pass its views in this order.
   */
  protected ViewSelectLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    // The fields are assigned after the base constructor returns and stay fixed after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewSelectLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding; attachToRoot true also attaches the inflated
    // view to root.
    return ViewDataBinding.<ViewSelectLabelBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.view_select_label, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root, so no parent layout params are
    // applied.
    return ViewDataBinding.<ViewSelectLabelBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.view_select_label, null, false, component);
  }

  public static ViewSelectLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_select_label inflation for the binding found by this layout
    // id to be this type.
    return (ViewSelectLabelBinding)bind(component, view, cn.telrelix.app.v2.R.layout.view_select_label);
  }
}
