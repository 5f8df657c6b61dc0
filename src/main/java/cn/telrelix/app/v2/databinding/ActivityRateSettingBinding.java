/*
 * Holds typed references to the rate-setting screen's views: two check boxes, an included white
 * title bar binding, three CustomInfoEditTextView inputs and two text views. Each is final and
 * assigned once from the subclass constructor. The inflate and bindView factories resolve to
 * R.layout.activity_rate_setting. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated component-taking versions.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

public abstract class ActivityRateSettingBinding extends ViewDataBinding {
  public final CheckBox cbVideo;

  public final CheckBox cbVoice;

  /**
   * This field holds the included title bar layout's binding, not a View; the title bar's own
   * views are reached through it.
   */
  public final CommonHeadWhiteBgBinding titleBar;

  public final CustomInfoEditTextView tvPrivateLetter;

  public final TextView tvRateWeb;

  public final TextView tvStarWeb;

  public final CustomInfoEditTextView tvVideoPrice;

  public final CustomInfoEditTextView tvVoicePrice;

  /**
   * Parameters follow field order, not the views' positions; the subclass picks each one from its
   * binding slot.
   */
  protected ActivityRateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbVideo, CheckBox cbVoice, CommonHeadWhiteBgBinding titleBar,
      CustomInfoEditTextView tvPrivateLetter, TextView tvRateWeb, TextView tvStarWeb,
      CustomInfoEditTextView tvVideoPrice, CustomInfoEditTextView tvVoicePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbVideo = cbVideo;
    this.cbVoice = cbVoice;
    this.titleBar = titleBar;
    this.tvPrivateLetter = tvPrivateLetter;
    this.tvRateWeb = tvRateWeb;
    this.tvStarWeb = tvStarWeb;
    this.tvVideoPrice = tvVideoPrice;
    this.tvVoicePrice = tvVoicePrice;
  }

  public static ActivityRateSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters and, when attachToRoot is true, receives the inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRateSettingBinding>inflateInternal(inflater, R.layout.activity_rate_setting, root, attachToRoot, component);
  }

  public static ActivityRateSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateSettingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRateSettingBinding>inflateInternal(inflater, R.layout.activity_rate_setting, null, false, component);
  }

  public static ActivityRateSettingBinding bindView(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateSettingBinding bindView(View view, Object component) {
    // Binds an existing view tree inflated from activity_rate_setting rather than inflating a new
    // one.
    return (ActivityRateSettingBinding)bind(component, view, R.layout.activity_rate_setting);
  }
}
