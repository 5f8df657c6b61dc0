/*
 * Holds typed, final references to the 33 members of the act_dynamic_detail layout. Two of these
 * are bindings of included layouts rather than views. Static entry points inflate the layout or
 * bind an already-inflated view of it. Overloads without a component use DataBindingUtil's default
 * component and delegate to their deprecated twins, which pass the layout id to ViewDataBinding.
 * ActDynamicDetailBindingImpl supplies the constructor arguments from its mapped slots.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import cn.telrelix.app.v2.module.find.view.NineGridImageView;
import cn.telrelix.app.v2.view.NoPastedEditText;
import cn.telrelix.app.v2.view.ScrollRecyclerView;

import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shehuan.niv.NiceImageView;

public abstract class ActDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView attention;

  /**
   * Binding of the included common_head_white_bg layout, not a View. ActDynamicDetailBindingImpl
   * links it as a contained binding and runs its pending bindings from its own executeBindings.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadWhiteBg;

  @NonNull
  public final ConstraintLayout conLayout;

  /**
   * Filled from the view with id conlayout.
   */
  @NonNull
  public final ImageView cover;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final ImageView emotionButton;

  @NonNull
  public final ImageView head;

  /**
   * Binding of the included item_ad_168 layout, handled like commonHeadWhiteBg.
   * ActDynamicDetailBindingImpl observes it as local field 0.
   */
  @NonNull
  public final ItemAd168Binding itemAd168;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final NoPastedEditText inputText;

  @NonNull
  public final NiceImageView ivAd;

  /**
   * Filled from the view with id iv_delect.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOnline;

  /**
   * A TextView, filled from the view with id iv_share.
   */
  @NonNull
  public final TextView share;

  @NonNull
  public final NineGridImageView layoutNineGrid;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView play;

  /**
   * Filled from the view with id recyclerView.
   */
  @NonNull
  public final ScrollRecyclerView scrollRecyclerView;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * The layout root, taken from slot 0 of the mapped array. Its tag is cleared while the binding
   * is built.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Filled from the view with id rl_video.
   */
  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final RoundTextView sendMessage;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView video;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * Each parameter is stored in the field of the same name, so subclasses must pass all 33
   * references in exactly this order. _localFieldCount is the number of observed fields the base
   * class reserves; ActDynamicDetailBindingImpl passes 2.
   */
  protected ActDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView attention, CommonHeadWhiteBgBinding commonHeadWhiteBg,
      ConstraintLayout conLayout, ImageView cover, EmoticonPickerView emoticonPickerView,
      ImageView emotionButton, ImageView head, ItemAd168Binding itemAd168,
      LinearLayout inputContainer, NoPastedEditText inputText, NiceImageView ivAd,
      ImageView ivDelete, ImageView ivOnline, TextView share, NineGridImageView layoutNineGrid,
      LinearLayout llRight, TextView name, ImageView play, ScrollRecyclerView scrollRecyclerView,
      RelativeLayout rlHead, RelativeLayout rootLayout, FrameLayout videoLayout,
      FrameLayout sendLayout, RoundTextView sendMessage, SmartRefreshLayout smartRefreshLayout,
      TextView time, TextView tvAuditStatus, TextView tvComment, TextView tvContent, TextView tvLike,
      TextView video, View viewLine, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
    this.commonHeadWhiteBg = commonHeadWhiteBg;
    this.conLayout = conLayout;
    this.cover = cover;
    this.emoticonPickerView = emoticonPickerView;
    this.emotionButton = emotionButton;
    this.head = head;
    this.itemAd168 = itemAd168;
    this.inputContainer = inputContainer;
    this.inputText = inputText;
    this.ivAd = ivAd;
    this.ivDelete = ivDelete;
    this.ivOnline = ivOnline;
    this.share = share;
    this.layoutNineGrid = layoutNineGrid;
    this.llRight = llRight;
    this.name = name;
    this.play = play;
    this.scrollRecyclerView = scrollRecyclerView;
    this.rlHead = rlHead;
    this.rootLayout = rootLayout;
    this.videoLayout = videoLayout;
    this.sendLayout = sendLayout;
    this.sendMessage = sendMessage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.time = time;
    this.tvAuditStatus = tvAuditStatus;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.video = video;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated tree joins it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActDynamicDetailBinding>inflateInternal(inflater, R.layout.act_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachment is false, so the result stands alone until the caller
    // attaches it.
    return ViewDataBinding.<ActDynamicDetailBinding>inflateInternal(inflater, R.layout.act_dynamic_detail, null, false, component);
  }

  public static ActDynamicDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDynamicDetailBinding bindView(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_dynamic_detail layout. bind returns the binding for it,
    // which is cast to this type.
    return (ActDynamicDetailBinding)bind(component, view, R.layout.act_dynamic_detail);
  }
}
