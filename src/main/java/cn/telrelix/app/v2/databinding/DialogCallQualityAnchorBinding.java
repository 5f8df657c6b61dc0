/*
 * Gives typed access to the five views of the dialog_call_quality_anchor layout: a RelativeLayout
 * group, two images, a text view and a WaveView. The static inflate overloads all reach
 * inflateInternal with that layout id, and the overloads without a component fill in
 * DataBindingUtil's default. bind does the same for a view tree that already exists. Fields are
 * final and assigned once in the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCallQualityAnchorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout clVideoGroup;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final android.widget.ImageView ivUserHeader;

  @NonNull
  public final android.widget.TextView tvDescribe;

  @NonNull
  public final cn.telrelix.app.v2.view.WaveView waveView;

  /**
   * The subclass supplies the views in this order. Because waveView is a custom view type, a slot
   * mismatch there fails at the subclass's cast rather than here.
   */
  protected DialogCallQualityAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout clVideoGroup,
      android.widget.ImageView ivDismiss,
      android.widget.ImageView ivUserHeader,
      android.widget.TextView tvDescribe,
      cn.telrelix.app.v2.view.WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideoGroup = clVideoGroup;
    this.ivDismiss = ivDismiss;
    this.ivUserHeader = ivUserHeader;
    this.tvDescribe = tvDescribe;
    this.waveView = waveView;
  }

  @NonNull
  public static DialogCallQualityAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and may be null. With true,
    // the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallQualityAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallQualityAnchorBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_call_quality_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallQualityAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallQualityAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false give a detached tree that the caller places itself.
    return ViewDataBinding.<DialogCallQualityAnchorBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_call_quality_anchor, null, false, component);
  }

  public static DialogCallQualityAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallQualityAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_call_quality_anchor tree. The cast assumes the
    // binding found for it has this type.
    return (DialogCallQualityAnchorBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_call_quality_anchor);
  }
}
