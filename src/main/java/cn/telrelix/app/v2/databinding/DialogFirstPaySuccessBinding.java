/*
 * Provides the button, the CheckBox named hitiTv and the text view of the dialog_first_pay_success
 * layout as public final fields. Static factories either inflate that layout or attach to an
 * already inflated view. The overloads without a component insert
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones that give ViewDataBinding
 * the layout id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFirstPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.CheckBox hitiTv;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Only subclasses call this, with views already resolved, so each final field is assigned once
   * before the binding is handed out.
   */
  protected DialogFirstPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.widget.CheckBox hitiTv,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.hitiTv = hitiTv;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogFirstPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFirstPaySuccessBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_first_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirstPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the returned root is not attached to any parent.
    return ViewDataBinding.<DialogFirstPaySuccessBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_first_pay_success, null, false, component);
  }

  public static DialogFirstPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding belongs to another type.
    return (DialogFirstPaySuccessBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_first_pay_success);
  }
}
