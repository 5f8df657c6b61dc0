/*
 * Gives typed access to seven views of the dialog_conversation_match layout: a Button, two
 * CircleImageView fields, an ImageView, two TextViews and a WaveView. Callers build an instance by
 * inflating that layout or by binding an existing tree. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate, so all inflation passes through
 * inflateInternal and all wrapping through ViewDataBinding.bind.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConversationMatchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btDismiss;

  @NonNull
  public final com.belraren.common.view.widget.imageview.CircleImageView civHeader;

  @NonNull
  public final com.belraren.common.view.widget.imageview.CircleImageView civWomanHeader;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvWomanName;

  @NonNull
  public final cn.telrelix.app.v2.view.WaveView waveView;

  /**
   * Each argument is stored unchanged, in the order given. The second and third are both
   * CircleImageView, so swapping them compiles but exchanges civHeader and civWomanHeader; the
   * same holds for the two TextViews.
   */
  protected DialogConversationMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btDismiss,
      com.belraren.common.view.widget.imageview.CircleImageView civHeader,
      com.belraren.common.view.widget.imageview.CircleImageView civWomanHeader,
      android.widget.ImageView ivClose,
      android.widget.TextView tvUserName,
      android.widget.TextView tvWomanName,
      cn.telrelix.app.v2.view.WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDismiss = btDismiss;
    this.civHeader = civHeader;
    this.civWomanHeader = civWomanHeader;
    this.ivClose = ivClose;
    this.tvUserName = tvUserName;
    this.tvWomanName = tvWomanName;
    this.waveView = waveView;
  }

  @NonNull
  public static DialogConversationMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates dialog_conversation_match and returns the binding of the new tree. When attachToRoot
   * is true, the tree is added to root.
   */
  @NonNull
  @Deprecated
  public static DialogConversationMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConversationMatchBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_conversation_match, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConversationMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the result is a detached tree.
   */
  @NonNull
  @Deprecated
  public static DialogConversationMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogConversationMatchBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_conversation_match, null, false, component);
  }

  /**
   * Uses the default component and treats view as the root of a dialog_conversation_match tree.
   */
  public static DialogConversationMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConversationMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to the subclass type.
    return (DialogConversationMatchBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_conversation_match);
  }
}
