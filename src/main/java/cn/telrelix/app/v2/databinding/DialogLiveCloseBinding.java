/*
 * Gives typed access to the dialog_live_close layout and exposes six TextViews as public final
 * fields, so holders reach them without an id lookup. A subclass constructor supplies the views
 * and this base constructor only stores them. The inflate overloads create the tree from a
 * LayoutInflater, and the bind overloads wrap a view already inflated from this layout. Overloads
 * without a component use DataBindingUtil's default one.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * All view fields are final and set once in the constructor, so they refer to the same views for
 * the life of the binding.
 */
public abstract class DialogLiveCloseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCloseRoom;

  @NonNull
  public final android.widget.TextView tvQq;

  @NonNull
  public final android.widget.TextView tvQqSpace;

  @NonNull
  public final android.widget.TextView tvReport;

  @NonNull
  public final android.widget.TextView tvWx;

  @NonNull
  public final android.widget.TextView tvWxSpace;

  /**
   * Views are matched by position only. All six share the type TextView, so passing them in
   * another order still compiles but wires the wrong views.
   */
  protected DialogLiveCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCloseRoom,
      android.widget.TextView tvQq,
      android.widget.TextView tvQqSpace,
      android.widget.TextView tvReport,
      android.widget.TextView tvWx,
      android.widget.TextView tvWxSpace) {
    // The parent is initialised first; the field stores that follow only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCloseRoom = tvCloseRoom;
    this.tvQq = tvQq;
    this.tvQqSpace = tvQqSpace;
    this.tvReport = tvReport;
    this.tvWx = tvWx;
    this.tvWxSpace = tvWxSpace;
  }

  @NonNull
  public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout params when present; the tree is added to it only if attachToRoot is true.
    return ViewDataBinding.<DialogLiveCloseBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_live_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<DialogLiveCloseBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_live_close, null, false, component);
  }

  public static DialogLiveCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_live_close, because that layout id picks
    // the binding class the base creates.
    return (DialogLiveCloseBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_live_close);
  }
}
