/*
 * Provides typed access to the RecyclerView and SmartRefreshLayout of the
 * fragment_exchange_message layout. Callers can inflate it under a parent, with or without
 * attaching, or detached, or bind a view that is already inflated. Overloads that lack a component
 * pass DataBindingUtil's default one. All of them reach inflateInternal or the library bind with
 * this layout id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentExchangeMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * recyclerView comes before smartRefreshLayout, matching the order in which the subclass casts
   * bindings[2] and bindings[1].
   */
  protected FragmentExchangeMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentExchangeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null here, and attachToRoot decides whether the inflated tree is added to
    // it.
    return ViewDataBinding.<FragmentExchangeMessageBinding>inflateInternal(inflater, R.layout.fragment_exchange_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeMessageBinding>inflateInternal(inflater, R.layout.fragment_exchange_message, null, false, component);
  }

  public static FragmentExchangeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from fragment_exchange_message.
    return (FragmentExchangeMessageBinding)bind(component, view, R.layout.fragment_exchange_message);
  }
}
