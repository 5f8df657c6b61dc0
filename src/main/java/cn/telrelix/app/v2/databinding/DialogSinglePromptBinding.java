/*
 * Gives final-field access to the four id-mapped views of the dialog_single_prompt layout: one
 * ImageView and three TextViews. An instance comes from an inflate overload, which creates the
 * views from this layout, or from bind on views that already exist. Both routes hand this layout's
 * resource id to a ViewDataBinding helper. The fields are filled once by the protected
 * constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSinglePromptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DialogSinglePromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage,
      android.widget.TextView tvContent,
      android.widget.TextView tvHint,
      android.widget.TextView tvTitle) {
    // ViewDataBinding takes the component, root and local field count, and the four views are kept
    // as the subclass passes them, already cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSinglePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Relies on the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSinglePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML. When attachToRoot is false, root contributes only layout
    // parameters.
    return ViewDataBinding.<DialogSinglePromptBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_single_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSinglePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSinglePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogSinglePromptBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_single_prompt, null, false, component);
  }

  public static DialogSinglePromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSinglePromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_single_prompt.
    return (DialogSinglePromptBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_single_prompt);
  }
}
