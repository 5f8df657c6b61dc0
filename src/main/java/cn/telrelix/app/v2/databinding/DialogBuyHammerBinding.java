/*
 * Gives typed access to the seven views of the dialog_buy_hammer layout: a close image and six
 * text views. It offers inflate and bind entry points that produce the concrete binding for that
 * layout. The two-argument and three-argument inflate forms, and the one-argument bind, supply
 * DataBindingUtil's default component and forward to the overloads that take one. The deprecated
 * overloads pass the layout id straight to ViewDataBinding's internal inflate or bind.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBuyHammerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCountNum;

  @NonNull
  public final android.widget.TextView tvPriceCount;

  @NonNull
  public final android.widget.TextView tvSubtract;

  @NonNull
  public final android.widget.TextView tvSure;

  /**
   * Views arrive positionally in this order, ivClose through tvSure. The subclass that calls this
   * must cast its array slots in the same order, or a text view ends up in the wrong field.
   */
  protected DialogBuyHammerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvAdd,
      android.widget.TextView tvCancel,
      android.widget.TextView tvCountNum,
      android.widget.TextView tvPriceCount,
      android.widget.TextView tvSubtract,
      android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvCountNum = tvCountNum;
    this.tvPriceCount = tvPriceCount;
    this.tvSubtract = tvSubtract;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogBuyHammerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. false only borrows root's layout parameters,
    // and root may then be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyHammerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyHammerBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_buy_hammer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyHammerBinding inflate(@NonNull LayoutInflater inflater) {
    // For a tree with no parent: the component form passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyHammerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyHammerBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_buy_hammer, null, false, component);
  }

  public static DialogBuyHammerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyHammerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_buy_hammer tree. The cast relies on the binding for that
    // view being a DialogBuyHammerBinding.
    return (DialogBuyHammerBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_buy_hammer);
  }
}
