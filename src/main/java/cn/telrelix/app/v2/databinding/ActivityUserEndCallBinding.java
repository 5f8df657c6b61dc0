/*
 * Holds direct references to the fourteen views of activity_user_end_call, the root RelativeLayout
 * among them, as final public fields filled once by the constructor. The static factories either
 * inflate the layout or bind an existing root. Each inflate path ends in
 * ViewDataBinding.inflateInternal and each bind path in ViewDataBinding.bind, all with
 * R.layout.activity_user_end_call, so the library supplies the concrete subclass.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.imageview.CircleImageView;

public abstract class ActivityUserEndCallBinding extends ViewDataBinding {
  @NonNull
  public final Button btAgainCall;

  @NonNull
  public final Button btSendMessage;

  /**
   * CircleImageView comes from the common view library rather than the platform; if the layout
   * puts another view class there, the subclass's cast throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseBack;

  /**
   * The root is a public field here, while the other bindings in this package keep their root
   * layout as a private field of the subclass.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvCallCoin;

  @NonNull
  public final TextView tvCallDiscount;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvCoinContent;

  @NonNull
  public final TextView tvLookMoney;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as View, so just the base View API is available through this field.
   */
  @NonNull
  public final View view;

  /**
   * Parameters come in alphabetical order of field name, not layout order; the subclass feeds each
   * from its slot index, so reordering here needs the same change there.
   */
  protected ActivityUserEndCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAgainCall, Button btSendMessage, CircleImageView civHeader,
      ImageView ivBg, ImageView ivCloseBack, RelativeLayout rootLayout,
      TextView tvCallCoin, TextView tvCallDiscount, TextView tvCallTime,
      TextView tvCallType, TextView tvCoinContent, TextView tvLookMoney,
      TextView tvUserName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgainCall = btAgainCall;
    this.btSendMessage = btSendMessage;
    this.civHeader = civHeader;
    this.ivBg = ivBg;
    this.ivCloseBack = ivCloseBack;
    this.rootLayout = rootLayout;
    this.tvCallCoin = tvCallCoin;
    this.tvCallDiscount = tvCallDiscount;
    this.tvCallTime = tvCallTime;
    this.tvCallType = tvCallType;
    this.tvCoinContent = tvCoinContent;
    this.tvLookMoney = tvLookMoney;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  @NonNull
  public static ActivityUserEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate here with the default component, giving one working
    // path per factory shape.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserEndCallBinding>inflateInternal(inflater, R.layout.activity_user_end_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserEndCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityUserEndCallBinding>inflateInternal(inflater, R.layout.activity_user_end_call, null, false, component);
  }

  public static ActivityUserEndCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserEndCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_user_end_call layout, and the cast assumes the
    // library returned this layout's binding.
    return (ActivityUserEndCallBinding)bind(component, view, R.layout.activity_user_end_call);
  }
}
