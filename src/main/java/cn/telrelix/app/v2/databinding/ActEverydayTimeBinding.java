/*
 * Binds R.layout.act_everyday_time, exposing a MagicIndicator, a ViewPager and the binding of the
 * included white header. All inflate and bind overloads pass this layout id to ViewDataBinding,
 * and the concrete subclass for that id supplies the three values to the constructor.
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

/**
 * Views of R.layout.act_everyday_time. titleBar is the binding of the included header layout,
 * not a plain view.
 */
public abstract class ActEverydayTimeBinding extends ViewDataBinding {
  @Nullable
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * titleBar is kept as a child binding, so the header's own views are reached through it rather
   * than through fields here.
   */
  protected ActEverydayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding titleBar, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActEverydayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEverydayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component becomes the DataBindingComponent of both this binding and the header binding
    // inflated with it.
    return ViewDataBinding.<ActEverydayTimeBinding>inflateInternal(inflater, R.layout.act_everyday_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActEverydayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEverydayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no parent layout params and is
    // returned detached.
    return ViewDataBinding.<ActEverydayTimeBinding>inflateInternal(inflater, R.layout.act_everyday_time, null, false, component);
  }

  public static ActEverydayTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEverydayTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated act_everyday_time layout, or no binding of this type
    // comes back.
    return (ActEverydayTimeBinding)bind(component, view, R.layout.act_everyday_time);
  }
}
