/*
 * Abstract binding for the fragment_task layout that exposes a PinnedHeaderExpandableListView, a
 * SmartRefreshLayout and an ImageView as final fields set once in the constructor. Its static
 * factories either inflate fragment_task or bind an existing view. The overloads without a
 * component supply DataBindingUtil's default component and call the deprecated overloads that
 * reach ViewDataBinding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final cn.telrelix.app.v2.view.PinnedHeaderExpandableListView listView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.ImageView shareIcon;

  /**
   * The three views arrive in slot order 1 to 3 from the Impl's mapping.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.telrelix.app.v2.view.PinnedHeaderExpandableListView listView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.ImageView shareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.shareIcon = shareIcon;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null; with a null root the view comes back
    // unattached.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so no layout parameters from a parent apply.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to a fragment_task hierarchy.
    return (FragmentTaskBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_task);
  }
}
