/*
 * Declares public, final references to the twenty-one views of the dialog_live_person layout, plus
 * static factories that produce a binding for it. The inflate overloads taking a LayoutInflater
 * end in ViewDataBinding.inflateInternal with that layout id. bindView instead calls an
 * inflate(View, Object) overload that binds an existing view. The protected constructor is the
 * only place the fields are assigned, so a subclass supplies every view at construction.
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

public abstract class DialogLivePersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final LinearLayout llPersonInfo;

  /**
   * The only RelativeLayout among the fields; DialogLivePersonBindingImpl fills it from slot 16.
   */
  @NonNull
  public final RelativeLayout management;

  /**
   * Only the reference is held; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvGuard;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLvGradeStr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSetFour;

  @NonNull
  public final TextView tvSetOne;

  @NonNull
  public final TextView tvSetThree;

  @NonNull
  public final TextView tvSetTwo;

  /**
   * Parameters follow alphabetical field order, so tvSetFour comes before tvSetOne. Because most
   * parameters are TextView, swapping two arguments still compiles and binds the wrong views.
   */
  protected DialogLivePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivHead, ImageView ivHeadBg, LinearLayout llGradeBg,
      LinearLayout llPersonInfo, RelativeLayout management, RecyclerView recyclerView,
      TextView tvAddress, TextView tvCenter, TextView tvConcern, TextView tvConsumption,
      TextView tvGradeStr, TextView tvGuard, TextView tvId, TextView tvLvGradeStr, TextView tvName,
      TextView tvReport, TextView tvSetFour, TextView tvSetOne, TextView tvSetThree,
      TextView tvSetTwo) {
    // _localFieldCount sizes ViewDataBinding's observable-field tracking;
    // DialogLivePersonBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.llGradeBg = llGradeBg;
    this.llPersonInfo = llPersonInfo;
    this.management = management;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvCenter = tvCenter;
    this.tvConcern = tvConcern;
    this.tvConsumption = tvConsumption;
    this.tvGradeStr = tvGradeStr;
    this.tvGuard = tvGuard;
    this.tvId = tvId;
    this.tvLvGradeStr = tvLvGradeStr;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvSetFour = tvSetFour;
    this.tvSetOne = tvSetOne;
    this.tvSetThree = tvSetThree;
    this.tvSetTwo = tvSetTwo;
  }

  @NonNull
  public static DialogLivePersonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLivePersonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params; with true, the root is also
    // added to parent.
    return ViewDataBinding.<DialogLivePersonBinding>inflateInternal(inflater, R.layout.dialog_live_person, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLivePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLivePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater creates no layout params from the root's layout_
    // attributes.
    return ViewDataBinding.<DialogLivePersonBinding>inflateInternal(inflater, R.layout.dialog_live_person, null, false, component);
  }

  @NonNull
  public static DialogLivePersonBinding bindView(@NonNull View view) {
    // Calls the View overload below, which binds rather than inflates despite its name.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DialogLivePersonBinding inflate(@NonNull View view, @Nullable Object component) {
    // bind returns a binding already tagged on view, or makes one for dialog_live_person; the cast
    // assumes view holds that layout.
    return (DialogLivePersonBinding)bind(component, view, R.layout.dialog_live_person);
  }
}
