/*
 * Abstract binding for dialog_other_call that holds its three Button views as public final fields,
 * each set once in the constructor from values a subclass passes in. Callers obtain it through the
 * static inflate and bind overloads. Those supply DataBindingUtil's default component when none is
 * given and delegate to ViewDataBinding to build or attach views for that layout.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOtherCallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btCallVideo;

  @NonNull
  public final android.widget.Button btCallVoice;

  @NonNull
  public final android.widget.Button btClose;

  /**
   * All three parameters are Buttons, so their order (video, voice, close) must match the
   * subclass's call; a swap would compile and silently give each field the wrong view.
   */
  protected DialogOtherCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btCallVideo,
      android.widget.Button btCallVoice,
      android.widget.Button btClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCallVideo = btCallVideo;
    this.btCallVoice = btCallVoice;
    this.btClose = btClose;
  }

  @NonNull
  public static DialogOtherCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtherCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<DialogOtherCallBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_other_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtherCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtherCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the root view to the caller.
    return ViewDataBinding.<DialogOtherCallBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_other_call, null, false, component);
  }

  public static DialogOtherCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtherCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_other_call layout.
    return (DialogOtherCallBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_other_call);
  }
}
