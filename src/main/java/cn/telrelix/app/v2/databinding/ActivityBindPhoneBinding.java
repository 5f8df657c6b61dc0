/*
 * Gives typed access to the views of activity_bind_phone: the etNumber and etVerifyCode inputs,
 * the tvNumber, tvVerifyCode and tvLogin text views, a CustomTimeDeadTextView and an included
 * title bar. Instances come either from inflate, which builds the layout through ViewDataBinding,
 * or from bind, which wraps a view already inflated from this layout. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView;

/**
 * Typed view holder for activity_bind_phone. Field names follow the layout ids.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  public final CommonHeadWhiteBgBinding titleBar;

  public final EditText etNumber;

  public final EditText etVerifyCode;

  public final CustomTimeDeadTextView tvGetVerify;

  public final TextView tvLogin;

  public final TextView tvNumber;

  public final TextView tvVerifyCode;

  /**
   * Each argument is stored as given, so the implementation must pass its slots in this exact
   * parameter order.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding titleBar, EditText etNumber, EditText etVerifyCode,
      CustomTimeDeadTextView tvGetVerify, TextView tvLogin, TextView tvNumber,
      TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.etNumber = etNumber;
    this.etVerifyCode = etVerifyCode;
    this.tvGetVerify = tvGetVerify;
    this.tvLogin = tvLogin;
    this.tvNumber = tvNumber;
    this.tvVerifyCode = tvVerifyCode;
  }

  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater,
      Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(View view, Object component) {
    // The layout id passed here selects which binding the base class returns, and the result is
    // cast to this type.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
