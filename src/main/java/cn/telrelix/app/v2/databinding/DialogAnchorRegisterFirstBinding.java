/*
 * Typed handle for the dialog_anchor_register_first layout, whose only exposed view is
 * dismissButton. The static inflate and bind methods all resolve to ViewDataBinding calls with
 * that layout id. The short overloads pass DataBindingUtil.getDefaultComponent to the deprecated
 * ones that accept a component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAnchorRegisterFirstBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button dismissButton;

  protected DialogAnchorRegisterFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button dismissButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once; the field is final and marked NonNull, so the subclass is expected to pass a
    // real view.
    this.dismissButton = dismissButton;
  }

  @NonNull
  public static DialogAnchorRegisterFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorRegisterFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorRegisterFirstBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_anchor_register_first, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnchorRegisterFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorRegisterFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorRegisterFirstBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_anchor_register_first, null, false, component);
  }

  public static DialogAnchorRegisterFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnchorRegisterFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the result is cast to
    // this type.
    return (DialogAnchorRegisterFirstBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_anchor_register_first);
  }
}
