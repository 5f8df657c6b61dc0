/*
 * Gives typed access to the activity_match_new2 layout. It exposes the included white-background
 * header binding, a RecyclerView, a SmartRefreshLayout and a hint TextView as public final fields,
 * all set in the constructor. The inflate overloads create a new tree from the layout, and the
 * bind overloads wrap one already inflated. Overloads without a component pass DataBindingUtil's
 * default component on.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMatchNew2Binding extends ViewDataBinding {
  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView tvSpecialOfferHint;

  /**
   * The concrete subclass passes in the header binding and the views it has found. The base class
   * receives the root and the observable field count before the fields are stored.
   */
  protected ActivityMatchNew2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding commonHead,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView tvSpecialOfferHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSpecialOfferHint = tvSpecialOfferHint;
  }

  @NonNull
  public static ActivityMatchNew2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchNew2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_match_new2 by resource id. If attachToRoot is true, the
    // new tree is added under root.
    return ViewDataBinding.<ActivityMatchNew2Binding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_match_new2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchNew2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns a root view that is not attached anywhere.
    return ViewDataBinding.<ActivityMatchNew2Binding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_match_new2, null, false, component);
  }

  public static ActivityMatchNew2Binding bind(@NonNull View view) {
    // Wraps a view inflated earlier, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchNew2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_match_new2 on the view and casts it to this class.
    return (ActivityMatchNew2Binding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_match_new2);
  }
}
