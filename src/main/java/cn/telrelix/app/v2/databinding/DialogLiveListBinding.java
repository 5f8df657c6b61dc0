/*
 * Declares public references to the indicator and ViewPager of the dialog_live_list layout, plus
 * static factories. The overloads that take a LayoutInflater end in
 * ViewDataBinding.inflateInternal with that layout id. bindView goes through an inflate(View,
 * Object) overload that binds an existing view instead of inflating one.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogLiveListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observable-field tracking.
   */
  protected DialogLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params; with true, the root is also
    // added to it.
    return ViewDataBinding.<DialogLiveListBinding>inflateInternal(inflater, R.layout.dialog_live_list, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveListBinding>inflateInternal(inflater, R.layout.dialog_live_list, null, false, component);
  }

  @NonNull
  public static DialogLiveListBinding bindView(@NonNull View view) {
    // Resolves to the View overload below, not to an inflater one, so no new views are created.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DialogLiveListBinding inflate(@NonNull View view, @Nullable Object component) {
    // bind returns the binding already tagged on view, or creates one for dialog_live_list; the
    // cast assumes that layout.
    return (DialogLiveListBinding)bind(component, view, R.layout.dialog_live_list);
  }
}
