/*
 * Exposes two views of the fragment_jimu layout, a RelativeLayout and a StackCardsView, as final
 * fields, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component, so every path ends in ViewDataBinding's
 * inflateInternal or bind with the fragment_jimu layout id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentJimuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final com.beyondsw.lib.widget.StackCardsView stackCardsView;

  /**
   * A concrete subclass passes the views it found in the inflated tree, in this order;
   * _localFieldCount is how many observable fields it watches.
   */
  protected FragmentJimuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rootLayout,
      com.beyondsw.lib.widget.StackCardsView stackCardsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.stackCardsView = stackCardsView;
  }

  @NonNull
  public static FragmentJimuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJimuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root with attachToRoot true gets the new tree added as a
    // child; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentJimuBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_jimu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJimuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJimuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the returned root gets no layout parameters from a parent, and the caller
    // must attach it.
    return ViewDataBinding.<FragmentJimuBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_jimu, null, false, component);
  }

  public static FragmentJimuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over the given view's existing tree instead of inflating a new one.
    return (FragmentJimuBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_jimu);
  }
}
