/*
 * Exposes the three views of dialog_select_one_key_like_message (a dismiss ImageView, a
 * RecyclerView and a TextView) as final fields and provides static factories for obtaining a
 * binding. The inflate overloads without a component fetch DataBindingUtil's default component and
 * delegate to their deprecated counterparts, which call ViewDataBinding.inflateInternal with this
 * layout's id. bindDefault follows the same pattern for a view inflated elsewhere, casting the
 * result of the base class bind to this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class DialogSelectOneKeyLikeMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChange;

  protected DialogSelectOneKeyLikeMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDismiss, RecyclerView recyclerView, TextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.recyclerView = recyclerView;
    this.tvChange = tvChange;
  }

  @NonNull
  public static DialogSelectOneKeyLikeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectOneKeyLikeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root during inflation. With
    // false, a given root still lets LayoutInflater resolve the layout params without attaching.
    return ViewDataBinding.<DialogSelectOneKeyLikeMessageBinding>inflateInternal(inflater, R.layout.dialog_select_one_key_like_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectOneKeyLikeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectOneKeyLikeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectOneKeyLikeMessageBinding>inflateInternal(inflater, R.layout.dialog_select_one_key_like_message, null, false, component);
  }

  public static DialogSelectOneKeyLikeMessageBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectOneKeyLikeMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSelectOneKeyLikeMessageBinding)bind(component, view, R.layout.dialog_select_one_key_like_message);
  }
}
