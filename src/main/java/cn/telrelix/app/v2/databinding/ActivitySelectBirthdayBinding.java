/*
 * Declares the typed holder for the activity_select_birthday layout. It exposes a next button, a
 * frame that holds a picker and the included header binding as public final fields, each set once
 * in the constructor. The inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * bind with that layout id. The shorter ones supply DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btNext;

  @NonNull
  public final android.widget.FrameLayout pickerContainer;

  /**
   * titleBar is a nested binding for the included header, not a plain view.
   */
  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar;

  /**
   * The subclass passes its observed slot count and the three views in this parameter order; the
   * assignments below depend on that order.
   */
  protected ActivitySelectBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btNext,
      android.widget.FrameLayout pickerContainer,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.pickerContainer = pickerContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySelectBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree stays detached and root only lends layout parameters; with
    // true it is added to root.
    return ViewDataBinding.<ActivitySelectBirthdayBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_select_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root has no parent layout parameters.
    return ViewDataBinding.<ActivitySelectBirthdayBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_select_birthday, null, false, component);
  }

  public static ActivitySelectBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_select_birthday, which the layout
    // id checks.
    return (ActivitySelectBirthdayBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_select_birthday);
  }
}
