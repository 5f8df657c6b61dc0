/*
 * Typed access to the act_vip_re layout: sixteen views found by id plus titleLayout, all assigned
 * once through the protected constructor by the concrete subclass. The inflateFrom overloads reach
 * ViewDataBinding.inflateInternal with R.layout.act_vip_re. The bindFrom overloads reach bind with
 * the same id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The view
 * fields are two RecyclerViews, five RelativeLayouts, a RangeSeekBar, a RoundTextView, a
 * VerticalScrollTextView and six plain TextViews.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.VerticalScrollTextView;

import com.jaygoo.widget.RangeSeekBar;
import com.belraren.common.view.widget.roundtextview.RoundTextView;

/**
 * Binding for act_vip_re. titleLayout is the included common_head_white_bg binding; every other
 * field is a view found by id.
 */
public abstract class ActVipReBinding extends ViewDataBinding {
  /**
   * Its root view lies inside this layout. ActVipReBindingImpl forwards invalidation, pending
   * checks, the lifecycle owner and binding execution to it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleLayout;

  /**
   * recyclerView and recyclerVip share a type, so the compiler would not catch a mix-up between
   * their slots in the subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerVip;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRe;

  @NonNull
  public final RelativeLayout rlSchedule;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * Filled from layout id seekbar, not seekbar.
   */
  @NonNull
  public final RangeSeekBar seekbar;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final VerticalScrollTextView tvScroll;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  /**
   * Argument order follows field order, and many arguments share a type (five RelativeLayout, six
   * TextView). The subclass must pass each slot in exactly this order, or views land in the wrong
   * fields without any error.
   */
  protected ActVipReBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding titleLayout, RecyclerView recyclerView, RecyclerView recyclerVip,
      RelativeLayout rlBottom, RelativeLayout rlRe, RelativeLayout rlSchedule, RelativeLayout rlTop,
      RelativeLayout rlVip, RangeSeekBar seekbar, TextView tvIntegral, RoundTextView tvPay,
      TextView tvPrice, VerticalScrollTextView tvScroll, TextView tvShort, TextView tvSurplus,
      TextView tvV1, TextView tvV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.recyclerVip = recyclerVip;
    this.rlBottom = rlBottom;
    this.rlRe = rlRe;
    this.rlSchedule = rlSchedule;
    this.rlTop = rlTop;
    this.rlVip = rlVip;
    this.seekbar = seekbar;
    this.tvIntegral = tvIntegral;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvScroll = tvScroll;
    this.tvShort = tvShort;
    this.tvSurplus = tvSurplus;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
  }

  @NonNull
  public static ActVipReBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout parameters.
    return inflateFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVipReBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVipReBinding>inflateInternal(inflater, R.layout.act_vip_re, root, attachToRoot, component);
  }

  @NonNull
  public static ActVipReBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVipReBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no layout parameters from a container.
    return ViewDataBinding.<ActVipReBinding>inflateInternal(inflater, R.layout.act_vip_re, null, false, component);
  }

  public static ActVipReBinding bindFrom(@NonNull View view) {
    return bindFrom(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVipReBinding bindFrom(@NonNull View view, @Nullable Object component) {
    // The result of bind for act_vip_re is cast to ActVipReBinding.
    return (ActVipReBinding)bind(component, view, R.layout.act_vip_re);
  }
}
