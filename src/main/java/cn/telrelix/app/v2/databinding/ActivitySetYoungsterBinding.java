/*
 * Typed holder for the activity_set_youngster layout: the protected constructor stores the
 * included head binding and the split password field. The static factories either inflate that
 * layout or bind an existing view tree. Each factory without a component argument fetches
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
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

import com.king.view.splitedittext.SplitEditText;

public abstract class ActivitySetYoungsterBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadBinding;

  /**
   * Field name and view id differ: this is the view with id et_password, which
   * ActivitySetYoungsterBindingImpl maps to slot 2.
   */
  @NonNull
  public final SplitEditText passwordInput;

  protected ActivitySetYoungsterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHeadBinding, SplitEditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeadBinding = commonHeadBinding;
    this.passwordInput = passwordInput;
  }

  @NonNull
  public static ActivitySetYoungsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetYoungsterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding class the runtime registers for this layout id; with
    // attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<ActivitySetYoungsterBinding>inflateInternal(inflater, R.layout.activity_set_youngster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetYoungsterBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetYoungsterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is detached and gets no parent layout params.
    return ViewDataBinding.<ActivitySetYoungsterBinding>inflateInternal(inflater, R.layout.activity_set_youngster, null, false, component);
  }

  @NonNull
  public static ActivitySetYoungsterBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetYoungsterBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root inflated from activity_set_youngster; the layout id, not the
    // view, selects the binding class.
    return (ActivitySetYoungsterBinding)bind(component, view, R.layout.activity_set_youngster);
  }
}
