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

/**
 * Holds the views of act_setting. All 30 fields are non-null once the constructor has run.
 */
public abstract class ActSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CheckBox thirdCheckBox;

  @NonNull
  public final CheckBox fourthCheckBox;

  @NonNull
  public final CheckBox fifthCheckBox;

  @NonNull
  public final CommonHeadWhiteBgBinding includeHead;

  @NonNull
  public final CheckBox sixthCheckBox;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final RelativeLayout fourthRow;

  @NonNull
  public final RelativeLayout fifthRow;

  @NonNull
  public final RelativeLayout sixthRow;

  @NonNull
  public final RelativeLayout seventhRow;

  @NonNull
  public final CustomInfoEditTextView firstInfoField;

  @NonNull
  public final CustomInfoEditTextView secondInfoField;

  @NonNull
  public final CustomInfoEditTextView thirdInfoField;

  @NonNull
  public final CustomInfoEditTextView fourthInfoField;

  @NonNull
  public final CustomInfoEditTextView fifthInfoField;

  @NonNull
  public final CustomInfoEditTextView sixthInfoField;

  @NonNull
  public final TextView settingLabel;

  @NonNull
  public final CustomInfoEditTextView seventhInfoField;

  @NonNull
  public final CustomInfoEditTextView eighthInfoField;

  @NonNull
  public final CustomInfoEditTextView ninthInfoField;

  @NonNull
  public final CustomInfoEditTextView tenthInfoField;

  @NonNull
  public final CustomInfoEditTextView eleventhInfoField;

  @NonNull
  public final CustomInfoEditTextView twelfthInfoField;

  @NonNull
  public final CustomInfoEditTextView thirteenthInfoField;

  @NonNull
  public final CustomInfoEditTextView fourteenthInfoField;

  /**
   * The constructor takes 30 view arguments after the three base arguments, and the subclass
   * relies on this exact order. Many of them share a type: six CheckBox, seven RelativeLayout and
   * fourteen CustomInfoEditTextView. A swap still compiles but wires the wrong view.
   */
  protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox firstCheckBox, CheckBox secondCheckBox, ImageView avatarImage, CheckBox thirdCheckBox,
      CheckBox fourthCheckBox, CheckBox fifthCheckBox, CommonHeadWhiteBgBinding includeHead,
      CheckBox sixthCheckBox, RelativeLayout firstRow, RelativeLayout secondRow,
      RelativeLayout thirdRow, RelativeLayout fourthRow, RelativeLayout fifthRow,
      RelativeLayout sixthRow, RelativeLayout seventhRow, CustomInfoEditTextView firstInfoField,
      CustomInfoEditTextView secondInfoField, CustomInfoEditTextView thirdInfoField,
      CustomInfoEditTextView fourthInfoField, CustomInfoEditTextView fifthInfoField,
      CustomInfoEditTextView sixthInfoField, TextView settingLabel,
      CustomInfoEditTextView seventhInfoField, CustomInfoEditTextView eighthInfoField,
      CustomInfoEditTextView ninthInfoField, CustomInfoEditTextView tenthInfoField,
      CustomInfoEditTextView eleventhInfoField, CustomInfoEditTextView twelfthInfoField,
      CustomInfoEditTextView thirteenthInfoField, CustomInfoEditTextView fourteenthInfoField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.avatarImage = avatarImage;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthCheckBox = fourthCheckBox;
    this.fifthCheckBox = fifthCheckBox;
    // includeHead is a nested binding rather than a view.
    this.includeHead = includeHead;
    this.sixthCheckBox = sixthCheckBox;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.firstInfoField = firstInfoField;
    this.secondInfoField = secondInfoField;
    this.thirdInfoField = thirdInfoField;
    this.fourthInfoField = fourthInfoField;
    this.fifthInfoField = fifthInfoField;
    this.sixthInfoField = sixthInfoField;
    this.settingLabel = settingLabel;
    this.seventhInfoField = seventhInfoField;
    this.eighthInfoField = eighthInfoField;
    this.ninthInfoField = ninthInfoField;
    this.tenthInfoField = tenthInfoField;
    this.eleventhInfoField = eleventhInfoField;
    this.twelfthInfoField = twelfthInfoField;
    this.thirteenthInfoField = thirteenthInfoField;
    this.fourteenthInfoField = fourteenthInfoField;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, because the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a parent.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, null, false, component);
  }

  public static ActSettingBinding bindView(@NonNull View view) {
    // This resolves to the View overload of inflate below, which binds an existing view instead of
    // inflating a new one.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSettingBinding inflate(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from act_setting.
    return (ActSettingBinding)bind(component, view, R.layout.act_setting);
  }
}
