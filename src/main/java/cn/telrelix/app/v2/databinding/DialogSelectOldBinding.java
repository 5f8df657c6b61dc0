/*
 * Holds typed references to the five views of the dialog_select_old layout (two MyAgePickerView
 * pickers, a title RelativeLayout and two TextViews) and offers static ways to obtain an instance.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_select_old,
 * filling in the default binding component or a null parent where the caller gives none.
 * bindDefault and bind attach to a view that is already inflated. The constructor is protected, so
 * instances come from a concrete subclass that supplies the views, and the final fields are set
 * once there.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.MyAgePickerView;

public abstract class DialogSelectOldBinding extends ViewDataBinding {
  @NonNull
  public final MyAgePickerView pickerviewEnd;

  @NonNull
  public final MyAgePickerView pickerviewStart;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCecal;

  @NonNull
  public final TextView tvSure;

  protected DialogSelectOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAgePickerView pickerviewEnd, MyAgePickerView pickerviewStart, RelativeLayout rlTitle,
      TextView tvCecal, TextView tvSure) {
    // The base constructor takes the component, the root view and the count of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerviewEnd = pickerviewEnd;
    this.pickerviewStart = pickerviewStart;
    this.rlTitle = rlTitle;
    this.tvCecal = tvCecal;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogSelectOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectOldBinding>inflateInternal(inflater, R.layout.dialog_select_old, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the inflated view is not added to any
    // container, so the caller must place it.
    return ViewDataBinding.<DialogSelectOldBinding>inflateInternal(inflater, R.layout.dialog_select_old, null, false, component);
  }

  public static DialogSelectOldBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectOldBinding)bind(component, view, R.layout.dialog_select_old);
  }
}
