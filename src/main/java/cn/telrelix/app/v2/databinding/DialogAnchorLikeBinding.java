/*
 * Typed access to the dialog_anchor_like layout: two RoundTextViews and a TextView, as public
 * final fields. Instances come from the static inflate or bind methods. The overloads without a
 * component argument pass DataBindingUtil's default component to a deprecated overload. That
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

public abstract class DialogAnchorLikeBinding extends ViewDataBinding {
  @NonNull
  public final com.belraren.common.view.widget.roundtextview.RoundTextView rtvAuthentication;

  @NonNull
  public final com.belraren.common.view.widget.roundtextview.RoundTextView rtvVoiceSign;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The views arrive already resolved and are only stored here; _localFieldCount comes from the
   * subclass.
   */
  protected DialogAnchorLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.belraren.common.view.widget.roundtextview.RoundTextView rtvAuthentication,
      com.belraren.common.view.widget.roundtextview.RoundTextView rtvVoiceSign,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvAuthentication = rtvAuthentication;
    this.rtvVoiceSign = rtvVoiceSign;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogAnchorLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root, which may be null, only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorLikeBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_anchor_like, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnchorLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no parent-supplied layout
    // params.
    return ViewDataBinding.<DialogAnchorLikeBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_anchor_like, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  public static DialogAnchorLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnchorLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_anchor_like.
    return (DialogAnchorLikeBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_anchor_like);
  }
}
