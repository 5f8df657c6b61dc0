/*
 * Wraps the dialog_new_user_pay layout and exposes its one Button as rechargeButton. Static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal with this layout id,
 * and bind overloads attach to an already inflated root. Forms without a component argument
 * forward with DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNewUserPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button rechargeButton;

  /**
   * Stores the button that the subclass located and passes _localFieldCount on to the base class.
   */
  protected DialogNewUserPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button rechargeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeButton = rechargeButton;
  }

  @NonNull
  public static DialogNewUserPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the tree to root only when attachToRoot is true. Otherwise root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserPayBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_new_user_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewUserPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the caller is responsible for attaching the returned root.
    return ViewDataBinding.<DialogNewUserPayBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_new_user_pay, null, false, component);
  }

  public static DialogNewUserPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view came from dialog_new_user_pay, since the base result is cast to this type.
    return (DialogNewUserPayBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_new_user_pay);
  }
}
