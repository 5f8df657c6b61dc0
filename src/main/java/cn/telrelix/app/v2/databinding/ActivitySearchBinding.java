/*
 * Typed view holder for the activity_search layout, holding the search input and button, a back
 * icon, a list inside a refresh container, a root area typed as plain View, and the included
 * header binding. The protected constructor assigns each final reference once. The static inflate
 * and bind overloads fill in DataBindingUtil's default component when none is given and hand the
 * layout id to the base class.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header, so its views are reached through it.
   */
  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Typed as plain View, so callers that need more must cast it.
   */
  @NonNull
  public final android.view.View layoutRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The pull-to-refresh container from the smartrefresh library; recyclerView is held separately
   * so the list can be reached without looking it up.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * Argument order must match what the concrete subclass passes, since a swap between same-typed
   * views would still compile.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding commonHead,
      android.widget.EditText etSearch,
      android.widget.ImageView ivBack,
      android.view.View layoutRoot,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is the parent during inflation, and attachToRoot decides whether the inflated view is
    // attached to it.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for view, and the cast narrows the result to this
    // type.
    return (ActivitySearchBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_search);
  }
}
