/*
 * Gives typed access to the views of the act_auth layout: the included header binding commonHead,
 * two RoundLinearLayout containers and four RoundTextViews. Each inflateLayout overload ends in
 * ViewDataBinding.inflateInternal with R.layout.act_auth, and each bindView ends in bind with that
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundLinearLayout;
import com.belraren.common.view.widget.roundtextview.RoundTextView;

/**
 * An abstract holder whose fields are final; the subclass constructor sets them once.
 */
public abstract class ActAuthBinding extends ViewDataBinding {
  /**
   * This is the binding of the included header, not a view.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final RoundLinearLayout rllImmortal;

  @NonNull
  public final RoundLinearLayout rllReal;

  @NonNull
  public final RoundTextView rtvAward;

  @NonNull
  public final RoundTextView rtvAwardPrice;

  @NonNull
  public final RoundTextView rtvImmortal;

  @NonNull
  public final RoundTextView rtvReal;

  /**
   * The arguments are stored as passed, so a subclass must supply them in this declared order.
   */
  protected ActAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, RoundLinearLayout rllImmortal,
      RoundLinearLayout rllReal, RoundTextView rtvAward, RoundTextView rtvAwardPrice,
      RoundTextView rtvImmortal, RoundTextView rtvReal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.rllImmortal = rllImmortal;
    this.rllReal = rllReal;
    this.rtvAward = rtvAward;
    this.rtvAwardPrice = rtvAwardPrice;
    this.rtvImmortal = rtvImmortal;
    this.rtvReal = rtvReal;
  }

  @NonNull
  public static ActAuthBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAuthBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is returned unattached and root only gives layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActAuthBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAuthBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_auth, null, false, component);
  }

  public static ActAuthBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuthBinding bindView(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind builds for act_auth from an already inflated view.
    return (ActAuthBinding)bind(component, view, R.layout.act_auth);
  }
}
