/*
 * Typed holder for activity_submit_logout with a submit button, a text field and the included head
 * binding, each set once by the protected constructor. Static factories inflate the layout with or
 * without a parent, or bind an already inflated root. The ones without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivitySubmitLogoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  /**
   * An included layout's binding, not a view; reach the header views through it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final EditText etContent;

  /**
   * Subclasses pass views already cast; _localFieldCount goes straight to ViewDataBinding to size
   * its observer table.
   */
  protected ActivitySubmitLogoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSubmit, CommonHeadWhiteBgBinding titleBar,
      EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.titleBar = titleBar;
    this.etContent = etContent;
  }

  @NonNull
  public static ActivitySubmitLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitLogoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the returned binding's root is already a child
    // of root.
    return ViewDataBinding.<ActivitySubmitLogoutBinding>inflateInternal(inflater, R.layout.activity_submit_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitLogoutBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitLogoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result: the caller adds getRoot() to a hierarchy, for example through
    // setContentView.
    return ViewDataBinding.<ActivitySubmitLogoutBinding>inflateInternal(inflater, R.layout.activity_submit_logout, null, false, component);
  }

  @NonNull
  public static ActivitySubmitLogoutBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitLogoutBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing tree without inflating; the layout id chooses which binding class is
    // built.
    return (ActivitySubmitLogoutBinding)bind(component, view, R.layout.activity_submit_logout);
  }
}
