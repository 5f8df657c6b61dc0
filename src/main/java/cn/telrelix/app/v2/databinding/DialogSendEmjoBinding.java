/*
 * Binds the dialog_send_emjo layout, whose only referenced view is an EmjoKeyBoardView exposed as
 * giftKeyboard. The static inflate overloads and bindDefault fill in DataBindingUtil's default
 * component and delegate to deprecated overloads that take it explicitly. Those overloads call
 * ViewDataBinding.inflateInternal, or the base bind, with R.layout.dialog_send_emjo. The protected
 * constructor stores the keyboard view in a final field after the base constructor has run.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.message.emjo.view.EmjoKeyBoardView;

public abstract class DialogSendEmjoBinding extends ViewDataBinding {
  @NonNull
  public final EmjoKeyBoardView giftKeyboard;

  protected DialogSendEmjoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmjoKeyBoardView giftKeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftKeyboard = giftKeyboard;
  }

  @NonNull
  public static DialogSendEmjoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendEmjoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root during inflation. False leaves it
    // detached, while root, if given, still guides its layout params.
    return ViewDataBinding.<DialogSendEmjoBinding>inflateInternal(inflater, R.layout.dialog_send_emjo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendEmjoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendEmjoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendEmjoBinding>inflateInternal(inflater, R.layout.dialog_send_emjo, null, false, component);
  }

  public static DialogSendEmjoBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendEmjoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendEmjoBinding)bind(component, view, R.layout.dialog_send_emjo);
  }
}
