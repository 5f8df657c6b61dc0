/*
 * Holds typed references to the two image views and the text view of the dialog_demand_gift
 * layout. It offers static ways to get them, either by inflating that layout or by binding a view
 * that was already inflated from it. The plain overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated versions, which pass the layout
 * id to ViewDataBinding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDemandGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.TextView tvSendGift;

  /**
   * _localFieldCount is the number of observable fields a subclass watches;
   * DialogDemandGiftBindingImpl passes 0.
   */
  protected DialogDemandGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivGift,
      android.widget.ImageView ivHead,
      android.widget.TextView tvSendGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.tvSendGift = tvSendGift;
  }

  @NonNull
  public static DialogDemandGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDemandGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDemandGiftBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_demand_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDemandGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDemandGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is detached, and the
    // caller must add it to a view tree.
    return ViewDataBinding.<DialogDemandGiftBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_demand_gift, null, false, component);
  }

  public static DialogDemandGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDemandGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of a different type.
    return (DialogDemandGiftBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_demand_gift);
  }
}
