/*
 * Gives typed access to the dialog_look_other_wechat layout. It exposes an ImageView, a
 * LinearLayout and four TextViews as public final fields, so holders reach them without id
 * lookups. A subclass constructor supplies the six views and this class only stores them. The
 * inflate overloads create the tree from a LayoutInflater, while bind wraps a view already
 * inflated from this layout. Overloads without a component fill in DataBindingUtil's default.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is final and set once in the constructor, so it refers to the same view as long
 * as the binding lives.
 */
public abstract class DialogLookOtherWechatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvSendRequest;

  @NonNull
  public final android.widget.TextView tvWechat;

  /**
   * Views arrive by position. The four TextView parameters share a type, so reordering tvContent,
   * tvCopy, tvSendRequest or tvWechat compiles but wires the wrong view; the first two differ in
   * type and would fail to compile if swapped.
   */
  protected DialogLookOtherWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDismiss,
      android.widget.LinearLayout llContent,
      android.widget.TextView tvContent,
      android.widget.TextView tvCopy,
      android.widget.TextView tvSendRequest,
      android.widget.TextView tvWechat) {
    // The parent is initialised first; the assignments after it only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvSendRequest = tvSendRequest;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static DialogLookOtherWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLookOtherWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout params when present; the tree is attached to it only if attachToRoot is
    // true.
    return ViewDataBinding.<DialogLookOtherWechatBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_look_other_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLookOtherWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLookOtherWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller chooses where the root goes.
    return ViewDataBinding.<DialogLookOtherWechatBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_look_other_wechat, null, false, component);
  }

  public static DialogLookOtherWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLookOtherWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_look_other_wechat, because that
    // layout id picks the binding class.
    return (DialogLookOtherWechatBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_look_other_wechat);
  }
}
