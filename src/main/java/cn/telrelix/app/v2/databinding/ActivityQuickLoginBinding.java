/*
 * Declares the handles for the quick-login screen and the factories that create its binding. Each
 * inflate overload goes through inflateInternal with R.layout.activity_quick_login, bind attaches
 * to a view of that layout that is already inflated, and the forms without a component argument
 * use DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityQuickLoginBinding extends ViewDataBinding {
  public final Button submitButton;

  public final CheckBox agreementCheck;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  /**
   * Binding of an included layout rather than a View, so its views are reached through it.
   */
  public final IncludRegisterInfoBinding registerInfo;

  public final TextView hintText;

  /**
   * Every field is final and assigned only here, so a concrete subclass must pass each view in
   * this parameter order; the two ImageView parameters share a type, so swapping them would
   * compile yet wire the wrong icons.
   */
  protected ActivityQuickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CheckBox agreementCheck, ImageView leftIcon, ImageView rightIcon,
      IncludRegisterInfoBinding registerInfo, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreementCheck = agreementCheck;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.registerInfo = registerInfo;
    this.hintText = hintText;
  }

  /**
   * With attachToRoot true the layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  public static ActivityQuickLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityQuickLoginBinding>inflateInternal(inflater, R.layout.activity_quick_login, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  public static ActivityQuickLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityQuickLoginBinding>inflateInternal(inflater, R.layout.activity_quick_login, null, false, component);
  }

  /**
   * The view must be the root of an activity_quick_login layout; the generic result is cast to
   * this type.
   */
  public static ActivityQuickLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickLoginBinding bind(View view,
      Object component) {
    return (ActivityQuickLoginBinding)bind(component, view, R.layout.activity_quick_login);
  }
}
