/*
 * Declares typed handles for a layout with two DrawableVerticalButton actions, a logo image, an
 * agreement row with a CheckBox and a text view, and an SVGA animation view. A subclass fills each
 * handle once through the protected constructor. The static inflate and bind overloads all resolve
 * against the activity_new_login layout id. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated Object-typed variants.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.DrawableVerticalButton;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract, so a subclass that has mapped the inflated tree must supply the view references.
 */
public abstract class ActivityNewLoginBinding extends ViewDataBinding {
  @NonNull
  public final DrawableVerticalButton btLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final CheckBox rbAgree;

  /**
   * Held only as a reference; playback is driven elsewhere.
   */
  @NonNull
  public final SVGAImageView svgaAnimView;

  @NonNull
  public final DrawableVerticalButton throughLogin;

  @NonNull
  public final TextView tv1;

  protected ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableVerticalButton btLogin, ImageView ivLogo, LinearLayout llAgreement, CheckBox rbAgree,
      SVGAImageView svgaAnimView, DrawableVerticalButton throughLogin, TextView tv1) {
    // _localFieldCount goes to the base class unchanged. The view arguments are positional and
    // must follow this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.ivLogo = ivLogo;
    this.llAgreement = llAgreement;
    this.rbAgree = rbAgree;
    this.svgaAnimView = svgaAnimView;
    this.throughLogin = throughLogin;
    this.tv1 = tv1;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached, and LayoutInflater does not apply its layout_
    // attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent with false returns the detached root wrapped in a new binding.
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, null, false, component);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the parent-less overload, but inflation can use root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // When attachToRoot is true, the inflated tree is added to root during the call.
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, component);
  }

  public static ActivityNewLoginBinding bind(@NonNull View view) {
    // Binds views that were already inflated instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewLoginBinding bind(@NonNull View view, @NonNull Object component) {
    // The lookup is keyed on activity_new_login and the result is narrowed to this type.
    return (ActivityNewLoginBinding)bind(component, view, R.layout.activity_new_login);
  }
}
