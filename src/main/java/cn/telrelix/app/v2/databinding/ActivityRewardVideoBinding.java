/*
 * Binding base for activity_reward_video that declares no view fields, so callers reach the tree
 * only through the root kept by ViewDataBinding. The static overloads either inflate the layout
 * through inflateInternal or wrap an existing view through bind. The overloads without a component
 * argument pass along DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityRewardVideoBinding extends ViewDataBinding {
  protected ActivityRewardVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // ActivityRewardVideoBindingImpl passes 0, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached only when attachToRoot is true, and the cast relies on the layout
    // resolving to this class.
    return (ActivityRewardVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reward_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false create the tree detached.
    return (ActivityRewardVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reward_video, null, false, component);
  }

  @NonNull
  public static ActivityRewardVideoBinding fromView(@NonNull View view) {
    // Delegates to inflate(View, Object), which binds the existing view rather than inflating.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardVideoBinding inflate(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_reward_video for the cast to hold.
    return (ActivityRewardVideoBinding)bind(component, view, R.layout.activity_reward_video);
  }
}
