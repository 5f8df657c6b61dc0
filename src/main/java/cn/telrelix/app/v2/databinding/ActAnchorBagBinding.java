/*
 * Gives typed access to the views of the act_anchor_bag layout and creates or attaches that
 * binding. Every inflateLayout overload reaches ViewDataBinding.inflateInternal with
 * R.layout.act_anchor_bag, and every bindView reaches bind with that id. The forms that take no
 * component use DataBindingUtil.getDefaultComponent().
 */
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
 * Holds the views of the act_anchor_bag layout. titleBar is the binding of the included header,
 * and the other fields are the views with matching ids.
 */
public abstract class ActAnchorBagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the included layout's binding object, not a view.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final TextView tvGoldBeans;

  /**
   * The subclass must pass recyclerView, titleBar and tvGoldBeans in this order, and they are kept
   * as passed.
   */
  protected ActAnchorBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CommonHeadWhiteBgBinding titleBar, TextView tvGoldBeans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvGoldBeans = tvGoldBeans;
  }

  @NonNull
  public static ActAnchorBagBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnchorBagBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_anchor_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActAnchorBagBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnchorBagBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and takes no layout parameters from
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_anchor_bag, null, false, component);
  }

  public static ActAnchorBagBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAnchorBagBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_anchor_bag.
    return (ActAnchorBagBinding)bind(component, view, R.layout.act_anchor_bag);
  }
}
