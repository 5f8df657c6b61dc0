/*
 * Declares the typed view holder for activity_user_grade: ten plain views plus the included
 * header, all final public fields set once in the constructor. There is no root-layout field; the
 * root is reached through getRoot(). The static factories inflate the layout or attach to an
 * existing root, and every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_user_grade.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.imageview.CircleImageView;

/**
 * Holder for activity_user_grade. titleBar is the nested binding of the included header, not a
 * plain view.
 */
public abstract class ActivityUserGradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * Same CommonHeadWhiteBgBinding type that the dynamic and info screens expose as commonHead;
   * only the field name differs.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  /**
   * CircleImageView from the common view library; if the layout uses another class here, the
   * subclass's cast throws ClassCastException.
   */
  @NonNull
  public final CircleImageView headImageIv;

  @NonNull
  public final LinearLayout infoUser;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final TextView tvGradeContent;

  @NonNull
  public final TextView tvGradeRate;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvGradeUp;

  @NonNull
  public final TextView tvLvGradeStr;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow this field order; the subclass feeds each one from its slot index, so
   * changing the order here needs the same change there.
   */
  protected ActivityUserGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, CommonHeadWhiteBgBinding titleBar, CircleImageView headImageIv,
      LinearLayout infoUser, LinearLayout llGradeBg, TextView tvGradeContent,
      TextView tvGradeRate, TextView tvGradeStr, TextView tvGradeUp, TextView tvLvGradeStr,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.titleBar = titleBar;
    this.headImageIv = headImageIv;
    this.infoUser = infoUser;
    this.llGradeBg = llGradeBg;
    this.tvGradeContent = tvGradeContent;
    this.tvGradeRate = tvGradeRate;
    this.tvGradeStr = tvGradeStr;
    this.tvGradeUp = tvGradeUp;
    this.tvLvGradeStr = tvLvGradeStr;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityUserGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate here with the default component, giving one working
    // path per factory shape.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserGradeBinding>inflateInternal(inflater, R.layout.activity_user_grade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityUserGradeBinding>inflateInternal(inflater, R.layout.activity_user_grade, null, false, component);
  }

  public static ActivityUserGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_user_grade layout, and the cast assumes the library
    // returned this layout's binding.
    return (ActivityUserGradeBinding)bind(component, view, R.layout.activity_user_grade);
  }
}
