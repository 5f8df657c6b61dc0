/*
 * Gives code typed access to the certification center layout. The static inflate and bind methods
 * create or wrap that layout and return it as this abstract type, and a subclass supplies the
 * concrete views through the protected constructor. Inflation goes through
 * ViewDataBinding.inflateInternal with the layout id, and binding an existing view goes through
 * the inherited bind lookup. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor, so callers can read them as soon as inflate or bind returns.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for R.layout.activity_certification_center. Each public field holds a view from that
 * layout, except titleLayout, which holds the binding of the included header layout.
 */
public abstract class ActivityCertificationCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btAuthenticateSelf;

  @NonNull
  public final Button btRealName;

  @NonNull
  public final CommonHeadWhiteBgBinding titleLayout;

  @NonNull
  public final TextView ivAuthenticateSelf;

  @NonNull
  public final TextView ivRealName;

  @NonNull
  public final LinearLayout llAuthenticateSelfGroup;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its table of observed
   * fields; the subclass passes the number of fields it watches.
   */
  protected ActivityCertificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAuthenticateSelf, Button btRealName, CommonHeadWhiteBgBinding titleLayout,
      TextView ivAuthenticateSelf, TextView ivRealName, LinearLayout llAuthenticateSelfGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAuthenticateSelf = btAuthenticateSelf;
    this.btRealName = btRealName;
    this.titleLayout = titleLayout;
    this.ivAuthenticateSelf = ivAuthenticateSelf;
    this.ivRealName = ivRealName;
    this.llAuthenticateSelfGroup = llAuthenticateSelfGroup;
  }

  /**
   * root may be null, and the inflated layout is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationCenterBinding>inflateInternal(inflater, R.layout.activity_certification_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy itself.
   */
  @NonNull
  public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationCenterBinding>inflateInternal(inflater, R.layout.activity_certification_center, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_certification_center; the cast in the overload
   * below assumes the view came from that layout.
   */
  public static ActivityCertificationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCertificationCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCertificationCenterBinding)bind(component, view, R.layout.activity_certification_center);
  }
}
