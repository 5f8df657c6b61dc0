/*
 * Gives typed access to the views of activity_bind_third_party: an included header, one text
 * input, a tvInputLength text view and a commit button. Instances come either from inflate, which
 * builds the layout through ViewDataBinding, or from bind on a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Holds only view references; inflation and change tracking live in the base class and the
 * implementation.
 */
public abstract class ActivityBindThirdPartyBinding extends ViewDataBinding {
  public final Button commitButton;

  public final CommonHeadWhiteBgBinding headBinding;

  public final EditText stepContentEdit;

  public final TextView tvInputLength;

  /**
   * Arguments are stored one to one, and their order is what the implementation's casts must
   * follow.
   */
  protected ActivityBindThirdPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button commitButton, CommonHeadWhiteBgBinding headBinding, EditText stepContentEdit,
      TextView tvInputLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.headBinding = headBinding;
    this.stepContentEdit = stepContentEdit;
    this.tvInputLength = tvInputLength;
  }

  public static ActivityBindThirdPartyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindThirdPartyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBindThirdPartyBinding>inflateInternal(inflater, R.layout.activity_bind_third_party, root, attachToRoot, component);
  }

  public static ActivityBindThirdPartyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindThirdPartyBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with no attach yields a detached root.
    return ViewDataBinding.<ActivityBindThirdPartyBinding>inflateInternal(inflater, R.layout.activity_bind_third_party, null, false, component);
  }

  public static ActivityBindThirdPartyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindThirdPartyBinding bind(View view, Object component) {
    // Casts the base binding that is looked up for this view and layout id.
    return (ActivityBindThirdPartyBinding)bind(component, view, R.layout.activity_bind_third_party);
  }
}
