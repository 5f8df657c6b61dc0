/*
 * Exposes the views of fragment_enter_user_name: two EditText fields, one for a user name and one
 * for a promotion code, and a Button named btNext. The static inflate overloads either take a
 * parent and an attach flag or create the view detached. They fill in DataBindingUtil's default
 * component when none is given, and all of them end in inflateInternal with this layout id. bind
 * wraps an existing view.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class FragmentEnterUserNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etPromotionCode;

  @NonNull
  public final EditText etUserName;

  /**
   * The parameter order is button, promotion code, user name. The subclass casts its array slots
   * in that order, so a change here needs the same change there.
   */
  protected FragmentEnterUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, EditText etPromotionCode, EditText etUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etPromotionCode = etPromotionCode;
    this.etUserName = etUserName;
  }

  @NonNull
  public static FragmentEnterUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterUserNameBinding>inflateInternal(inflater, R.layout.fragment_enter_user_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterUserNameBinding>inflateInternal(inflater, R.layout.fragment_enter_user_name, null, false, component);
  }

  public static FragmentEnterUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterUserNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which holds only when view was inflated from
    // fragment_enter_user_name.
    return (FragmentEnterUserNameBinding)bind(component, view, R.layout.fragment_enter_user_name);
  }
}
