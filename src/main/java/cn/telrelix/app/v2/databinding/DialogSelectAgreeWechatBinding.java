/*
 * Holds typed references to two buttons, a circular header image, a dismiss image and a user name
 * text view from the dialog_select_agree_wechat layout. Static inflate overloads without a
 * component forward DataBindingUtil's default to the component-taking versions, which inflate the
 * layout through inflateInternal. bind wraps a view already inflated from that layout and casts
 * the inherited lookup's result to this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectAgreeWechatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btAgree;

  @NonNull
  public final android.widget.Button btReject;

  @NonNull
  public final com.belraren.common.view.widget.imageview.CircleImageView civHeader;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Views are assigned by position. btAgree and btReject share the Button type, so a caller
   * swapping them would still compile, and the fields would point at the wrong buttons.
   */
  protected DialogSelectAgreeWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btAgree,
      android.widget.Button btReject,
      com.belraren.common.view.widget.imageview.CircleImageView civHeader,
      android.widget.ImageView ivDismiss,
      android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.btReject = btReject;
    this.civHeader = civHeader;
    this.ivDismiss = ivDismiss;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static DialogSelectAgreeWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAgreeWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<DialogSelectAgreeWechatBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_select_agree_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAgreeWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAgreeWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAgreeWechatBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_select_agree_wechat, null, false, component);
  }

  public static DialogSelectAgreeWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAgreeWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's resource id and casts it to this type.
    return (DialogSelectAgreeWechatBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_select_agree_wechat);
  }
}
