/*
 * Gives typed access to the four views of the dialog_change_gold_beans layout: a submit button, a
 * dismiss image and two text views. Each inflate overload resolves to inflateInternal with that
 * layout id, using DataBindingUtil's default component unless one is passed. bind wraps an already
 * inflated tree. The subclass constructor supplies all four views once, and they never change
 * afterwards.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChangeGoldBeansBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btSubmit;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order is the contract with the subclass: btSubmit first, tvTitle last. Swapping the
   * two TextView parameters compiles but puts the content text in tvTitle.
   */
  protected DialogChangeGoldBeansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btSubmit,
      android.widget.ImageView ivDismiss,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.ivDismiss = ivDismiss;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogChangeGoldBeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root. false uses root only for layout parameters, and
    // null is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeGoldBeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeGoldBeansBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_change_gold_beans, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeGoldBeansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeGoldBeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the result has no parent.
    return ViewDataBinding.<DialogChangeGoldBeansBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_change_gold_beans, null, false, component);
  }

  public static DialogChangeGoldBeansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeGoldBeansBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a dialog_change_gold_beans tree. The cast expects the binding
    // found there to be this type.
    return (DialogChangeGoldBeansBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_change_gold_beans);
  }
}
