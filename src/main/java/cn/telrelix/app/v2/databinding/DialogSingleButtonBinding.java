/*
 * Wraps the dialog_single_button layout, whose only id-mapped view is the Button in btnCommit. The
 * layout is inflated through one of the inflate overloads, or an existing view tree is wrapped
 * with bind. Every path passes this layout's resource id to ViewDataBinding, which returns a
 * binding with btnCommit already set.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSingleButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCommit;

  protected DialogSingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCommit) {
    // The first three values go to ViewDataBinding unchanged. The button arrives already cast by
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<DialogSingleButtonBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_single_button, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the new root detached, so the caller must place it in a
    // container.
    return ViewDataBinding.<DialogSingleButtonBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_single_button, null, false, component);
  }

  public static DialogSingleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the helper can match the view to this layout. The cast is valid
    // only for a view built from dialog_single_button.
    return (DialogSingleButtonBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_single_button);
  }
}
