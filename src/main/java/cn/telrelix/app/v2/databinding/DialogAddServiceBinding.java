/*
 * Exposes four named child views of the dialog_add_service layout: a Button btnConfirm and three
 * TextViews. The inflate overloads that take a LayoutInflater inflate the layout, while bindView
 * and the inflate overload that takes a View wrap an already inflated root through bind. The
 * shorter entry points supply DataBindingUtil's default component, and DialogAddServiceBindingImpl
 * fills the fields.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddServiceBinding extends ViewDataBinding {
  public final Button btnConfirm;

  public final TextView tvCancelAuth;

  public final TextView tvContent;

  public final TextView tvTitle;

  protected DialogAddServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView tvCancelAuth, TextView tvContent, TextView tvTitle) {
    // The subclass always passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvCancelAuth = tvCancelAuth;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static DialogAddServiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddServiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogAddServiceBinding)ViewDataBinding.<DialogAddServiceBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_add_service, root, attachToRoot, component);
  }

  public static DialogAddServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddServiceBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned view hierarchy stands alone.
    return (DialogAddServiceBinding)ViewDataBinding.<DialogAddServiceBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_add_service, null, false, component);
  }

  public static DialogAddServiceBinding bindView(View view) {
    // This resolves to the View-taking inflate overload below, which calls bind and does not
    // inflate.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind expects view to be the root of a layout inflated from dialog_add_service.
   */
  @Deprecated
  public static DialogAddServiceBinding inflate(View view, Object component) {
    return (DialogAddServiceBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_add_service);
  }
}
