/*
 * Gives typed access to the one id-tagged view of fragment_greet_message, a RecyclerView, and
 * offers static factories that inflate that layout or wrap a view already inflated from it. The
 * four inflate overloads funnel into two ViewDataBinding.inflateInternal calls keyed by the layout
 * id. The overloads without a component argument pass DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGreetMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentGreetMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here, so the field refers to the same RecyclerView for the life of the
    // binding.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGreetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGreetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root. When
    // attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentGreetMessageBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_greet_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGreetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGreetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGreetMessageBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_greet_message, null, false, component);
  }

  public static FragmentGreetMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGreetMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for views inflated from fragment_greet_message.
    return (FragmentGreetMessageBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_greet_message);
  }
}
