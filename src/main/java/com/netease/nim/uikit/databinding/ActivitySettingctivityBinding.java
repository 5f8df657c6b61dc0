/*
 * Declares the binding type for the activity_settingctivity layout: five public view fields that
 * the constructor fills, and static inflate and bind methods that create a binding for that layout
 * or attach one to an existing view through ViewDataBinding. The concrete subclass shown is
 * ActivitySettingctivityBindingImpl, which supplies the view lookup and the rebinding cycle.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingctivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView back;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView rightText;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0; the five views arrive in the order of its id table, with back first and titleText
   * last.
   */
  protected ActivitySettingctivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView back,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView rightText,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.rightText = rightText;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivitySettingctivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the inflated layout to root,
    // while false only uses root for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingctivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and wraps it in the binding for that layout.
    return ViewDataBinding.<ActivitySettingctivityBinding>inflateInternal(inflater, com.netease.nim.uikit.R.layout.activity_settingctivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingctivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingctivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingctivityBinding>inflateInternal(inflater, com.netease.nim.uikit.R.layout.activity_settingctivity, null, false, component);
  }

  /**
   * For a view already inflated from activity_settingctivity; the lookup goes by this layout id,
   * and the cast throws ClassCastException if a different binding type comes back.
   */
  public static ActivitySettingctivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingctivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingctivityBinding)bind(component, view, com.netease.nim.uikit.R.layout.activity_settingctivity);
  }
}
