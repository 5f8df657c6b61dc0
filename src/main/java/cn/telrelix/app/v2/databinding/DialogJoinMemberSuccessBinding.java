/*
 * Gives typed access to the dialog_join_member_success layout. inflate creates the view tree from
 * a LayoutInflater, and bind wraps a view already inflated from it. Overloads that omit the
 * component supply DataBindingUtil's default component and delegate to the deprecated variants,
 * which hand the layout id to ViewDataBinding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes no view fields; holders work only with the root view held by ViewDataBinding.
 */
public abstract class DialogJoinMemberSuccessBinding extends ViewDataBinding {
  protected DialogJoinMemberSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogJoinMemberSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinMemberSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params; the tree is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<DialogJoinMemberSuccessBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_join_member_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJoinMemberSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinMemberSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes and
    // its layout params are unset.
    return ViewDataBinding.<DialogJoinMemberSuccessBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_join_member_success, null, false, component);
  }

  public static DialogJoinMemberSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoinMemberSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_join_member_success, since that
    // layout id decides which binding class is created.
    return (DialogJoinMemberSuccessBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_join_member_success);
  }
}
