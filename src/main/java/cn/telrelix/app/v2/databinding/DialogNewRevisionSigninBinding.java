/*
 * Exposes the recycler view, the two label texts and the title text of the
 * dialog_new_revision_signin layout as final fields set through the protected constructor. The
 * inflate methods build a new tree from that layout, and the bind methods attach to an existing
 * one. The overloads without a component look up DataBindingUtil's default component and delegate
 * to the deprecated ones, which call into ViewDataBinding with
 * R.layout.dialog_new_revision_signin.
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

public abstract class DialogNewRevisionSigninBinding extends ViewDataBinding {
  /**
   * Held as a RecyclerView, so callers can set its adapter and layout manager directly through the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvLabelOne and tvLabelTwo share a type, so only the argument order a subclass passes keeps
   * them apart.
   */
  protected DialogNewRevisionSigninBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvLabelOne, TextView tvLabelTwo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNewRevisionSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewRevisionSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewRevisionSigninBinding>inflateInternal(inflater, R.layout.dialog_new_revision_signin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewRevisionSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewRevisionSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewRevisionSigninBinding>inflateInternal(inflater, R.layout.dialog_new_revision_signin, null, false, component);
  }

  @NonNull
  public static DialogNewRevisionSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewRevisionSigninBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view, and the
    // result is cast back to this type.
    return (DialogNewRevisionSigninBinding)bind(component, view, R.layout.dialog_new_revision_signin);
  }
}
