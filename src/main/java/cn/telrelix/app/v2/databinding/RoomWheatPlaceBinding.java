/*
 * Exposes the single RecyclerView of the room_wheat_place layout and provides static factories
 * that inflate R.layout.room_wheat_place or wrap a view already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * component-taking overload. That overload lets ViewDataBinding build the concrete binding, which
 * is returned as this type.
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

/**
 * The runtime creates instances through the static factories. recyclerView is set once, in the
 * constructor.
 */
public abstract class RoomWheatPlaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass passes the RecyclerView it found by id. _localFieldCount sizes the base class's
   * observable-field tracking.
   */
  protected RoomWheatPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RoomWheatPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RoomWheatPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime created. root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.room_wheat_place, root, attachToRoot, component);
  }

  @NonNull
  public static RoomWheatPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RoomWheatPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view whose root layout params are not resolved
    // against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.room_wheat_place, null, false, component);
  }

  public static RoomWheatPlaceBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static RoomWheatPlaceBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind asks the runtime for the binding registered for room_wheat_place over this view. The
    // cast assumes the view came from that layout.
    return (RoomWheatPlaceBinding)bind(component, view, R.layout.room_wheat_place);
  }
}
