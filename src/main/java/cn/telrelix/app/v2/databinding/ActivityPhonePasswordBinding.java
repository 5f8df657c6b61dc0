/*
 * Declares the view handles of the phone-and-password login screen and the factory methods that
 * yield a concrete binding for its layout. Each inflate overload ends in inflateInternal with
 * R.layout.activity_phone_password, and each bind overload attaches to a view of that layout that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.ClearEditText;

public abstract class ActivityPhonePasswordBinding extends ViewDataBinding {
  public final Button loginButton;

  /**
   * Binding of the included header layout, not a View. The subclass shown registers it as a
   * contained binding and forwards invalidation and the lifecycle owner to it.
   */
  public final CommonHeadWhiteBgBinding commonHead;

  public final ClearEditText passwordEdit;

  public final ClearEditText phoneEdit;

  public final CheckBox agreementCheck;

  public final TextView forgetPasswordText;

  /**
   * Fields are assigned only here. The subclass passes phoneEdit from slot 2 and passwordEdit from
   * slot 3, and both parameters are ClearEditText, so swapping them would still compile but would
   * wire the wrong fields.
   */
  protected ActivityPhonePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, CommonHeadWhiteBgBinding commonHead, ClearEditText passwordEdit,
      ClearEditText phoneEdit, CheckBox agreementCheck, TextView forgetPasswordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.commonHead = commonHead;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.agreementCheck = agreementCheck;
    this.forgetPasswordText = forgetPasswordText;
  }

  public static ActivityPhonePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhonePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPhonePasswordBinding>inflateInternal(inflater, R.layout.activity_phone_password, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout is inflated detached: null root and attachToRoot false.
   */
  public static ActivityPhonePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhonePasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPhonePasswordBinding>inflateInternal(inflater, R.layout.activity_phone_password, null, false, component);
  }

  /**
   * The view must be the root of an activity_phone_password layout; the generic result is cast to
   * this type.
   */
  public static ActivityPhonePasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhonePasswordBinding bind(View view,
      Object component) {
    return (ActivityPhonePasswordBinding)bind(component, view, R.layout.activity_phone_password);
  }
}
