/*
 * Holds typed, final references to the views of the act_diamond_recharge layout. Static entry
 * points either inflate that layout or bind a view already inflated from it. Each entry point
 * without a component fills in DataBindingUtil's default component and passes it to its deprecated
 * twin. The twin hands the layout id to the ViewDataBinding helpers and casts the result to this
 * type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed references into act_diamond_recharge. titleBar is the binding of an included
 * layout, not a View.
 */
public abstract class ActDiamondRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServicePhone;

  /**
   * Fields are assigned once, in parameter order, so a subclass must pass the references in
   * exactly this order. _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActDiamondRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding titleBar, RecyclerView recyclerView,
      RelativeLayout rlBottom, SmartRefreshLayout smartRefreshLayout, TextView tvPay,
      TextView tvPrice, TextView tvServicePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvServicePhone = tvServicePhone;
  }

  @NonNull
  public static ActDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated tree is also added to it.
    return ViewDataBinding.<ActDiamondRechargeBinding>inflateInternal(inflater, R.layout.act_diamond_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachment is false, so the inflated root stands alone and the
    // caller must add it to a view tree.
    return ViewDataBinding.<ActDiamondRechargeBinding>inflateInternal(inflater, R.layout.act_diamond_recharge, null, false, component);
  }

  public static ActDiamondRechargeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDiamondRechargeBinding bindView(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_diamond_recharge layout. bind looks up the binding for that
    // layout id, and the cast narrows it to this type.
    return (ActDiamondRechargeBinding)bind(component, view, R.layout.act_diamond_recharge);
  }
}
