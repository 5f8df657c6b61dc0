/*
 * Exposes the dialog_time_countdown layout's single TextView and offers static inflate and bind
 * entry points for that layout. The overloads without a component use DataBindingUtil's default
 * component. They forward to the deprecated ones, which pass the layout id to ViewDataBinding's
 * inflateInternal or bind. A subclass supplies the TextView once through the protected
 * constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTimeCountdownBinding extends ViewDataBinding {
  /**
   * Final and assigned once, so it refers to the same view for the binding's whole lifetime.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  protected DialogTimeCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogTimeCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimeCountdownBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_time_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTimeCountdownBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_time_countdown, null, false, component);
  }

  public static DialogTimeCountdownBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTimeCountdownBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_time_countdown);
  }
}
