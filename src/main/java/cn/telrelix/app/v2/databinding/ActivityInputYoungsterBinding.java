/*
 * Gives typed access to the activity_input_youngster layout through two public final fields: a
 * SplitEditText and the binding of the included white-background header. The inflate overloads
 * build a new view tree from that layout and return its binding, and bind wraps a view tree that
 * already exists. Each shorter overload passes DataBindingUtil's default component on to a longer
 * one.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInputYoungsterBinding extends ViewDataBinding {
  @NonNull
  public final com.king.view.splitedittext.SplitEditText splitEditText;

  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar;

  /**
   * The concrete subclass finds the views and passes them in; _localFieldCount tells the base
   * class how many observable fields it watches.
   */
  protected ActivityInputYoungsterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.king.view.splitedittext.SplitEditText splitEditText,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitEditText = splitEditText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityInputYoungsterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputYoungsterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id. When attachToRoot is false, root is used
    // only for layout parameters and the new view stays unattached.
    return ViewDataBinding.<ActivityInputYoungsterBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_input_youngster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputYoungsterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputYoungsterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false make this overload return a root view that is not attached to any
    // parent.
    return ViewDataBinding.<ActivityInputYoungsterBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_input_youngster, null, false, component);
  }

  public static ActivityInputYoungsterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputYoungsterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivityInputYoungsterBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_input_youngster);
  }
}
