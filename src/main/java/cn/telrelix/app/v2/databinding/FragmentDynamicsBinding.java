/*
 * Holds the two view handles of the fragment_dynamics layout, the list and its SmartRefreshLayout,
 * and offers static ways to get them. The inflate overloads without a component fill in
 * DataBindingUtil's default component. The four-argument and two-argument overloads call
 * inflateInternal with this layout id, either under a parent or detached. bind wraps a view that
 * has already been inflated.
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

public abstract class FragmentDynamicsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dynamicsList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The fields are final and set here once, so a binding refers to the same views for its whole
   * life.
   */
  protected FragmentDynamicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dynamicsList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicsList = dynamicsList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicsBinding>inflateInternal(inflater, R.layout.fragment_dynamics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentDynamicsBinding>inflateInternal(inflater, R.layout.fragment_dynamics, null, false, component);
  }

  public static FragmentDynamicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_dynamics.
    return (FragmentDynamicsBinding)bind(component, view, R.layout.fragment_dynamics);
  }
}
