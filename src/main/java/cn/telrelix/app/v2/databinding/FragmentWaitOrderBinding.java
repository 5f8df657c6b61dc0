/*
 * Gives typed access to the fragment_wait_order layout's list and its refresh container, and
 * supplies the inflate and bind paths that produce it. The inflate overloads all call
 * ViewDataBinding.inflateInternal with that layout id, and bindView wraps an already inflated
 * tree. The subclass sets both final fields once in its constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWaitOrderBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Filled from the view with id smartRefreshLayout, even though the field is named refreshLayout.
   */
  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives the two views pre-cast by the subclass; _localFieldCount sets how many observable
   * slots the base class allocates.
   */
  protected FragmentWaitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentWaitOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWaitOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot false keeps the parent only for layout params; true adds the inflated tree to
    // it, matching LayoutInflater.
    return ViewDataBinding.<FragmentWaitOrderBinding>inflateInternal(inflater, R.layout.fragment_wait_order, root, attachToRoot, component);
  }

  public static FragmentWaitOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWaitOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without parent or attachment, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentWaitOrderBinding>inflateInternal(inflater, R.layout.fragment_wait_order, null, false, component);
  }

  public static FragmentWaitOrderBinding bindView(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWaitOrderBinding bindView(View view, Object component) {
    // Requires the root of an inflated fragment_wait_order tree, because the bind result is cast
    // to this type.
    return (FragmentWaitOrderBinding)bind(component, view, R.layout.fragment_wait_order);
  }
}
