/*
 * Declares the typed holder for the activity_anchor_assistant layout. It holds two
 * DrawableVerticalButton views, the included header binding titleBar, an EditText, and several
 * image, layout and text views, many of them in pairs such as btnRecord and btnRecord2. The
 * constructor only stores the references it is given. Locating the views is the generated
 * subclass's job. The inflate overloads route to ViewDataBinding.inflateInternal with that layout
 * id, and bindView reaches bind through the inflate(View, Object) overload;
 * DataBindingUtil.getDefaultComponent() is used whenever no component is passed.
 */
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

public abstract class ActivityAnchorAssistantBinding extends ViewDataBinding {
  /**
   * Typed as DrawableVerticalButton from the shared widget library, so the matching view in the
   * layout must be of that class, not a platform Button.
   */
  public final DrawableVerticalButton btnRecord;

  public final DrawableVerticalButton btnRecord2;

  /**
   * Holds the binding of the included header, not a view; the header's views are reached through
   * it.
   */
  public final CommonHeadWhiteBgBinding titleBar;

  public final EditText etMessage;

  public final ImageView ivImage;

  public final ImageView ivRecordAnim;

  public final ImageView ivVoiceAnim;

  public final ImageView ivVoiceAnim2;

  public final ImageView ivVoiceDelete;

  public final ImageView ivVoiceDelete2;

  public final FrameLayout layoutRecording;

  public final RelativeLayout rlVoiceGroup;

  public final RelativeLayout rlVoiceGroup2;

  public final TextView timerTip;

  public final LinearLayout timerTipContainer;

  public final TextView tvChange;

  public final TextView tvSave;

  public final TextView tvVoiceTime;

  public final TextView tvVoiceTime2;

  /**
   * All nineteen references are stored as given, and _localFieldCount is passed to ViewDataBinding
   * to size its observable slots.
   */
  protected ActivityAnchorAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableVerticalButton btnRecord,
      DrawableVerticalButton btnRecord2, CommonHeadWhiteBgBinding titleBar,
      EditText etMessage, ImageView ivImage, ImageView ivRecordAnim, ImageView ivVoiceAnim,
      ImageView ivVoiceAnim2, ImageView ivVoiceDelete, ImageView ivVoiceDelete2,
      FrameLayout layoutRecording, RelativeLayout rlVoiceGroup, RelativeLayout rlVoiceGroup2,
      TextView timerTip, LinearLayout timerTipContainer, TextView tvChange, TextView tvSave,
      TextView tvVoiceTime, TextView tvVoiceTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecord = btnRecord;
    this.btnRecord2 = btnRecord2;
    this.titleBar = titleBar;
    this.etMessage = etMessage;
    this.ivImage = ivImage;
    this.ivRecordAnim = ivRecordAnim;
    this.ivVoiceAnim = ivVoiceAnim;
    this.ivVoiceAnim2 = ivVoiceAnim2;
    this.ivVoiceDelete = ivVoiceDelete;
    this.ivVoiceDelete2 = ivVoiceDelete2;
    this.layoutRecording = layoutRecording;
    this.rlVoiceGroup = rlVoiceGroup;
    this.rlVoiceGroup2 = rlVoiceGroup2;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.tvChange = tvChange;
    this.tvSave = tvSave;
    this.tvVoiceTime = tvVoiceTime;
    this.tvVoiceTime2 = tvVoiceTime2;
  }

  public static ActivityAnchorAssistantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot chooses between adding the tree to root and
    // only using root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorAssistantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_anchor_assistant and returns the binding attached to that new tree.
    return ViewDataBinding.<ActivityAnchorAssistantBinding>inflateInternal(inflater, R.layout.activity_anchor_assistant, root, attachToRoot, component);
  }

  public static ActivityAnchorAssistantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorAssistantBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the tree comes back detached.
    return ViewDataBinding.<ActivityAnchorAssistantBinding>inflateInternal(inflater, R.layout.activity_anchor_assistant, null, false, component);
  }

  public static ActivityAnchorAssistantBinding bindView(View view) {
    // Hands the existing view to the inflate(View, Object) overload, which binds rather than
    // inflates.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorAssistantBinding inflate(View view,
      Object component) {
    // The cast is valid only if view was inflated from activity_anchor_assistant.
    return (ActivityAnchorAssistantBinding)bind(component, view, R.layout.activity_anchor_assistant);
  }
}
