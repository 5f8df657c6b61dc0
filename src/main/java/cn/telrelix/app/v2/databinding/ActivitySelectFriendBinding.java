/*
 * Declares the typed holder for the activity_select_friend layout, exposing the included header
 * binding and a RecyclerView as public final fields set once in the constructor. The inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with that layout id. The
 * shorter overloads supply DataBindingUtil's default component, and the deprecated ones accept it
 * as an argument.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectFriendBinding extends ViewDataBinding {
  /**
   * commonHead is the nested binding of the included header, so its views are reached through it.
   */
  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The header comes before the list in the parameters, so a subclass must cast its slots in that
   * order.
   */
  protected ActivitySelectFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding commonHead,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false keeps it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivitySelectFriendBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_select_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent yields a root with no parent layout parameters.
    return ViewDataBinding.<ActivitySelectFriendBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_select_friend, null, false, component);
  }

  public static ActivitySelectFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding; the cast assumes view was inflated from
    // activity_select_friend.
    return (ActivitySelectFriendBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_select_friend);
  }
}
