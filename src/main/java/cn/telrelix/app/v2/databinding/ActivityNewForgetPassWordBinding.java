/*
 * Declares typed handles for a layout with an included head, a phone-number field, a countdown
 * text view for requesting a code, code and new-password fields inside a group, and a submit
 * button. A subclass sets each handle once through the protected constructor. The static inflate
 * and bind overloads resolve against the activity_new_forget_pass_word layout id. The overloads
 * without a component use DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView2;

/**
 * Abstract, so that only a subclass that has mapped the inflated tree can supply its views.
 */
public abstract class ActivityNewForgetPassWordBinding extends ViewDataBinding {
  @NonNull
  public final Button btSuccess;

  /**
   * A nested binding object rather than a view.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding title;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayout llPhoneCodeGroup;

  /**
   * A countdown text view; this binding only holds the reference.
   */
  @NonNull
  public final CustomTimeDeadTextView2 tvGetVerify;

  protected ActivityNewForgetPassWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSuccess, CommonHeadWhiteBgBinding title,
      EditText etNewPassword, EditText etPhoneNum, EditText etVerificationCode,
      LinearLayout llPhoneCodeGroup, CustomTimeDeadTextView2 tvGetVerify) {
    // _localFieldCount goes to the base class as given. The subclass passes the views in this
    // order: btSuccess, title, then the fields alphabetically.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSuccess = btSuccess;
    this.title = title;
    this.etNewPassword = etNewPassword;
    this.etPhoneNum = etPhoneNum;
    this.etVerificationCode = etVerificationCode;
    this.llPhoneCodeGroup = llPhoneCodeGroup;
    this.tvGetVerify = tvGetVerify;
  }

  @NonNull
  public static ActivityNewForgetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewForgetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent with false returns a detached root inside the binding.
    return ViewDataBinding.<ActivityNewForgetPassWordBinding>inflateInternal(inflater, R.layout.activity_new_forget_pass_word, null, false, component);
  }

  @NonNull
  public static ActivityNewForgetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same pipeline as the parent-less overload, but inflation can use root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewForgetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // attachToRoot true adds the inflated tree to root as part of the call.
    return ViewDataBinding.<ActivityNewForgetPassWordBinding>inflateInternal(inflater, R.layout.activity_new_forget_pass_word, root, attachToRoot, component);
  }

  public static ActivityNewForgetPassWordBinding bind(@NonNull View view) {
    // Attaches a binding to views that already exist rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewForgetPassWordBinding bind(@NonNull View view,
      @NonNull Object component) {
    // The lookup is keyed on activity_new_forget_pass_word and the result is narrowed to this
    // type.
    return (ActivityNewForgetPassWordBinding)bind(component, view, R.layout.activity_new_forget_pass_word);
  }
}
