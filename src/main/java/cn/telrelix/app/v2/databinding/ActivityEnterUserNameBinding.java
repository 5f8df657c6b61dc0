/*
 * Exposes the views of the activity_enter_user_name layout: an included header binding, fields for
 * a user name and a promotion code, and a next image. Static inflate overloads create the binding
 * from R.layout.activity_enter_user_name through ViewDataBinding.inflateInternal. bind wraps an
 * existing view. Each overload lacking a component argument calls its component-taking twin with
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityEnterUserNameBinding extends ViewDataBinding {
  @Nullable
  public final CommonHeadWhiteBgBinding commonHeadBinding;

  @NonNull
  public final EditText etPromotionCode;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivNext;

  /**
   * Argument order is header, promotion code, user name, image; the Impl subclass must cast its
   * slots in that order.
   */
  protected ActivityEnterUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHeadBinding, EditText etPromotionCode, EditText etUserName,
      ImageView ivNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeadBinding = commonHeadBinding;
    this.etPromotionCode = etPromotionCode;
    this.etUserName = etUserName;
    this.ivNext = ivNext;
  }

  @NonNull
  public static ActivityEnterUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params to the inflated view, and attachToRoot chooses whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterUserNameBinding>inflateInternal(inflater, R.layout.activity_enter_user_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned unattached and without
    // parent-derived layout params.
    return ViewDataBinding.<ActivityEnterUserNameBinding>inflateInternal(inflater, R.layout.activity_enter_user_name, null, false, component);
  }

  public static ActivityEnterUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterUserNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind find the matching binding type for the view.
    return (ActivityEnterUserNameBinding)bind(component, view, R.layout.activity_enter_user_name);
  }
}
