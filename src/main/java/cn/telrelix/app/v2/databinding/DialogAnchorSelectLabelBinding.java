/*
 * Typed handle for the dialog_anchor_select_label layout, exposing a TextView, a CheckBox, an
 * ImageView, a RecyclerView and a submit Button as public final fields set once by the
 * constructor. Every static factory reaches ViewDataBinding with that layout id. Inflate builds a
 * new tree, bind wraps an existing one, and the forms without a component supply
 * DataBindingUtil.getDefaultComponent.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAnchorSelectLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bottomText;

  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.Button submitButton;

  protected DialogAnchorSelectLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bottomText,
      android.widget.CheckBox checkBox,
      android.widget.ImageView ivDismiss,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.Button submitButton) {
    // The base class is built first; the five views follow in the order the subclass casts them
    // from slots 1 to 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.checkBox = checkBox;
    this.ivDismiss = ivDismiss;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  @NonNull
  public static DialogAnchorSelectLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorSelectLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated, but the non-deprecated three-argument overload calls it, so removing it would
    // break that path.
    return ViewDataBinding.<DialogAnchorSelectLabelBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_anchor_select_label, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnchorSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorSelectLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached from any parent; nothing here gives the RecyclerView an adapter or layout
    // manager, so it shows no rows until the caller sets them.
    return ViewDataBinding.<DialogAnchorSelectLabelBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_anchor_select_label, null, false, component);
  }

  public static DialogAnchorSelectLabelBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnchorSelectLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAnchorSelectLabelBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_anchor_select_label);
  }
}
