/*
 * Exposes ten views of the fragment_my_coin layout as final fields: eight TextViews and two
 * CustomInfoEditTextViews. Static factories either inflate the layout or wrap a view already
 * inflated from it; overloads without a component argument forward DataBindingUtil's default
 * component to deprecated twins, which call ViewDataBinding's inflateInternal or bind with the
 * fragment_my_coin layout id. Fields are assigned once and callers use them directly.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyCoinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBalanceCoin;

  @NonNull
  public final android.widget.TextView tvBalanceMoney;

  @NonNull
  public final android.widget.TextView tvCoinDetails;

  @NonNull
  public final android.widget.TextView tvCoinRate;

  @NonNull
  public final android.widget.TextView tvDayTotalIncome;

  /**
   * One of the two fields typed as the app's CustomInfoEditTextView; tvIncomeBreakdown is the
   * other.
   */
  @NonNull
  public final cn.telrelix.app.v2.view.CustomInfoEditTextView tvDetailsExpenditures;

  @NonNull
  public final cn.telrelix.app.v2.view.CustomInfoEditTextView tvIncomeBreakdown;

  @NonNull
  public final android.widget.TextView tvRechargeRecord;

  @NonNull
  public final android.widget.TextView tvWithdraw;

  @NonNull
  public final android.widget.TextView tvWithdrawalDetails;

  /**
   * A subclass must pass the views in this exact order; the first five and last three parameters
   * are all TextView, and the two in between share a type too, so swapping any same-typed pair
   * compiles but wires a field to the wrong view.
   */
  protected FragmentMyCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBalanceCoin,
      android.widget.TextView tvBalanceMoney,
      android.widget.TextView tvCoinDetails,
      android.widget.TextView tvCoinRate,
      android.widget.TextView tvDayTotalIncome,
      cn.telrelix.app.v2.view.CustomInfoEditTextView tvDetailsExpenditures,
      cn.telrelix.app.v2.view.CustomInfoEditTextView tvIncomeBreakdown,
      android.widget.TextView tvRechargeRecord,
      android.widget.TextView tvWithdraw,
      android.widget.TextView tvWithdrawalDetails) {
    // Base setup runs before the ten final fields each receive their one value.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvCoinDetails = tvCoinDetails;
    this.tvCoinRate = tvCoinRate;
    this.tvDayTotalIncome = tvDayTotalIncome;
    this.tvDetailsExpenditures = tvDetailsExpenditures;
    this.tvIncomeBreakdown = tvIncomeBreakdown;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawalDetails = tvWithdrawalDetails;
  }

  @NonNull
  public static FragmentMyCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true with a non-null root adds the tree to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentMyCoinBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_my_coin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root without parent layout parameters; the caller attaches it.
    return ViewDataBinding.<FragmentMyCoinBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_my_coin, null, false, component);
  }

  public static FragmentMyCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates no views: the binding is laid over the tree the given view already has.
    return (FragmentMyCoinBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_my_coin);
  }
}
