/*
 * Holds typed references to the act_select_label views: the included header binding, a
 * RecyclerView and two TextViews. It also offers static factories to inflate that layout or bind
 * an existing tree. Inflater-based overloads end in ViewDataBinding.inflateInternal with
 * R.layout.act_select_label. bindView and the View-taking inflate end in bind. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class ActSelectLabelBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadWhiteBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final TextView submit;

  /**
   * Both TextView parameters share a type, so swapping selectNum and submit would compile but bind
   * the wrong views.
   */
  protected ActSelectLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHeadWhiteBg, RecyclerView recyclerView, TextView selectNum,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeadWhiteBg = commonHeadWhiteBg;
    this.recyclerView = recyclerView;
    this.selectNum = selectNum;
    this.submit = submit;
  }

  @NonNull
  public static ActSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree joins root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSelectLabelBinding>inflateInternal(inflater, R.layout.act_select_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActSelectLabelBinding>inflateInternal(inflater, R.layout.act_select_label, null, false, component);
  }

  public static ActSelectLabelBinding bindView(@NonNull View view) {
    // bindView delegates to the View-taking inflate, which binds the existing tree rather than
    // inflating a new one.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelectLabelBinding inflate(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found is of another type.
    return (ActSelectLabelBinding)bind(component, view, R.layout.act_select_label);
  }
}
