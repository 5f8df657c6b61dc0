/*
 * Exposes typed references to the views of the activity_attention layout: an included header
 * binding, a refresh container, a list and the root linear layout. Callers get an instance in one
 * of two ways: an inflate overload builds the layout, or bind attaches to a view that was already
 * inflated. Both paths end in ViewDataBinding, which creates the concrete subclass for this layout
 * id. Overloads without a component argument fill in DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAttentionBinding extends ViewDataBinding {
  /**
   * Binding of the included header, so the header's own views are reached through this object
   * rather than as direct fields here.
   */
  public final CommonHeadWhiteBgBinding headBinding;

  public final RecyclerView recyclerView;

  public final LinearLayout rootLayout;

  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Each argument is stored as given, so the implementation must pass its slot casts in exactly
   * this parameter order.
   */
  protected ActivityAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding headBinding, RecyclerView recyclerView, LinearLayout rootLayout,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBinding = headBinding;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public static ActivityAttentionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAttentionBinding>inflateInternal(inflater, R.layout.activity_attention, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the inflated root stays detached for the
   * caller to place.
   */
  public static ActivityAttentionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAttentionBinding>inflateInternal(inflater, R.layout.activity_attention, null, false, component);
  }

  public static ActivityAttentionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionBinding bind(View view, Object component) {
    return (ActivityAttentionBinding)bind(component, view, R.layout.activity_attention);
  }
}
