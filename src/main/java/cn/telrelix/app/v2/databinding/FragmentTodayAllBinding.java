/*
 * Gives typed access to the three id'd views of the fragment_today_all layout: a refresh
 * container, a list and a total-count text. It also provides every way to obtain that access. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. bindView wraps a
 * view tree that is already inflated. Both paths return the concrete subclass, whose constructor
 * fills the final fields once, so callers can read them directly afterwards.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTodayAllBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView tvTotalCount;

  /**
   * Takes views the subclass has already located in the inflated tree; _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected FragmentTodayAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTotalCount = tvTotalCount;
  }

  /**
   * Falls back to the app-wide default component, which DataBindingUtil returns as null when none
   * was set.
   */
  public static FragmentTodayAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTodayAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // As with LayoutInflater, when attachToRoot is false the parent only supplies layout params;
    // when it is true the inflated tree is added to it.
    return ViewDataBinding.<FragmentTodayAllBinding>inflateInternal(inflater, R.layout.fragment_today_all, root, attachToRoot, component);
  }

  public static FragmentTodayAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTodayAllBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentTodayAllBinding>inflateInternal(inflater, R.layout.fragment_today_all, null, false, component);
  }

  public static FragmentTodayAllBinding bindView(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTodayAllBinding bindView(View view, Object component) {
    // Expects the root of an inflated fragment_today_all tree; the result of bind is cast to this
    // type.
    return (FragmentTodayAllBinding)bind(component, view, R.layout.fragment_today_all);
  }
}
