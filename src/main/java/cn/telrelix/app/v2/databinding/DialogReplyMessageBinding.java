/*
 * Turns the dialog_reply_message layout into a typed binding, by inflating it or by binding to an
 * existing root view. The overloads without a component parameter fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which give ViewDataBinding the layout id.
 * The class exposes no views of its own.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReplyMessageBinding extends ViewDataBinding {
  /**
   * Only subclasses call this, passing the number of observable fields for the base class to
   * track.
   */
  protected DialogReplyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogReplyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views join root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogReplyMessageBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_reply_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReplyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached anywhere.
    return ViewDataBinding.<DialogReplyMessageBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_reply_message, null, false, component);
  }

  public static DialogReplyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReplyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of dialog_reply_message, because that layout id
    // picks the binding class built.
    return (DialogReplyMessageBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_reply_message);
  }
}
