/*
 * Typed handle for the dialog_apply_anchor layout, holding two Buttons, a CheckBox, an ImageView
 * and a TextView as public final fields that the constructor fills once. The static inflate and
 * bind overloads all pass that layout id to ViewDataBinding. The component-free forms forward
 * DataBindingUtil.getDefaultComponent to the deprecated forms that take a component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogApplyAnchorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final android.widget.TextView mainText;

  @NonNull
  public final android.widget.Button successButton;

  protected DialogApplyAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cancelButton,
      android.widget.CheckBox checkBox,
      android.widget.ImageView ivDismiss,
      android.widget.TextView mainText,
      android.widget.Button successButton) {
    // The base constructor runs first, then each field takes the matching argument, in the order
    // of the subclass's slots 1 to 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.checkBox = checkBox;
    this.ivDismiss = ivDismiss;
    this.mainText = mainText;
    this.successButton = successButton;
  }

  @NonNull
  public static DialogApplyAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyAnchorBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_apply_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    return ViewDataBinding.<DialogApplyAnchorBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_apply_anchor, null, false, component);
  }

  public static DialogApplyAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view before the cast.
    return (DialogApplyAnchorBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_apply_anchor);
  }
}
