/*
 * Declares the binding type for the fragment_live_rank layout and exposes a LinearLayout, a
 * RecyclerView and a SmartRefreshLayout as final fields. Each inflate overload ends in
 * inflateInternal with that layout id. Each bind overload ends in ViewDataBinding.bind with that
 * layout id. The one- and three-argument forms pass DataBindingUtil's default component. A
 * subclass supplies the found views through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWait;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. It is passed
   * unchanged to ViewDataBinding.
   */
  protected FragmentLiveRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWait, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWait = llWait;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentLiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers that have no DataBindingComponent can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as a child. With false, root
    // only supplies the layout parameters.
    return ViewDataBinding.<FragmentLiveRankBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_live_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element have no parent to
    // resolve against.
    return ViewDataBinding.<FragmentLiveRankBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_live_rank, null, false, component);
  }

  public static FragmentLiveRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the binding by layout id, so view must be the root of a fragment_live_rank layout
    // for the cast to hold.
    return (FragmentLiveRankBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_live_rank);
  }
}
