/*
 * Holds typed references to the three buttons and the included header binding of the withdrawal
 * conditions layout, and offers static ways to obtain them. The LayoutInflater overloads inflate
 * R.layout.activity_withdrawal_conditions through ViewDataBinding.inflateInternal. fromView and
 * the View-taking inflate instead wrap an already inflated view through bind.
 * ActivityWithdrawalConditionsBindingImpl supplies the views to the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityWithdrawalConditionsBinding extends ViewDataBinding {

  @NonNull
  public final Button btAliPay;

  @NonNull
  public final Button btRealpersonauthok;

  @NonNull
  public final Button btnCommit;

  /**
   * A binding rather than a View; the header layout's own views are reached through its fields.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding includedHead;

  /**
   * btAliPay, btRealpersonauthok and btnCommit are all Buttons, so a swapped argument compiles and
   * binds the wrong button.
   */
  protected ActivityWithdrawalConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAliPay, Button btRealpersonauthok, Button btnCommit,
      CommonHeadWhiteBgBinding includedHead) {
    // _localFieldCount reserves observable slots in the base class;
    // ActivityWithdrawalConditionsBindingImpl passes 1, for includedHead.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAliPay = btAliPay;
    this.btRealpersonauthok = btRealpersonauthok;
    this.btnCommit = btnCommit;
    this.includedHead = includedHead;
  }

  @NonNull
  public static ActivityWithdrawalConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalConditionsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from one; the
    // caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalConditionsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_conditions, null, false, component);
  }

  /**
   * Nothing is inflated here. The View-taking inflate overload binds view, which must be the root
   * of an activity_withdrawal_conditions hierarchy.
   */
  public static ActivityWithdrawalConditionsBinding fromView(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalConditionsBinding inflate(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind choosing the binding class from the layout id.
    return (ActivityWithdrawalConditionsBinding)bind(component, view, R.layout.activity_withdrawal_conditions);
  }
}
