/*
 * Holds typed references to the views of the act_setting layout, plus static factories to inflate
 * it or bind an existing tree. The views are check boxes, row containers, CustomInfoEditTextView
 * rows, an exit TextView and the included header binding. Inflater-based overloads end in
 * ViewDataBinding.inflateInternal with R.layout.act_setting. bindView and the View-taking inflate
 * end in bind. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * A subclass supplies every view through the protected constructor, which sets each final field
 * once.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

public abstract class ActSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbChangeGift;

  @NonNull
  public final CheckBox cbChangePush;

  /**
   * cbGrabOrder is typed as ImageView, not CheckBox, so it has no checked state. Any on or off
   * display must be driven through its image.
   */
  @NonNull
  public final ImageView cbGrabOrder;

  @NonNull
  public final CheckBox cbGrade;

  @NonNull
  public final CheckBox cbLocationPush;

  @NonNull
  public final CheckBox changeFriendOnline;

  /**
   * This field has the same CommonHeadWhiteBgBinding type as the header in the other layouts, but
   * here it is exposed as titleBar.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final CheckBox enableassistantVoice;

  @NonNull
  public final RelativeLayout rlAnchorGiftGroup;

  @NonNull
  public final RelativeLayout rlEnableassistant;

  @NonNull
  public final RelativeLayout rlFriendOnlineGroup;

  @NonNull
  public final RelativeLayout rlGrabOrderGroup;

  @NonNull
  public final RelativeLayout rlGradeGroup;

  @NonNull
  public final RelativeLayout rlLocationGroup;

  @NonNull
  public final RelativeLayout rlPushGroup;

  @NonNull
  public final CustomInfoEditTextView tvAboutChat;

  @NonNull
  public final CustomInfoEditTextView tvApplyAnchor;

  @NonNull
  public final CustomInfoEditTextView tvBlacklist;

  @NonNull
  public final CustomInfoEditTextView tvClear;

  @NonNull
  public final CustomInfoEditTextView tvClearMessage;

  @NonNull
  public final CustomInfoEditTextView tvEnableassistant;

  /**
   * tvExitAccount is a plain TextView, unlike the other tv rows, which are CustomInfoEditTextView.
   */
  @NonNull
  public final TextView tvExitAccount;

  @NonNull
  public final CustomInfoEditTextView tvFriendOnline;

  @NonNull
  public final CustomInfoEditTextView tvLogOff;

  @NonNull
  public final CustomInfoEditTextView tvMessageAssistant;

  @NonNull
  public final CustomInfoEditTextView tvMessageDisturb;

  @NonNull
  public final CustomInfoEditTextView tvMessageNotification;

  @NonNull
  public final CustomInfoEditTextView tvRecharge;

  @NonNull
  public final CustomInfoEditTextView tvStrategyNumber;

  @NonNull
  public final CustomInfoEditTextView tvYoungster;

  /**
   * The arguments are assigned one to one, in the order given. Many share a type: six CheckBoxes,
   * seven RelativeLayouts and fourteen CustomInfoEditTextViews. A swapped pair therefore compiles
   * but binds the wrong view, so any reorder here must be matched in the subclass call.
   */
  protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbChangeGift, CheckBox cbChangePush, ImageView cbGrabOrder, CheckBox cbGrade,
      CheckBox cbLocationPush, CheckBox changeFriendOnline, CommonHeadWhiteBgBinding titleBar,
      CheckBox enableassistantVoice, RelativeLayout rlAnchorGiftGroup, RelativeLayout rlEnableassistant,
      RelativeLayout rlFriendOnlineGroup, RelativeLayout rlGrabOrderGroup, RelativeLayout rlGradeGroup,
      RelativeLayout rlLocationGroup, RelativeLayout rlPushGroup, CustomInfoEditTextView tvAboutChat,
      CustomInfoEditTextView tvApplyAnchor, CustomInfoEditTextView tvBlacklist,
      CustomInfoEditTextView tvClear, CustomInfoEditTextView tvClearMessage,
      CustomInfoEditTextView tvEnableassistant, TextView tvExitAccount,
      CustomInfoEditTextView tvFriendOnline, CustomInfoEditTextView tvLogOff,
      CustomInfoEditTextView tvMessageAssistant, CustomInfoEditTextView tvMessageDisturb,
      CustomInfoEditTextView tvMessageNotification, CustomInfoEditTextView tvRecharge,
      CustomInfoEditTextView tvStrategyNumber, CustomInfoEditTextView tvYoungster) {
    // _localFieldCount goes to the ViewDataBinding base, which uses it as the number of local
    // fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChangeGift = cbChangeGift;
    this.cbChangePush = cbChangePush;
    this.cbGrabOrder = cbGrabOrder;
    this.cbGrade = cbGrade;
    this.cbLocationPush = cbLocationPush;
    this.changeFriendOnline = changeFriendOnline;
    // titleBar is a nested binding rather than a view.
    this.titleBar = titleBar;
    this.enableassistantVoice = enableassistantVoice;
    this.rlAnchorGiftGroup = rlAnchorGiftGroup;
    this.rlEnableassistant = rlEnableassistant;
    this.rlFriendOnlineGroup = rlFriendOnlineGroup;
    this.rlGrabOrderGroup = rlGrabOrderGroup;
    this.rlGradeGroup = rlGradeGroup;
    this.rlLocationGroup = rlLocationGroup;
    this.rlPushGroup = rlPushGroup;
    this.tvAboutChat = tvAboutChat;
    this.tvApplyAnchor = tvApplyAnchor;
    this.tvBlacklist = tvBlacklist;
    this.tvClear = tvClear;
    this.tvClearMessage = tvClearMessage;
    this.tvEnableassistant = tvEnableassistant;
    this.tvExitAccount = tvExitAccount;
    this.tvFriendOnline = tvFriendOnline;
    this.tvLogOff = tvLogOff;
    this.tvMessageAssistant = tvMessageAssistant;
    this.tvMessageDisturb = tvMessageDisturb;
    this.tvMessageNotification = tvMessageNotification;
    this.tvRecharge = tvRecharge;
    this.tvStrategyNumber = tvStrategyNumber;
    this.tvYoungster = tvYoungster;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree joins root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.act_setting fixes which layout is inflated, so the returned object always matches
    // these fields.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component down to the parent-less overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, null, false, component);
  }

  public static ActSettingBinding bindView(@NonNull View view) {
    // bindView delegates to the View-taking inflate. Despite its name, that overload binds the
    // existing tree rather than inflating one.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSettingBinding inflate(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for view under R.layout.act_setting. The cast throws
    // ClassCastException if the binding found is of another type.
    return (ActSettingBinding)bind(component, view, R.layout.act_setting);
  }
}
