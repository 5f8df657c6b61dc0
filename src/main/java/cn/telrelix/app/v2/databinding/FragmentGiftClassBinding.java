/*
 * Holds typed references to the two id-tagged views of the fragment_gift_class layout, a
 * MagicIndicator and a ViewPager, and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Every factory ends in a ViewDataBinding call that receives
 * the layout id, and the overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGiftClassBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The view fields are final and are set only here, so each one keeps pointing at the view found
   * when the binding was built.
   */
  protected FragmentGiftClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGiftClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form. With attachToRoot false, root only lends its layout
    // params and the inflated views are not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftClassBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_gift_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false for attach, so the views come back detached and are sized
    // without any parent's layout params.
    return ViewDataBinding.<FragmentGiftClassBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_gift_class, null, false, component);
  }

  public static FragmentGiftClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view. The result is cast to this type, so the view is
    // expected to come from fragment_gift_class.
    return (FragmentGiftClassBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_gift_class);
  }
}
