package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

/**
 * Binding for activity_change_coin. titleBar is the included header's binding; the other fields
 * are views with ids from the layout.
 */
public abstract class ActivityChangeCoinBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGoldBeans;

  @NonNull
  public final View view;

  /**
   * Fields are assigned once here and stay fixed for the life of the binding.
   */
  protected ActivityChangeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding titleBar, RecyclerView recyclerView, TextView tvGoldBeans,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.tvGoldBeans = tvGoldBeans;
    this.view = view;
  }

  @NonNull
  public static ActivityChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeCoinBinding>inflateInternal(inflater, R.layout.activity_change_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is attached nowhere until the caller adds it.
    return ViewDataBinding.<ActivityChangeCoinBinding>inflateInternal(inflater, R.layout.activity_change_coin, null, false, component);
  }

  public static ActivityChangeCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChangeCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_change_coin layout for the lookup by layout id to yield
    // this type.
    return (ActivityChangeCoinBinding)bind(component, view, R.layout.activity_change_coin);
  }
}
