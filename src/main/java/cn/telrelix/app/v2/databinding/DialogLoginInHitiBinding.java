/*
 * Gives typed access to the dialog_login_in_hiti layout. tvCancel, tvConfirm and tvContent are
 * exposed as public final TextView fields, so holders need no id lookup. A subclass constructor
 * supplies the three views and this class only stores them. The inflate overloads create the tree
 * from a LayoutInflater, and bind wraps a view already inflated from this layout. Overloads
 * without a component use DataBindingUtil's default.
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
 * Each field is final and assigned once in the constructor, so it names the same view for the
 * whole life of the binding.
 */
public abstract class DialogLoginInHitiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Matching is by position: the three parameters share one type, so a swapped argument compiles
   * yet puts the wrong view into a field.
   */
  protected DialogLoginInHitiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogLoginInHitiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginInHitiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when given; the tree is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<DialogLoginInHitiBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_login_in_hiti, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginInHitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginInHitiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the root's placement to the caller.
    return ViewDataBinding.<DialogLoginInHitiBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_login_in_hiti, null, false, component);
  }

  public static DialogLoginInHitiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginInHitiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_login_in_hiti, since the layout id
    // decides which binding class is built.
    return (DialogLoginInHitiBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_login_in_hiti);
  }
}
