/*
 * Gives typed access to the 27 views with ids in the other_head_view layout. Among them are a
 * Banner, two RecyclerViews and an SVGAImageView. The static inflate and bind methods pass
 * R.layout.other_head_view to the data binding library, which builds the concrete
 * OtherHeadViewBindingImpl that fills every field. Nothing here sets content on the views; callers
 * read the fields for that.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.imageview.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public abstract class OtherHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * A TextView, as is ivRealName; the Impl casts their slots, 14 and 13, to TextView.
   */
  @NonNull
  public final TextView ivAuthenticateSelf;

  @NonNull
  public final ImageView ivCreditStar;

  @NonNull
  public final CircleImageView ivGuardHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView ivRealName;

  @NonNull
  public final ImageView ivWealthCharm;

  /**
   * One of two RecyclerView fields, filled from slot 21. photoRecyclerview is filled from slot 4.
   */
  @NonNull
  public final RecyclerView likeRecycler;

  @NonNull
  public final LinearLayout llCreditStarGroup;

  @NonNull
  public final LinearLayout llOnlineGroup;

  @NonNull
  public final LinearLayout llUserAuthGroup;

  @NonNull
  public final LinearLayout llWealthCharmGroup;

  @NonNull
  public final RecyclerView photoRecyclerview;

  /**
   * An SVGAImageView from the svgaplayer library, filled from slot 9.
   */
  @NonNull
  public final SVGAImageView recordPlay;

  @NonNull
  public final RelativeLayout rlGuardGroup;

  @NonNull
  public final RelativeLayout rlRecordGroup;

  @NonNull
  public final TextView tvCreditStar;

  @NonNull
  public final TextView tvGuardName;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvSloganContent;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWealthCharm;

  /**
   * The views arrive in alphabetical order of field name. The Impl must pass them in this same
   * order, because many neighbouring parameters share a type and a swap would still compile.
   */
  protected OtherHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView ivAuthenticateSelf, ImageView ivCreditStar,
      CircleImageView ivGuardHead, ImageView ivLike, TextView ivRealName, ImageView ivWealthCharm,
      RecyclerView likeRecycler, LinearLayout llCreditStarGroup, LinearLayout llOnlineGroup,
      LinearLayout llUserAuthGroup, LinearLayout llWealthCharmGroup,
      RecyclerView photoRecyclerview, SVGAImageView recordPlay, RelativeLayout rlGuardGroup,
      RelativeLayout rlRecordGroup, TextView tvCreditStar, TextView tvGuardName,
      TextView tvIpAddress, TextView tvLike, TextView tvRecordTime, TextView tvSlogan,
      TextView tvSloganContent, TextView tvUserAddress, TextView tvUserAge, TextView tvUserName,
      TextView tvWealthCharm) {
    // The Impl passes 0 here, so the library tracks no observable local fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivAuthenticateSelf = ivAuthenticateSelf;
    this.ivCreditStar = ivCreditStar;
    this.ivGuardHead = ivGuardHead;
    this.ivLike = ivLike;
    this.ivRealName = ivRealName;
    this.ivWealthCharm = ivWealthCharm;
    this.likeRecycler = likeRecycler;
    this.llCreditStarGroup = llCreditStarGroup;
    this.llOnlineGroup = llOnlineGroup;
    this.llUserAuthGroup = llUserAuthGroup;
    this.llWealthCharmGroup = llWealthCharmGroup;
    this.photoRecyclerview = photoRecyclerview;
    this.recordPlay = recordPlay;
    this.rlGuardGroup = rlGuardGroup;
    this.rlRecordGroup = rlRecordGroup;
    this.tvCreditStar = tvCreditStar;
    this.tvGuardName = tvGuardName;
    this.tvIpAddress = tvIpAddress;
    this.tvLike = tvLike;
    this.tvRecordTime = tvRecordTime;
    this.tvSlogan = tvSlogan;
    this.tvSloganContent = tvSloganContent;
    this.tvUserAddress = tvUserAddress;
    this.tvUserAge = tvUserAge;
    this.tvUserName = tvUserName;
    this.tvWealthCharm = tvWealthCharm;
  }

  /**
   * Inflates with DataBindingUtil's default component. With attachToRoot false, root only lends
   * its layout parameters.
   */
  @NonNull
  public static OtherHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking the component explicitly; it hands the layout id straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static OtherHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherHeadViewBinding>inflateInternal(inflater, R.layout.other_head_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view somewhere.
   */
  @NonNull
  public static OtherHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherHeadViewBinding>inflateInternal(inflater, R.layout.other_head_view, null, false, component);
  }

  /**
   * Binds a view already inflated from other_head_view instead of inflating a new tree.
   */
  public static OtherHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, and the cast narrows it to this type.
    return (OtherHeadViewBinding)bind(component, view, R.layout.other_head_view);
  }
}
