/*
 * Binds the dialog_send_gift layout and exposes its single referenced view, a
 * GiftKeyBoardViewCopy, as the final field giftKeyboard. Creation goes through static factories:
 * inflate with a parent and attach flag, inflate with only an inflater, and bindDefault for an
 * existing view. Each adds DataBindingUtil.getDefaultComponent() and calls a deprecated overload
 * that names the component explicitly. Those overloads hand R.layout.dialog_send_gift to
 * ViewDataBinding.inflateInternal or the base bind, and the protected constructor lets a subclass
 * supply the keyboard view.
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
import cn.telrelix.app.v2.module.message.gift.view.GiftKeyBoardViewCopy;

public abstract class DialogSendGiftBinding extends ViewDataBinding {
  @NonNull
  public final GiftKeyBoardViewCopy giftKeyboard;

  protected DialogSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftKeyBoardViewCopy giftKeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftKeyboard = giftKeyboard;
  }

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendGiftBinding>inflateInternal(inflater, R.layout.dialog_send_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy for the caller to place.
    return ViewDataBinding.<DialogSendGiftBinding>inflateInternal(inflater, R.layout.dialog_send_gift, null, false, component);
  }

  public static DialogSendGiftBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendGiftBinding)bind(component, view, R.layout.dialog_send_gift);
  }
}
