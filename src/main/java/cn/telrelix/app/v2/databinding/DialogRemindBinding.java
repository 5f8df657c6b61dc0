/*
 * Turns the dialog_remind layout into a typed binding that exposes six of its views: a close icon,
 * an action RoundTextView, cancel and confirm texts, and a message with a sub-message. A subclass
 * hands those views to the constructor, which stores them in final public fields. The inflate and
 * bind overloads without a component parameter use DataBindingUtil's default component and forward
 * to the deprecated overloads that pass the layout id to ViewDataBinding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRemindBinding extends ViewDataBinding {
  /**
   * Each of the six view fields is final and set only in the constructor.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.belraren.common.view.widget.roundtextview.RoundTextView tvAction;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvSubMessage;

  /**
   * Stores the views in parameter order; since tvCancel, tvConfirm, tvMessage and tvSubMessage
   * share a type, swapping two arguments would still compile but bind the wrong views.
   */
  protected DialogRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      com.belraren.common.view.widget.roundtextview.RoundTextView tvAction,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvMessage,
      android.widget.TextView tvSubMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAction = tvAction;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvSubMessage = tvSubMessage;
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, with attachToRoot true, becomes the parent.
    return ViewDataBinding.<DialogRemindBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with false leaves the inflated tree detached.
    return ViewDataBinding.<DialogRemindBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_remind, null, false, component);
  }

  public static DialogRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of dialog_remind, since the layout id decides
    // which binding ViewDataBinding.bind builds.
    return (DialogRemindBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_remind);
  }
}
