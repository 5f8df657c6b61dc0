/*
 * Gives typed access to three views of the dialog_comment layout: commentEditText, frameLayout and
 * sendLayout. An instance comes either from inflating that layout with one of the inflate
 * overloads, or from wrapping an already inflated tree with bind. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart,
 * and that counterpart does the actual work.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView commentEditText;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.FrameLayout sendLayout;

  /**
   * Subclasses pass in the views they located in the layout. Because the fields are final, they
   * are fixed once this constructor returns. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView commentEditText,
      android.widget.FrameLayout frameLayout,
      android.widget.FrameLayout sendLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEditText = commentEditText;
    this.frameLayout = frameLayout;
    this.sendLayout = sendLayout;
  }

  /**
   * root may be null; when it is given and attachToRoot is true, the inflated tree is added to it.
   */
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned tree is not attached to
   * any container.
   */
  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_comment, null, false, component);
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, called with the dialog_comment layout id, to this
   * type.
   */
  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommentBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_comment);
  }
}
