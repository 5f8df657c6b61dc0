/*
 * Gives typed access to the act_search_result views and offers static factories that inflate that
 * layout or bind an existing tree. The views are the root ConstraintLayout, the included header
 * binding, a RecyclerView and a SmartRefreshLayout. Inflate overloads that take a LayoutInflater
 * end in ViewDataBinding.inflateInternal with R.layout.act_search_result. bindView and the
 * View-taking inflate end in bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActSearchResultBinding extends ViewDataBinding {
  /**
   * The root view is exposed as a public field, so callers can reach it as a ConstraintLayout
   * without casting getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadWhiteBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The four views are stored in parameter order. The subclass must pass them in this order,
   * whatever their slot numbers are.
   */
  protected ActSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CommonHeadWhiteBgBinding commonHeadWhiteBg,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.commonHeadWhiteBg = commonHeadWhiteBg;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree joins root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSearchResultBinding>inflateInternal(inflater, R.layout.act_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActSearchResultBinding>inflateInternal(inflater, R.layout.act_search_result, null, false, component);
  }

  public static ActSearchResultBinding bindView(@NonNull View view) {
    // bindView delegates to the two-argument inflate that takes a View. That overload binds the
    // existing tree with bind and inflates nothing.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSearchResultBinding inflate(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is of another type.
    return (ActSearchResultBinding)bind(component, view, R.layout.act_search_result);
  }
}
