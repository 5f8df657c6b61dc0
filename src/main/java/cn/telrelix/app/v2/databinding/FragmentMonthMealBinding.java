/*
 * Holds the two id-bearing views of fragment_month_meal, a RecyclerView and a RoundTextView, as
 * final fields set once by the protected constructor. The inflate methods build the tree from that
 * layout and the bind methods wrap an existing one. Overloads without a component argument fill in
 * DataBindingUtil's default component, and every path ends in ViewDataBinding, which creates the
 * subclass that supplies the views.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundTextView;

public abstract class FragmentMonthMealBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvPay;

  /**
   * The subclass passes slots 1 and 2 positionally into recyclerView and tvPay, so the parameter
   * order must stay as it is.
   */
  protected FragmentMonthMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RoundTextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvPay = tvPay;
  }

  @NonNull
  public static FragmentMonthMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthMealBinding>inflateInternal(inflater, R.layout.fragment_month_meal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentMonthMealBinding>inflateInternal(inflater, R.layout.fragment_month_meal, null, false, component);
  }

  public static FragmentMonthMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthMealBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMonthMealBinding)bind(component, view, R.layout.fragment_month_meal);
  }
}
