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
 * Holder for activity_user_grade. commonHead is the nested binding of the included header, not a
 * plain view.
 */
public abstract class ActivityUserGradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LinearLayout infoUserLayout;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final TextView gradeContentText;

  @NonNull
  public final TextView gradeRateText;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView gradeUpText;

  @NonNull
  public final TextView tvLvGradeStr;

  @NonNull
  public final TextView userNameText;

  /**
   * Argument order must match the slot order the subclass passes. With nine TextViews in a row, a
   * swap still compiles but shows text in the wrong view.
   */
  protected ActivityUserGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, CommonHeadWhiteBgBinding commonHead, CircleImageView headImage,
      LinearLayout infoUserLayout, LinearLayout llGradeBg, TextView gradeContentText,
      TextView gradeRateText, TextView tvGradeStr, TextView gradeUpText, TextView tvLvGradeStr,
      TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.commonHead = commonHead;
    this.headImage = headImage;
    this.infoUserLayout = infoUserLayout;
    this.llGradeBg = llGradeBg;
    this.gradeContentText = gradeContentText;
    this.gradeRateText = gradeRateText;
    this.tvGradeStr = tvGradeStr;
    this.gradeUpText = gradeUpText;
    this.tvLvGradeStr = tvLvGradeStr;
    this.userNameText = userNameText;
  }

  @NonNull
  public static ActivityUserGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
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
    // Inflates with no parent; the caller attaches the root view itself.
    return ViewDataBinding.<ActivityUserGradeBinding>inflateInternal(inflater, R.layout.activity_user_grade, null, false, component);
  }

  public static ActivityUserGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_user_grade.
    return (ActivityUserGradeBinding)bind(component, view, R.layout.activity_user_grade);
  }
}
