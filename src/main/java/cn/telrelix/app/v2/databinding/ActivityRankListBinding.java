/*
 * Declares typed handles for the rank list screen: a back text view, two RoundTextView tabs and a
 * ViewPager, each assigned once in the constructor. Every inflate overload and bindView resolves
 * to R.layout.activity_rank_list. The short forms fill in DataBindingUtil's default component and
 * delegate to the deprecated forms, which take an explicit component and do the work.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundTextView;

public abstract class ActivityRankListBinding extends ViewDataBinding {
  public final TextView back;

  public final RoundTextView tvHostPlayer;

  public final RoundTextView tvTyrant;

  public final ViewPager viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
   * watches; the views arrive already cast from the subclass's binding array.
   */
  protected ActivityRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, RoundTextView tvHostPlayer, RoundTextView tvTyrant, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvHostPlayer = tvHostPlayer;
    this.tvTyrant = tvTyrant;
    this.viewPager = viewPager;
  }

  public static ActivityRankListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, root, attachToRoot, component);
  }

  public static ActivityRankListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankListBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the root unattached, and layout parameters
    // that depend on a parent are not applied.
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, null, false, component);
  }

  public static ActivityRankListBinding bindView(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankListBinding bindView(View view, Object component) {
    // Binds a view already inflated from activity_rank_list instead of inflating a new one, and
    // casts the result of bind to this type.
    return (ActivityRankListBinding)bind(component, view, R.layout.activity_rank_list);
  }
}
