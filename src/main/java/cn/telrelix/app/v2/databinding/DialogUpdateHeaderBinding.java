/*
 * Holds references to the two id'd views of the dialog_update_header layout and offers static
 * factories that inflate the layout or wrap an existing view tree. All factories resolve through
 * ViewDataBinding with the same layout id, and the concrete subclass fills the two final fields
 * once in its constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View choosePicture;

  @NonNull
  public final android.view.View takePicture;

  /**
   * Both views are typed as plain View, so any widget class placed under these ids is accepted
   * without a narrower cast.
   */
  protected DialogUpdateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View choosePicture,
      android.view.View takePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePicture = choosePicture;
    this.takePicture = takePicture;
  }

  @NonNull
  public static DialogUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root; with false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<DialogUpdateHeaderBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_update_header, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<DialogUpdateHeaderBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_update_header, null, false, component);
  }

  public static DialogUpdateHeaderBinding bind(@NonNull View view) {
    // Binds to a view that already holds the dialog_update_header hierarchy rather than inflating
    // a copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateHeaderBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_update_header);
  }
}
