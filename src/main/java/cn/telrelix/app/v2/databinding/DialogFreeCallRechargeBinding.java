/*
 * Exposes the background and close image views, a RecyclerView and a SmartRefreshLayout from the
 * dialog_free_call_recharge layout as public final fields. Static factories obtain a binding
 * either by inflating the layout or by binding a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to deprecated versions, which
 * send the layout id to ViewDataBinding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFreeCallRechargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Subclasses pass views they have already resolved, so each final field is assigned once and
   * never changes afterward.
   */
  protected DialogFreeCallRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static DialogFreeCallRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreeCallRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree becomes a child of root; with root null, no parent
    // layout params are applied.
    return ViewDataBinding.<DialogFreeCallRechargeBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_free_call_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFreeCallRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreeCallRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the overload above with a null root and attachToRoot false, so the caller must
    // attach the returned root view.
    return ViewDataBinding.<DialogFreeCallRechargeBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_free_call_recharge, null, false, component);
  }

  public static DialogFreeCallRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreeCallRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the binding found for the view is of another type.
    return (DialogFreeCallRechargeBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_free_call_recharge);
  }
}
