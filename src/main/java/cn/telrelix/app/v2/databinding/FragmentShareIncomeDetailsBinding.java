/*
 * Declares the typed handle for the fragment_share_income_details layout. It exposes three
 * TextViews, a RecyclerView and a SmartRefreshLayout from the SmartRefresh library as final
 * fields, filled once by a subclass through the constructor. The inflate overloads inflate the
 * layout and return its binding, and the bind overloads wrap a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that does the work.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShareIncomeDetailsBinding extends ViewDataBinding {
  /**
   * The view fields are assigned only in the constructor and are never reassigned.
   */
  @NonNull
  public final android.widget.TextView dayTotalIncome;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView selectTime;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView timeText;

  /**
   * Views must arrive in this order, which the subclass's slot casts have to match.
   * _localFieldCount is the number of observable fields the superclass tracks.
   */
  protected FragmentShareIncomeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dayTotalIncome,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView selectTime,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView timeText) {
    // The superclass receives the root before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTotalIncome = dayTotalIncome;
    this.recyclerView = recyclerView;
    this.selectTime = selectTime;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeText = timeText;
  }

  @NonNull
  public static FragmentShareIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and returns the binding for
    // the new tree.
    return ViewDataBinding.<FragmentShareIncomeDetailsBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_share_income_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached for the caller to
    // place.
    return ViewDataBinding.<FragmentShareIncomeDetailsBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_share_income_details, null, false, component);
  }

  public static FragmentShareIncomeDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareIncomeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built, so view should come from
    // fragment_share_income_details for this cast to hold.
    return (FragmentShareIncomeDetailsBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_share_income_details);
  }
}
