/*
 * Gives typed access to the views of the activity_bind_bank form. It covers the bank name, bank
 * number, etAlipayNum and verification code inputs, three text views for user name, ID card number
 * and phone, a CustomTimeDeadTextView, a bind button and an included title bar. Instances come
 * either from the inflate overloads, which build the layout through ViewDataBinding, or from bind,
 * which attaches to a view already inflated from this layout. Overloads without a component fall
 * back to DataBindingUtil's default.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView;

/**
 * Typed view holder for activity_bind_bank. Field names follow the layout ids.
 */
public abstract class ActivityBindBankBinding extends ViewDataBinding {
  public final Button btnBind;

  /**
   * Included header binding; its views are reached through this object, not as direct fields of
   * this class.
   */
  public final CommonHeadWhiteBgBinding titleBar;

  public final EditText etAlipayNum;

  public final EditText etBankName;

  public final EditText etBankNum;

  public final EditText etVerificationCode;

  public final CustomTimeDeadTextView tvGetVerify;

  public final TextView tvIdcardNum;

  public final TextView tvPhoneNumber;

  public final TextView tvUserName;

  /**
   * Fields are assigned one to one with no checks, so the implementation's slot casts must arrive
   * in this exact parameter order.
   */
  protected ActivityBindBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBind, CommonHeadWhiteBgBinding titleBar, EditText etAlipayNum,
      EditText etBankName, EditText etBankNum, EditText etVerificationCode,
      CustomTimeDeadTextView tvGetVerify, TextView tvIdcardNum, TextView tvPhoneNumber,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.titleBar = titleBar;
    this.etAlipayNum = etAlipayNum;
    this.etBankName = etBankName;
    this.etBankNum = etBankNum;
    this.etVerificationCode = etVerificationCode;
    this.tvGetVerify = tvGetVerify;
    this.tvIdcardNum = tvIdcardNum;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUserName = tvUserName;
  }

  public static ActivityBindBankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The caller chooses the parent and whether to attach; with attachToRoot false the parent only
    // supplies layout params for the root.
    return ViewDataBinding.<ActivityBindBankBinding>inflateInternal(inflater, R.layout.activity_bind_bank, root, attachToRoot, component);
  }

  public static ActivityBindBankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBankBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ActivityBindBankBinding>inflateInternal(inflater, R.layout.activity_bind_bank, null, false, component);
  }

  public static ActivityBindBankBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBankBinding bind(View view, Object component) {
    // Returns the binding that the base class resolves for an existing view and this layout id,
    // cast to this type.
    return (ActivityBindBankBinding)bind(component, view, R.layout.activity_bind_bank);
  }
}
