/*
 * Declares the binding type for the layout_friend_apply layout and exposes five of its child views
 * as final fields: one plain View and four TextViews. A subclass's constructor supplies the views,
 * and each field keeps its value for the life of the binding. Callers get instances through the
 * inflate overloads or by binding an inflated root. The short overloads add DataBindingUtil's
 * default component and delegate, and the lookup goes through ViewDataBinding by layout id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFriendApplyBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers must not assume it is a TextView like the other fields.
   */
  @NonNull
  public final android.view.View applyItem;

  @NonNull
  public final android.widget.TextView tvApplyUser;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvUnreadCount;

  /**
   * Parameter order, not view id, decides which field gets which view; the subclass must pass them
   * in this order.
   */
  protected LayoutFriendApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View applyItem,
      android.widget.TextView tvApplyUser,
      android.widget.TextView tvName,
      android.widget.TextView tvTime,
      android.widget.TextView tvUnreadCount) {
    // The fields are assigned after super returns; they are final, so each keeps its first value.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyItem = applyItem;
    this.tvApplyUser = tvApplyUser;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnreadCount = tvUnreadCount;
  }

  @NonNull
  public static LayoutFriendApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFriendApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding whose constructor fills the five fields.
    return ViewDataBinding.<LayoutFriendApplyBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.layout_friend_apply, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFriendApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root with no parent, so parent layout params are not applied.
    return ViewDataBinding.<LayoutFriendApplyBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.layout_friend_apply, null, false, component);
  }

  public static LayoutFriendApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFriendApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_friend_apply inflation; otherwise the binding found for
    // this layout id will not match.
    return (LayoutFriendApplyBinding)bind(component, view, cn.telrelix.app.v2.R.layout.layout_friend_apply);
  }
}
