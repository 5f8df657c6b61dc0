/*
 * Gives typed access to four views of the fragment_date_bar layout, an ImageView, a RecyclerView,
 * a SmartRefreshLayout and a VerticalScrollTextView, held in final fields set once by the
 * protected constructor. Static inflate overloads all reach ViewDataBinding.inflateInternal with
 * the fragment_date_bar id, using DataBindingUtil.getDefaultComponent() when no component is
 * passed, and bind casts the binding chosen for an already inflated view by that id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDateBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivToFriend;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as the app's VerticalScrollTextView, so its own methods can be called without a cast.
   */
  @NonNull
  public final cn.telrelix.app.v2.view.VerticalScrollTextView tvScroll;

  /**
   * The four views arrive positionally after the base arguments; their types all differ, so a
   * wrong order is rejected at compile time.
   */
  protected FragmentDateBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivToFriend,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      cn.telrelix.app.v2.view.VerticalScrollTextView tvScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToFriend = ivToFriend;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvScroll = tvScroll;
  }

  @NonNull
  public static FragmentDateBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant; the three-argument inflate forwards here with the default component.
    return ViewDataBinding.<FragmentDateBarBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_date_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentDateBarBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_date_bar, null, false, component);
  }

  public static FragmentDateBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes which binding is created, so the result can be cast to this type.
    return (FragmentDateBarBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_date_bar);
  }
}
