package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.DrawableVerticalButton;

/**
 * Typed view holder for activity_anchor_assistant: nineteen fields, one of which is the included
 * head binding. Each is assigned once.
 */
public abstract class ActivityAnchorAssistantBinding extends ViewDataBinding {
  public final DrawableVerticalButton leftVerticalButton;

  public final DrawableVerticalButton rightVerticalButton;

  public final CommonHeadWhiteBgBinding commonHead;

  public final EditText editText;

  public final ImageView ivIconFirst;

  public final ImageView ivIconSecond;

  public final ImageView ivIconThird;

  public final ImageView ivIconFourth;

  public final ImageView ivIconFifth;

  public final ImageView ivIconSixth;

  public final FrameLayout frameLayout;

  public final RelativeLayout rlVoiceGroup;

  public final RelativeLayout rlVoiceTip;

  public final TextView timerTip;

  public final LinearLayout timerTipContainer;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final TextView tvThird;

  public final TextView tvFourth;

  /**
   * The six ImageView and five TextView parameters are told apart only by position. Reordering
   * them still compiles but binds the wrong views.
   */
  protected ActivityAnchorAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableVerticalButton leftVerticalButton,
      DrawableVerticalButton rightVerticalButton, CommonHeadWhiteBgBinding commonHead,
      EditText editText, ImageView ivIconFirst, ImageView ivIconSecond, ImageView ivIconThird,
      ImageView ivIconFourth, ImageView ivIconFifth, ImageView ivIconSixth,
      FrameLayout frameLayout, RelativeLayout rlVoiceGroup, RelativeLayout rlVoiceTip,
      TextView timerTip, LinearLayout timerTipContainer, TextView tvFirst, TextView tvSecond,
      TextView tvThird, TextView tvFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftVerticalButton = leftVerticalButton;
    this.rightVerticalButton = rightVerticalButton;
    this.commonHead = commonHead;
    this.editText = editText;
    this.ivIconFirst = ivIconFirst;
    this.ivIconSecond = ivIconSecond;
    this.ivIconThird = ivIconThird;
    this.ivIconFourth = ivIconFourth;
    this.ivIconFifth = ivIconFifth;
    this.ivIconSixth = ivIconSixth;
    this.frameLayout = frameLayout;
    this.rlVoiceGroup = rlVoiceGroup;
    this.rlVoiceTip = rlVoiceTip;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }

  public static ActivityAnchorAssistantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so no component needs to be passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorAssistantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_anchor_assistant into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityAnchorAssistantBinding>inflateInternal(inflater, R.layout.activity_anchor_assistant, root, attachToRoot, component);
  }

  public static ActivityAnchorAssistantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorAssistantBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root gets no layout params until the caller attaches it.
    return ViewDataBinding.<ActivityAnchorAssistantBinding>inflateInternal(inflater, R.layout.activity_anchor_assistant, null, false, component);
  }

  public static ActivityAnchorAssistantBinding bindView(View view) {
    // Binds an existing view through the View overload below, using the default component.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorAssistantBinding inflate(View view,
      Object component) {
    // The view must be the root of an inflated activity_anchor_assistant layout; the result is
    // cast to this type.
    return (ActivityAnchorAssistantBinding)bind(component, view, R.layout.activity_anchor_assistant);
  }
}
