/*
 * Holds typed, final references to the views of the includ_register_info layout and offers static
 * helpers that inflate or bind that layout. The views are an age picker, a man choice and a woman
 * choice (each made of a ShadowLayout, an ImageView and a TextView) and a promotion code input.
 * Every inflate overload ends in inflateInternal with that layout id, and the bind overloads end
 * in ViewDataBinding.bind. Callers therefore get a concrete binding whose fields were filled by
 * the subclass constructor, and the fields are assigned once and never change afterward.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.view.CustomInfoEditTextView;
import cn.telrelix.app.v2.view.MyAgePickerView;

import com.lihang.ShadowLayout;

public abstract class IncludRegisterInfoBinding extends ViewDataBinding {
  @NonNull
  public final MyAgePickerView agePicker;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final CustomInfoEditTextView promotionCodeInput;

  @NonNull
  public final ShadowLayout slMan;

  @NonNull
  public final ShadowLayout slWoman;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  protected IncludRegisterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAgePickerView agePicker, ImageView ivMan, ImageView ivWoman,
      CustomInfoEditTextView promotionCodeInput, ShadowLayout slMan, ShadowLayout slWoman,
      TextView tvMan, TextView tvWoman) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.agePicker = agePicker;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.promotionCodeInput = promotionCodeInput;
    this.slMan = slMan;
    this.slWoman = slWoman;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @NonNull
  public static IncludRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludRegisterInfoBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.includ_register_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<IncludRegisterInfoBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.includ_register_info, null, false, component);
  }

  public static IncludRegisterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludRegisterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an includ_register_info layout.
    return (IncludRegisterInfoBinding)bind(component, view, cn.telrelix.app.v2.R.layout.includ_register_info);
  }
}
