/*
 * Holds final references to the dismiss icon, content text, price text and tvButtomSrt text of the
 * dialog_new_anchor layout, assigned once by the protected constructor. The static inflate and
 * bind methods route through ViewDataBinding with R.layout.dialog_new_anchor and a binding
 * component. When none is given, they use DataBindingUtil's default component.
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

import cn.telrelix.app.v2.R;

public abstract class DialogNewAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvButtomSrt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  /**
   * Three of the four views are TextViews, so only the subclass's argument order keeps
   * tvButtomSrt, tvContent and tvPrice from being mixed up.
   */
  protected DialogNewAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismiss, TextView tvButtomSrt, TextView tvContent, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.tvButtomSrt = tvButtomSrt;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static DialogNewAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, and the binding still refers to the
    // inflated layout's own root.
    return ViewDataBinding.<DialogNewAnchorBinding>inflateInternal(inflater, R.layout.dialog_new_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewAnchorBinding>inflateInternal(inflater, R.layout.dialog_new_anchor, null, false, component);
  }

  @NonNull
  public static DialogNewAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewAnchorBinding)bind(component, view, R.layout.dialog_new_anchor);
  }
}
