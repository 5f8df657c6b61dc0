/*
 * Binds R.layout.act_feedback. It exposes the included white header as includeTitle, an editable
 * content field and two TextViews. Every inflate and bind overload passes this layout id to
 * ViewDataBinding, which creates the concrete subclass for that id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActFeedbackBinding extends ViewDataBinding {
  @Nullable
  public final CommonHeadWhiteBgBinding includeTitle;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvOpinionSuggestion;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The subclass supplies tvOpinionSuggestion from slot 2 and tvSubmit from slot 4, so fields
   * follow parameter order rather than slot order.
   */
  protected ActFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding includeTitle, EditText tvContent, TextView tvOpinionSuggestion,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.tvContent = tvContent;
    this.tvOpinionSuggestion = tvOpinionSuggestion;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFeedbackBinding>inflateInternal(inflater, R.layout.act_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without container layout params.
    return ViewDataBinding.<ActFeedbackBinding>inflateInternal(inflater, R.layout.act_feedback, null, false, component);
  }

  public static ActFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated act_feedback layout.
    return (ActFeedbackBinding)bind(component, view, R.layout.act_feedback);
  }
}
