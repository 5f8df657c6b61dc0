/*
 * Exposes the activity_new_mine_bag layout's header binding, MagicIndicator and ViewPager as final
 * fields, plus static inflate and bind entry points. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions. Those versions
 * call ViewDataBinding.inflateInternal or bind with this layout id and return the result typed as
 * this class.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * titleBar is a nested binding for the included header layout, not a plain view, so its
 * own bindings must be kept in step with this one.
 */
public abstract class ActivityNewMineBagBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observed local fields, which the subclass sets to 1 for
   * titleBar; the other arguments are assigned by position.
   */
  protected ActivityNewMineBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding titleBar, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNewMineBagBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMineBagBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // detached.
    return ViewDataBinding.<ActivityNewMineBagBinding>inflateInternal(inflater, R.layout.activity_new_mine_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMineBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMineBagBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is passed, so the layout params on the layout's root element are not applied.
    return ViewDataBinding.<ActivityNewMineBagBinding>inflateInternal(inflater, R.layout.activity_new_mine_bag, null, false, component);
  }

  public static ActivityNewMineBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMineBagBinding bind(@NonNull View view, Object component) {
    return (ActivityNewMineBagBinding)bind(component, view, R.layout.activity_new_mine_bag);
  }
}
