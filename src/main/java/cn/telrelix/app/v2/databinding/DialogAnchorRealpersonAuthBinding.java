/*
 * Typed handle for the dialog_anchor_realperson_auth layout, exposing its confirm Button and
 * cancel TextView as public final fields set once in the constructor. Every static inflate and
 * bind overload ends up passing that one layout id to ViewDataBinding, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAnchorRealpersonAuthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.TextView tvCancelAuth;

  /**
   * The two view arguments are stored as given; the subclass supplies them from its mapped array.
   */
  protected DialogAnchorRealpersonAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.widget.TextView tvCancelAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvCancelAuth = tvCancelAuth;
  }

  @NonNull
  public static DialogAnchorRealpersonAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorRealpersonAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated tree, as with LayoutInflater.
    return ViewDataBinding.<DialogAnchorRealpersonAuthBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_anchor_realperson_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnchorRealpersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorRealpersonAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorRealpersonAuthBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_anchor_realperson_auth, null, false, component);
  }

  public static DialogAnchorRealpersonAuthBinding bind(@NonNull View view) {
    // Fills in the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnchorRealpersonAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from this layout, with the layout id choosing the
    // binding, and casts the result to this type.
    return (DialogAnchorRealpersonAuthBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_anchor_realperson_auth);
  }
}
