/*
 * Gives screen code typed access to the act_bag layout through three public final fields: a
 * RecyclerView, the included white title header as its own binding, and a hint TextView. It also
 * supplies the static entry points that build a binding for that layout. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.act_bag, and the shorter overloads
 * only add DataBindingUtil.getDefaultComponent() as the component. The protected constructor fills
 * the fields once, from views that a subclass has already located.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class ActBagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final TextView tvBagHint;

  protected ActBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CommonHeadWhiteBgBinding titleBar, TextView tvBagHint) {
    // The base class stores the component, the root and the count of observable local fields
    // first, and the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvBagHint = tvBagHint;
  }

  @NonNull
  public static ActBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates act_bag into root when attachToRoot is true. The layout id selects which concrete
    // binding class is built for the result.
    return ViewDataBinding.<ActBagBinding>inflateInternal(inflater, R.layout.act_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root comes back detached, so its root layout_ attributes have
    // nothing to be resolved against until the caller adds it somewhere.
    return ViewDataBinding.<ActBagBinding>inflateInternal(inflater, R.layout.act_bag, null, false, component);
  }

  public static ActBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.act_bag, so the binding made for that
    // layout is an ActBagBinding.
    return (ActBagBinding)bind(component, view, R.layout.act_bag);
  }
}
