/*
 * Holds the views of the dialog_user_sign_in_success layout, two buttons and a dismiss image, as
 * final fields assigned once by the constructor. Static inflate overloads inflate that layout, and
 * bind wraps an already-inflated view. Overloads without a component forward the library's default
 * component to the deprecated component-taking forms. Those forms reach inflateInternal or the
 * base bind with this layout's id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUserSignInSuccessBinding extends ViewDataBinding {
  /**
   * Filled from the view the subclass maps to bt_match_video_call.
   */
  @NonNull
  public final android.widget.Button btMatchVideoCall;

  /**
   * Typed as DrawableVerticalButton, so the layout's view with this id must be that widget or the
   * subclass's cast fails.
   */
  @NonNull
  public final com.belraren.common.view.widget.DrawableVerticalButton btSendMessage;

  /**
   * Filled from the view mapped to iv_dismiss.
   */
  @NonNull
  public final android.widget.ImageView ivDismiss;

  protected DialogUserSignInSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btMatchVideoCall,
      com.belraren.common.view.widget.DrawableVerticalButton btSendMessage,
      android.widget.ImageView ivDismiss) {
    // The base class must be set up before the view fields are assigned; _localFieldCount tells it
    // how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btMatchVideoCall = btMatchVideoCall;
    this.btSendMessage = btSendMessage;
    this.ivDismiss = ivDismiss;
  }

  @NonNull
  public static DialogUserSignInSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSignInSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // tree is added to it.
    return ViewDataBinding.<DialogUserSignInSuccessBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_user_sign_in_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSignInSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns the inflated tree with no parent.
    return ViewDataBinding.<DialogUserSignInSuccessBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_user_sign_in_success, null, false, component);
  }

  public static DialogUserSignInSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserSignInSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_user_sign_in_success.
    return (DialogUserSignInSuccessBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_user_sign_in_success);
  }
}
