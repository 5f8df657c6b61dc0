/*
 * Holds the dialog_youngster views, a commit button and two text views, as final fields set once
 * in the constructor. Static inflate overloads build the tree from that layout, and bind wraps an
 * existing one. Both go through the data binding library with this layout's id. Overloads without
 * a component forward the default component to the deprecated ones that accept it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogYoungsterBinding extends ViewDataBinding {
  /**
   * Filled from the view mapped to btn_commit.
   */
  @NonNull
  public final android.widget.Button btnCommit;

  /**
   * Filled from tv_content.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Filled from tv_in_youngster.
   */
  @NonNull
  public final android.widget.TextView tvInYoungster;

  protected DialogYoungsterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCommit,
      android.widget.TextView tvContent,
      android.widget.TextView tvInYoungster) {
    // Parameters are stored by position, so the caller's argument order decides which view lands
    // in which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.tvContent = tvContent;
    this.tvInYoungster = tvInYoungster;
  }

  @NonNull
  public static DialogYoungsterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards using the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoungsterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogYoungsterBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_youngster, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYoungsterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoungsterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the result is not attached anywhere.
    return ViewDataBinding.<DialogYoungsterBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_youngster, null, false, component);
  }

  public static DialogYoungsterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYoungsterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_youngster.
    return (DialogYoungsterBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_youngster);
  }
}
