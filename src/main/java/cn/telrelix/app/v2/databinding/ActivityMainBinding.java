/*
 * Gives typed access to the activity_main layout through five public final fields: the bottom
 * navigation view, one RelativeLayout call group and three SVGAImageView views. The fields are set
 * once in the constructor. The inflate overloads build a new tree from the layout, and the bind
 * overloads wrap a tree inflated earlier. Overloads without a component pass DataBindingUtil's
 * default component on.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView navView;

  @NonNull
  public final android.widget.RelativeLayout rlMainVideoCallGroup;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaFreeVideoCall;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaFreeVoiceCall;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaMainCenterCall;

  /**
   * Receives views the concrete subclass has already found and cast. The base class gets the root
   * and the number of observable fields before the view fields are stored.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView navView,
      android.widget.RelativeLayout rlMainVideoCallGroup,
      com.opensource.svgaplayer.SVGAImageView svgaFreeVideoCall,
      com.opensource.svgaplayer.SVGAImageView svgaFreeVoiceCall,
      com.opensource.svgaplayer.SVGAImageView svgaMainCenterCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navView = navView;
    this.rlMainVideoCallGroup = rlMainVideoCallGroup;
    this.svgaFreeVideoCall = svgaFreeVideoCall;
    this.svgaFreeVoiceCall = svgaFreeVoiceCall;
    this.svgaMainCenterCall = svgaMainCenterCall;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main by resource id. With attachToRoot true, the new tree
    // is added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns an unattached root view, ready for a call such as
    // setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // For a view inflated elsewhere: uses the default component and looks up the binding for
    // activity_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ActivityMainBinding depends on the lookup by activity_main's layout id.
    return (ActivityMainBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_main);
  }
}
