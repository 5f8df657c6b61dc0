/*
 * Declares the binding type for the fragment_match layout. It exposes thirty-five view references
 * and one nested binding, commonHead, for an included layout. A subclass finds the views and
 * passes them all through the protected constructor, which stores each one in the field of the
 * same name. Static inflate methods create the binding by inflating fragment_match through
 * inflateInternal. Static bind methods attach it to an existing view through ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.view.WaveView;

import com.belraren.common.view.widget.roundtextview.RoundTextView;

public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final Button btMatch;

  @NonNull
  public final ConstraintLayout clMatchFail;

  @NonNull
  public final ConstraintLayout clMatchFailParent;

  @NonNull
  public final ConstraintLayout clMatchSucceed;

  @NonNull
  public final ConstraintLayout clMatchSucceedParent;

  @NonNull
  public final ConstraintLayout clSucceedGroup;

  /**
   * This field is a binding, not a View, and it wraps an included layout. FragmentMatchBindingImpl
   * forwards invalidation, pending checks, execution and the lifecycle owner to it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  /**
   * RoundTextView is a widget type from the com.belraren common library, and tvCallAudio,
   * tvCallText, tvCallVideo, tvMatch, tvRetry and ctvMatchFail use it as well.
   */
  @NonNull
  public final RoundTextView ctvMatchCount;

  @NonNull
  public final RoundTextView ctvMatchFail;

  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivFailLeftHeader;

  @NonNull
  public final ImageView ivFailRightHeader;

  @NonNull
  public final ImageView ivLeftHeader;

  @NonNull
  public final ImageView ivLingFail;

  @NonNull
  public final ImageView ivLingdang;

  @NonNull
  public final ImageView ivMainHeader;

  @NonNull
  public final ImageView ivRightHeader;

  @NonNull
  public final LinearLayout llButtomGroup;

  @NonNull
  public final LinearLayout llHistoryCallGroup;

  @NonNull
  public final LinearLayout llStopMatchButtomGroup;

  /**
   * Despite the rl prefix, this field holds a RecyclerView.
   */
  @NonNull
  public final RecyclerView rlCallVideoUser;

  @NonNull
  public final TextView tvButtomContent;

  @NonNull
  public final RoundTextView tvCallAudio;

  @NonNull
  public final TextView tvCallDiscountPrice;

  @NonNull
  public final TextView tvCallPrice;

  @NonNull
  public final RoundTextView tvCallText;

  @NonNull
  public final RoundTextView tvCallVideo;

  @NonNull
  public final TextView tvFailLeftName;

  @NonNull
  public final TextView tvFailRightName;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final RoundTextView tvMatch;

  @NonNull
  public final RoundTextView tvRetry;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvTitle;

  /**
   * WaveView is a custom view from the app's own view package.
   */
  @NonNull
  public final WaveView waveView;

  /**
   * Parameters appear in the same order as the fields. Many share a type, for example tvLeftName
   * and tvRightName. A subclass that swaps two of them still compiles, but each field then points
   * at the other view.
   */
  protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btMatch, ConstraintLayout clMatchFail, ConstraintLayout clMatchFailParent,
      ConstraintLayout clMatchSucceed, ConstraintLayout clMatchSucceedParent,
      ConstraintLayout clSucceedGroup, CommonHeadWhiteBgBinding commonHead,
      RoundTextView ctvMatchCount, RoundTextView ctvMatchFail, FrameLayout flGroup,
      ImageView ivCancle, ImageView ivFailLeftHeader, ImageView ivFailRightHeader,
      ImageView ivLeftHeader, ImageView ivLingFail, ImageView ivLingdang, ImageView ivMainHeader,
      ImageView ivRightHeader, LinearLayout llButtomGroup, LinearLayout llHistoryCallGroup,
      LinearLayout llStopMatchButtomGroup, RecyclerView rlCallVideoUser, TextView tvButtomContent,
      RoundTextView tvCallAudio, TextView tvCallDiscountPrice, TextView tvCallPrice,
      RoundTextView tvCallText, RoundTextView tvCallVideo, TextView tvFailLeftName,
      TextView tvFailRightName, TextView tvLeftName, RoundTextView tvMatch,
      RoundTextView tvRetry, TextView tvRightName, TextView tvTitle, WaveView waveView) {
    // FragmentMatchBindingImpl passes 1 here, the slot it uses to observe commonHead.
    super(_bindingComponent, _root, _localFieldCount);
    this.btMatch = btMatch;
    this.clMatchFail = clMatchFail;
    this.clMatchFailParent = clMatchFailParent;
    this.clMatchSucceed = clMatchSucceed;
    this.clMatchSucceedParent = clMatchSucceedParent;
    this.clSucceedGroup = clSucceedGroup;
    // Keeps the nested binding itself, not its root view. The included views are reached through
    // commonHead's own fields.
    this.commonHead = commonHead;
    this.ctvMatchCount = ctvMatchCount;
    this.ctvMatchFail = ctvMatchFail;
    this.flGroup = flGroup;
    this.ivCancle = ivCancle;
    this.ivFailLeftHeader = ivFailLeftHeader;
    this.ivFailRightHeader = ivFailRightHeader;
    this.ivLeftHeader = ivLeftHeader;
    this.ivLingFail = ivLingFail;
    this.ivLingdang = ivLingdang;
    this.ivMainHeader = ivMainHeader;
    this.ivRightHeader = ivRightHeader;
    this.llButtomGroup = llButtomGroup;
    this.llHistoryCallGroup = llHistoryCallGroup;
    this.llStopMatchButtomGroup = llStopMatchButtomGroup;
    this.rlCallVideoUser = rlCallVideoUser;
    this.tvButtomContent = tvButtomContent;
    this.tvCallAudio = tvCallAudio;
    this.tvCallDiscountPrice = tvCallDiscountPrice;
    this.tvCallPrice = tvCallPrice;
    this.tvCallText = tvCallText;
    this.tvCallVideo = tvCallVideo;
    this.tvFailLeftName = tvFailLeftName;
    this.tvFailRightName = tvFailRightName;
    this.tvLeftName = tvLeftName;
    this.tvMatch = tvMatch;
    this.tvRetry = tvRetry;
    this.tvRightName = tvRightName;
    this.tvTitle = tvTitle;
    this.waveView = waveView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on fragment_match's root element are not resolved
    // against a container.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_match, null, false, component);
  }

  public static FragmentMatchBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the binding by the fragment_match layout id, so the cast holds only when view is the
    // root of that layout.
    return (FragmentMatchBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_match);
  }
}
