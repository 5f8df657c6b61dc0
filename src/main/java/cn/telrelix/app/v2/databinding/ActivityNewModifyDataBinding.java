/*
 * Gives typed, final access to the activity_new_modify_data layout's included header binding, its
 * RecyclerView and its SmartRefreshLayout. It also offers static inflate and bind entry points for
 * that layout. Each overload without a component passes DataBindingUtil.getDefaultComponent() to
 * its deprecated twin, which calls ViewDataBinding.inflateInternal or bind with the layout id.
 * commonHeadWhiteBg is a nested binding, and the subclass forwards invalidation, pending checks,
 * rebinds and lifecycle to it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityNewModifyDataBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadWhiteBg;

  @NonNull
  public final RecyclerView rvUserInfo;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * rvUserInfo precedes smartRefreshLayout in the parameters even though its view sits in a later
   * slot, so callers must follow this order, not slot order.
   */
  protected ActivityNewModifyDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadWhiteBgBinding commonHeadWhiteBg, RecyclerView rvUserInfo,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeadWhiteBg = commonHeadWhiteBg;
    this.rvUserInfo = rvUserInfo;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityNewModifyDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewModifyDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityNewModifyDataBinding>inflateInternal(inflater, R.layout.activity_new_modify_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewModifyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewModifyDataBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityNewModifyDataBinding>inflateInternal(inflater, R.layout.activity_new_modify_data, null, false, component);
  }

  public static ActivityNewModifyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewModifyDataBinding bind(@NonNull View view, Object component) {
    // bind returns the binding for view as the base type; the cast narrows it to this layout's
    // binding.
    return (ActivityNewModifyDataBinding)bind(component, view, R.layout.activity_new_modify_data);
  }
}
