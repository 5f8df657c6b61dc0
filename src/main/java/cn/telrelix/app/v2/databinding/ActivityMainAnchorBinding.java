/*
 * Gives typed access to the activity_main_anchor layout. It exposes the bottom navigation view,
 * the match countdown TextView and four RelativeLayout groups as public final fields, all set once
 * in the constructor. The inflate overloads create a new view tree from that layout, and bind
 * wraps one that already exists. Overloads without a component pass DataBindingUtil's default
 * component to the ones that take it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainAnchorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout llMatchGroup;

  @NonNull
  public final android.widget.RelativeLayout llMatchTextGroup;

  @NonNull
  public final android.widget.RelativeLayout llMatchVideoGroup;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView navView;

  @NonNull
  public final android.widget.RelativeLayout rlMainMatchCallGroup;

  @NonNull
  public final android.widget.TextView tvMatchCountdown;

  /**
   * Each argument is a view already found by the concrete subclass. The base constructor receives
   * the root and the count of observable fields, and the view fields are then assigned in
   * declaration order.
   */
  protected ActivityMainAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout llMatchGroup,
      android.widget.RelativeLayout llMatchTextGroup,
      android.widget.RelativeLayout llMatchVideoGroup,
      com.google.android.material.bottomnavigation.BottomNavigationView navView,
      android.widget.RelativeLayout rlMainMatchCallGroup,
      android.widget.TextView tvMatchCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMatchGroup = llMatchGroup;
    this.llMatchTextGroup = llMatchTextGroup;
    this.llMatchVideoGroup = llMatchVideoGroup;
    this.navView = navView;
    this.rlMainMatchCallGroup = rlMainMatchCallGroup;
    this.tvMatchCountdown = tvMatchCountdown;
  }

  @NonNull
  public static ActivityMainAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main_anchor and returns its binding. With attachToRoot false, root
    // supplies only layout parameters.
    return ViewDataBinding.<ActivityMainAnchorBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_main_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns a root view that has not been added to any
    // hierarchy.
    return ViewDataBinding.<ActivityMainAnchorBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_main_anchor, null, false, component);
  }

  public static ActivityMainAnchorBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding registered for activity_main_anchor on the view and casts it to this
    // class.
    return (ActivityMainAnchorBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_main_anchor);
  }
}
