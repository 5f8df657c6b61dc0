/*
 * Typed access to the activity_vip_week layout: a RecyclerView, a SmartRefreshLayout and the
 * included header binding, all held as public final fields. Callers obtain an instance only
 * through the static inflate and bind methods. The overloads without a component argument pass
 * DataBindingUtil's default component to the matching deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with this layout id, and the library returns the
 * concrete subclass.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipWeekBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * subclass passes 1 for titleBar.
   */
  protected ActivityVipWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityVipWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on root and attachToRoot unchanged. With attachToRoot true the inflated tree is added
    // to root, and with false root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipWeekBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_vip_week, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root view is created without parent-supplied layout params.
    return ViewDataBinding.<ActivityVipWeekBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_vip_week, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityVipWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_vip_week; the layout id is what selects
    // the binding class.
    return (ActivityVipWeekBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_vip_week);
  }
}
