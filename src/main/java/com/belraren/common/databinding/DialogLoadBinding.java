/*
 * Data binding for the dialog_load layout, exposing its loading icon and static inflate and bind
 * entry points. Each inflate overload ends in inflateInternal with the dialog_load layout id;
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.belraren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; DialogLoadBindingImpl supplies the concrete binding.
 */
public abstract class DialogLoadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView loadingIcon;

  protected DialogLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView loadingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // Non-null, mapped from the layout's loading_icon view.
    this.loadingIcon = loadingIcon;
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadBinding>inflateInternal(inflater, com.belraren.common.R.layout.dialog_load, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout params are not applied.
    return ViewDataBinding.<DialogLoadBinding>inflateInternal(inflater, com.belraren.common.R.layout.dialog_load, null, false, component);
  }

  public static DialogLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_load layout.
    return (DialogLoadBinding)bind(component, view, com.belraren.common.R.layout.dialog_load);
  }
}
