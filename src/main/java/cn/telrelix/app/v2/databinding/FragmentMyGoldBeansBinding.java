/*
 * Gives typed access to the views of the fragment_my_gold_beans layout: one button and six text
 * views, held as final public fields. Every inflate and bind overload ends in the data binding
 * base class with this layout's resource id, so callers get back an instance whose fields were
 * filled in by the subclass constructor that resolved them from the inflated tree.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyGoldBeansBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btChangeCoin;

  @NonNull
  public final android.widget.TextView tvBalanceCoin;

  @NonNull
  public final android.widget.TextView tvBalanceMoney;

  @NonNull
  public final android.widget.TextView tvGoldBeansDraw;

  @NonNull
  public final android.widget.TextView tvGoldBeansIncome;

  @NonNull
  public final android.widget.TextView tvGoldBeansRate;

  @NonNull
  public final android.widget.TextView tvWithdraw;

  /**
   * Subclasses pass in views they already resolved from the inflated tree. The base constructor
   * takes the component, the root and the number of observed local fields before any field here is
   * assigned.
   */
  protected FragmentMyGoldBeansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btChangeCoin,
      android.widget.TextView tvBalanceCoin,
      android.widget.TextView tvBalanceMoney,
      android.widget.TextView tvGoldBeansDraw,
      android.widget.TextView tvGoldBeansIncome,
      android.widget.TextView tvGoldBeansRate,
      android.widget.TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangeCoin = btChangeCoin;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvGoldBeansDraw = tvGoldBeansDraw;
    this.tvGoldBeansIncome = tvGoldBeansIncome;
    this.tvGoldBeansRate = tvGoldBeansRate;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static FragmentMyGoldBeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default component, so this gives the same result as the four-argument
    // form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGoldBeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated by id. With attachToRoot false, root only supplies layout params and
    // the new tree is not added to it.
    return ViewDataBinding.<FragmentMyGoldBeansBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_my_gold_beans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGoldBeansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGoldBeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach give a detached tree whose root has no layout params taken
    // from a parent.
    return ViewDataBinding.<FragmentMyGoldBeansBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_my_gold_beans, null, false, component);
  }

  public static FragmentMyGoldBeansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGoldBeansBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_my_gold_beans, and the cast narrows the base
    // result to this type.
    return (FragmentMyGoldBeansBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_my_gold_beans);
  }
}
