/*
 * Declares the binding type for the dialog_new_message_card layout, exposing its confirm Button
 * and its WebView. The static inflate overloads create the layout and wrap it through
 * ViewDataBinding, either attached to a parent or standalone, and bind wraps a view already
 * inflated from it; each variant without a component uses the default one.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNewMessageCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * The subclass passes 0 observable fields, then the button from slot 1 and the web view from
   * slot 2.
   */
  protected DialogNewMessageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.webview = webview;
  }

  @NonNull
  public static DialogNewMessageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the layout or only
    // lends it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewMessageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewMessageCardBinding>inflateInternal(inflater, com.netease.nim.uikit.R.layout.dialog_new_message_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewMessageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNewMessageCardBinding>inflateInternal(inflater, com.netease.nim.uikit.R.layout.dialog_new_message_card, null, false, component);
  }

  public static DialogNewMessageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewMessageCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id; a different binding type coming back fails the cast.
    return (DialogNewMessageCardBinding)bind(component, view, com.netease.nim.uikit.R.layout.dialog_new_message_card);
  }
}
