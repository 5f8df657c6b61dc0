/*
 * Exposes a RecyclerView and three TextViews of the view_invite_anchor layout, plus static
 * factories that inflate R.layout.view_invite_anchor or wrap a view already inflated from it. The
 * fields are set once by a constructor that a concrete subclass calls with views it found by id.
 * The factories without a component argument fetch DataBindingUtil's default component and forward
 * to the overloads that take one. Those overloads let ViewDataBinding build the concrete binding
 * and return it as this type.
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

/**
 * The runtime creates instances through the static factories, never through direct construction.
 */
public abstract class ViewInviteAnchorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvCecal and tvCancel are separate TextView fields. Each receives whichever view the subclass
   * passes in its constructor position.
   */
  @NonNull
  public final TextView tvCecal;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvCancel;

  /**
   * Views are assigned by position: recyclerView, tvCecal, tvInvite, tvCancel. A subclass must
   * pass them in that order. _localFieldCount sizes observable-field tracking in the base class.
   */
  protected ViewInviteAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvCecal, TextView tvInvite, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCecal = tvCecal;
    this.tvInvite = tvInvite;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ViewInviteAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewInviteAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime created. root and
    // attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_invite_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInviteAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewInviteAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view whose root layout params are not resolved
    // against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_invite_anchor, null, false, component);
  }

  public static ViewInviteAnchorBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static ViewInviteAnchorBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind asks the runtime for the binding registered for view_invite_anchor over this view. The
    // cast assumes the view came from that layout.
    return (ViewInviteAnchorBinding)bind(component, view, R.layout.view_invite_anchor);
  }
}
