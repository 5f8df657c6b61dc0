/*
 * Exposes the two id'd views of the dialog_upload_personal_information layout and the static entry
 * points that inflate that layout or bind an existing tree. Each inflate overload without a
 * component argument forwards to its deprecated counterpart with the default component, which
 * calls ViewDataBinding.inflateInternal; bind follows the same pattern. The concrete subclass sets
 * the final view fields once.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUploadPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The order ivDismiss, tvTitle must match slots 1 and 2 of the concrete subclass's mapped array.
   */
  protected DialogUploadPersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDismiss,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUploadPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the application installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to inflation: true adds the tree to root, false
    // only borrows root's layout parameters.
    return ViewDataBinding.<DialogUploadPersonalInformationBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_upload_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned tree stays detached until the caller adds it.
    return ViewDataBinding.<DialogUploadPersonalInformationBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_upload_personal_information, null, false, component);
  }

  public static DialogUploadPersonalInformationBinding bind(@NonNull View view) {
    // Attaches this binding type to a view already inflated from
    // dialog_upload_personal_information.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadPersonalInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast depends on the runtime mapping this layout id to a
    // DialogUploadPersonalInformationBinding subclass.
    return (DialogUploadPersonalInformationBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_upload_personal_information);
  }
}
