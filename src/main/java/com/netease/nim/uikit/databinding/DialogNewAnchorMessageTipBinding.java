/*
 * Declares the binding type for the dialog_new_anchor_message_tip layout, whose only exposed view
 * is ivDismiss. Its static inflate overloads create the layout and wrap it through
 * ViewDataBinding, with or without a parent and with the default or a given component, while bind
 * attaches a binding to a view already inflated from that layout.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNewAnchorMessageTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDismiss;

  /**
   * The subclass passes 0 observable fields and the ImageView it found under iv_dismiss.
   */
  protected DialogNewAnchorMessageTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
  }

  @NonNull
  public static DialogNewAnchorMessageTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the layout or only
    // lends it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewAnchorMessageTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewAnchorMessageTipBinding>inflateInternal(inflater, com.netease.nim.uikit.R.layout.dialog_new_anchor_message_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewAnchorMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewAnchorMessageTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNewAnchorMessageTipBinding>inflateInternal(inflater, com.netease.nim.uikit.R.layout.dialog_new_anchor_message_tip, null, false, component);
  }

  public static DialogNewAnchorMessageTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewAnchorMessageTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id; a different binding type coming back fails the cast.
    return (DialogNewAnchorMessageTipBinding)bind(component, view, com.netease.nim.uikit.R.layout.dialog_new_anchor_message_tip);
  }
}
