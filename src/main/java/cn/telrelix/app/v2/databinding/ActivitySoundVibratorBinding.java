/*
 * Typed holder for activity_sound_vibrator, exposing three check boxes, three
 * CustomInfoEditTextView rows and the included head binding. The protected constructor stores them
 * in the order ActivitySoundVibratorBindingImpl casts them from its mapped array. The static
 * factories inflate the layout or bind an existing tree, filling in DataBindingUtil's default
 * component when the caller gives none.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

public abstract class ActivitySoundVibratorBinding extends ViewDataBinding {
  /**
   * Field names differ from view ids: this one is check_outgo_call, vibratorCheck is
   * check_vibrator and voiceCheck is check_voice.
   */
  @NonNull
  public final CheckBox outgoCallCheck;

  @NonNull
  public final CheckBox vibratorCheck;

  @NonNull
  public final CheckBox voiceCheck;

  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadBinding;

  /**
   * Likewise this is tv_outgo_call; privateChatInfo is tv_private_chat and vibratorChatInfo is
   * tv_vibrator_chat.
   */
  @NonNull
  public final CustomInfoEditTextView outgoCallInfo;

  @NonNull
  public final CustomInfoEditTextView privateChatInfo;

  @NonNull
  public final CustomInfoEditTextView vibratorChatInfo;

  /**
   * Argument order must match the casts in ActivitySoundVibratorBindingImpl; swapping two
   * arguments of the same type would compile but wire the wrong views.
   */
  protected ActivitySoundVibratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox outgoCallCheck, CheckBox vibratorCheck, CheckBox voiceCheck,
      CommonHeadWhiteBgBinding commonHeadBinding, CustomInfoEditTextView outgoCallInfo,
      CustomInfoEditTextView privateChatInfo, CustomInfoEditTextView vibratorChatInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outgoCallCheck = outgoCallCheck;
    this.vibratorCheck = vibratorCheck;
    this.voiceCheck = voiceCheck;
    this.commonHeadBinding = commonHeadBinding;
    this.outgoCallInfo = outgoCallInfo;
    this.privateChatInfo = privateChatInfo;
    this.vibratorChatInfo = vibratorChatInfo;
  }

  @NonNull
  public static ActivitySoundVibratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundVibratorBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates afresh on each call, so every call returns a new binding over a new tree.
    return ViewDataBinding.<ActivitySoundVibratorBinding>inflateInternal(inflater, R.layout.activity_sound_vibrator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySoundVibratorBinding inflateDefault(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundVibratorBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySoundVibratorBinding>inflateInternal(inflater, R.layout.activity_sound_vibrator, null, false, component);
  }

  @NonNull
  public static ActivitySoundVibratorBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoundVibratorBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds without inflating, so view must already be a tree built from activity_sound_vibrator.
    return (ActivitySoundVibratorBinding)bind(component, view, R.layout.activity_sound_vibrator);
  }
}
