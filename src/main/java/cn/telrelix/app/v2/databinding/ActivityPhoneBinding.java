/*
 * Typed view holder for the activity_phone layout, holding its agreement box, phone and password
 * fields, its text links, a login area typed as plain View, and the included title bar binding.
 * The protected constructor stores each reference once. The static inflate and bind overloads fill
 * in DataBindingUtil's default component when none is given and delegate to the variants that take
 * it, which pass the layout id to the base class.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.EditText etPhone;

  /**
   * Typed only as View, so code that needs a more specific type must cast it.
   */
  @NonNull
  public final android.view.View loginWechat;

  /**
   * A nested binding for the included header layout, not a view.
   */
  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final android.widget.TextView tvForgetPassword;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.TextView tvNewReg;

  /**
   * The parameter order must match the arguments the concrete subclass passes, since most
   * neighbouring parameters share a type and a swap would still compile.
   */
  protected ActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbAgreement,
      android.widget.EditText etPassword,
      android.widget.EditText etPhone,
      android.view.View loginWechat,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar,
      android.widget.TextView tvForgetPassword,
      android.widget.TextView tvLogin,
      android.widget.TextView tvNewReg) {
    // Base setup runs first, then each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.loginWechat = loginWechat;
    this.titleBar = titleBar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvNewReg = tvNewReg;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent during inflation, and attachToRoot decides whether the inflated
    // view is added to it.
    return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the root view.
    return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_phone, null, false, component);
  }

  public static ActivityPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for view, and the cast narrows the result.
    return (ActivityPhoneBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_phone);
  }
}
