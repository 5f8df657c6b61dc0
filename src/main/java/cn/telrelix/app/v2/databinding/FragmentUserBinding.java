/*
 * Gives typed access to the fragment_user layout: an app bar, a tab row with an indicator, a
 * pager, several icon images, a sector menu button and the root. It also holds the nested binding
 * of an included title layout. All inflate overloads reach ViewDataBinding.inflateInternal with
 * the fragment_user id, and bindView wraps a tree that already exists. The subclass fills the
 * final fields once in its constructor. Most fields are views; coolTitle is a nested binding
 * object. Its own views and its rebinding go through that object, and the subclass forwards its
 * invalidation and lifecycle owner to it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.sectormenu.SectorMenuButton;

import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentUserBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final SectorMenuButton bottomSectorMenu;

  /**
   * Binding of the included cool_title layout rather than a view; reach its views through this
   * object.
   */
  public final CoolTitleBinding coolTitle;

  public final ImageView profitIcon;

  public final ImageView announcementIcon;

  public final ImageView rankIcon;

  public final ImageView newBagIcon;

  public final MagicIndicator magicIndicator;

  public final RelativeLayout tabLayout;

  public final RelativeLayout rootLayout;

  /**
   * A plain View found by the id view, kept without a narrower type.
   */
  public final View view;

  public final ViewPager viewPager;

  /**
   * The twelve handles come pre-cast from the subclass; _localFieldCount sets how many observable
   * slots the base class allocates, one here for the included binding.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, SectorMenuButton bottomSectorMenu, CoolTitleBinding coolTitle,
      ImageView profitIcon, ImageView announcementIcon, ImageView rankIcon, ImageView newBagIcon,
      MagicIndicator magicIndicator, RelativeLayout tabLayout, RelativeLayout rootLayout, View view,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomSectorMenu = bottomSectorMenu;
    this.coolTitle = coolTitle;
    this.profitIcon = profitIcon;
    this.announcementIcon = announcementIcon;
    this.rankIcon = rankIcon;
    this.newBagIcon = newBagIcon;
    this.magicIndicator = magicIndicator;
    this.tabLayout = tabLayout;
    this.rootLayout = rootLayout;
    this.view = view;
    this.viewPager = viewPager;
  }

  public static FragmentUserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false the parent only gives layout params; with true the inflated tree is
    // added to it, as in LayoutInflater.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  public static FragmentUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUserBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attachment; the caller adds the returned root view to a container.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bindView(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUserBinding bindView(View view, Object component) {
    // Expects the root of an inflated fragment_user tree, because the bind result is cast to this
    // type.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
