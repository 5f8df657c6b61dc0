/*
 * Exposes the three id'd views of the dialog_user_quit_app layout, two Buttons and an ImageView,
 * through final fields, plus factories that inflate that layout or bind an existing tree. The
 * plain overloads add the default binding component and forward to the deprecated ones, which go
 * through ViewDataBinding with this layout id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUserQuitAppBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btLeft;

  @NonNull
  public final android.widget.Button btRight;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  /**
   * btLeft, btRight and ivDismiss are taken in the same order the concrete subclass uses for slots
   * 1 to 3.
   */
  protected DialogUserQuitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btLeft,
      android.widget.Button btRight,
      android.widget.ImageView ivDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.ivDismiss = ivDismiss;
  }

  @NonNull
  public static DialogUserQuitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null unless the application installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserQuitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root; false only borrows root's layout parameters.
    return ViewDataBinding.<DialogUserQuitAppBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_user_quit_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserQuitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, so the caller must add the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserQuitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUserQuitAppBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_user_quit_app, null, false, component);
  }

  public static DialogUserQuitAppBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_user_quit_app rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserQuitAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime mapping this layout id to a DialogUserQuitAppBinding
    // subclass.
    return (DialogUserQuitAppBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_user_quit_app);
  }
}
