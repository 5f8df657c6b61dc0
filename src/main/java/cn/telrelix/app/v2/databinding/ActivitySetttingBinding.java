/*
 * Typed holder for the activity_settting layout that exposes only its root LinearLayout. Static
 * factories inflate that layout or bind an existing tree, and the ones without a component pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivitySetttingBinding extends ViewDataBinding {
  /**
   * The layout's root view itself, filled from slot 0 of the mapped bindings.
   */
  @NonNull
  public final LinearLayout rootLayout;

  protected ActivitySetttingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then attachToRoot has no effect and the view stays detached.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetttingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetttingBinding>inflateInternal(inflater, R.layout.activity_settting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetttingBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetttingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivitySetttingBinding>inflateInternal(inflater, R.layout.activity_settting, null, false, component);
  }

  @NonNull
  public static ActivitySetttingBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetttingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Nothing is inflated; view should be a root built from activity_settting, since the layout id
    // passed here picks the binding class.
    return (ActivitySetttingBinding)bind(component, view, R.layout.activity_settting);
  }
}
