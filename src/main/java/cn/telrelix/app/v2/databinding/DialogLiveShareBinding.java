/*
 * Declares public references for the dialog_live_share layout, including a nested binding for an
 * included layout, plus static factories that produce a binding for it. The LayoutInflater
 * overloads end in ViewDataBinding.inflateInternal with that layout id. bindView goes through an
 * inflate(View, Object) overload that binds an existing view.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogLiveShareBinding extends ViewDataBinding {
  /**
   * This is a whole binding rather than a view, so its own fields reach inside the included
   * layout.
   */
  @NonNull
  public final IncludeShareImageBinding includeShareImage;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView tvShareFive;

  @NonNull
  public final TextView tvShareFour;

  @NonNull
  public final TextView tvShareOne;

  @NonNull
  public final TextView tvShareThree;

  @NonNull
  public final TextView tvShareTwo;

  /**
   * Parameters run One to Five, while the fields above are declared alphabetically. All five text
   * views share a type, so their order must be kept by hand.
   */
  protected DialogLiveShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeShareImageBinding includeShareImage, RelativeLayout shareLayout, TextView tvShareOne,
      TextView tvShareTwo, TextView tvShareThree, TextView tvShareFour, TextView tvShareFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeShareImage = includeShareImage;
    this.shareLayout = shareLayout;
    this.tvShareOne = tvShareOne;
    this.tvShareTwo = tvShareTwo;
    this.tvShareThree = tvShareThree;
    this.tvShareFour = tvShareFour;
    this.tvShareFive = tvShareFive;
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params; with true, the root is also
    // added to parent.
    return ViewDataBinding.<DialogLiveShareBinding>inflateInternal(inflater, R.layout.dialog_live_share, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveShareBinding>inflateInternal(inflater, R.layout.dialog_live_share, null, false, component);
  }

  @NonNull
  public static DialogLiveShareBinding bindView(@NonNull View view) {
    // Resolves to the View overload below, which binds and does not inflate.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DialogLiveShareBinding inflate(@NonNull View view, @Nullable Object component) {
    // bind returns the binding already tagged on view, or creates one for dialog_live_share; the
    // cast assumes that layout.
    return (DialogLiveShareBinding)bind(component, view, R.layout.dialog_live_share);
  }
}
