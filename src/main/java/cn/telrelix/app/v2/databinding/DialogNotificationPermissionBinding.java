/*
 * Holds the commit button, the dismiss and logo images, and the app-name and content texts of the
 * dialog_notification_permission layout as final fields. The constructor only stores views it is
 * given. Callers get an instance through inflate or bind, which all pass this layout id to
 * ViewDataBinding so the runtime builds the matching subclass. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNotificationPermissionBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, by the constructor, from the view map built by the concrete
   * subclass.
   */
  @NonNull
  public final android.widget.Button btnCommit;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvAppName;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The remaining
   * arguments are views already found in the inflated tree, in the order the subclass passes them.
   */
  protected DialogNotificationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCommit,
      android.widget.ImageView ivDismiss,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvAppName,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivDismiss = ivDismiss;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvContent = tvContent;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding through the given component. The
    // generic argument fixes the result type to this class.
    return ViewDataBinding.<DialogNotificationPermissionBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_notification_permission, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root is detached and its layout_
   * attributes have no parent params to apply to yet.
   */
  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationPermissionBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_notification_permission, null, false, component);
  }

  /**
   * The view must be the root of dialog_notification_permission, because the layout id decides
   * which binding is created.
   */
  public static DialogNotificationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the runtime creates a subclass of this type for this layout id.
    return (DialogNotificationPermissionBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_notification_permission);
  }
}
