/*
 * Typed access to the activity_welcome layout: two ImageViews, a LinearLayout, a RelativeLayout
 * and a TextView, all held as public final fields. The layout includes no other layouts and
 * observes nothing. Callers get an instance from the static inflate or bind methods. The overloads
 * without a component argument pass DataBindingUtil's default component to a deprecated overload,
 * which calls ViewDataBinding.inflateInternal or bind with this layout id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSplashBg;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.LinearLayout splashBgLayout;

  @NonNull
  public final android.widget.RelativeLayout rlRoot;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The views arrive already resolved and are only stored; the subclass decides how many fields to
   * observe.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSplashBg,
      android.widget.ImageView ivLogo,
      android.widget.LinearLayout splashBgLayout,
      android.widget.RelativeLayout rlRoot,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplashBg = ivSplashBg;
    this.ivLogo = ivLogo;
    this.splashBgLayout = splashBgLayout;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params,
    // and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view carries no parent-supplied layout
    // params.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_welcome, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from activity_welcome.
    return (ActivityWelcomeBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_welcome);
  }
}
