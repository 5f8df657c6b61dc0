/*
 * Gives typed access to the dialog_lottery_success layout. It exposes a Button, two ImageViews and
 * two TextViews as public final fields, so holders can reach them without looking up ids. A
 * subclass constructor supplies the five views and this class only stores them. inflate builds the
 * tree from a LayoutInflater, and bind wraps a view already inflated from this layout. Overloads
 * that omit the component use DataBindingUtil's default.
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
 * Each view field is final and assigned once in the constructor, so it names the same view for the
 * life of the binding.
 */
public abstract class DialogLotterySuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btOpen;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final android.widget.ImageView ivPrize;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Matched by position: ivDismiss and ivPrize share a type, and so do tvContent and tvTitle, so
   * swapping either pair compiles but wires the wrong views.
   */
  protected DialogLotterySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btOpen,
      android.widget.ImageView ivDismiss,
      android.widget.ImageView ivPrize,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    // The parent is initialised before the fields are stored; the stores only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpen = btOpen;
    this.ivDismiss = ivDismiss;
    this.ivPrize = ivPrize;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLotterySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotterySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When given, root supplies layout params; the tree joins it only if attachToRoot is true.
    return ViewDataBinding.<DialogLotterySuccessBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_lottery_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLotterySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotterySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, leaving the root's placement to the
    // caller.
    return ViewDataBinding.<DialogLotterySuccessBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_lottery_success, null, false, component);
  }

  public static DialogLotterySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotterySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_lottery_success, since that layout id
    // chooses the binding class built.
    return (DialogLotterySuccessBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_lottery_success);
  }
}
