/*
 * Typed view holder for the activity_phone_code layout, holding the phone and code inputs, an
 * agreement box, commit and text controls, a countdown-capable verify view and the included header
 * binding. The protected constructor stores each reference once in a final field. The static
 * inflate and bind overloads take DataBindingUtil's default component when none is given and pass
 * the layout id on to the base class.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCommit;

  /**
   * A nested binding for the included header layout, reached as head rather than titleBar.
   */
  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding head;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.TextView ivWechatLogin;

  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.TextView loginPhone;

  /**
   * A custom text view type from a common widget package, held with its own type so its extra
   * methods can be called without a cast.
   */
  @NonNull
  public final com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView tvGetVerify;

  /**
   * Several parameters share a type, so a wrong argument order in a subclass would still compile
   * and swap the fields.
   */
  protected ActivityPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCommit,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding head,
      android.widget.EditText etPhone,
      android.widget.EditText etCode,
      android.widget.TextView ivWechatLogin,
      android.widget.CheckBox cbAgreement,
      android.widget.TextView loginPhone,
      com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView tvGetVerify) {
    // The base class is set up with the local field count before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.head = head;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.ivWechatLogin = ivWechatLogin;
    this.cbAgreement = cbAgreement;
    this.loginPhone = loginPhone;
    this.tvGetVerify = tvGetVerify;
  }

  @NonNull
  public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is the parent used during inflation, and attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<ActivityPhoneCodeBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityPhoneCodeBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_phone_code, null, false, component);
  }

  public static ActivityPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for view, and the cast narrows it to this type.
    return (ActivityPhoneCodeBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_phone_code);
  }
}
