/*
 * Gives typed access to four views of the dialog_current_jack_pot layout: a close ImageView, a
 * RecyclerView, a refresh layout and a title TextView. An instance comes from building the layout
 * with inflate or from wrapping an existing tree with bind. The overloads that take no component
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCurrentJackPotBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Typed as RecyclerView, so callers can set an adapter and layout manager without casting.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Kept with its library type, so that type's own methods are reachable directly.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores each view as given, after the base constructor has received the component, root and
   * field count.
   */
  protected DialogCurrentJackPotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null. When attachToRoot is true, the new tree is added under root.
   */
  @NonNull
  public static DialogCurrentJackPotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCurrentJackPotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCurrentJackPotBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_current_jack_pot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCurrentJackPotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of the returned root to the
   * caller.
   */
  @NonNull
  @Deprecated
  public static DialogCurrentJackPotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCurrentJackPotBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_current_jack_pot, null, false, component);
  }

  public static DialogCurrentJackPotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ties the view to the dialog_current_jack_pot layout id before casting the result.
   */
  @Deprecated
  public static DialogCurrentJackPotBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCurrentJackPotBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_current_jack_pot);
  }
}
