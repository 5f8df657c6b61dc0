/*
 * Abstract binding for dialog_p2p_input_message exposing a send Button and an EditText as public
 * final fields, assigned once from values a subclass provides. The static inflate and bind
 * overloads add DataBindingUtil's default component when none is passed and delegate to
 * ViewDataBinding. They return the result as this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogP2pInputMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btSend;

  @NonNull
  public final android.widget.EditText etInputMessage;

  /**
   * Parameter order is button then edit text; because the types differ, a swapped call fails to
   * compile instead of mis-binding.
   */
  protected DialogP2pInputMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btSend,
      android.widget.EditText etInputMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.etInputMessage = etInputMessage;
  }

  @NonNull
  public static DialogP2pInputMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogP2pInputMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<DialogP2pInputMessageBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_p2p_input_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogP2pInputMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogP2pInputMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must attach the root view itself.
    return ViewDataBinding.<DialogP2pInputMessageBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_p2p_input_message, null, false, component);
  }

  public static DialogP2pInputMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogP2pInputMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_p2p_input_message layout.
    return (DialogP2pInputMessageBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_p2p_input_message);
  }
}
