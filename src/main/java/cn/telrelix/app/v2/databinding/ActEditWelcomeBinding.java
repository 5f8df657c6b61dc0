/*
 * Holds typed, final references to the act_edit_welcome layout: an included header binding, an
 * EditText and a TextView. Static entry points inflate the layout or bind an existing view of it.
 * Overloads without a component fill in DataBindingUtil's default component and delegate to their
 * deprecated twins.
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

public abstract class ActEditWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadWhiteBg;

  /**
   * Filled by ActEditWelcomeBindingImpl from the view with id tv_content, which is an EditText.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView tvTextCount;

  /**
   * Fields are assigned once, in parameter order. _localFieldCount is the number of observed
   * fields the base class tracks; ActEditWelcomeBindingImpl passes 1.
   */
  protected ActEditWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHeadWhiteBg, EditText content, TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeadWhiteBg = commonHeadWhiteBg;
    this.content = content;
    this.tvTextCount = tvTextCount;
  }

  @NonNull
  public static ActEditWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEditWelcomeBinding>inflateInternal(inflater, R.layout.act_edit_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActEditWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and there is no attachment, so the caller must add the returned root to
    // a view tree.
    return ViewDataBinding.<ActEditWelcomeBinding>inflateInternal(inflater, R.layout.act_edit_welcome, null, false, component);
  }

  public static ActEditWelcomeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEditWelcomeBinding bindView(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_edit_welcome layout, and the result of bind is cast to this
    // type.
    return (ActEditWelcomeBinding)bind(component, view, R.layout.act_edit_welcome);
  }
}
