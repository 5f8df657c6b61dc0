/*
 * Declares the view fields and static factories for a form layout. The layout has an included
 * header, number, verification code and password edits with their labels, a share-code view, a
 * check box and a custom text view. The inflate overloads fill in the default component when none
 * is given and pass this layout's resource to the base class. bind wraps a view already inflated
 * from it. The concrete subclass fills every field once from its slot array.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

import com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView;

public abstract class ActivityNewRegisterBinding extends ViewDataBinding {
  /**
   * Holds the included header's binding, not a view.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadBinding;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final CustomInfoEditTextView shareCodeView;

  @NonNull
  public final CheckBox agreementCheckBox;

  /**
   * Typed as the custom text view class, so callers can use its own methods without casting.
   */
  @NonNull
  public final CustomTimeDeadTextView getVerifyButton;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView verifyCodeLabel;

  /**
   * A subclass must pass each view in this exact position. Several parameters share the EditText
   * or TextView type, so a swapped pair would still compile.
   */
  protected ActivityNewRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHeadBinding, EditText numberEdit, EditText passwordEdit,
      EditText verifyCodeEdit, CustomInfoEditTextView shareCodeView, CheckBox agreementCheckBox,
      CustomTimeDeadTextView getVerifyButton, TextView numberLabel, TextView passwordLabel,
      TextView tvSign, TextView verifyCodeLabel) {
    // The local field count sizes the base class's observed-field table; the subclass passes 1 for
    // the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeadBinding = commonHeadBinding;
    this.numberEdit = numberEdit;
    this.passwordEdit = passwordEdit;
    this.verifyCodeEdit = verifyCodeEdit;
    this.shareCodeView = shareCodeView;
    this.agreementCheckBox = agreementCheckBox;
    this.getVerifyButton = getVerifyButton;
    this.numberLabel = numberLabel;
    this.passwordLabel = passwordLabel;
    this.tvSign = tvSign;
    this.verifyCodeLabel = verifyCodeLabel;
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_register, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityNewRegisterBinding>inflateInternal(inflater, R.layout.activity_new_register, null, false, component);
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same fallback to the default component, for callers that pass a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_register, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to root; the binding is returned in both cases.
    return ViewDataBinding.<ActivityNewRegisterBinding>inflateInternal(inflater, R.layout.activity_new_register, root, attachToRoot, component);
  }

  public static ActivityNewRegisterBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNewRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's resource id; the cast assumes the view came from this
    // layout.
    return (ActivityNewRegisterBinding)bind(component, view, R.layout.activity_new_register);
  }
}
