/*
 * Gives typed access to four views of the fragment_same_city layout: a RelativeLayout, a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout, held as final fields. The inflate
 * overloads build the tree from this layout's resource id, and the bind overloads wrap an existing
 * one. Both routes end in the data binding base class, which creates the subclass whose
 * constructor casts and passes in these views.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSameCityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout likeAnimationLayout;

  @NonNull
  public final android.widget.LinearLayout llWait;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass passes the four views already cast, in the order declared here, after the base
   * receives the component, root and observed-field count.
   */
  protected FragmentSameCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout likeAnimationLayout,
      android.widget.LinearLayout llWait,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeAnimationLayout = likeAnimationLayout;
    this.llWait = llWait;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, the same as calling the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the inflated tree stays
    // unattached.
    return ViewDataBinding.<FragmentSameCityBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_same_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentSameCityBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_same_city, null, false, component);
  }

  public static FragmentSameCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSameCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_same_city. The layout id tells the base class which binding
    // to produce.
    return (FragmentSameCityBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_same_city);
  }
}
