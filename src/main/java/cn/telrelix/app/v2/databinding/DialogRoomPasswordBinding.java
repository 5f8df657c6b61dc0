/*
 * Holds typed references to the password field and two text views of the dialog_room_password
 * layout, and offers static ways to obtain them. Each inflate overload without a component passes
 * the default DataBindingUtil component to its counterpart, which inflates the layout through
 * inflateInternal. bind works the same way on an already inflated view and casts the result to
 * this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRoomPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.TextView tvCecal;

  @NonNull
  public final android.widget.TextView tvSure;

  /**
   * The three views arrive already cast by a subclass constructor; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected DialogRoomPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etPwd,
      android.widget.TextView tvCecal,
      android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.tvCecal = tvCecal;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogRoomPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters, and the
    // returned binding's root is not added to it.
    return ViewDataBinding.<DialogRoomPasswordBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_room_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<DialogRoomPasswordBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_room_password, null, false, component);
  }

  public static DialogRoomPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomPasswordBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_room_password);
  }
}
