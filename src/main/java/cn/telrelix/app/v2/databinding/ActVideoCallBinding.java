/*
 * Gives typed access to the ten views of the act_video_call layout, plus the static entry points
 * that create or attach such a binding. Each inflateFrom overload ends in
 * ViewDataBinding.inflateInternal with R.layout.act_video_call. Each bindFrom overload ends in
 * bind with the same layout id, and the result is cast to this type. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(), so callers normally never choose a
 * component themselves.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.call.view.DemandGiftView;

import com.youth.banner.Banner;

public abstract class ActVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final Banner albumBanner;

  @NonNull
  public final View avchatAudioLayout;

  @NonNull
  public final View avchatSurfaceLayout;

  @NonNull
  public final View avchatVideoLayout;

  @NonNull
  public final DemandGiftView giftView;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout rlWainVideoCall;

  @NonNull
  public final View viewTop;

  /**
   * Takes every view already resolved by the subclass and stores each one exactly once.
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
   */
  protected ActVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner albumBanner, View avchatAudioLayout, View avchatSurfaceLayout, View avchatVideoLayout,
      DemandGiftView giftView, ImageView ivRecharge, ImageView ivSmall,
      ConstraintLayout rootLayout, RelativeLayout rlWainVideoCall, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumBanner = albumBanner;
    this.avchatAudioLayout = avchatAudioLayout;
    this.avchatSurfaceLayout = avchatSurfaceLayout;
    this.avchatVideoLayout = avchatVideoLayout;
    this.giftView = giftView;
    this.ivRecharge = ivRecharge;
    this.ivSmall = ivSmall;
    this.rootLayout = rootLayout;
    this.rlWainVideoCall = rlWainVideoCall;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActVideoCallBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflateFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVideoCallBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVideoCallBinding>inflateInternal(inflater, R.layout.act_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActVideoCallBinding inflateFrom(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout parameters from a container.
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVideoCallBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActVideoCallBinding>inflateInternal(inflater, R.layout.act_video_call, null, false, component);
  }

  public static ActVideoCallBinding bindFrom(@NonNull View view) {
    return bindFrom(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVideoCallBinding bindFrom(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against layout act_video_call, and casts the result of
    // bind to ActVideoCallBinding.
    return (ActVideoCallBinding)bind(component, view, R.layout.act_video_call);
  }
}
