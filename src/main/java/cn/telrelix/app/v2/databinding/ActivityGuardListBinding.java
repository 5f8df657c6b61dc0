/*
 * Holds typed references to the views of layout activity_guard_list that have an id, plus the
 * binding of its included white header. Static methods get one either by inflating the layout or
 * by binding a view that is already inflated. Each inflate or bind overload without a component
 * argument passes DataBindingUtil's default component to the overload that takes one.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGuardListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btChangeGuard;

  /**
   * This is the binding of the included header layout rather than a view; the header's own views
   * are reached through it.
   */
  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivGuardHeader;

  @NonNull
  public final android.widget.ImageView ivOtherHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView tvGuardInfo;

  @NonNull
  public final android.widget.TextView tvGuardName;

  /**
   * The view whose id is view, kept with the plain View type.
   */
  @NonNull
  public final android.view.View view;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The references
   * arrive in the order the fields are declared.
   */
  protected ActivityGuardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btChangeGuard,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding commonHead,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivGuardHeader,
      android.widget.ImageView ivOtherHeader,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView tvGuardInfo,
      android.widget.TextView tvGuardName,
      android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangeGuard = btChangeGuard;
    this.commonHead = commonHead;
    this.ivBack = ivBack;
    this.ivGuardHeader = ivGuardHeader;
    this.ivOtherHeader = ivOtherHeader;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGuardInfo = tvGuardInfo;
    this.tvGuardName = tvGuardName;
    this.view = view;
  }

  @NonNull
  public static ActivityGuardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityGuardListBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_guard_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so it is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityGuardListBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_guard_list, null, false, component);
  }

  public static ActivityGuardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_guard_list layout.
    return (ActivityGuardListBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_guard_list);
  }
}
