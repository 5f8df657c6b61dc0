/*
 * Declares the typed handle for the fragment_select_topic layout, which exposes a single
 * RecyclerView. A subclass passes it in once through the constructor. The inflate overloads
 * inflate the layout and return its binding, and the bind overloads wrap an existing view. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelectTopicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass supplies recyclerView from slot 1 of its bindings array and passes 0 local
   * fields.
   */
  protected FragmentSelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and returns the binding.
    return ViewDataBinding.<FragmentSelectTopicBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_select_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach leave the inflated view detached.
    return ViewDataBinding.<FragmentSelectTopicBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_select_topic, null, false, component);
  }

  public static FragmentSelectTopicBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, so view should come from fragment_select_topic for this
    // cast to hold.
    return (FragmentSelectTopicBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_select_topic);
  }
}
