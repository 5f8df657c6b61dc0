/*
 * Holds references to the three views of the activity_experience_end_call layout: a close image, a
 * centre label and a close label. Static factories either inflate
 * R.layout.activity_experience_end_call via ViewDataBinding.inflateInternal or bind an existing
 * view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityExperienceEndCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvClose;

  /**
   * The constructor assigns references only; _localFieldCount reaches the base class unchanged,
   * and the Impl subclass passes 0.
   */
  protected ActivityExperienceEndCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvCenter, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCenter = tvCenter;
    this.tvClose = tvClose;
  }

  @NonNull
  public static ActivityExperienceEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params when non-null, and attachToRoot decides whether the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExperienceEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExperienceEndCallBinding>inflateInternal(inflater, R.layout.activity_experience_end_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExperienceEndCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExperienceEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view that is not attached to any parent.
    return ViewDataBinding.<ActivityExperienceEndCallBinding>inflateInternal(inflater, R.layout.activity_experience_end_call, null, false, component);
  }

  public static ActivityExperienceEndCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExperienceEndCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the matching binding for the view.
    return (ActivityExperienceEndCallBinding)bind(component, view, R.layout.activity_experience_end_call);
  }
}
