/*
 * Typed access to the views of the activity_verification_code layout: a login/register button, a
 * SplitEditText for the code, a nested white-header binding, a change-phone label, a
 * CustomTimeDeadTextView, an error label and a tips label, all final and assigned once. Instances
 * come from the inflate overloads, which inflate that layout by resource id, or from bind, which
 * wraps a view tree already inflated from it. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate, so only the explicit-component forms call into
 * ViewDataBinding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btLoginRegiest;

  /**
   * Typed as the SplitEditText widget itself, so its own API is available to callers without a
   * cast.
   */
  @NonNull
  public final com.king.view.splitedittext.SplitEditText etVerifyCode;

  /**
   * Nested binding for the included header; its views are reached through its own fields.
   */
  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding headTitle;

  @NonNull
  public final android.widget.TextView tvChangePhone;

  /**
   * Typed as CustomTimeDeadTextView, so callers can use that class's own methods directly.
   */
  @NonNull
  public final com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView tvGetVerify;

  @NonNull
  public final android.widget.TextView tvPasswordError;

  @NonNull
  public final android.widget.TextView tvVerificationTips;

  protected ActivityVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btLoginRegiest,
      com.king.view.splitedittext.SplitEditText etVerifyCode,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding headTitle,
      android.widget.TextView tvChangePhone,
      com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView tvGetVerify,
      android.widget.TextView tvPasswordError,
      android.widget.TextView tvVerificationTips) {
    // The count tells the base class how many observable local fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoginRegiest = btLoginRegiest;
    this.etVerifyCode = etVerifyCode;
    this.headTitle = headTitle;
    this.tvChangePhone = tvChangePhone;
    this.tvGetVerify = tvGetVerify;
    this.tvPasswordError = tvPasswordError;
    this.tvVerificationTips = tvVerificationTips;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component for callers without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id. attachToRoot decides whether the tree is added to root or root only
    // lends layout parameters.
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_verification_code, null, false, component);
  }

  public static ActivityVerificationCodeBinding bind(@NonNull View view) {
    // Same as the two-argument form, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from activity_verification_code; the base call finds or creates
    // its binding, then casts it.
    return (ActivityVerificationCodeBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_verification_code);
  }
}
