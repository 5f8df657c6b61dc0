/*
 * Declares the view fields and static factories for a layout with a phone number edit, a code
 * button, a check box and an included header. The inflate overloads fill in the default component
 * when none is given and pass this layout's resource to the base class. bind wraps a view already
 * inflated from the layout. The concrete subclass fills each field once from its slot array.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.ClearEditText;

public abstract class ActivityNewPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button verificationCodeButton;

  /**
   * Holds the included header's binding, not a view; the header's own views are reached through
   * it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadBinding;

  @NonNull
  public final ClearEditText phoneNumberEdit;

  @NonNull
  public final LinearLayout phoneCodeGroup;

  @NonNull
  public final CheckBox loginCheckBox;

  /**
   * Stores the views handed over by the subclass; the fields are final and cannot be reassigned
   * after construction.
   */
  protected ActivityNewPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button verificationCodeButton, CommonHeadWhiteBgBinding commonHeadBinding,
      ClearEditText phoneNumberEdit, LinearLayout phoneCodeGroup, CheckBox loginCheckBox) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 for
    // the one included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.verificationCodeButton = verificationCodeButton;
    this.commonHeadBinding = commonHeadBinding;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneCodeGroup = phoneCodeGroup;
    this.loginCheckBox = loginCheckBox;
  }

  @NonNull
  public static ActivityNewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_phone_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ActivityNewPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_new_phone_code, null, false, component);
  }

  @NonNull
  public static ActivityNewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same fallback to the default component, for callers that supply a parent and choose whether
    // to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_phone_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root; the binding is returned in
    // both cases.
    return ViewDataBinding.<ActivityNewPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_new_phone_code, root, attachToRoot, component);
  }

  public static ActivityNewPhoneCodeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNewPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's resource id; the cast assumes the view came from this
    // layout.
    return (ActivityNewPhoneCodeBinding)bind(component, view, R.layout.activity_new_phone_code);
  }
}
