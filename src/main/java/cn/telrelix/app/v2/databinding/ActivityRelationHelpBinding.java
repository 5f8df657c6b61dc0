/*
 * Holds the relation help screen's two handles, the included white title bar binding and a
 * RecyclerView, each set once by the subclass constructor. The inflate overloads resolve to
 * R.layout.activity_relation_help, and the short forms supply DataBindingUtil's default component.
 * bindView binds an existing view through an overload named inflate that takes a View and calls
 * bind.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class ActivityRelationHelpBinding extends ViewDataBinding {
  public final CommonHeadWhiteBgBinding commonHead;

  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches, passed
   * straight to ViewDataBinding.
   */
  protected ActivityRelationHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.recyclerView = recyclerView;
  }

  public static ActivityRelationHelpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationHelpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRelationHelpBinding>inflateInternal(inflater, R.layout.activity_relation_help, root, attachToRoot, component);
  }

  public static ActivityRelationHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationHelpBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached and layout
    // parameters that depend on a parent are not applied.
    return ViewDataBinding.<ActivityRelationHelpBinding>inflateInternal(inflater, R.layout.activity_relation_help, null, false, component);
  }

  public static ActivityRelationHelpBinding bindView(View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationHelpBinding inflate(View view, Object component) {
    // Casts bind's result to this type for a view inflated from activity_relation_help.
    return (ActivityRelationHelpBinding)bind(component, view, R.layout.activity_relation_help);
  }
}
