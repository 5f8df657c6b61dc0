/*
 * Holds the RecyclerView and two RoundTextView buttons of the dialog_select_report layout and
 * offers static factories that either inflate that layout or bind to an existing view. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.dialog_select_report; the non-deprecated ones only add
 * DataBindingUtil.getDefaultComponent() as the component. The fields are final and assigned in the
 * protected constructor, so a subclass must pass all three views when it is created.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundTextView;

public abstract class DialogSelectReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvLeftCancel;

  @NonNull
  public final RoundTextView tvRightSure;

  protected DialogSelectReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RoundTextView tvLeftCancel, RoundTextView tvRightSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvLeftCancel = tvLeftCancel;
    this.tvRightSure = tvRightSure;
  }

  @NonNull
  public static DialogSelectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectReportBinding>inflateInternal(inflater, R.layout.dialog_select_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached view and
    // decides where it goes.
    return ViewDataBinding.<DialogSelectReportBinding>inflateInternal(inflater, R.layout.dialog_select_report, null, false, component);
  }

  public static DialogSelectReportBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // then cast to this type.
    return (DialogSelectReportBinding)bind(component, view, R.layout.dialog_select_report);
  }
}
