/*
 * Declares the handles for the quality-video list screen and the factories that build its binding.
 * Inflating goes through inflateInternal with R.layout.activity_quality_video, bind attaches to a
 * view of that layout that is already inflated, and overloads without a component argument use
 * DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityQualityVideoBinding extends ViewDataBinding {
  /**
   * Binding of the included header, not a View; the subclass keeps it in step with this binding.
   */
  public final CommonHeadWhiteBgBinding commonHead;

  public final RecyclerView recycler;

  /**
   * In the subclass this is slot 0, the root of the layout itself.
   */
  public final RelativeLayout rlGroup;

  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Fields are assigned only here, in parameter order; the subclass passes slots 1, 3, 0 and 2 in
   * that order.
   */
  protected ActivityQualityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, RecyclerView recycler, RelativeLayout rlGroup,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.recycler = recycler;
    this.rlGroup = rlGroup;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * attachToRoot decides whether the new layout is added to root or only takes layout parameters
   * from it.
   */
  public static ActivityQualityVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityQualityVideoBinding>inflateInternal(inflater, R.layout.activity_quality_video, root, attachToRoot, component);
  }

  /**
   * Detached inflation: null parent and attachToRoot false.
   */
  public static ActivityQualityVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityVideoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityQualityVideoBinding>inflateInternal(inflater, R.layout.activity_quality_video, null, false, component);
  }

  /**
   * The view must be the root of an activity_quality_video layout; the result is cast to this
   * type.
   */
  public static ActivityQualityVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityVideoBinding bind(View view,
      Object component) {
    return (ActivityQualityVideoBinding)bind(component, view, R.layout.activity_quality_video);
  }
}
