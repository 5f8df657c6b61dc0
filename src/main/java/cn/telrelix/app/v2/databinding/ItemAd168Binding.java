/*
 * Gives typed inflate and bind entry points for the item_ad_168 layout, which exposes no views or
 * variables as fields. Every inflate overload ends in inflateInternal with that layout id, and the
 * bind overloads cast the binding that ViewDataBinding.bind finds for a view.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAd168Binding extends ViewDataBinding {
  protected ItemAd168Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Nothing beyond the base state is stored; the count comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAd168Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAd168Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAd168Binding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.item_ad_168, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAd168Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAd168Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached.
    return ViewDataBinding.<ItemAd168Binding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.item_ad_168, null, false, component);
  }

  public static ItemAd168Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAd168Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_ad_168 layout.
    return (ItemAd168Binding)bind(component, view, cn.telrelix.app.v2.R.layout.item_ad_168);
  }
}
