/*
 * Wraps the dialog_nopay_room layout and exposes its one Button as enterRoomButton. inflate
 * overloads build the layout through ViewDataBinding.inflateInternal with this layout id, and bind
 * overloads attach to an already inflated root. Forms without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNopayRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button enterRoomButton;

  /**
   * Stores the button found by the subclass and passes _localFieldCount on to the base class.
   */
  protected DialogNopayRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button enterRoomButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterRoomButton = enterRoomButton;
  }

  @NonNull
  public static DialogNopayRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false leaves it detached, with root only shaping
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNopayRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNopayRoomBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_nopay_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNopayRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNopayRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogNopayRoomBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_nopay_room, null, false, component);
  }

  public static DialogNopayRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNopayRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a dialog_nopay_room inflation, since the result is cast to
    // this type.
    return (DialogNopayRoomBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_nopay_room);
  }
}
