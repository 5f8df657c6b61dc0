/*
 * Holds typed references to the views of layout activity_income_details that have an id, and the
 * binding of its included white header as titleBar. Static methods inflate the layout or bind an
 * existing view. The overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIncomeDetailsBinding extends ViewDataBinding {
  /**
   * This is the binding of the included header, not a view; the header's own views are reached
   * through it.
   */
  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar;

  /**
   * These two rows use the app's CustomInfoEditTextView type, while the other three are plain
   * TextViews.
   */
  @NonNull
  public final cn.telrelix.app.v2.view.CustomInfoEditTextView tvDetailsExpenditures;

  @NonNull
  public final cn.telrelix.app.v2.view.CustomInfoEditTextView tvIncomeBreakdown;

  @NonNull
  public final android.widget.TextView tvRechargeRecord;

  @NonNull
  public final android.widget.TextView tvShareIncome;

  @NonNull
  public final android.widget.TextView tvWithdrawalDetails;

  /**
   * _localFieldCount is the number of observed fields; the view references follow in field order.
   */
  protected ActivityIncomeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar,
      cn.telrelix.app.v2.view.CustomInfoEditTextView tvDetailsExpenditures,
      cn.telrelix.app.v2.view.CustomInfoEditTextView tvIncomeBreakdown,
      android.widget.TextView tvRechargeRecord,
      android.widget.TextView tvShareIncome,
      android.widget.TextView tvWithdrawalDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvDetailsExpenditures = tvDetailsExpenditures;
    this.tvIncomeBreakdown = tvIncomeBreakdown;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvShareIncome = tvShareIncome;
    this.tvWithdrawalDetails = tvWithdrawalDetails;
  }

  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityIncomeDetailsBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_income_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityIncomeDetailsBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_income_details, null, false, component);
  }

  public static ActivityIncomeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_income_details layout.
    return (ActivityIncomeDetailsBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_income_details);
  }
}
