/*
 * Exposes the seventeen parts of the activity_new_other_person_page layout as fields and offers
 * static inflate and bind entry points for it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result. A subclass
 * constructor passes every part at once, in parameter order.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belraren.common.view.widget.DrawableVerticalButton;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The screen holds two nested bindings, newOtherHeadView and otherHeadBinding, for included layouts. The
 * others are plain views. Every field is final and set once.
 */
public abstract class ActivityNewOtherPersonPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShadowLayout nameInfoShadowLayout;

  @NonNull
  public final LinearLayout pullHeadLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCallFree;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final DrawableVerticalButton vbBtLeft;

  @NonNull
  public final DrawableVerticalButton vbBtRight;

  /**
   * Its own views are reached through this binding, not through fields of this class.
   */
  @NonNull
  public final LayoutNewOtherHeadViewBinding newOtherHeadView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A different binding class from newOtherHeadView, so it stands for another included layout.
   */
  @NonNull
  public final ViewOtherHeadBinding otherHeadBinding;

  /**
   * Same class as vbBtLeft and vbBtRight, written out in full. It is the last constructor
   * parameter even though it is not the last field declared here.
   */
  @NonNull
  public final com.belraren.common.view.widget.DrawableVerticalButton btLike;

  /**
   * Views arrive by position, and many share a class: headImage and img are ImageViews, tvCallFree
   * and tvSecondary are TextViews, and vbBtLeft, vbBtRight and btLike are DrawableVerticalButtons.
   * A subclass that swaps two of these still compiles and puts each view in the other's field.
   */
  protected ActivityNewOtherPersonPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      ImageView headImage, ImageView img, MagicIndicator magicIndicator,
      RelativeLayout rootLayout, ShadowLayout nameInfoShadowLayout, LinearLayout pullHeadLayout,
      Toolbar toolbar, TextView tvCallFree, TextView tvSecondary, DrawableVerticalButton vbBtLeft,
      DrawableVerticalButton vbBtRight, LayoutNewOtherHeadViewBinding newOtherHeadView,
      ViewPager viewPager, ViewOtherHeadBinding otherHeadBinding, com.belraren.common.view.widget.DrawableVerticalButton btLike) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order here has no effect; only the parameter order decides which view each field
    // gets.
    this.btLike = btLike;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.headImage = headImage;
    this.img = img;
    this.magicIndicator = magicIndicator;
    this.rootLayout = rootLayout;
    this.nameInfoShadowLayout = nameInfoShadowLayout;
    this.pullHeadLayout = pullHeadLayout;
    this.toolbar = toolbar;
    this.tvCallFree = tvCallFree;
    this.tvSecondary = tvSecondary;
    this.vbBtLeft = vbBtLeft;
    this.vbBtRight = vbBtRight;
    this.newOtherHeadView = newOtherHeadView;
    this.viewPager = viewPager;
    this.otherHeadBinding = otherHeadBinding;
  }

  @NonNull
  public static ActivityNewOtherPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOtherPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params; the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityNewOtherPersonPageBinding>inflateInternal(inflater, R.layout.activity_new_other_person_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewOtherPersonPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOtherPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is passed, so the layout params on the layout's root element are not applied.
    return ViewDataBinding.<ActivityNewOtherPersonPageBinding>inflateInternal(inflater, R.layout.activity_new_other_person_page, null, false, component);
  }

  public static ActivityNewOtherPersonPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewOtherPersonPageBinding bind(@NonNull View view, Object component) {
    // The cast narrows the result of ViewDataBinding.bind, which binds view against this layout
    // id.
    return (ActivityNewOtherPersonPageBinding)bind(component, view, R.layout.activity_new_other_person_page);
  }
}
