/*
 * Declares the typed view holder for the activity_about layout. Each public final field holds
 * either a view or the binding of the included header, and the generated subclass passes these up
 * through the constructor after finding them in the inflated tree. All four static inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_about, and bindView ends
 * in bind on a view that is already inflated. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included header, not a plain view, so the header's own views are
   * reached through it.
   */
  public final CommonHeadWhiteBgBinding commonHead;

  public final ImageView ivLogo;

  public final CustomInfoEditTextView tvBehaviorRuler;

  public final CustomInfoEditTextView tvPrivacyProtocol;

  public final CustomInfoEditTextView tvUserAgreement;

  public final CustomInfoEditTextView tvVersionNumber;

  /**
   * Only stores the references it is given. The views are located by the subclass, and
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, ImageView ivLogo, CustomInfoEditTextView tvBehaviorRuler,
      CustomInfoEditTextView tvPrivacyProtocol, CustomInfoEditTextView tvUserAgreement,
      CustomInfoEditTextView tvVersionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.ivLogo = ivLogo;
    this.tvBehaviorRuler = tvBehaviorRuler;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersionNumber = tvVersionNumber;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the tree comes back detached with no parent layout
    // parameters applied.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bindView(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bindView(View view, Object component) {
    // The cast holds only when view was inflated from activity_about, since bind looks up the
    // binding by that layout id.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
