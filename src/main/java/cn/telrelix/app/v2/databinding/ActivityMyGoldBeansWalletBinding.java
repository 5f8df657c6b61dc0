/*
 * Typed handles for R.layout.activity_my_gold_beans_wallet: an included header binding, a
 * MagicIndicator and a ViewPager, plus static inflate and bind entry points. The protected
 * constructor stores each handle once for a concrete subclass. The overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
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

public abstract class ActivityMyGoldBeansWalletBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header rather than a view; the header's own views are
   * reached through it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  /**
   * Nothing in this class links the indicator to viewPager.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its observed-field tracking.
   */
  protected ActivityMyGoldBeansWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadWhiteBgBinding commonHead, MagicIndicator indicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyGoldBeansWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGoldBeansWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the tree only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyGoldBeansWalletBinding>inflateInternal(inflater, R.layout.activity_my_gold_beans_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGoldBeansWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGoldBeansWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGoldBeansWalletBinding>inflateInternal(inflater, R.layout.activity_my_gold_beans_wallet, null, false, component);
  }

  public static ActivityMyGoldBeansWalletBinding bind(@NonNull View view) {
    // Takes a view already inflated from activity_my_gold_beans_wallet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGoldBeansWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding for this layout id to this type.
    return (ActivityMyGoldBeansWalletBinding)bind(component, view, R.layout.activity_my_gold_beans_wallet);
  }
}
