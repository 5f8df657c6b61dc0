/*
 * Holds the four views of the dialog_match_recharge layout in public final fields and offers
 * static factories that inflate that layout or bind a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id, and each bind overload ends
 * in the base bind with that id. The data binding library, not this class, therefore picks the
 * concrete subclass that fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMatchRechargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final com.belraren.common.view.widget.roundtextview.RoundTextView rtvRecharge;

  /**
   * Only stores views the subclass has already found in the inflated tree. _localFieldCount tells
   * the base class how many observable fields the subclass watches.
   */
  protected DialogMatchRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivLeft,
      android.widget.ImageView ivRight,
      com.belraren.common.view.widget.roundtextview.RoundTextView rtvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rtvRecharge = rtvRecharge;
  }

  @NonNull
  public static DialogMatchRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters for the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMatchRechargeBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_match_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMatchRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogMatchRechargeBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_match_recharge, null, false, component);
  }

  public static DialogMatchRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_match_recharge inflation, so the base bind
    // yields a binding of this type.
    return (DialogMatchRechargeBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_match_recharge);
  }
}
