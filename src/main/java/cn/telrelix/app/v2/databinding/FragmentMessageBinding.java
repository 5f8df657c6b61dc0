/*
 * Declares the binding type for the fragment_message layout and exposes a MagicIndicator, a
 * TextView, a plain View and a ViewPager as final fields. Each inflate overload inflates that
 * layout through inflateInternal, with or without a parent. Each bind overload attaches to a view
 * that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvMessageRead;

  /**
   * This field is typed as a plain View, so only View methods are available through it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass must pass the views in exactly this order. magicIndicator comes first, although
   * its slot in the Impl is 2.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TextView tvMessageRead, View view, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tvMessageRead = tvMessageRead;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the root element are not resolved against a
    // container.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the binding by layout id, so view must be the root of a fragment_message layout for
    // the cast to hold.
    return (FragmentMessageBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_message);
  }
}
