/*
 * Declares typed view handles for R.layout.activity_match_video_call and the static entry points
 * that inflate that layout or attach to a view already inflated from it. Each public final field
 * is set once by the protected constructor, which a concrete subclass calls with views it has
 * located. The inflate and bind overloads without a component look up DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding. Callers then read the fields directly rather than searching the tree
 * themselves.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.call.view.DemandGiftView;
import cn.telrelix.app.v2.view.WaveView;

import com.belraren.common.view.widget.imageview.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public abstract class ActivityMatchVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final Banner albumBanner;

  /**
   * This handle and the next two are typed only as View, so no container methods are available
   * through them without a cast.
   */
  @NonNull
  public final View audioLayout;

  @NonNull
  public final View surfaceLayout;

  @NonNull
  public final View videoLayout;

  @NonNull
  public final Button cancelMatchButton;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final DemandGiftView giftView;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final SVGAImageView ivSvgaMatch;

  @NonNull
  public final LinearLayout llHeaderGroup;

  @NonNull
  public final RelativeLayout rlMatchGroup;

  /**
   * Root of the layout; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvMatchContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewTop;

  @NonNull
  public final WaveView waveView;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its observed-field tracking. The concrete
   * subclass passes 0 because nothing in this layout is observed.
   */
  protected ActivityMatchVideoCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner albumBanner, View audioLayout, View surfaceLayout,
      View videoLayout, Button cancelMatchButton, CircleImageView civHeader,
      CircleImageView civUserHeader, DemandGiftView giftView, ImageView ivSmall,
      SVGAImageView ivSvgaMatch, LinearLayout llHeaderGroup, RelativeLayout rlMatchGroup,
      ConstraintLayout rootLayout, TextView tvMatchContent, TextView tvName, TextView tvTopTitle,
      TextView tvUserName, View viewTop, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumBanner = albumBanner;
    this.audioLayout = audioLayout;
    this.surfaceLayout = surfaceLayout;
    this.videoLayout = videoLayout;
    this.cancelMatchButton = cancelMatchButton;
    this.civHeader = civHeader;
    this.civUserHeader = civUserHeader;
    this.giftView = giftView;
    this.ivSmall = ivSmall;
    this.ivSvgaMatch = ivSvgaMatch;
    this.llHeaderGroup = llHeaderGroup;
    this.rlMatchGroup = rlMatchGroup;
    this.rootLayout = rootLayout;
    this.tvMatchContent = tvMatchContent;
    this.tvName = tvName;
    this.tvTopTitle = tvTopTitle;
    this.tvUserName = tvUserName;
    this.viewTop = viewTop;
    this.waveView = waveView;
  }

  @NonNull
  public static ActivityMatchVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true. With a null root, the inflated
    // tree gets no layout params from a parent.
    return ViewDataBinding.<ActivityMatchVideoCallBinding>inflateInternal(inflater, R.layout.activity_match_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchVideoCallBinding>inflateInternal(inflater, R.layout.activity_match_video_call, null, false, component);
  }

  public static ActivityMatchVideoCallBinding bind(@NonNull View view) {
    // Takes a view already inflated from activity_match_video_call, such as the one an activity's
    // content was set to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (ActivityMatchVideoCallBinding)bind(component, view, R.layout.activity_match_video_call);
  }
}
