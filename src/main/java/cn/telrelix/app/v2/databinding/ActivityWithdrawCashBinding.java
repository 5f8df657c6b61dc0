/*
 * Declares typed handles for the views of the cash withdrawal layout, together with the static
 * entry points that create them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_withdraw_cash, and the bind overloads end in ViewDataBinding.bind with
 * the same layout id, so callers get a concrete binding without naming its class.
 * ActivityWithdrawCashBindingImpl locates each view and passes it to the protected constructor,
 * which only stores it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWithdrawCashBinding extends ViewDataBinding {

  /**
   * A binding for the included header layout rather than a View; the header's own views are
   * reached through its fields.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final TextView btChangeAlipay;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivAdStab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAdGroup;

  @NonNull
  public final RelativeLayout rlAlipayGroup;

  @NonNull
  public final RelativeLayout rlMayGroup;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAlipayNum;

  @NonNull
  public final TextView tvCoinRuler;

  @NonNull
  public final TextView tvMayCoin;

  @NonNull
  public final TextView tvMayMoney;

  /**
   * Parameters are in alphabetical order of the field names, not in the order the fields are
   * declared. Five TextViews and three RelativeLayouts are among them, so passing two of the same
   * type in each other's place still compiles.
   */
  protected ActivityWithdrawCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btChangeAlipay, Button btnCommit, ImageView ivAdStab, RecyclerView recyclerView,
      RelativeLayout rlAdGroup, RelativeLayout rlAlipayGroup, RelativeLayout rlMayGroup,
      SmartRefreshLayout smartRefreshLayout, CommonHeadWhiteBgBinding titleBar,
      TextView tvAlipayNum, TextView tvCoinRuler, TextView tvMayCoin, TextView tvMayMoney) {
    // _localFieldCount is the number of observable slots the base class reserves;
    // ActivityWithdrawCashBindingImpl passes 1, for titleBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangeAlipay = btChangeAlipay;
    this.btnCommit = btnCommit;
    this.ivAdStab = ivAdStab;
    this.recyclerView = recyclerView;
    this.rlAdGroup = rlAdGroup;
    this.rlAlipayGroup = rlAlipayGroup;
    this.rlMayGroup = rlMayGroup;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvAlipayNum = tvAlipayNum;
    this.tvCoinRuler = tvCoinRuler;
    this.tvMayCoin = tvMayCoin;
    this.tvMayMoney = tvMayMoney;
  }

  @NonNull
  public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_withdraw_cash under root, attaching it only when attachToRoot is true, and
    // returns the binding built for that layout id. A non-null root still supplies layout params
    // when not attached.
    return ViewDataBinding.<ActivityWithdrawCashBinding>inflateInternal(inflater, R.layout.activity_withdraw_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from one, so
    // the caller must add it to the view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawCashBinding>inflateInternal(inflater, R.layout.activity_withdraw_cash, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_withdraw_cash instead of inflating a new
   * one.
   */
  public static ActivityWithdrawCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (ActivityWithdrawCashBinding)bind(component, view, R.layout.activity_withdraw_cash);
  }
}
