/*
 * Declares the typed holder for the activity_add_friend layout: a RecyclerView, a
 * SmartRefreshLayout and the binding of the included header, each set once by the constructor. The
 * inflate overloads route through ViewDataBinding.inflateInternal with
 * R.layout.activity_add_friend, filling in DataBindingUtil.getDefaultComponent() when no component
 * is given. bindView hands an existing view to the inflate(View, Object) overload, which calls
 * bind instead of inflating.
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

public abstract class ActivityAddFriendBinding extends ViewDataBinding {
  public final RecyclerView everydayRecycler;

  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the binding of the included header; its views are reached through it, not directly.
   */
  public final CommonHeadAddFriendBinding commonHead;

  protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView everydayRecycler, SmartRefreshLayout smartRefreshLayout,
      CommonHeadAddFriendBinding commonHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.everydayRecycler = everydayRecycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.commonHead = commonHead;
  }

  public static ActivityAddFriendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFriendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, root, attachToRoot, component);
  }

  public static ActivityAddFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFriendBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, the tree is returned detached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, null, false, component);
  }

  public static ActivityAddFriendBinding bindView(View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFriendBinding inflate(View view, Object component) {
    // Binds an already inflated view; the cast holds only when that view came from
    // activity_add_friend.
    return (ActivityAddFriendBinding)bind(component, view, R.layout.activity_add_friend);
  }
}
