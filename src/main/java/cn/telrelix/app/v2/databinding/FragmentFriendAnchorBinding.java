/*
 * Holds the typed handles for the fragment_friend_anchor layout, which are an ExpandableListView
 * and a SmartRefreshLayout. It also holds applyLayout, which is a nested binding for an included
 * layout rather than a view. Static factories produce a binding for this layout. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding's inflateInternal or bind.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFriendAnchorBinding extends ViewDataBinding {
  /**
   * This is a whole child binding, so its views are reached through it, as in applyLayout's own
   * fields.
   */
  @NonNull
  public final cn.telrelix.app.v2.databinding.LayoutFriendApplyBinding applyLayout;

  @NonNull
  public final android.widget.ExpandableListView friendList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * A subclass passes in the child binding together with the two views. _localFieldCount counts
   * the observed fields, which include the child.
   */
  protected FragmentFriendAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.telrelix.app.v2.databinding.LayoutFriendApplyBinding applyLayout,
      android.widget.ExpandableListView friendList,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyLayout = applyLayout;
    this.friendList = friendList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFriendAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated tree stays detached from root.
    return ViewDataBinding.<FragmentFriendAnchorBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_friend_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendAnchorBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_friend_anchor, null, false, component);
  }

  public static FragmentFriendAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from fragment_friend_anchor.
    return (FragmentFriendAnchorBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_friend_anchor);
  }
}
