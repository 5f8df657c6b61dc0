/*
 * Gives typed access to the views of the layout_new_other_head_view layout. Each public final
 * field holds one view found in the inflated tree. The static inflate and bind methods are the
 * ways to get an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in ViewDataBinding.bind. The data binding library
 * therefore picks the concrete subclass; LayoutNewOtherHeadViewBindingImpl is the one that fills
 * these fields. Nothing here sets text or images on the views; callers read the fields and do that
 * themselves.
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

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.DrawableVerticalButton;
import com.belraren.common.view.widget.imageview.CircleImageView;
import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;
import com.youth.banner.Banner;

/**
 * Abstract, so an instance needs a subclass that supplies the found views. Every field is final
 * and is set once, in the constructor.
 */
public abstract class LayoutNewOtherHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final DrawableVerticalButton btAddAttention;

  @NonNull
  public final ImageView endHead;

  @NonNull
  public final LinearLayout headImgGroup;

  @NonNull
  public final ImageView ivGuard;

  @NonNull
  public final CircleImageView ivGuardHead;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llAuthGroup;

  @NonNull
  public final LinearLayout llCallGroup;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llUserGradeGroup;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout rlGuardGroup;

  @NonNull
  public final RelativeLayout rlHeaderGroup;

  @NonNull
  public final RelativeLayout rlRightHead;

  @NonNull
  public final RoundRelativeLayout rlStart;

  @NonNull
  public final LinearLayout rlText;

  @NonNull
  public final LinearLayout rlVideo;

  @NonNull
  public final LinearLayout rlVoice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthenticateSelf;

  @NonNull
  public final TextView tvCharmGrade;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLvGradeStr;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvTextPrice;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvVideoPrice;

  @NonNull
  public final TextView tvVoicePrice;

  @NonNull
  public final TextView tvWealthGrade;

  /**
   * Declared with the fully qualified name, but this is the same android.widget.TextView type as
   * the other text fields. The Impl fills it from the anchor_tag id.
   */
  @NonNull
  public final android.widget.TextView anchorTag;

  /**
   * Takes the binding component, the root view and the count of observable local fields, then one
   * view per field in the order listed, with anchorTag last. The Impl passes 0 as the count and
   * the views in exactly this order. Many neighbouring parameters share a type, so a reordering
   * here must be matched there or views land in the wrong fields while still compiling.
   */
  protected LayoutNewOtherHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, DrawableVerticalButton btAddAttention, ImageView endHead,
      LinearLayout headImgGroup, ImageView ivGuard, CircleImageView ivGuardHead, ImageView ivOnline,
      ImageView ivRecord, ImageView ivStart, LinearLayout llAuthGroup, LinearLayout llCallGroup,
      LinearLayout llGradeBg, LinearLayout llRecord, LinearLayout llUserGradeGroup,
      TextView nickName, RelativeLayout rlGuardGroup, RelativeLayout rlHeaderGroup,
      RelativeLayout rlRightHead, RoundRelativeLayout rlStart, LinearLayout rlText,
      LinearLayout rlVideo, LinearLayout rlVoice, TextView tvAddress, TextView tvAuthenticateSelf,
      TextView tvCharmGrade, TextView tvGradeStr, TextView tvId, TextView tvLvGradeStr,
      TextView tvRealName, TextView tvRecordCount, TextView tvTextPrice, TextView tvUserAddress,
      TextView tvVideoPrice, TextView tvVoicePrice, TextView tvWealthGrade, android.widget.TextView anchorTag) {
    // The local field count sizes the library's table of observed fields. The Impl passes 0, so
    // none are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // anchorTag is assigned first although it is the last parameter. The order of these
    // assignments has no effect, because nothing in this constructor reads the fields.
    this.anchorTag = anchorTag;
    this.banner = banner;
    this.btAddAttention = btAddAttention;
    this.endHead = endHead;
    this.headImgGroup = headImgGroup;
    this.ivGuard = ivGuard;
    this.ivGuardHead = ivGuardHead;
    this.ivOnline = ivOnline;
    this.ivRecord = ivRecord;
    this.ivStart = ivStart;
    this.llAuthGroup = llAuthGroup;
    this.llCallGroup = llCallGroup;
    this.llGradeBg = llGradeBg;
    this.llRecord = llRecord;
    this.llUserGradeGroup = llUserGradeGroup;
    this.nickName = nickName;
    this.rlGuardGroup = rlGuardGroup;
    this.rlHeaderGroup = rlHeaderGroup;
    this.rlRightHead = rlRightHead;
    this.rlStart = rlStart;
    this.rlText = rlText;
    this.rlVideo = rlVideo;
    this.rlVoice = rlVoice;
    this.tvAddress = tvAddress;
    this.tvAuthenticateSelf = tvAuthenticateSelf;
    this.tvCharmGrade = tvCharmGrade;
    this.tvGradeStr = tvGradeStr;
    this.tvId = tvId;
    this.tvLvGradeStr = tvLvGradeStr;
    this.tvRealName = tvRealName;
    this.tvRecordCount = tvRecordCount;
    this.tvTextPrice = tvTextPrice;
    this.tvUserAddress = tvUserAddress;
    this.tvVideoPrice = tvVideoPrice;
    this.tvVoicePrice = tvVoicePrice;
    this.tvWealthGrade = tvWealthGrade;
  }

  /**
   * Inflates using the default component set on DataBindingUtil. With attachToRoot true the new
   * tree is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutNewOtherHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the explicit component through to inflateInternal together with this layout id. The
   * library returns the subclass it builds for that layout.
   */
  @NonNull
  @Deprecated
  public static LayoutNewOtherHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewOtherHeadViewBinding>inflateInternal(inflater, R.layout.layout_new_other_head_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The root's XML layout parameters are therefore
   * not applied until the view is added to a parent.
   */
  @NonNull
  public static LayoutNewOtherHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewOtherHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewOtherHeadViewBinding>inflateInternal(inflater, R.layout.layout_new_other_head_view, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view must come from
   * layout_new_other_head_view for the library to match it to this binding.
   */
  public static LayoutNewOtherHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewOtherHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (LayoutNewOtherHeadViewBinding)bind(component, view, R.layout.layout_new_other_head_view);
  }
}
