/*
 * Declares public, final view references for the dialog_live_home_owner layout, plus static
 * factories that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bindView ends in bind on a view that
 * already exists. The shorter forms fill in DataBindingUtil's default component. The protected
 * constructor assigns every field once, so a subclass must supply all fifteen views when it is
 * built.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class DialogLiveHomeOwnerBinding extends ViewDataBinding {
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
   * Only the reference is exposed. Nothing here sets its adapter or layout manager, so callers set
   * those before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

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

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observable fields. The views follow
   * alphabetical field order, not their order in the layout.
   */
  protected DialogLiveHomeOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivHead, ImageView ivHeadBg, LinearLayout llGradeBg,
      LinearLayout llPersonInfo, RecyclerView recyclerView, TextView tvAddress, TextView tvConcern,
      TextView tvConsumption, TextView tvGradeStr, TextView tvGuard, TextView tvId,
      TextView tvLvGradeStr, TextView tvName, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.llGradeBg = llGradeBg;
    this.llPersonInfo = llPersonInfo;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvConcern = tvConcern;
    this.tvConsumption = tvConsumption;
    this.tvGradeStr = tvGradeStr;
    this.tvGuard = tvGuard;
    this.tvId = tvId;
    this.tvLvGradeStr = tvLvGradeStr;
    this.tvName = tvName;
    this.tvReport = tvReport;
  }

  @NonNull
  public static DialogLiveHomeOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveHomeOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params for the root. With true, the
    // root is also added to parent.
    return ViewDataBinding.<DialogLiveHomeOwnerBinding>inflateInternal(inflater, R.layout.dialog_live_home_owner, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLiveHomeOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveHomeOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater creates no layout params from the root's layout_
    // attributes.
    return ViewDataBinding.<DialogLiveHomeOwnerBinding>inflateInternal(inflater, R.layout.dialog_live_home_owner, null, false, component);
  }

  @NonNull
  public static DialogLiveHomeOwnerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DialogLiveHomeOwnerBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind returns a binding already tagged on view if one exists; otherwise it creates one for
    // this layout id. The cast assumes view came from dialog_live_home_owner.
    return (DialogLiveHomeOwnerBinding)bind(component, view, R.layout.dialog_live_home_owner);
  }
}
