/*
 * Gives typed access to the four id'd views of the dialog_use_grab_special_card layout, namely one
 * Button, two ImageViews and one TextView, plus factories to inflate the layout or bind an
 * existing tree. The non-deprecated overloads add the default binding component and forward to the
 * deprecated ones, which call ViewDataBinding with this layout id. The concrete subclass sets the
 * final view fields once through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUseGrabSpecialCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCommit;

  @NonNull
  public final android.widget.ImageView civHeaderImg;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Parameter order btnCommit, civHeaderImg, ivDismiss, tvCancel must match slots 1 to 4 in the
   * concrete subclass.
   */
  protected DialogUseGrabSpecialCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCommit,
      android.widget.ImageView civHeaderImg,
      android.widget.ImageView ivDismiss,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.civHeaderImg = civHeaderImg;
    this.ivDismiss = ivDismiss;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogUseGrabSpecialCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseGrabSpecialCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree under root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogUseGrabSpecialCardBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_use_grab_special_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUseGrabSpecialCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless variant, so no container's layout parameters apply to the
    // inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseGrabSpecialCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attach flag give a detached tree for the caller to place.
    return ViewDataBinding.<DialogUseGrabSpecialCardBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_use_grab_special_card, null, false, component);
  }

  public static DialogUseGrabSpecialCardBinding bind(@NonNull View view) {
    // Wraps a view that already contains the dialog_use_grab_special_card hierarchy instead of
    // inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUseGrabSpecialCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps this layout id to a DialogUseGrabSpecialCardBinding
    // subclass.
    return (DialogUseGrabSpecialCardBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_use_grab_special_card);
  }
}
