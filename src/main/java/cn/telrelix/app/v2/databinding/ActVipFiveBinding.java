/*
 * Typed access to the act_vip_five layout: eight views found by id plus one child binding. All of
 * them are set once, through the protected constructor, by the concrete subclass. Every
 * inflateFrom overload goes to ViewDataBinding.inflateInternal with R.layout.act_vip_five. Every
 * bindFrom overload goes to bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import com.jaygoo.widget.RangeSeekBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for act_vip_five. titleBar is a nested binding for the included common_head_white_bg
 * layout, not a plain view.
 */
public abstract class ActVipFiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVip;

  /**
   * Its root view lies inside this layout. ActVipFiveBindingImpl forwards invalidation, pending
   * checks, the lifecycle owner and binding execution to it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Filled from layout id seekbar, not seekbar.
   */
  @NonNull
  public final RangeSeekBar seekbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Argument order follows field order, and the subclass casts its mapped slots in exactly this
   * order. Swapping two arguments of the same type, such as ivEnd and ivStart, would compile and
   * silently switch the views.
   */
  protected ActVipFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVip, CommonHeadWhiteBgBinding titleBar, ImageView ivEnd,
      ImageView ivStart, MagicIndicator magicIndicator, RangeSeekBar seekbar, TextView tvContent,
      TextView tvCount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVip = clVip;
    this.titleBar = titleBar;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.magicIndicator = magicIndicator;
    this.seekbar = seekbar;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActVipFiveBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root view is added to root at once; the binding is returned in
    // either case.
    return inflateFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVipFiveBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVipFiveBinding>inflateInternal(inflater, R.layout.act_vip_five, root, attachToRoot, component);
  }

  @NonNull
  public static ActVipFiveBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVipFiveBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no layout parameters yet.
    return ViewDataBinding.<ActVipFiveBinding>inflateInternal(inflater, R.layout.act_vip_five, null, false, component);
  }

  public static ActVipFiveBinding bindFrom(@NonNull View view) {
    return bindFrom(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVipFiveBinding bindFrom(@NonNull View view, @Nullable Object component) {
    // The result of bind for act_vip_five is cast to ActVipFiveBinding.
    return (ActVipFiveBinding)bind(component, view, R.layout.act_vip_five);
  }
}
