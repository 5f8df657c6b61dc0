/*
 * Gives callers the dialog_no_money layout's two Buttons and one ImageView as public final fields,
 * ready for click handlers. inflate overloads create the layout via
 * ViewDataBinding.inflateInternal with its id, and bind overloads wrap an existing root. Overloads
 * lacking a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNoMoneyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnClose;

  @NonNull
  public final android.widget.Button btnCommit;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  /**
   * The views arrive already found by the subclass and are only stored. _localFieldCount is
   * forwarded to the base class.
   */
  protected DialogNoMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnClose,
      android.widget.Button btnCommit,
      android.widget.ImageView ivDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCommit = btnCommit;
    this.ivDismiss = ivDismiss;
  }

  @NonNull
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree is added to root or
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoMoneyBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_no_money, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach, so the caller must place the returned root view.
    return ViewDataBinding.<DialogNoMoneyBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_no_money, null, false, component);
  }

  public static DialogNoMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_no_money inflation.
    return (DialogNoMoneyBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_no_money);
  }
}
