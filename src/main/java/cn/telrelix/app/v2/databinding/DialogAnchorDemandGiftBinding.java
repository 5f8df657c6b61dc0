/*
 * Typed access to the dialog_anchor_demand_gift layout: a close ImageView, a head ImageView, a
 * RecyclerView, a RelativeLayout and a TextView, as public final fields. Callers obtain an
 * instance through the static inflate or bind methods. Each overload without a component argument
 * passes DataBindingUtil's default component to the deprecated overload with the same shape. That
 * overload calls ViewDataBinding.inflateInternal or bind with this layout id, and the library
 * returns the concrete subclass.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAnchorDemandGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlHuan;

  @NonNull
  public final android.widget.TextView tvSendGift;

  /**
   * The subclass passes a _localFieldCount of 0, because this layout has no included bindings or
   * observed fields.
   */
  protected DialogAnchorDemandGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivHead,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.RelativeLayout rlHuan,
      android.widget.TextView tvSendGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.rlHuan = rlHuan;
    this.tvSendGift = tvSendGift;
  }

  @NonNull
  public static DialogAnchorDemandGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot picks between adding the tree to root and only borrowing its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorDemandGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorDemandGiftBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_anchor_demand_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnchorDemandGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorDemandGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the dialog's root view has no parent layout params.
    return ViewDataBinding.<DialogAnchorDemandGiftBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_anchor_demand_gift, null, false, component);
  }

  /**
   * Wraps a dialog view that has already been inflated.
   */
  public static DialogAnchorDemandGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnchorDemandGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_anchor_demand_gift.
    return (DialogAnchorDemandGiftBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_anchor_demand_gift);
  }
}
