/*
 * Exposes four views of the fragment_my_bag layout as final fields: a RelativeLayout, a TextView,
 * a RecyclerView and a SmartRefreshLayout. Static factories either inflate the layout or wrap a
 * view already inflated from it; those without a component argument pass DataBindingUtil's default
 * component to deprecated twins, which call ViewDataBinding's inflateInternal or bind with the
 * fragment_my_bag layout id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyBagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout balanceLayout;

  @NonNull
  public final android.widget.TextView balanceText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * A subclass passes the four views in this order; each parameter has a distinct type, so a
   * misordered call fails to compile.
   */
  protected FragmentMyBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout balanceLayout,
      android.widget.TextView balanceText,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
    // Base setup runs first; each final field then gets its one value.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.balanceText = balanceText;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the tree; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentMyBagBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_my_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root, which has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentMyBagBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_my_bag, null, false, component);
  }

  public static FragmentMyBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing fragment_my_bag tree without inflating.
    return (FragmentMyBagBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_my_bag);
  }
}
