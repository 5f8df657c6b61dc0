/*
 * Exposes the dialog_no_pay_grab_special_card layout's Button, two ImageViews and TextView as
 * public final fields. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with its id, and bind overloads wrap an already inflated root.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, so behaviour is the same whichever form is called.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNoPayGrabSpecialCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRecharge;

  @NonNull
  public final android.widget.ImageView civHeaderImg;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final android.widget.TextView tvCancle;

  /**
   * Only stores the four views the subclass located. _localFieldCount goes straight to the base
   * class.
   */
  protected DialogNoPayGrabSpecialCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnRecharge,
      android.widget.ImageView civHeaderImg,
      android.widget.ImageView ivDismiss,
      android.widget.TextView tvCancle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.civHeaderImg = civHeaderImg;
    this.ivDismiss = ivDismiss;
    this.tvCancle = tvCancle;
  }

  @NonNull
  public static DialogNoPayGrabSpecialCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. attachToRoot true adds the tree to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoPayGrabSpecialCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to dialog_no_pay_grab_special_card.
    return ViewDataBinding.<DialogNoPayGrabSpecialCardBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_no_pay_grab_special_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoPayGrabSpecialCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoPayGrabSpecialCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<DialogNoPayGrabSpecialCardBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_no_pay_grab_special_card, null, false, component);
  }

  public static DialogNoPayGrabSpecialCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoPayGrabSpecialCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so view must be the root of this layout.
    return (DialogNoPayGrabSpecialCardBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_no_pay_grab_special_card);
  }
}
