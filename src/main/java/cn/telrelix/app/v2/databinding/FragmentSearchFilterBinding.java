/*
 * Declares the typed handle for the fragment_search_filter layout. It exposes a RecyclerView, two
 * TextViews, a RelativeLayout and a SmartRefreshLayout from the SmartRefresh library as final
 * fields. A subclass hands the views to the constructor once. The inflate overloads inflate the
 * layout and return its binding, and the bind overloads wrap a view already inflated from it. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView resetText;

  /**
   * rootLayout is a view inside the layout, not the binding root; FragmentSearchFilterBindingImpl
   * takes it from slot 3 while the root is a LinearLayout.
   */
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.TextView searchText;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Views arrive in the order the subclass casts its bindings slots 1 to 5.
   */
  protected FragmentSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView resetText,
      android.widget.RelativeLayout rootLayout,
      android.widget.TextView searchText,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
    // The superclass is given the root before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.resetText = resetText;
    this.rootLayout = rootLayout;
    this.searchText = searchText;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only if attachToRoot is true, and returns the binding for the
    // new tree.
    return ViewDataBinding.<FragmentSearchFilterBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root with false attach leaves the inflated view detached.
    return ViewDataBinding.<FragmentSearchFilterBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_search_filter, null, false, component);
  }

  public static FragmentSearchFilterBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, so view should come from fragment_search_filter for this
    // cast to hold.
    return (FragmentSearchFilterBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_search_filter);
  }
}
