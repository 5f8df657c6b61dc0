/*
 * Exposes, as final public fields, the id-bearing views of the fragment_mine_anchor layout, so
 * screen code can reach each widget without looking it up by id. The static inflate methods build
 * the view tree from that layout, and the bind methods wrap a tree that is already inflated. Both
 * paths end in ViewDataBinding, which creates a subclass that finds the views and hands them to
 * the protected constructor. That constructor stores each view in its field once, so the parameter
 * order must stay matched with the subclass that supplies the views. Overloads without a component
 * argument fill in the default component from DataBindingUtil.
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
import cn.telrelix.app.v2.view.ScrollRecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.belraren.common.view.widget.imageview.CircleImageView;
import com.belraren.common.view.widget.roundtextview.RoundLinearLayout;
import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The class is abstract because a subclass constructor, such as FragmentMineAnchorBindingImpl,
 * fills these fields: it finds the views and passes them up. Callers hold the binding through this
 * type.
 */
public abstract class FragmentMineAnchorBinding extends ViewDataBinding {
  /**
   * btApplyVip is filled from binding slot 43, the slot the subclass assigns to R.id.bt_apply_vip.
   * Every field below is traced the same way: find its id in the subclass's id table, then the
   * slot with that number.
   */
  @NonNull
  public final TextView btApplyVip;

  @NonNull
  public final RoundTextView btAuchorVip;

  @NonNull
  public final RoundTextView btUserVip;

  @NonNull
  public final ImageView ivLookUserInfo;

  @NonNull
  public final ImageView ivShareMakeTop;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWaitauditHeader;

  @NonNull
  public final ImageView ivWalletCoin;

  @NonNull
  public final RelativeLayout llApplyVip;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llAuchorVip;

  @NonNull
  public final LinearLayout llCoinGroup;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final LinearLayout llGuard;

  @NonNull
  public final LinearLayout llIncomeCoinGroup;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llSystemInformation;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUserVip;

  @NonNull
  public final LinearLayout llVipBg;

  /**
   * rootLayout is the layout's own top view and comes from slot 0, which the subclass's id table
   * never lists. The subclass clears this view's plain tag right after construction.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView mineAddressTv;

  /**
   * llMineGoldBean is filled from R.id.mine_gold_bean_ll (slot 62). llMineWallet, llMineTask,
   * llMineMember, llMineShare, rlMineShare and rlMineTitle likewise put their prefix where their
   * ids carry a suffix, so trace them by slot number rather than by name.
   */
  @NonNull
  public final LinearLayout llMineGoldBean;

  @NonNull
  public final CircleImageView mineHeadimg;

  @NonNull
  public final LinearLayout llMineMember;

  @NonNull
  public final LinearLayout llMineShare;

  @NonNull
  public final RelativeLayout rlMineShare;

  @NonNull
  public final LinearLayout llMineTask;

  @NonNull
  public final RelativeLayout rlMineTitle;

  @NonNull
  public final TextView mineUsernameTv;

  @NonNull
  public final LinearLayout llMineWallet;

  @NonNull
  public final ImageView modifyData;

  @NonNull
  public final RelativeLayout rlCommon;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlRecharge;

  @NonNull
  public final RelativeLayout rlSchedule;

  @NonNull
  public final RoundLinearLayout rllTopRound;

  @NonNull
  public final ScrollRecyclerView rvMineFun;

  @NonNull
  public final RangeSeekBar seekbar;

  @NonNull
  public final RangeSeekBar seekbarCommon;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Banner systemBanner;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvAttentionStr;

  @NonNull
  public final TextView tvAuchorVip;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansStr;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvFriendStr;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvGuardCount;

  @NonNull
  public final TextView tvGuardStr;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIncomeCoin;

  @NonNull
  public final TextView tvLvGradeStr;

  @NonNull
  public final TextView tvMineGoldBeanStr;

  @NonNull
  public final TextView tvMineMemberStr;

  @NonNull
  public final TextView tvMineRechargeStr;

  @NonNull
  public final TextView tvMineShareStr;

  @NonNull
  public final TextView tvMineTaskStr;

  @NonNull
  public final TextView tvMineWalletStr;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvServicePhone2;

  @NonNull
  public final TextView tvServicePhone3;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvShortCommon;

  @NonNull
  public final TextView tvSystemCount;

  @NonNull
  public final TextView tvSystemStr;

  @NonNull
  public final TextView tvUserVip;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipSay;

  @NonNull
  public final TextView tvVipStr;

  /**
   * view and viewTopBg are plain Views taken from slots 2 and 1. The field named view has nothing
   * to do with the parameter named view in the bind methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewTopBg;

  /**
   * The last five fields use fully qualified types and come from slots 78 to 82. The constructor
   * takes them as its final five parameters.
   */
  @NonNull
  public final android.widget.LinearLayout llExtraEntry;

  @NonNull
  public final android.widget.TextView tvCoinTitle;

  @NonNull
  public final android.widget.TextView tvIntegralTitle;

  @NonNull
  public final android.widget.TextView tvSystemMessageTitle;

  @NonNull
  public final android.view.View disabledView;

  /**
   * Parameters follow the field declaration order, and the subclass supplies them positionally by
   * casting binding slots. Inserting or reordering a parameter without changing that call would
   * put a view into the wrong field, silently if the two types match, or as a ClassCastException
   * at runtime if they do not.
   */
  protected FragmentMineAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btApplyVip, RoundTextView btAuchorVip, RoundTextView btUserVip,
      ImageView ivLookUserInfo, ImageView ivShareMakeTop, ImageView ivVip, ImageView ivWaitauditHeader,
      ImageView ivWalletCoin, RelativeLayout llApplyVip, LinearLayout llAttention,
      LinearLayout llAuchorVip, LinearLayout llCoinGroup, LinearLayout llFans, LinearLayout llFriend,
      LinearLayout llGradeBg, LinearLayout llGuard, LinearLayout llIncomeCoinGroup,
      LinearLayout llRecharge, LinearLayout llSystemInformation, LinearLayout llTop,
      LinearLayout llUserVip, LinearLayout llVipBg, RelativeLayout rootLayout, TextView mineAddressTv,
      LinearLayout llMineGoldBean, CircleImageView mineHeadimg, LinearLayout llMineMember,
      LinearLayout llMineShare, RelativeLayout rlMineShare, LinearLayout llMineTask,
      RelativeLayout rlMineTitle, TextView mineUsernameTv, LinearLayout llMineWallet,
      ImageView modifyData, RelativeLayout rlCommon, RelativeLayout rlHead,
      RelativeLayout rlRecharge, RelativeLayout rlSchedule, RoundLinearLayout rllTopRound,
      ScrollRecyclerView rvMineFun, RangeSeekBar seekbar, RangeSeekBar seekbarCommon,
      SmartRefreshLayout smartRefreshLayout, Banner systemBanner, TextView tvAttentionCount,
      TextView tvAttentionStr, TextView tvAuchorVip, TextView tvCoin, TextView tvFansCount,
      TextView tvFansStr, TextView tvFriendCount, TextView tvFriendStr, TextView tvGradeStr,
      TextView tvGuardCount, TextView tvGuardStr, TextView tvId, TextView tvIncomeCoin,
      TextView tvLvGradeStr, TextView tvMineGoldBeanStr, TextView tvMineMemberStr,
      TextView tvMineRechargeStr, TextView tvMineShareStr, TextView tvMineTaskStr,
      TextView tvMineWalletStr, TextView tvServicePhone, TextView tvServicePhone2,
      TextView tvServicePhone3, TextView tvServiceTime, TextView tvShort, TextView tvShortCommon,
      TextView tvSystemCount, TextView tvSystemStr, TextView tvUserVip, TextView tvVip,
      TextView tvVipSay, TextView tvVipStr, View view, View viewTopBg, android.widget.LinearLayout llExtraEntry, android.widget.TextView tvCoinTitle, android.widget.TextView tvIntegralTitle, android.widget.TextView tvSystemMessageTitle, android.view.View disabledView) {
    // _localFieldCount is the number of observable local fields the binding tracks; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignment order has no effect, since each final field is independent; the five fields
    // declared last simply happen to be assigned first.
    this.disabledView = disabledView;
    this.tvSystemMessageTitle = tvSystemMessageTitle;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvCoinTitle = tvCoinTitle;
    this.llExtraEntry = llExtraEntry;
    this.btApplyVip = btApplyVip;
    this.btAuchorVip = btAuchorVip;
    this.btUserVip = btUserVip;
    this.ivLookUserInfo = ivLookUserInfo;
    this.ivShareMakeTop = ivShareMakeTop;
    this.ivVip = ivVip;
    this.ivWaitauditHeader = ivWaitauditHeader;
    this.ivWalletCoin = ivWalletCoin;
    this.llApplyVip = llApplyVip;
    this.llAttention = llAttention;
    this.llAuchorVip = llAuchorVip;
    this.llCoinGroup = llCoinGroup;
    this.llFans = llFans;
    this.llFriend = llFriend;
    this.llGradeBg = llGradeBg;
    this.llGuard = llGuard;
    this.llIncomeCoinGroup = llIncomeCoinGroup;
    this.llRecharge = llRecharge;
    this.llSystemInformation = llSystemInformation;
    this.llTop = llTop;
    this.llUserVip = llUserVip;
    this.llVipBg = llVipBg;
    this.rootLayout = rootLayout;
    this.mineAddressTv = mineAddressTv;
    this.llMineGoldBean = llMineGoldBean;
    this.mineHeadimg = mineHeadimg;
    this.llMineMember = llMineMember;
    this.llMineShare = llMineShare;
    this.rlMineShare = rlMineShare;
    this.llMineTask = llMineTask;
    this.rlMineTitle = rlMineTitle;
    this.mineUsernameTv = mineUsernameTv;
    this.llMineWallet = llMineWallet;
    this.modifyData = modifyData;
    this.rlCommon = rlCommon;
    this.rlHead = rlHead;
    this.rlRecharge = rlRecharge;
    this.rlSchedule = rlSchedule;
    this.rllTopRound = rllTopRound;
    this.rvMineFun = rvMineFun;
    this.seekbar = seekbar;
    this.seekbarCommon = seekbarCommon;
    this.smartRefreshLayout = smartRefreshLayout;
    this.systemBanner = systemBanner;
    this.tvAttentionCount = tvAttentionCount;
    this.tvAttentionStr = tvAttentionStr;
    this.tvAuchorVip = tvAuchorVip;
    this.tvCoin = tvCoin;
    this.tvFansCount = tvFansCount;
    this.tvFansStr = tvFansStr;
    this.tvFriendCount = tvFriendCount;
    this.tvFriendStr = tvFriendStr;
    this.tvGradeStr = tvGradeStr;
    this.tvGuardCount = tvGuardCount;
    this.tvGuardStr = tvGuardStr;
    this.tvId = tvId;
    this.tvIncomeCoin = tvIncomeCoin;
    this.tvLvGradeStr = tvLvGradeStr;
    this.tvMineGoldBeanStr = tvMineGoldBeanStr;
    this.tvMineMemberStr = tvMineMemberStr;
    this.tvMineRechargeStr = tvMineRechargeStr;
    this.tvMineShareStr = tvMineShareStr;
    this.tvMineTaskStr = tvMineTaskStr;
    this.tvMineWalletStr = tvMineWalletStr;
    this.tvServicePhone = tvServicePhone;
    this.tvServicePhone2 = tvServicePhone2;
    this.tvServicePhone3 = tvServicePhone3;
    this.tvServiceTime = tvServiceTime;
    this.tvShort = tvShort;
    this.tvShortCommon = tvShortCommon;
    this.tvSystemCount = tvSystemCount;
    this.tvSystemStr = tvSystemStr;
    this.tvUserVip = tvUserVip;
    this.tvVip = tvVip;
    this.tvVipSay = tvVipSay;
    this.tvVipStr = tvVipStr;
    this.view = view;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last stored.
   */
  @NonNull
  public static FragmentMineAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent given, the layout_ attributes on the layout's top element are resolved against
   * that parent. With attachToRoot true, the new tree is also added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentMineAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine_anchor through data binding and returns the
    // result typed as this class, so that layout id must be the one that maps to this binding.
    return ViewDataBinding.<FragmentMineAnchorBinding>inflateInternal(inflater, R.layout.fragment_mine_anchor, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, passing a null root and attachToRoot false. Layout_ attributes on
   * the top element are therefore not applied against any container, and the caller must add
   * rootLayout to a container itself.
   */
  @NonNull
  public static FragmentMineAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineAnchorBinding>inflateInternal(inflater, R.layout.fragment_mine_anchor, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated from fragment_mine_anchor, for example one produced by a
   * plain LayoutInflater, using the default component.
   */
  public static FragmentMineAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.bind and narrows the general binding it returns to
    // this type.
    return (FragmentMineAnchorBinding)bind(component, view, R.layout.fragment_mine_anchor);
  }
}
