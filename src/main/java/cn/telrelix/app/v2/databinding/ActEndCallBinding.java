/*
 * Exposes the views of R.layout.act_end_call as typed final fields and creates instances either by
 * inflating that layout or by binding an already inflated root. Every factory overload passes the
 * same layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the concrete
 * subclass for that id finds the views and hands them to the protected constructor. Callers read
 * the fields once the binding exists.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActEndCallBinding extends ViewDataBinding {
  @NonNull
  public final Button btAgainCall;

  @NonNull
  public final Button btSendMessage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFreeUnlimitedPlay;

  @NonNull
  public final TextView tvJoinMembership;

  @NonNull
  public final TextView tvThisConsume;

  @NonNull
  public final TextView tvVipYi;

  @NonNull
  public final View view;

  /**
   * Stores the views exactly as they are handed in. The subclass picks each one from its mapped
   * bindings array, so a field is only as right as that id-to-slot mapping. _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected ActEndCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAgainCall, Button btSendMessage, ImageView ivClose,
      TextView tvFreeUnlimitedPlay, TextView tvJoinMembership, TextView tvThisConsume,
      TextView tvVipYi, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgainCall = btAgainCall;
    this.btSendMessage = btSendMessage;
    this.ivClose = ivClose;
    this.tvFreeUnlimitedPlay = tvFreeUnlimitedPlay;
    this.tvJoinMembership = tvJoinMembership;
    this.tvThisConsume = tvThisConsume;
    this.tvVipYi = tvVipYi;
    this.view = view;
  }

  @NonNull
  public static ActEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEndCallBinding>inflateInternal(inflater, R.layout.act_end_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActEndCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return ViewDataBinding.<ActEndCallBinding>inflateInternal(inflater, R.layout.act_end_call, null, false, component);
  }

  public static ActEndCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEndCallBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated act_end_call layout; the binding found for that layout
    // id is cast to this type.
    return (ActEndCallBinding)bind(component, view, R.layout.act_end_call);
  }
}
