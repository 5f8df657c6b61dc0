/*
 * Holds the typed, final view fields for the activity_new_login_two layout and the static entry
 * points that produce an instance. An instance comes either from inflating that layout, with or
 * without a parent, or from binding a view already inflated from it. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin, which calls ViewDataBinding.inflateInternal or bind with the layout id. A
 * subclass constructor looks the views up and passes them in, after which the fields never change.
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

public abstract class ActivityNewLoginTwoBinding extends ViewDataBinding {
  @NonNull
  public final DrawableVerticalButton btLastTimeLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLastGroup;

  @NonNull
  public final CheckBox loginInHitiTv;

  @NonNull
  public final DrawableVerticalButton tvLocationPhoneLogin;

  @NonNull
  public final TextView tvOtherLoginLeft;

  @NonNull
  public final TextView tvOtherLoginRight;

  /**
   * Views arrive by position, and several share a class: two DrawableVerticalButtons and two
   * TextViews. A swapped argument therefore compiles and silently puts, say, the left TextView in
   * tvOtherLoginRight.
   */
  protected ActivityNewLoginTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableVerticalButton btLastTimeLogin, ImageView ivLogo, LinearLayout llLastGroup,
      CheckBox loginInHitiTv, DrawableVerticalButton tvLocationPhoneLogin,
      TextView tvOtherLoginLeft, TextView tvOtherLoginRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLastTimeLogin = btLastTimeLogin;
    this.ivLogo = ivLogo;
    this.llLastGroup = llLastGroup;
    this.loginInHitiTv = loginInHitiTv;
    this.tvLocationPhoneLogin = tvLocationPhoneLogin;
    this.tvOtherLoginLeft = tvOtherLoginLeft;
    this.tvOtherLoginRight = tvOtherLoginRight;
  }

  @NonNull
  public static ActivityNewLoginTwoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLoginTwoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityNewLoginTwoBinding>inflateInternal(inflater, R.layout.activity_new_login_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewLoginTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLoginTwoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false give a root view with no parent, to be attached by the
    // caller.
    return ViewDataBinding.<ActivityNewLoginTwoBinding>inflateInternal(inflater, R.layout.activity_new_login_two, null, false, component);
  }

  public static ActivityNewLoginTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLoginTwoBinding bind(@NonNull View view, Object component) {
    return (ActivityNewLoginTwoBinding)bind(component, view, R.layout.activity_new_login_two);
  }
}
