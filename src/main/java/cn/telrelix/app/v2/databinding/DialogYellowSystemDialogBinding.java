/*
 * Gives typed access to the dialog_yellow_system_dialog views: two commit buttons, a dismiss image
 * and three text views, each a final field set once by the constructor. Static inflate overloads
 * create the tree from that layout, and bind attaches to an existing one. Overloads without a
 * component forward the library's default component to the deprecated forms that take one, which
 * call the library with this layout's id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogYellowSystemDialogBinding extends ViewDataBinding {
  /**
   * Filled from the view mapped to btn_commit.
   */
  @NonNull
  public final android.widget.Button btnCommit;

  /**
   * A second button, filled from btn_commit2.
   */
  @NonNull
  public final android.widget.Button btnCommit2;

  /**
   * Filled from iv_dismiss.
   */
  @NonNull
  public final android.widget.ImageView ivDismiss;

  /**
   * Filled from the tv_cancle view; the name is kept as the layout id spells it.
   */
  @NonNull
  public final android.widget.TextView tvCancle;

  /**
   * Filled from tv_content.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Filled from tv_title.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  protected DialogYellowSystemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCommit,
      android.widget.Button btnCommit2,
      android.widget.ImageView ivDismiss,
      android.widget.TextView tvCancle,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    // The base class takes the component, root and local field count before the six views are
    // stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnCommit2 = btnCommit2;
    this.ivDismiss = ivDismiss;
    this.tvCancle = tvCancle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogYellowSystemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYellowSystemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the tree to root, while false returns it with
    // root's layout parameters only.
    return ViewDataBinding.<DialogYellowSystemDialogBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_yellow_system_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYellowSystemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYellowSystemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false produce a detached tree.
    return ViewDataBinding.<DialogYellowSystemDialogBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_yellow_system_dialog, null, false, component);
  }

  public static DialogYellowSystemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYellowSystemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_yellow_system_dialog.
    return (DialogYellowSystemDialogBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_yellow_system_dialog);
  }
}
