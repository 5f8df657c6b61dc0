/*
 * Gives typed access to the views of the act_anchor_statistics layout and creates or attaches that
 * binding. The views include the header's binding, two RoundTextViews, a SmartRefreshLayout and a
 * RecyclerView. The three-argument and one-argument inflateLayout forms fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms. Those call
 * ViewDataBinding.inflateInternal with R.layout.act_anchor_statistics, and bindView works the same
 * way through bind.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the act_anchor_statistics layout. titleBar is the included header's
 * binding, and the other fields are the views with matching ids.
 */
public abstract class ActAnchorStatisticsBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included header; the header's views are reached through its
   * own fields.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvTimeEnd;

  @NonNull
  public final RoundTextView rtvTimeStart;

  /**
   * A container from the SmartRefreshLayout library that wraps its content for pull-to-refresh.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * The seven view arguments are stored as passed. The subclass must give them in this declared
   * order, which differs from the order of their slots.
   */
  protected ActAnchorStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding titleBar, LinearLayout llSelectTime, RecyclerView recyclerView,
      RoundTextView rtvTimeEnd, RoundTextView rtvTimeStart, SmartRefreshLayout smartRefreshLayout,
      TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.llSelectTime = llSelectTime;
    this.recyclerView = recyclerView;
    this.rtvTimeEnd = rtvTimeEnd;
    this.rtvTimeStart = rtvTimeStart;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  public static ActAnchorStatisticsBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, if one was set.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnchorStatisticsBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent of the inflated view; with false, root only
    // lends its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_anchor_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActAnchorStatisticsBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnchorStatisticsBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_anchor_statistics, null, false, component);
  }

  public static ActAnchorStatisticsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAnchorStatisticsBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for this layout id from a view that was already inflated.
    return (ActAnchorStatisticsBinding)bind(component, view, R.layout.act_anchor_statistics);
  }
}
