/*
 * Abstract binding for the fragment_share_income_rank layout that exposes four views as final
 * fields set once by the constructor, plus static inflate and bind factories. The inflate and bind
 * overloads that take no component fill in DataBindingUtil's default component. They forward to
 * their deprecated overloads, which hand the layout id to ViewDataBinding's inflateInternal or
 * bind and cast the result.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShareIncomeRankBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView selectTimeIcon;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView timeText;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl subclass passes 0.
   */
  protected FragmentShareIncomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.ImageView selectTimeIcon,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.selectTimeIcon = selectTimeIcon;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeText = timeText;
  }

  @NonNull
  public static FragmentShareIncomeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareIncomeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_share_income_rank and adds it to root when attachToRoot is true; root may
    // be null, in which case nothing is attached.
    return ViewDataBinding.<FragmentShareIncomeRankBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_share_income_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareIncomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareIncomeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentShareIncomeRankBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_share_income_rank, null, false, component);
  }

  public static FragmentShareIncomeRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareIncomeRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_share_income_rank and casts the result to
    // this type.
    return (FragmentShareIncomeRankBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_share_income_rank);
  }
}
