/*
 * Holds typed references to the activity_edit_user_info layout: an included header binding, a
 * user-info RecyclerView and the SmartRefreshLayout around it. Static inflate overloads build the
 * binding from the layout resource via ViewDataBinding.inflateInternal. bind attaches to an
 * existing view. Variants without a component argument forward to the component-taking variant
 * with DataBindingUtil.getDefaultComponent(), and those are marked @Deprecated.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
  @Nullable
  public final CommonHeadWhiteBgBinding commonHeadBinding;

  @NonNull
  public final RecyclerView rvUserInfo;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The constructor stores references only; finding the views is left to the subclass that calls
   * it.
   */
  protected ActivityEditUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadWhiteBgBinding commonHeadBinding, RecyclerView rvUserInfo,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeadBinding = commonHeadBinding;
    this.rvUserInfo = rvUserInfo;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_user_info and returns the binding built for
    // it, cast to this type.
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached view with no parent layout params.
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, component);
  }

  public static ActivityEditUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind locate the matching binding type for the given view.
    return (ActivityEditUserInfoBinding)bind(component, view, R.layout.activity_edit_user_info);
  }
}
