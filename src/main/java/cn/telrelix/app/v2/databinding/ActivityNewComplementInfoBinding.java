/*
 * Declares typed handles for a form layout with two side-by-side choices, each a ShadowLayout with
 * an icon and a label, an age picker, a promotion-code text field and a save button. A concrete
 * subclass fills every handle once through the protected constructor. The static inflate and bind
 * overloads all resolve against the activity_new_complement_info layout id. The overloads without
 * a component look up DataBindingUtil's default component and delegate to the deprecated
 * Object-typed variants. There is no included binding, so every field is a plain view.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.MyAgePickerView;

import com.lihang.ShadowLayout;

/**
 * Abstract, so that only a subclass that has mapped the inflated tree can create it.
 */
public abstract class ActivityNewComplementInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btSaveInfo;

  @NonNull
  public final EditText etPromotionCode;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWoman;

  /**
   * A custom picker view type; this binding only holds the reference and sets nothing on it.
   */
  @NonNull
  public final MyAgePickerView pickerview;

  @NonNull
  public final ShadowLayout slMan;

  @NonNull
  public final ShadowLayout slWoman;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  /**
   * The view arguments are positional and must follow this order; _localFieldCount goes to the
   * base class unchanged.
   */
  protected ActivityNewComplementInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSaveInfo, EditText etPromotionCode, ImageView ivMan,
      ImageView ivWoman, MyAgePickerView pickerview, ShadowLayout slMan, ShadowLayout slWoman,
      TextView tvMan, TextView tvWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSaveInfo = btSaveInfo;
    this.etPromotionCode = etPromotionCode;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.pickerview = pickerview;
    this.slMan = slMan;
    this.slWoman = slWoman;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @NonNull
  public static ActivityNewComplementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached, and LayoutInflater ignores the root's layout_
    // attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewComplementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent with false returns the detached root wrapped in a new binding.
    return ViewDataBinding.<ActivityNewComplementInfoBinding>inflateInternal(inflater, R.layout.activity_new_complement_info, null, false, component);
  }

  @NonNull
  public static ActivityNewComplementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the parent-less path, except root is available for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewComplementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // When attachToRoot is true, the new tree is added to root during inflation.
    return ViewDataBinding.<ActivityNewComplementInfoBinding>inflateInternal(inflater, R.layout.activity_new_complement_info, root, attachToRoot, component);
  }

  public static ActivityNewComplementInfoBinding bind(@NonNull View view) {
    // Binds views that were already inflated, for example by setContentView, without creating new
    // ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewComplementInfoBinding bind(@NonNull View view,
      @NonNull Object component) {
    // The lookup is keyed on activity_new_complement_info and the result is narrowed to this type.
    return (ActivityNewComplementInfoBinding)bind(component, view, R.layout.activity_new_complement_info);
  }
}
