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

/**
 * Typed holder for activity_user_end_call: fourteen non-null views, fixed after construction.
 * There is no included layout, so there is no child binding to forward lifecycle or rebinds to.
 */
public abstract class ActivityUserEndCallBinding extends ViewDataBinding {
  @NonNull
  public final Button againCallButton;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final CircleImageView headerImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView closeBackImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView callCoinText;

  @NonNull
  public final TextView callDiscountText;

  @NonNull
  public final TextView callTimeText;

  @NonNull
  public final TextView callTypeText;

  @NonNull
  public final TextView coinContentText;

  @NonNull
  public final TextView lookMoneyText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final View view;

  /**
   * Argument order must match what the subclass passes from its slot array. Swapping two
   * same-typed arguments, such as the two Buttons or two TextViews, still compiles but wires the
   * wrong views.
   */
  protected ActivityUserEndCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button againCallButton, Button sendMessageButton, CircleImageView headerImage,
      ImageView backgroundImage, ImageView closeBackImage, RelativeLayout rootLayout,
      TextView callCoinText, TextView callDiscountText, TextView callTimeText,
      TextView callTypeText, TextView coinContentText, TextView lookMoneyText,
      TextView userNameText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againCallButton = againCallButton;
    this.sendMessageButton = sendMessageButton;
    this.headerImage = headerImage;
    this.backgroundImage = backgroundImage;
    this.closeBackImage = closeBackImage;
    this.rootLayout = rootLayout;
    this.callCoinText = callCoinText;
    this.callDiscountText = callDiscountText;
    this.callTimeText = callTimeText;
    this.callTypeText = callTypeText;
    this.coinContentText = coinContentText;
    this.lookMoneyText = lookMoneyText;
    this.userNameText = userNameText;
    this.view = view;
  }

  @NonNull
  public static ActivityUserEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root view.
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
    // Inflates with no parent; the caller adds the root view to a container.
    return ViewDataBinding.<ActivityUserEndCallBinding>inflateInternal(inflater, R.layout.activity_user_end_call, null, false, component);
  }

  public static ActivityUserEndCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserEndCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view is the root of activity_user_end_call.
    return (ActivityUserEndCallBinding)bind(component, view, R.layout.activity_user_end_call);
  }
}
