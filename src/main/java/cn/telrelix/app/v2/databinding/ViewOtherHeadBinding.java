/*
 * Declares the binding type for the view_other_head layout and exposes four child views as final
 * fields: two ImageViews, a LinearLayout and a TextView. A subclass's constructor supplies them,
 * and each field keeps that value for the life of the binding. Instances come from the inflate
 * overloads or from binding an inflated root. The overloads without a component pass
 * DataBindingUtil's default component on, and ViewDataBinding builds the binding from the layout
 * id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOtherHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackClose;

  @NonNull
  public final ImageView ivMore;

  /**
   * A container, not a leaf view; the other three fields may sit inside it, depending on the
   * layout.
   */
  @NonNull
  public final LinearLayout llTopBarContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order of the view parameters, not their ids, fixes which field gets which view; subclasses
   * must keep this order.
   */
  protected ViewOtherHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackClose, ImageView ivMore, LinearLayout llTopBarContent, TextView tvTitle) {
    // The fields are set only after the base constructor finishes, and being final they never
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackClose = ivBackClose;
    this.ivMore = ivMore;
    this.llTopBarContent = llTopBarContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewOtherHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOtherHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding whose constructor fills the four fields.
    return ViewDataBinding.<ViewOtherHeadBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.view_other_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOtherHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOtherHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false give a detached root without parent layout params.
    return ViewDataBinding.<ViewOtherHeadBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.view_other_head, null, false, component);
  }

  public static ViewOtherHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOtherHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_other_head inflation, since the binding is looked up by this
    // layout id.
    return (ViewOtherHeadBinding)bind(component, view, cn.telrelix.app.v2.R.layout.view_other_head);
  }
}
