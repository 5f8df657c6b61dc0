/*
 * Gives typed access to the three text views of the dialog_message_operating layout, tvName,
 * tvDelete and tvSticky, through final fields set by the protected constructor. The inflate
 * overloads create a fresh view tree from that layout, either under a given parent or without one,
 * and bind wraps an existing tree. Each path ends in ViewDataBinding with the same layout id and,
 * unless one is given, the default binding component.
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

import cn.telrelix.app.v2.R;

public abstract class DialogMessageOperatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSticky;

  /**
   * All three arguments are TextViews, so the compiler cannot catch a swapped order; the subclass
   * must pass delete, name and sticky in exactly this sequence.
   */
  protected DialogMessageOperatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvName, TextView tvSticky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvSticky = tvSticky;
  }

  @NonNull
  public static DialogMessageOperatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageOperatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMessageOperatingBinding>inflateInternal(inflater, R.layout.dialog_message_operating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageOperatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageOperatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMessageOperatingBinding>inflateInternal(inflater, R.layout.dialog_message_operating, null, false, component);
  }

  @NonNull
  public static DialogMessageOperatingBinding bind(@NonNull View view) {
    // Suits a view tree that was inflated from dialog_message_operating by other means; inflate
    // covers the case where no tree exists yet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageOperatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMessageOperatingBinding)bind(component, view, R.layout.dialog_message_operating);
  }
}
