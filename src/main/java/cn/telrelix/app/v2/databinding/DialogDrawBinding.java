/*
 * Gives typed access to the image view and the three RoundTextView views of the dialog_draw
 * layout. It supplies static inflate and bind factories that all go through ViewDataBinding with
 * this layout's id. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants, so every path ends in
 * inflateInternal or the static bind.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrange;

  @NonNull
  public final com.belraren.common.view.widget.roundtextview.RoundTextView tvSeeMovie;

  @NonNull
  public final com.belraren.common.view.widget.roundtextview.RoundTextView tvSingKtv;

  @NonNull
  public final com.belraren.common.view.widget.roundtextview.RoundTextView tvVideoChat;

  /**
   * Parameter order follows the field names rather than where the views sit in the layout, and the
   * subclass passes its slots to match this order.
   */
  protected DialogDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivArrange,
      com.belraren.common.view.widget.roundtextview.RoundTextView tvSeeMovie,
      com.belraren.common.view.widget.roundtextview.RoundTextView tvSingKtv,
      com.belraren.common.view.widget.roundtextview.RoundTextView tvVideoChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrange = ivArrange;
    this.tvSeeMovie = tvSeeMovie;
    this.tvSingKtv = tvSingKtv;
    this.tvVideoChat = tvVideoChat;
  }

  @NonNull
  public static DialogDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; root null leaves the new view without
    // parent layout params.
    return ViewDataBinding.<DialogDrawBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_draw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false, so the caller must attach
    // the returned root view.
    return ViewDataBinding.<DialogDrawBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_draw, null, false, component);
  }

  public static DialogDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for the view is not a DialogDrawBinding.
    return (DialogDrawBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_draw);
  }
}
