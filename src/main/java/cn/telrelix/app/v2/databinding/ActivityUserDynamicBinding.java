/*
 * Declares the typed view holder for the activity_user_dynamic layout. It exposes the included
 * white header as a nested binding and a FrameLayout as final fields, and offers static factories
 * that either inflate the layout or attach to an existing root view. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout id, and both bind overloads end in
 * ViewDataBinding.bind, so the data binding library picks the concrete binding class.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityUserDynamicBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * _localFieldCount goes straight to the library, which sizes its table of observed fields with
   * it.
   */
  protected ActivityUserDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil.getDefaultComponent(), so every path
    // reaches one of the component-taking forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDynamicBinding>inflateInternal(inflater, R.layout.activity_user_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a window or container itself.
    return ViewDataBinding.<ActivityUserDynamicBinding>inflateInternal(inflater, R.layout.activity_user_dynamic, null, false, component);
  }

  public static ActivityUserDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_user_dynamic layout, and the cast assumes the
    // library returned this layout's binding.
    return (ActivityUserDynamicBinding)bind(component, view, R.layout.activity_user_dynamic);
  }
}
