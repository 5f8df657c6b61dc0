/*
 * Gives typed access to the eight views of the dialog_automatic_say_hello layout and offers the
 * ways to obtain such a binding. Every inflate overload ends in inflateInternal with that layout
 * id, which builds the concrete binding. The overloads without a component fill in
 * DataBindingUtil's default component. bind wraps a tree that is already inflated. The view fields
 * are final and set once, by a subclass constructor that has already looked the views up.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAutomaticSayHelloBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final android.widget.ImageView topImage;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final android.widget.FrameLayout indicatorLayout;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.widget.TextView timerTip;

  @NonNull
  public final android.widget.LinearLayout timerTipContainer;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * A subclass passes the views in exactly this order, and each one lands in a field by position.
   * Reordering these parameters without reordering the caller's casts puts the wrong view in a
   * field, for example the ViewPager into magicIndicator.
   */
  protected DialogAutomaticSayHelloBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button actionButton,
      android.widget.ImageView topImage,
      android.widget.ImageView ivDismiss,
      android.widget.FrameLayout indicatorLayout,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      android.widget.TextView timerTip,
      android.widget.LinearLayout timerTipContainer,
      androidx.viewpager.widget.ViewPager viewPager) {
    // The local field count tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.topImage = topImage;
    this.ivDismiss = ivDismiss;
    this.indicatorLayout = indicatorLayout;
    this.magicIndicator = magicIndicator;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogAutomaticSayHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutomaticSayHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAutomaticSayHelloBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_automatic_say_hello, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAutomaticSayHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutomaticSayHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is not attached to any view group.
    return ViewDataBinding.<DialogAutomaticSayHelloBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_automatic_say_hello, null, false, component);
  }

  public static DialogAutomaticSayHelloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAutomaticSayHelloBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from dialog_automatic_say_hello. The cast
    // assumes the binding found for it is of this type.
    return (DialogAutomaticSayHelloBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_automatic_say_hello);
  }
}
